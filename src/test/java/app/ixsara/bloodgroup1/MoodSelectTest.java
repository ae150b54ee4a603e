/*
 * Robolectric tests of Mood_Select. The screen shows a progress bar and text in the app font,
 * shows an ad after one second, and at 6000 ms starts Last and finishes itself. The second test
 * presses back and destroys the activity before that time, then checks that Last never opens.
 */
package app.ixsara.bloodgroup1;

import static app.ixsara.bloodgroup1.Screens.adsShown;
import static app.ixsara.bloodgroup1.Screens.assertInFont;
import static app.ixsara.bloodgroup1.Screens.passTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MoodSelectTest {

    /**
     * The controller is kept so that a test can drive the rest of the lifecycle, as the back test
     * does.
     */
    private final ActivityController<Mood_Select> screen = Robolectric.buildActivity(Mood_Select.class).setup();
    private final Activity activity = screen.get();

    @Test
    public void showsTheScanThenOpensLastAndCloses() {
        assertInFont(activity.findViewById(R.id.TextView1));
        assertTrue(activity.findViewById(R.id.Img_icon1) instanceof ProgressBar);
        passTime(1000);
        assertEquals(1, adsShown());
        // At 1000 + 4900 = 5900 ms nothing has started and the screen is not finishing. After 100
        // ms more, at 6000 ms, Last is started and the screen finishes.
        passTime(4900);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        passTime(100);
        assertEquals(Last.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesItAndLastNeverOpens() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // The activity is destroyed before the 6000 ms mark, and the time that then passes covers
        // the whole delay, so a launch still scheduled after destruction would be caught here.
        screen.pause().stop().destroy();
        passTime(6000);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
