/*
 * Entry screen: the user touches and holds a thumb icon, a scanning image sweeps over it, and if
 * the finger is still down when the sweep ends, Mood_Select opens. The touch listener keeps the
 * hold state in its own fields, and both the delayed start and the animation listener read that
 * state. Lifting the finger resets the text and hides the image. On creation the screen also adds
 * a mediation banner to AdContainer2, loads a mediation interstitial and queues a StartAppAd
 * interstitial after four seconds. The share menu queues another after one second.
 */
package app.ixsara.bloodgroup1;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdDisplayListener;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.StartAppAd;
import com.ucweb.union.mediation.MediationAdRequest;
import com.ucweb.union.mediation.MediationAdRequestException;
import com.ucweb.union.mediation.MediationAdView;
import com.ucweb.union.mediation.MediationInterstitial;

public class MainActivity extends Activity {
    ImageView Thumb, image_slider;
    Animation animation;

    TextView tx;
	MediationAdRequest mAdRequest, mAdRequest1;
	MediationInterstitial mInterstitial;
	MediationAdView mAdView, mAdView1;   
	int x=0;
	private StartAppAd startAppAd = new StartAppAd(this);
    String TAG;
    boolean showing;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppAd.init(this, getString(R.string.startapp_dev_id), getString(R.string.startapp_app_id));
		
		setContentView(R.layout.activity_main);
		
		// showing is false in a fresh instance, so the first ad is always queued; this screen
		// waits 4 s rather than the 1 s used on share.
		if (!showing) {
            showing = true;

            new Handler().postDelayed(showAdRunnable, 4000);
        }
	    
		LinearLayout layout = findViewById(R.id.AdContainer2);
		mInterstitial = new MediationInterstitial(this);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

		// Any exception while building or loading the banner lands in the empty outer catch and
		// also skips the interstitial load; the rest of onCreate still runs.
		try {
			mAdRequest = MediationAdRequest.build(getResources().getString(
					R.string.UC_BANNER));

			mAdView = new MediationAdView(this);
			mAdView.loadAd(mAdRequest);
			layout.addView(mAdView, layoutParams);
			
			try {
				// mAdRequest is overwritten with the interstitial request after the banner's
				// loadAd has already been given the first one.
				mAdRequest = MediationAdRequest.build(getResources().getString(
						R.string.UC_INT));

				// A failure to build this request is only printed, and the banner added above
				// stays.
				mInterstitial.loadAd(mAdRequest);

			} catch (MediationAdRequestException e) {
				e.printStackTrace();
			}

		} catch (Exception e) {

		}
		

		image_slider =findViewById(R.id.ImageView1);
		Thumb=findViewById(R.id.Img_icon);
		tx=findViewById(R.id.TextView1);
		
		Typeface tf = Typeface.createFromAsset(MainActivity.this.getAssets(),"fonts/fontt.ttf"); 
		tx.setTypeface(tf);
		
		image_slider.bringToFront();
		
		Thumb.setOnTouchListener(new View.OnTouchListener() {
			// holding is true only between ACTION_DOWN and ACTION_UP. The delayed start and the
			// animation end both check it, so lifting the finger early stops the move to
			// Mood_Select. down is the latest touch's time, so a start queued by an earlier
			// touch does nothing.
			Boolean holding=false;
			long down;
			@SuppressLint("NewApi")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				// Only DOWN and UP are handled, so any other action, ACTION_CANCEL included,
				// leaves holding as it is.
				if (event.getAction() == MotionEvent.ACTION_UP){
					holding=false;
					tx.setText("Toch and Hold for a While\n for Your Blood Detect...");
					image_slider.setVisibility(View.INVISIBLE);
					// holding is already false when the animation is cleared, so any end callback
					// from it does not open Mood_Select.
					image_slider.clearAnimation();
				}
				
				if (event.getAction() == MotionEvent.ACTION_DOWN){
					
					tx.setText("Scanning Wait...");
					holding=true;
					// The field and the local copy take the same down time, and the Runnable
					// compares them 3 s later.
					final long touched = down = event.getDownTime();
					
			    	image_slider.postDelayed(new Runnable() {
            		
	            		@Override
	            		public void run() {

	            			if(holding==true && touched==down){
	            			image_slider.setVisibility(View.VISIBLE);
	            			
	            			// The image slides only vertically, from 100 px above the thumb's y to
	            			// 300 px below the thumb's y plus the slider height. For example, with
	            			// getY 400 and height 200 the offset runs from 300 to 900, relative to
	            			// where the image is laid out.
	            			animation = new TranslateAnimation(0,0, Thumb.getY()-100, Thumb.getY() + image_slider.getHeight()+300);

	            			animation.setDuration(2000);
	            			animation.setFillAfter(true);
	            			// A repeat count of 2 plays the 2000 ms sweep three times, so
	            			// onAnimationEnd comes about 6 s after the start, or about 9 s after
	            			// the touch once the 3 s delay is added.
	            			animation.setRepeatCount(2);

	            			animation.setAnimationListener(new Animation.AnimationListener() {
								
								@Override
								public void onAnimationStart(Animation animation) {
									
								}
								
								@Override
								public void onAnimationRepeat(Animation animation) {
									
								}
								
								@Override
								public void onAnimationEnd(Animation animation) {
	            					// Only the end of the last repeat reaches here, and a finger
	            					// lifted before then has already set holding false.
	            					if(holding==true){
	    			    				Intent i =new Intent(MainActivity.this,Mood_Select.class);
	    			    				startActivity(i);	
	    			    			}
								}
							});
	            			
	            			image_slider.startAnimation(animation);

	            			}
						}
	            		
            		}, 3000);
					
				}
				// Returning true consumes ACTION_DOWN, which keeps the later ACTION_UP coming to
				// this listener.
				return true;
			}
		});
		
		
	}
    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
		switch (item.getItemId()) {
        case R.id.share:
			// Prevents a second ad from being queued while one is still pending.
			if (!showing) {
                showing = true;

                new Handler().postDelayed(showAdRunnable, 1000);
            }
			String shareBody = "Here is App for Testing Your Blood Group Any Time \n"+"https://play.google.com/store/apps/details?id="
                    + getPackageName();
			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        	sharingIntent.setType("text/plain");
        	sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
        	sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        	startActivity(Intent.createChooser(sharingIntent,"Share With"));
            break;
        case R.id.gift:
			Intent intent = new Intent(MainActivity.this, GiftActivity.class);
			startActivity(intent);
	        
            break;
        default:
            return super.onOptionsItemSelected(item);
    }

    return true;

		
	}
	@SuppressLint("NewApi")
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        getActionBar().setBackgroundDrawable(
    			new ColorDrawable(Color.parseColor("#000000")));
        return true;
    }
	

    /**
     * Posted through a Handler made on the main thread, so it runs there. The load is
     * asynchronous, and the show happens only in onReceiveAd.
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
            // Clearing showing after the pause lets the next share tap queue another ad.
            showing = false;
        }
    };
	/**
	 * Posts a notification under the fixed id 5000, so a later call replaces the earlier one;
	 * tapping it opens NotificationView.
	 */
	private void Notify(String notificationTitle, String notificationMessage) {

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        @SuppressWarnings("deprecation")
        Notification notification = new Notification(
                R.drawable.icon,
                "New Message",
                System.currentTimeMillis());

        Intent notificationIntent = new Intent(this, NotificationView.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

        notification.setLatestEventInfo(MainActivity.this, notificationTitle, notificationMessage, pendingIntent);
        notificationManager.notify(5000, notification);

    }
}
