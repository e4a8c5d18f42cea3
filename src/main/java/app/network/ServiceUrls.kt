/*
 * Resolves each service address from a JVM system property, with a built-in default. Each getter
 * reads the property again on every access, so a value set at run time is seen by all later reads.
 * The base URLs end in a slash because paths are appended to them, both by Retrofit and by plain
 * string concatenation in the Strava token refresh.
 */
package app.network

/**
 * The addresses of the services the app talks to, one setting each. Each defaults to the real
 * service; a system property of the same name points it elsewhere (runs and tests point them at
 * the stub backend on localhost).
 */
object ServiceUrls {
    /**
     * These constants are the property keys, not addresses: for example, setting service.api with
     * System.setProperty before apiBaseUrl is read redirects the backend API.
     */
    const val API_BASE_URL = "service.api"
    const val TOKEN_URL = "service.token"
    const val STRAVA_BASE_URL = "service.strava"
    const val MEDIA_HOST = "service.media"
    const val IMAGE_HOST = "service.images"
    const val ASSET_HOST = "service.assets"

    /** Base URL of the backend's REST API (ApiService). */
    @JvmStatic
    val apiBaseUrl: String
        get() = System.getProperty(API_BASE_URL, "https://api.backend.example:8443/api/")

    /** The OAuth token URL that trades a refresh token for new tokens. */
    @JvmStatic
    val tokenUrl: String
        get() = System.getProperty(TOKEN_URL, "https://auth.service.example:8443/api/oauth/token")

    /** Base URL of Strava's API (StravaService). */
    @JvmStatic
    val stravaBaseUrl: String
        get() = System.getProperty(STRAVA_BASE_URL, "https://www.strava.com/api/")

    /** Host of uploaded photos (profile and post photos, badges). */
    @JvmStatic
    val mediaHost: String
        get() = System.getProperty(MEDIA_HOST, "https://media.example")

    /** Host of race images. */
    @JvmStatic
    val imageHost: String
        get() = System.getProperty(IMAGE_HOST, "https://images.example")

    /** Host of notification images and other assets. */
    @JvmStatic
    val assetHost: String
        get() = System.getProperty(ASSET_HOST, "https://assets.example")
}
