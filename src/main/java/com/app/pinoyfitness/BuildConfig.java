package com.app.pinoyfitness;

/**
 * Build settings the code reads. Written once here, as the build has no Gradle to generate it.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.app.pinoyfitness";
    public static final String BUILD_TYPE = "debug";
    public static final int VERSION_CODE = 55;
    public static final String VERSION_NAME = "5.5.0";
    /** Base URL of the event images (badges, banners); a run may point it at another host. */
    public static String S3_EVENT_LINK = "https://assets.backend.example/";
}
