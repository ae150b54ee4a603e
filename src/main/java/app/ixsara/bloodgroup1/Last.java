/*
 * Shows one blood group drawn at random from a fixed list of eight, in a font loaded from assets,
 * and lets the user share it as plain text or open GiftActivity from the menu. A StartAppAd
 * interstitial is queued a second after creation and again a second after each share tap. The
 * showing flag keeps at most one such request queued at a time. Back presses go to the ad object
 * before the normal back handling.
 */
package app.ixsara.bloodgroup1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;

import java.util.Random;

public class Last extends Activity {
	TextView tx;

	/**
	 * Each entry is equally likely: nextInt(8) yields an index from 0 to 7.
	 */
	String[] bloodGroups = { "A-", "B+", "AB-", "O+", "O-", "A+", "AB+", "B-" };
	String randomGroup,randomGroup2;
	private StartAppAd startAppAd = new StartAppAd(this);
    String TAG;
    boolean showing;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppAd.init(this, getString(R.string.startapp_dev_id), getString(R.string.startapp_app_id));

		setContentView(R.layout.last);
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/fontt.ttf");

		
		// showing starts false in a new instance, so the first ad is always queued here; it is
		// cleared only at the end of showAdRunnable.
		if (!showing) {
			showing = true;

			new Handler().postDelayed(showAdRunnable, 1000);
		}
		tx = findViewById(R.id.TextView1);
		// Chosen again each time onCreate runs; the share text later reuses this same value.
		randomGroup = bloodGroups[new Random().nextInt(bloodGroups.length)];
		tx.setText(" "+randomGroup);
		tx.setTypeface(tf);
	}
	
	@Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
		switch (item.getItemId()) {
        case R.id.share:
			// Skips queuing while an ad request is still pending, so repeated taps within the
			// delay start only one load.
			if (!showing) {
                showing = true;

                new Handler().postDelayed(showAdRunnable, 1000);
            }
			
			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        	sharingIntent.setType("text/plain");
        	sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
        	sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, " My Blood Group is :"+randomGroup);
        	startActivity(Intent.createChooser(sharingIntent,"Share Your Blood Group With"));
            break;
        case R.id.gift:
			Intent intent = new Intent(Last.this, GiftActivity.class);
			startActivity(intent);
	        
            break;
        default:
            return super.onOptionsItemSelected(item);
    }

    return true;

		
	}
	/**
	 * Runs on the main thread through the Handler it was posted to. loadAd returns at once, the
	 * show happens later in onReceiveAd, and a failed load is only logged.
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
            // After a 200 ms pause on this thread, showing is cleared so that the next share tap
            // can queue another ad.
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            showing = false;
        }
    };
    
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onBackPressed() {

        // The ad object gets the back event first, then the activity finishes as usual.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }

}
