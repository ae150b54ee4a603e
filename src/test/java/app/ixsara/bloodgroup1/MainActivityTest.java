/*
 * Robolectric tests of the screen that the launcher opens: its prompt, font, banner, menu items
 * and the ad shown after four seconds. They also cover the thumb hold that starts a scan and opens
 * Mood_Select, a release that cancels that scan, and how a share interacts with a pending ad. Two
 * tests go on to build the gift and notification screens and read their single TextView. Every
 * test starts the same way, through the launch intent in start().
 */
package app.ixsara.bloodgroup1;

import static app.ixsara.bloodgroup1.Screens.adsShown;
import static app.ixsara.bloodgroup1.Screens.assertInFont;
import static app.ixsara.bloodgroup1.Screens.sharedText;
import static app.ixsara.bloodgroup1.Screens.shownText;
import static app.ixsara.bloodgroup1.Screens.passTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import java.util.ArrayList;

import com.ucweb.union.mediation.MediationAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String PROMPT = "Toch and Hold for a While\n for Your Blood Detect...";

    private Activity activity;
    private View thumb, scanLine;
    private TextView text;

    /** Starts the activity that the manifest's launch intent names, as the launcher does. */
    @Before
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("app.ixsara.bloodgroup1");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        activity = Robolectric.buildActivity(launcher, launch).setup().get();
        thumb = activity.findViewById(R.id.Img_icon);
        scanLine = activity.findViewById(R.id.ImageView1);
        text = activity.findViewById(R.id.TextView1);
    }

    /**
     * Each call sends one event, at the current uptime, to a point 10 pixels into the thumb view;
     * only ACTION_DOWN and ACTION_UP are used.
     */
    private void touch(int action) {
        long now = SystemClock.uptimeMillis();
        thumb.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    @Test
    public void startsWithPromptThumbBannerMenuAndLaterAnAd() {
        assertTrue(activity instanceof MainActivity);
        assertEquals(View.VISIBLE, thumb.getVisibility());
        assertEquals(PROMPT, text.getText().toString());
        assertInFont(text);
        assertEquals(View.INVISIBLE, scanLine.getVisibility());
        assertTrue(((ViewGroup) activity.findViewById(R.id.AdContainer2)).getChildAt(0) instanceof MediationAdView);
        // The search runs over the whole decor view, so each menu title must appear on exactly one
        // view in the window, neither missing nor duplicated.
        for (String item : new String[] {"Share", "Gift"}) {
            ArrayList<View> onBar = new ArrayList<>();
            activity.getWindow().getDecorView().findViewsWithText(onBar, item, View.FIND_VIEWS_WITH_TEXT);
            assertEquals(item, 1, onBar.size());
        }

        // The startup ad is due at 4000 ms: none has appeared at 3900 ms, and one appears after
        // 100 ms more.
        passTime(3900);
        assertEquals(0, adsShown());
        passTime(100);
        assertEquals(1, adsShown());
    }

    @Test
    public void holdingTheThumbScansThenOpensMoodSelect() {
        touch(MotionEvent.ACTION_DOWN);
        assertEquals("Scanning Wait...", text.getText().toString());
        // The scan result is due 3000 ms after the press: nothing has started at 2900 ms, and
        // Mood_Select is started once the last 100 ms pass.
        passTime(2900);
        assertNull(shadowOf(activity).getNextStartedActivity());
        passTime(100);

        assertEquals(View.VISIBLE, scanLine.getVisibility());
        assertTrue(scanLine.getAnimation() instanceof TranslateAnimation);
        assertEquals(Mood_Select.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void liftingBeforeTheWaitRestoresThePromptAndOpensNothing() {
        touch(MotionEvent.ACTION_DOWN);
        // The release comes at 2000 ms, before the 3000 ms mark. The 5000 ms that follow run well
        // past the time the scan would have ended, so a scan that was not cancelled would show up
        // here.
        passTime(2000);
        touch(MotionEvent.ACTION_UP);
        passTime(5000);

        assertEquals(PROMPT, text.getText().toString());
        assertEquals(View.INVISIBLE, scanLine.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareSendsTheStoreLinkAndQueuesNoSecondAdWhileOneIsPending() {
        // The first share comes while the startup ad is still pending. By 4000 ms exactly one ad
        // is logged, so the share added no second ad. A share made after that ad has been shown
        // does add one, which appears within 1000 ms.
        shadowOf(activity).clickMenuItem(R.id.share);
        assertTrue(sharedText(activity, "Share With").endsWith("details?id=" + activity.getPackageName()));
        passTime(4000);
        assertEquals(1, adsShown());

        shadowOf(activity).clickMenuItem(R.id.share);
        passTime(1000);
        assertEquals(2, adsShown());
    }

    @Test
    public void giftOpensTheGiftScreen() {
        shadowOf(activity).clickMenuItem(R.id.gift);
        Intent gift = shadowOf(activity).getNextStartedActivity();
        assertEquals(GiftActivity.class.getName(), gift.getComponent().getClassName());

        // The screen is built from the captured intent, and its single TextView must show the gift
        // string resource.
        Activity screen = Robolectric.buildActivity(GiftActivity.class, gift).setup().get();
        assertEquals(screen.getString(R.string.gift), shownText(screen));
    }

    @Test
    public void notificationScreenShowsItsLayout() {
        Activity screen = Robolectric.buildActivity(NotificationView.class).setup().get();
        assertEquals(screen.getString(R.string.notification), shownText(screen));
    }
}
