package app.network

import com.app.calrelin.data.auth.StravaTokenResponse
import com.app.calrelin.data.connect.StravaActivity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Strava's API, relative to the Strava base URL (see ServiceUrls). The interceptor adds the
 * Strava bearer token; the token exchange goes without it.
 */
interface StravaService {

    /** The athlete's activities, newest first. */
    @GET("v3/athlete/activities")
    suspend fun getActivities(
        @Query("page") page: Int,
        @Query("per_page") size: Int
    ): List<StravaActivity>

    /** Trades the code from Strava's authorize page for tokens. */
    @Headers("No-Auth: true")
    @FormUrlEncoded
    @POST("v3/oauth/token")
    suspend fun exchangeToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("code") code: String,
        @Field("grant_type") grantType: String
    ): StravaTokenResponse
}

/** The name the Strava screens use for the same interface. */
typealias StravaApi = StravaService
