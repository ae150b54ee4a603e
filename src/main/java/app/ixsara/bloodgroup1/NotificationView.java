/*
 * Shows only the activity_notification_view layout; it is the screen opened from MainActivity's
 * notification.
 */
package app.ixsara.bloodgroup1;

import android.app.Activity;
import android.os.Bundle;

public class NotificationView extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_view);

    }

}
