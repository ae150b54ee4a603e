// Stand-in for the UC union mediation ad SDK: an empty banner view that takes its request and
// shows no ad.
package com.ucweb.union.mediation;

import android.content.Context;
import android.view.View;

public class MediationAdView extends View {

    public MediationAdView(Context context) {
        super(context);
    }

    public void loadAd(MediationAdRequest request) {
    }
}
