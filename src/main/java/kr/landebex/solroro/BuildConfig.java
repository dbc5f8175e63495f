package kr.landebex.solroro;

/**
 * The build's constants, as the Android build would generate them, for the non-live flavour
 * "dev" and the build type "debug".
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "kr.landebex.solroro";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "dev";
}
