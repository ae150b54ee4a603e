package app.ixsara.bloodgroup1;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity opened by the gift item on MainActivity and Last. It only shows its layout.
 */
public class GiftActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift);

    }

}
