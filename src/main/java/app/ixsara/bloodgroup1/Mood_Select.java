/*
 * A waiting screen: it shows a text in the asset font and a progress bar, queues a StartAppAd
 * interstitial after one second, and after six seconds opens Last and finishes itself. The
 * six-second step goes through SplashHandler as a delayed message, which onDestroy removes.
 */
package app.ixsara.bloodgroup1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;

public class Mood_Select extends Activity {
    TextView tv;
    ProgressBar progressBar;
    private StartAppAd startAppAd = new StartAppAd(this);
    String TAG;
    boolean showing;
    private SplashHandler mHandler;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        StartAppAd.init(this, getString(R.string.startapp_dev_id), getString(R.string.startapp_app_id));
        setContentView(R.layout.mood);
        tv=findViewById(R.id.TextView1);
        
        Typeface tf = Typeface.createFromAsset(Mood_Select.this.getAssets(),"fonts/fontt.ttf"); 
		tv.setTypeface(tf);
		progressBar=findViewById(R.id.Img_icon1);
        
		// showing starts false here, so the ad is always queued once per creation.
		if (!showing) {
            showing = true;

            new Handler().postDelayed(showAdRunnable, 1000);
        }

		mHandler = new SplashHandler();
		  
		// handleMessage does not look at what, so any message sent to this handler opens Last.
		Message msg = new Message();
		msg.what = 0;
		// The 6000 ms delay is counted from here; the ad, queued at 1 s, comes well before Last
		// opens.
		mHandler.sendMessageDelayed(msg, 6000);

	}
	private class SplashHandler extends Handler {
		 
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			Intent intent = new Intent();
			intent.setClass(Mood_Select.this, Last.class);
			startActivity(intent);
			// Finishing removes this screen from the back stack, so back from Last skips it.
			finish();
		}

	}
    /**
     * Runs on the main thread. loadAd is asynchronous, showAd is called only when an ad arrives,
     * and a failed load is only logged.
     */
    private Runnable showAdRunnable = new Runnable() {
        @Override
        public void run() {
            startAppAd.loadAd(new AdEventListener() {

                @Override
                public void onReceiveAd(Ad ad) {
                    Log.d(TAG, "Ad received " + ad.getErrorMessage());

                    startAppAd.showAd(new AdDisplayListener() {

                        @Override
                        public void adHidden(Ad ad) {
                            Log.d(TAG, "Ad hidden " + ad.getErrorMessage());

                        }

                        @Override
                        public void adDisplayed(Ad ad) {
                            Log.d(TAG, "Ad displayed " + ad.getErrorMessage());

                        }

                        @Override
                        public void adClicked(Ad ad) {

                        }

						@Override
						public void adNotDisplayed(Ad ad) {
							
						}
                    });

                }

                @Override
                public void onFailedToReceiveAd(Ad ad) {
                    Log.d(TAG, "Ad not received "  + ad.getErrorMessage());

                }

            });
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Clears the guard after a 200 ms pause on this thread.
            showing = false;
        }
    };
    @Override
    public void onBackPressed() {

        // The ad object gets the back event first; super then finishes the activity, and onDestroy
        // drops the pending message.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
    @Override
    protected void onDestroy() {
        // A screen left before the 6 s wait ends opens no Last.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
