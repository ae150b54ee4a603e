/*
 * Robolectric tests of the Last screen, which shows a blood group and offers share and gift menu
 * items. The tests check the text and its font, the ad shown after one second, the intents that
 * the two menu items start, and that back closes the screen. JUnit makes a new instance for each
 * test, so each test gets its own activity from the field initializers.
 */
package app.ixsara.bloodgroup1;

import static app.ixsara.bloodgroup1.Screens.adsShown;
import static app.ixsara.bloodgroup1.Screens.assertInFont;
import static app.ixsara.bloodgroup1.Screens.sharedText;
import static app.ixsara.bloodgroup1.Screens.passTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LastTest {

    /**
     * setup() runs create, start and resume, so the options menu exists before clickMenuItem is
     * called.
     */
    private final Activity activity = Robolectric.buildActivity(Last.class).setup().get();
    private final TextView shown = activity.findViewById(R.id.TextView1);

    @Test
    public void showsOneOfTheEightGroupsAndLaterAnAd() {
        String text = shown.getText().toString();
        assertTrue(text.startsWith(" "));
        // The leading space is stripped first, so a shown " AB-" is compared as "AB-".
        assertTrue(Arrays.asList("A+", "A-", "B+", "B-", "AB+", "AB-", "O+", "O-").contains(text.substring(1)));
        assertInFont(shown);
        passTime(1000);
        assertEquals(1, adsShown());
    }

    @Test
    public void shareSendsTheGroupShown() {
        shadowOf(activity).clickMenuItem(R.id.share);
        // The group is taken without its leading space, so a shown " O+" must be sent as " My
        // Blood Group is :O+".
        assertEquals(" My Blood Group is :" + shown.getText().toString().substring(1),
                sharedText(activity, "Share Your Blood Group With"));
    }

    @Test
    public void giftOpensTheGiftScreen() {
        shadowOf(activity).clickMenuItem(R.id.gift);
        assertEquals(GiftActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backClosesIt() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
