package app.ixsara.bloodgroup1;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
