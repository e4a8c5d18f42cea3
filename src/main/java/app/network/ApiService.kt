/*
 * Declares the backend calls that Retrofit turns into HTTP requests: each suspend method sends one
 * request and resumes with the body converted to its return type, and a non-2xx answer throws
 * HttpException instead of returning. Braces in a path are filled by matching @Path names, so
 * parameter order does not matter there; @Query values are appended in declaration order and a
 * null one is left out; @Header values go out as request headers. The paths have no leading slash,
 * so they resolve under the base URL's own path.
 */
package app.network

import com.app.calrelin.data.GenericResponse
import com.app.calrelin.data.activityfeed.ActivityDistanceResponse
import com.app.calrelin.data.activityfeed.ActivityFeedResponse
import com.app.calrelin.data.auth.SignupRequest
import com.app.calrelin.data.auth.SignupResponse
import com.app.calrelin.data.auth.TokenResponse
import com.app.calrelin.data.event.BadgeCountResponse
import com.app.calrelin.data.event.BadgeDetailResponse
import com.app.calrelin.data.event.EventCategory
import com.app.calrelin.data.event.EventResponse
import com.app.calrelin.data.event.EventStatsResponse
import com.app.calrelin.data.event.JoinEventRequest
import com.app.calrelin.data.event.ModeOfPaymentResponse
import com.app.calrelin.data.event.RegisterEventRequest
import com.app.calrelin.data.event.RegistrationFieldResponse
import com.app.calrelin.data.event.StatusRequest
import com.app.calrelin.data.event.UserEventResponse
import com.app.calrelin.data.notification.NotificationResponse
import com.app.calrelin.data.postfeed.FeedFlagRequest
import com.app.calrelin.data.postfeed.FeedLikeRequest
import com.app.calrelin.data.postfeed.PostFeedResponse
import com.app.calrelin.data.profile.AddressLocationResponse
import com.app.calrelin.data.profile.DeviceRequest
import com.app.calrelin.data.profile.FollowRequest
import com.app.calrelin.data.profile.FollowResponse
import com.app.calrelin.data.profile.StarResponse
import com.app.calrelin.data.profile.UserAddressRequest
import com.app.calrelin.data.profile.UserAddressResponse
import com.app.calrelin.data.profile.UserProfileRequest
import com.app.calrelin.data.profile.UserProfileResponse
import com.app.calrelin.data.profile.UserStatsResponse
import com.app.calrelin.data.race.DeliveryResponse
import com.app.calrelin.data.race.PackagePremiumResponse
import com.app.calrelin.data.race.PackageRegistrationRequest
import com.app.calrelin.data.race.PackageRegistrationResponse
import com.app.calrelin.data.race.ParticipantCountResponse
import com.app.calrelin.data.race.ParticipationDetailResponse
import com.app.calrelin.data.race.PaymentSummaryRequest
import com.app.calrelin.data.race.PaymentSummaryResponse
import com.app.calrelin.data.race.RegisteredDetailsResponse
import com.app.calrelin.data.result.ClaimCheckResponse
import com.app.calrelin.data.result.RaceAthleteResponse
import com.app.calrelin.data.result.RaceCategoryResponse
import com.app.calrelin.data.result.RaceDivisionResponse
import com.app.calrelin.data.result.RaceResultResponse
import com.app.calrelin.data.reward.DigitalAssetResponse
import com.app.calrelin.data.reward.RewardResponse
import com.app.calrelin.data.reward.UserRewardResponse
import com.app.calrelin.data.trophy.TrophyPhotoResponse
import com.app.calrelin.data.trophy.TrophyResponse
import com.app.calrelin.data.trophy.YearResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The backend's REST API, relative to the API base URL (see ServiceUrls). Calls marked
 * "No-Auth: true" go out without the bearer token and are not retried after a 401.
 */
interface ApiService {

    // Sign-in and sign-up

    /** Logs in with a Google or Facebook token; service names the provider. */
    @Headers("No-Auth: true")
    @POST("login")
    suspend fun login(
        @Header("X-Auth-LoginCode") service: String,
        @Header("X-Auth-Token") token: String
    ): TokenResponse

    /** Logs in with email and password. */
    @Headers("No-Auth: true")
    @POST("login")
    suspend fun loginWithToken(
        @Header("X-Auth-LoginCode") service: String,
        @Header("X-Auth-Username") email: String,
        @Header("X-Auth-Password") password: String
    ): TokenResponse

    /** Trades a refresh token for new tokens. */
    @Headers("No-Auth: true")
    @POST("oauth/token")
    suspend fun refresh(@Header("X-Auth-RefreshToken") refreshToken: String): TokenResponse

    /**
     * Posts the SignupRequest as the request body, converted by the Retrofit instance's converter;
     * the reply is a SignupResponse, the same type checkEmail returns.
     */
    @Headers("No-Auth: true")
    @POST("auth/signup")
    suspend fun signup(@Body request: SignupRequest): SignupResponse

    /** Asks for a password reset for an email (the change-password form). */
    @Headers("No-Auth: true")
    @POST("password/resetPassword")
    suspend fun checkEmail(@Query("email") email: String): SignupResponse

    /**
     * Carries no No-Auth header, unlike the sign-in calls above, so it is sent as a signed-in
     * request with the DeviceRequest as body.
     */
    @POST("version/device")
    suspend fun registerDevice(@Body request: DeviceRequest): GenericResponse

    // Profile, address and follows

    @GET("user/{userId}")
    suspend fun getProfile(@Path("userId") userId: Long): UserProfileResponse

    /**
     * Same request as getProfile, GET user/{userId}, with the same response type; userId 42 gives
     * user/42.
     */
    @GET("user/{userId}")
    suspend fun getUserProfile(@Path("userId") userId: Long): UserProfileResponse

    /**
     * Sends the whole UserProfileRequest as the body and resumes with the profile as the server
     * returns it; userId 42 gives PUT user/42/profile.
     */
    @PUT("user/{userId}/profile")
    suspend fun updateUserProfile(
        @Path("userId") userId: Long,
        @Body request: UserProfileRequest
    ): UserProfileResponse

    /**
     * Multipart PUT: the part's annotation gives no name, so the MultipartBody.Part passed in must
     * carry its own form-data name and file body.
     */
    @Multipart
    @PUT("user/{userId}/profilephoto")
    suspend fun uploadProfilePhoto(
        @Path("userId") userId: Long,
        @Part uploadedFileRef: MultipartBody.Part
    ): GenericResponse

    /**
     * Reads the address that saveUserAddress stores, at the same path.
     */
    @GET("user/{userId}/address")
    suspend fun getUserAddress(@Path("userId") userId: Long): UserAddressResponse

    /**
     * PUT to the path getUserAddress reads, with the UserAddressRequest as body; the saved address
     * comes back as the reply.
     */
    @PUT("user/{userId}/address")
    suspend fun saveUserAddress(
        @Path("userId") userId: Long,
        @Body request: UserAddressRequest
    ): UserAddressResponse

    /**
     * First level of the address lists: every province in one unpaged reply.
     */
    @GET("address/province")
    suspend fun getProvinces(): List<AddressLocationResponse>

    /**
     * Second level: provinceId is a String path value, so a province id of 12 is passed as "12"
     * and gives address/province/12/city.
     */
    @GET("address/province/{provinceId}/city")
    suspend fun getCities(@Path("provinceId") provinceId: String): List<AddressLocationResponse>

    /**
     * Third level needs both earlier ids; provinceId "1" and cityId "5" give
     * address/province/1/city/5/barangay.
     */
    @GET("address/province/{provinceId}/city/{cityId}/barangay")
    suspend fun getBarangays(
        @Path("provinceId") provinceId: String,
        @Path("cityId") cityId: String
    ): List<AddressLocationResponse>

    /**
     * One StarResponse for the user, not a list.
     */
    @GET("user/{userId}/star")
    suspend fun getStar(@Path("userId") userId: Long): StarResponse

    /**
     * year is a non-null String, so the year query is always in the URL, unlike the nullable year
     * of getTrophies.
     */
    @GET("user/{userId}/stats")
    suspend fun getUserStats(
        @Path("userId") userId: Long,
        @Query("year") year: String
    ): UserStatsResponse

    /**
     * One BadgeCountResponse per user, fetched without paging.
     */
    @GET("user/{userId}/event/count")
    suspend fun getBadgeCount(@Path("userId") userId: Long): BadgeCountResponse

    /**
     * userId fills the first brace and eventId the second, so 3 and 8 give user/3/event/8/stats;
     * the reply type is shared with getTrophyStats.
     */
    @GET("user/{userId}/event/{eventId}/stats")
    suspend fun getEventStats(
        @Path("userId") userId: Long,
        @Path("eventId") eventId: Long
    ): EventStatsResponse

    /** The races a user joined, newest first. */
    @GET("user/{userId}/event/joined")
    suspend fun getItemsByStatus(
        @Path("userId") userId: Long,
        @Query("page") page: Int,
        @Query("size") size: Long
    ): List<UserEventResponse>

    /** Members, searched by name. */
    @GET("user/all")
    suspend fun getPublishedItems(
        @Query("page") page: Int,
        @Query("size") size: Long,
        @Query("search") search: String
    ): List<UserProfileResponse>

    /** Members who joined since the given time. */
    @GET("user/all/joined")
    suspend fun getItemsByFilter(
        @Query("time") time: Long,
        @Query("page") page: Int,
        @Query("size") size: Long,
        @Query("sort") sort: String,
        @Query("search") search: String
    ): List<UserProfileResponse>

    /** Members who were active since the given time. */
    @GET("user/all/active")
    suspend fun getUserItemsByFilter(
        @Query("time") time: Long,
        @Query("page") page: Int,
        @Query("size") size: Long,
        @Query("sort") sort: String,
        @Query("search") search: String
    ): List<UserProfileResponse>

    /** Whether followerId follows followingId, with both counts of followingId. */
    @GET("follow")
    suspend fun getFollowStatus(
        @Query("followerId") followerId: Long,
        @Query("followingId") followingId: Long
    ): FollowResponse

    /**
     * Posts the FollowRequest body to the same follow path that getFollowStatus reads with GET,
     * and replies with the same FollowResponse type.
     */
    @POST("follow")
    suspend fun followRequest(@Body request: FollowRequest): FollowResponse

    /**
     * Followers of userId, a page at a time: userId 7, page 0, size 20 and search "run" give
     * follow/7/follower?page=0&size=20&search=run.
     */
    @GET("follow/{userId}/follower")
    suspend fun getFollowers(
        @Path("userId") userId: Long,
        @Query("page") page: Int,
        @Query("size") size: Long,
        @Query("search") search: String
    ): List<UserProfileResponse>

    /**
     * Same page, size and search queries as getFollowers, applied to the list of users that userId
     * follows.
     */
    @GET("follow/{userId}/following")
    suspend fun getFollowing(
        @Path("userId") userId: Long,
        @Query("page") page: Int,
        @Query("size") size: Long,
        @Query("search") search: String
    ): List<UserProfileResponse>

    // Post feed

    /** One user's posts. */
    @GET("user/feed/user/{userId}")
    suspend fun getMessages(
        @Path("userId") userId: Long,
        @Query("page") page: Int,
        @Query("size") size: Long
    ): List<PostFeedResponse>

    /** Everyone's public posts. */
    @GET("user/feed/all")
    suspend fun getUsers(@Query("page") page: Int, @Query("size") size: Long): List<PostFeedResponse>

    /**
     * Multipart POST: the file part names itself, while feed gets the form name feed and keeps the
     * content type set on its RequestBody.
     */
    @Multipart
    @POST("user/feed")
    suspend fun uploadPost(
        @Part file: MultipartBody.Part,
        @Part("feed") feed: RequestBody
    ): GenericResponse

    /**
     * Posts the FeedLikeRequest body; only a GenericResponse comes back, not the updated post.
     */
    @POST("user/feed/like")
    suspend fun likeFeed(@Body request: FeedLikeRequest): GenericResponse

    /**
     * Same shape as likeFeed: a FeedFlagRequest body and a GenericResponse reply.
     */
    @POST("user/feed/flag")
    suspend fun flagFeed(@Body request: FeedFlagRequest): GenericResponse

    /**
     * DELETE with no body; feedId 15 gives user/feed/15.
     */
    @DELETE("user/feed/{feedId}")
    suspend fun removeFeed(@Path("feedId") feedId: Long): GenericResponse

    /**
     * Users who liked one post, with the same page, size and search queries as the follow lists;
     * feedId 15 gives user/feed/15/likes.
     */
    @GET("user/feed/{feedId}/likes")
    suspend fun getFeedLikes(
        @Path("feedId") feedId: Long,
        @Query("page") page: Int,
        @Query("size") size: Long,
        @Query("search") search: String
    ): List<UserProfileResponse>

    // Activity feed

    @GET("feed")
    suspend fun getActivityFeed(@Query("page") page: Int, @Query("size") size: Long): List<ActivityFeedResponse>

    /** The total distance submitted over the last dayCount days (-1 for today). */
    @GET("feed/distance/{dayCount}")
    suspend fun getFeedDistance(@Path("dayCount") dayCount: Long): ActivityDistanceResponse

    // Notifications

    @GET("notification")
    suspend fun getNotifications(
        @Query("page") page: Long = 0,
        @Query("size") size: Long = 16
    ): List<NotificationResponse>

    // Races

    @GET("time")
    suspend fun getServerTime(): String

    /**
     * All events in one unpaged list, unlike getUserEvents and searchRaces.
     */
    @GET("event")
    suspend fun getRaces(): List<EventResponse>

    /** The races shown to a user; type "Live" gives the live ones, "" the virtual ones. */
    @GET("event/user/{userId}")
    suspend fun getUserEvents(
        @Path("userId") userId: Long,
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("size") size: Long
    ): List<EventResponse>

    /**
     * page is a Long here, unlike most lists; keyword goes out as search, so categoryId 2, "10k",
     * page 0 and size 10 give event/search?categoryId=2&search=10k&page=0&size=10.
     */
    @GET("event/search")
    suspend fun searchRaces(
        @Query("categoryId") categoryId: Long,
        @Query("search") keyword: String,
        @Query("page") page: Long,
        @Query("size") size: Long
    ): List<EventResponse>

    /**
     * All sport categories, unpaged, as EventCategory entries.
     */
    @GET("event/sport")
    suspend fun getSportTypes(): List<EventCategory>

    /**
     * One event by id: eventId 8 gives event/8.
     */
    @GET("event/{eventId}")
    suspend fun getEvent(@Path("eventId") eventId: Long): EventResponse

    /** "true" in result when the current user joined the event. */
    @GET("event/{eventId}/join")
    suspend fun getJoinStatus(@Path("eventId") eventId: Long): GenericResponse

    /**
     * The GET reads the interest state; the two POST overloads below write to the same path.
     */
    @GET("event/{eventId}/interest")
    suspend fun getEventInterested(@Path("eventId") eventId: Long): GenericResponse

    /**
     * Overload with no status query: Retrofit sends a POST with an empty body to
     * event/{eventId}/interest.
     */
    @POST("event/{eventId}/interest")
    suspend fun saveEventInterested(@Path("eventId") eventId: Long): GenericResponse

    /** status "JOINED" marks the user interested, "VOIDED" takes it back. */
    @POST("event/{eventId}/interest")
    suspend fun saveEventInterested(@Path("eventId") eventId: Long, @Query("status") status: String): GenericResponse

    /** Participants of a virtual event. */
    @GET("event/{eventId}/users")
    suspend fun getLeaderboard(
        @Path("eventId") eventId: Long,
        @Query("page") page: Long,
        @Query("size") size: Long,
        @Query("sort") sort: String,
        @Query("search") search: String
    ): List<UserProfileResponse>

    /** Participants of a live event. */
    @GET("event/{eventId}/live/users")
    suspend fun getLiveRanking(
        @Path("eventId") eventId: Long,
        @Query("page") page: Long,
        @Query("size") size: Long,
        @Query("sort") sort: String,
        @Query("search") search: String
    ): List<UserProfileResponse>

    /**
     * Every live participant of one event in a single list, with none of getLiveRanking's paging,
     * sort or search.
     */
    @GET("event/{eventId}/live/participants")
    suspend fun getLiveParticipants(@Path("eventId") eventId: Long): List<UserProfileResponse>

    /**
     * One ParticipantCountResponse per event, unpaged.
     */
    @GET("event/{eventId}/count")
    suspend fun countParticipants(@Path("eventId") eventId: Long): ParticipantCountResponse

    /**
     * Takes no userId, unlike joinEvent, so the path names only the event.
     */
    @GET("event/{eventId}/registered")
    suspend fun getRegisteredDetail(@Path("eventId") eventId: Long): RegisteredDetailsResponse

    /**
     * linkedType is a required String query; eventId 8 gives event/8/fields?linkedType= followed
     * by that value.
     */
    @GET("event/{eventId}/fields")
    suspend fun getRegistrationFields(
        @Path("eventId") eventId: Long,
        @Query("linkedType") linkedType: String
    ): List<RegistrationFieldResponse>

    /**
     * Packages for one event; the path begins package/ rather than event/, so eventId 8 gives
     * package/8.
     */
    @GET("package/{eventId}")
    suspend fun getPackages(@Path("eventId") eventId: Long): List<PackagePremiumResponse>

    /**
     * All delivery options, unpaged and with no parameters.
     */
    @GET("package/delivery")
    suspend fun getDeliveries(): List<DeliveryResponse>

    /**
     * All payment modes, unpaged and with no parameters.
     */
    @GET("payment/mode")
    suspend fun getModesOfPayment(): List<ModeOfPaymentResponse>

    /**
     * Braces are matched by name, not position: eventId 5 and userId 9 give POST user/9/event/5,
     * with the JoinEventRequest as body.
     */
    @POST("user/{userId}/event/{eventId}")
    suspend fun joinEvent(
        @Path("eventId") eventId: Long,
        @Path("userId") userId: Long,
        @Body request: JoinEventRequest
    ): GenericResponse

    /**
     * The RegisterEventRequest goes as the body; the path carries only the event, so eventId 5
     * gives event/5/register.
     */
    @POST("event/{eventId}/register")
    suspend fun registerEvent(
        @Path("eventId") eventId: Long,
        @Body request: RegisterEventRequest
    ): GenericResponse

    /**
     * Posts the PaymentSummaryRequest body and replies with a PaymentSummaryResponse;
     * getPackagePaymentSummary takes the same types at another path.
     */
    @POST("payment/summary")
    suspend fun getPaymentSummary(@Body request: PaymentSummaryRequest): PaymentSummaryResponse

    /**
     * Same request and reply types as getPaymentSummary, sent to payment/package/summary.
     */
    @POST("payment/package/summary")
    suspend fun getPackagePaymentSummary(@Body request: PaymentSummaryRequest): PaymentSummaryResponse

    /**
     * eventId 5 and packageId 3 give POST payment/event/5/package/3, with the
     * PackageRegistrationRequest as body.
     */
    @POST("payment/event/{eventId}/package/{packageId}")
    suspend fun registerPackage(
        @Path("eventId") eventId: Long,
        @Path("packageId") packageId: Long,
        @Body request: PackageRegistrationRequest
    ): PackageRegistrationResponse

    /** The payment's state: "PAID" in result once paid, else "UNPAID". */
    @GET("payment/{transactionId}/status")
    suspend fun getPaymentStatus(@Path("transactionId") transactionId: String): GenericResponse

    // Runs

    @GET("user/{userId}/event/submission")
    suspend fun getEventsForSubmission(@Path("userId") userId: Long): List<UserEventResponse>

    /** Submits a run: the photo as "image", the details as "detail". */
    @Multipart
    @POST("participation")
    suspend fun uploadImage(
        @Part file: MultipartBody.Part,
        @Part("detail") detail: RequestBody
    ): GenericResponse

    /** A user's submitted runs for one event (eventId 0: personal runs), newest first. */
    @GET("user/{userId}/event/{eventId}/participation")
    suspend fun getRecords(
        @Path("eventId") eventId: Long,
        @Path("userId") userId: Long,
        @Query("sort") sort: String,
        @Query("page") page: Int,
        @Query("size") size: Long,
        @Query("year") year: String? = null
    ): List<ParticipationDetailResponse>

    /**
     * This overload sends the StatusRequest as the body of the PUT.
     */
    @PUT("participation/{id}/update")
    suspend fun updateStatus(@Path("id") id: Long, @Body request: StatusRequest): GenericResponse

    /**
     * This overload sends status as a query on the same PUT, with an empty body: id 4 gives
     * participation/4/update?status= followed by the value.
     */
    @PUT("participation/{id}/update")
    suspend fun updateStatus(@Path("id") id: Long, @Query("status") status: String): GenericResponse

    /**
     * Assets of one event in one unpaged list; eventId 8 gives event/8/assets.
     */
    @GET("event/{eventId}/assets")
    suspend fun getDigitalAssets(@Path("eventId") eventId: Long): List<DigitalAssetResponse>

    // Results and trophies

    /** Races with official results, searched by name. */
    @GET("result")
    suspend fun getReviews(
        @Query("page") page: Int,
        @Query("size") size: Long,
        @Query("search") search: String
    ): List<RaceResultResponse>

    /**
     * keyword is declared first but is a query, not part of the path: eventId 8 and "run" give
     * result/event/8?search=run.
     */
    @GET("result/event/{eventId}")
    suspend fun getResults(
        @Query("search") keyword: String,
        @Path("eventId") eventId: Long
    ): List<RaceResultResponse>

    /**
     * Categories of one race, unpaged; raceId 8 gives race/8/category.
     */
    @GET("race/{raceId}/category")
    suspend fun getRaceCategories(@Path("raceId") raceId: Long): List<RaceCategoryResponse>

    /**
     * Divisions of one category, unpaged; the path has no race id, only categoryId.
     */
    @GET("race/category/{categoryId}/division")
    suspend fun getRaceDivisions(@Path("categoryId") categoryId: Long): List<RaceDivisionResponse>

    /** Athletes of one category, filtered by gender (type) and division (filter). */
    @GET("race/category/{categoryId}/athlete")
    suspend fun searchReviews(
        @Path("categoryId") categoryId: Long,
        @Query("page") page: Int,
        @Query("size") size: Long,
        @Query("gender") type: String,
        @Query("division") filter: String,
        @Query("search") search: String
    ): List<RaceAthleteResponse>

    /**
     * Path values match by name: categoryId 3, raceId 8 and bib "105" give
     * race/8/category/3/claim?bib=105.
     */
    @GET("race/{raceId}/category/{categoryId}/claim")
    suspend fun checkClaim(
        @Path("categoryId") categoryId: Long,
        @Path("raceId") raceId: Long,
        @Query("bib") bib: String
    ): ClaimCheckResponse

    /**
     * year is nullable with no default: null leaves the year query out, while a value adds it.
     */
    @GET("user/{userId}/trophy")
    suspend fun getTrophies(@Path("userId") userId: Long, @Query("year") year: String?): List<TrophyResponse>

    /**
     * The years for the user's trophies, one YearResponse each, unpaged.
     */
    @GET("user/{userId}/trophy/year")
    suspend fun getTrophyYears(@Path("userId") userId: Long): List<YearResponse>

    /**
     * Same nullable year rule as getTrophies; replies with the EventStatsResponse type that
     * getEventStats also uses.
     */
    @GET("user/{userId}/trophy/stats")
    suspend fun getTrophyStats(@Path("userId") userId: Long, @Query("year") year: String?): EventStatsResponse

    /**
     * One trophy by id; id 6 gives trophy/6.
     */
    @GET("trophy/{id}")
    suspend fun getTrophy(@Path("id") id: Long): TrophyResponse

    /**
     * Creates a trophy from a TrophyResponse body and replies with the stored trophy.
     */
    @POST("trophy")
    suspend fun postTrophy(@Body trophy: TrophyResponse): TrophyResponse

    /**
     * Same path and types as postTrophy, sent as PUT; the path holds no id, so only the body can
     * tell which trophy changes.
     */
    @PUT("trophy")
    suspend fun updateTrophy(@Body trophy: TrophyResponse): TrophyResponse

    /**
     * Deletes by id with no body, and the reply is still a TrophyResponse.
     */
    @DELETE("trophy/{id}")
    suspend fun deleteTrophy(@Path("id") id: Long): TrophyResponse

    /**
     * Multipart: a file part that names itself plus a part named photo; id 6 gives trophy/6/photo.
     */
    @Multipart
    @POST("trophy/{id}/photo")
    suspend fun uploadTrophyPhoto(
        @Path("id") id: Long,
        @Part file: MultipartBody.Part,
        @Part("photo") photo: RequestBody
    ): GenericResponse

    /**
     * Both ids are in the path: trophy 6 and photo 2 give DELETE trophy/6/photo/2.
     */
    @DELETE("trophy/{id}/photo/{photoId}")
    suspend fun deleteTrophyPhoto(@Path("id") id: Long, @Path("photoId") photoId: Long): GenericResponse

    /**
     * PUT with an empty body; trophy 6 and photo 2 give trophy/6/photo/2/thumbnail.
     */
    @PUT("trophy/{id}/photo/{photoId}/thumbnail")
    suspend fun setTrophyThumbnail(@Path("id") id: Long, @Path("photoId") photoId: Long): GenericResponse

    // Rewards and merchant

    /** Rewards open for claiming. */
    @GET("rewards")
    suspend fun getAllRewards(@Query("page") page: Int, @Query("size") size: Long): List<RewardResponse>

    /** Rewards a user claimed, newest first. */
    @GET("user/{userId}/rewards")
    suspend fun getOrdersByStatus(
        @Path("userId") userId: Long,
        @Query("page") page: Int,
        @Query("size") size: Long
    ): List<UserRewardResponse>

    /**
     * Same path as getOrdersByStatus, but with no page or size query.
     */
    @GET("user/{userId}/rewards")
    suspend fun getRewards(@Path("userId") userId: Long): List<UserRewardResponse>

    /**
     * POST with an empty body: userId 9 and rewardId 4 give user/9/reward/4, and the reply is a
     * UserRewardResponse.
     */
    @POST("user/{userId}/reward/{rewardId}")
    suspend fun redeemReward(@Path("userId") userId: Long, @Path("rewardId") rewardId: Long): UserRewardResponse

    /** Marks a claimed reward used; "Ok" in result when the reference number was valid. */
    @PUT("reward/{referenceNo}")
    suspend fun scan(@Path("referenceNo") referenceNo: String): GenericResponse

    // y5: members for badges

    /** The badges of the races a user joined in a year, one per race, completed or not. */
    @GET("user/{userId}/event/badge")
    suspend fun getBadges(
        @Path("userId") userId: Long,
        @Query("year") year: String,
        @Query("page") page: Int,
        @Query("size") size: Long
    ): List<BadgeDetailResponse>
}
