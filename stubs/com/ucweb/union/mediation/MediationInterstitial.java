// Stand-in for the UC union mediation ad SDK: an interstitial that takes its request and shows
// no ad.
package com.ucweb.union.mediation;

import android.content.Context;

public class MediationInterstitial {

    public MediationInterstitial(Context context) {
    }

    public void loadAd(MediationAdRequest request) {
    }
}
