// Stand-in for the StartApp ad SDK: no network and no ad shown. A load is answered as received
// and a show as displayed, so the app's ad code runs from request to display.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public static void init(Activity activity, String devId, String appId) {
    }

    public void loadAd(AdEventListener listener) {
        listener.onReceiveAd(new Ad());
    }

    public void showAd(AdDisplayListener listener) {
        listener.adDisplayed(new Ad());
    }

    public void onBackPressed() {
    }
}
