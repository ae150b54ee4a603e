// Stand-in for the StartApp ad SDK: an ad of the stand-in, which never fails.
package com.startapp.android.publish;

public class Ad {

    public String getErrorMessage() {
        return null;
    }
}
