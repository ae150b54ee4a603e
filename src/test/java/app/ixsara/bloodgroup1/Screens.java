package app.ixsara.bloodgroup1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.shadows.ShadowLog;

/** What the screen tests share: the clock, the font, the ad log and the share chooser. */
final class Screens {

    static void passTime(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void assertInFont(TextView view) {
        assertEquals("fonts/fontt.ttf", shadowOf(view.getTypeface()).getFontDescription().getFamilyName());
    }

    /** How many StartApp ads the screens' ad code has shown, from its own log lines. */
    static long adsShown() {
        return ShadowLog.getLogs().stream().filter(log -> log.msg.startsWith("Ad displayed")).count();
    }

    /** The text that a share item sent, after checking the chooser's title. */
    static String sharedText(Activity activity, String title) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(title, chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** The text of a screen whose layout is a single TextView. */
    static String shownText(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }
}
