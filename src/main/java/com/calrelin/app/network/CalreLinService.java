/*
 * Declares the app's REST API as a Retrofit interface whose methods return RxJava sources, so
 * Retrofit generates the implementation and each call runs its HTTP request when subscribed. Each
 * method pairs an HTTP verb with a path relative to the client's base URL and fills path, query,
 * header and body values from its arguments. Login, signup and password reset carry a "No-Auth:
 * true" header, which ServiceInterceptor reads to skip adding the bearer token that it puts on
 * every other request. Single yields one decoded body or an error, Maybe is used for some badge
 * lookups, and Completable reports only success or failure.
 */
package com.calrelin.app.network;

import com.calrelin.app.data.GenericResponse;
import com.calrelin.app.data.GenericResponseDto;
import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.authentication.UserSignup;
import com.calrelin.app.data.authentication.UserSignupResponse;
import com.calrelin.app.data.feed.ActivityDistanceDto;
import com.calrelin.app.data.feed.ActivityFeedDto;
import com.calrelin.app.data.follow.FollowResponseDto;
import com.calrelin.app.data.follow.UserFollow;
import com.calrelin.app.data.payment.EventRegistrationRequest;
import com.calrelin.app.data.payment.EventRegistrationResponse;
import com.calrelin.app.data.payment.PartnerFee;
import com.calrelin.app.data.payment.UpdatePaypalStatusRequest;
import com.calrelin.app.data.post.FeedFlag;
import com.calrelin.app.data.post.FeedLike;
import com.calrelin.app.data.post.PostFeed;
import com.calrelin.app.data.profile.Device;
import com.calrelin.app.data.profile.UserAddress;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.data.profile.UserProfileResponse;
import com.calrelin.app.data.profile.UserStatsResponse;
import com.calrelin.app.data.races.BadgeCountDto;
import com.calrelin.app.data.races.Delivery;
import com.calrelin.app.data.races.EventDto;
import com.calrelin.app.data.races.EventParticipationDetail;
import com.calrelin.app.data.races.EventStatsResponse;
import com.calrelin.app.data.races.JoinEventRequest;
import com.calrelin.app.data.races.JoinedEvent;
import com.calrelin.app.data.races.PackagePremium;
import com.calrelin.app.data.races.PaymentSummaryRequest;
import com.calrelin.app.data.races.PaymentSummaryResponse;
import com.calrelin.app.data.reward.RewardDto;
import com.calrelin.app.data.reward.StarDto;
import com.calrelin.app.data.reward.UserRewardDto;
import com.calrelin.app.data.submitrun.StatusDto;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CalreLinService {
    /**
     * Sends the login code and an existing token as X-Auth headers; the No-Auth marker stops the
     * interceptor from also adding an Authorization header.
     */
    @Headers("No-Auth: true")
    @POST("login")
    Single<Token> validateToken(@Header("X-Auth-LoginCode") String loginCode, @Header("X-Auth-Token") String token);

    /**
     * Same login endpoint as validateToken, differing only in which X-Auth headers carry the
     * credentials.
     */
    @Headers("No-Auth: true")
    @POST("login")
    Single<Token> validateEmailPassword(@Header("X-Auth-LoginCode") String loginCode,@Header("X-Auth-Username") String username, @Header("X-Auth-Password") String password);

    @Headers("No-Auth: true")
    @POST("auth/signup")
    Single<UserSignupResponse> registerUser(@Body UserSignup user);

    @GET("time")
    Single<String> getServerTime();

    @GET("user")
    Single<UserProfileResponse> getUserProfile();

    /**
     * The profile id goes in the path while the full UserProfile is serialized as the JSON body.
     */
    @PUT("user/{id}/profile")
    Single<GenericResponse> updateUserProfile(@Path("id") long id, @Body UserProfile userProfile);

    /**
     * Same endpoint as getJoinedEvents, exposed as a Maybe for the badge screens; page and limit
     * select one slice of the list.
     */
    @GET("user/{userId}/event/joined")
    Maybe<List<JoinedEvent>> getJoinedEventsForBadge(@Path("userId") long userId, @Query("page") long page, @Query("limit") long limit);

    @GET("user/{userId}/event/joined")
    Single<List<JoinedEvent>> getJoinedEvents(@Path("userId") long userId, @Query("page") long page, @Query("limit") long limit);

    @GET("event")
    Single<List<EventDto>> getEvents(@Query("sort") String sort, @Query("page") long page, @Query("limit") long limit, @Query("search") String search);

    @GET("event/{id}")
    Single<EventDto> getEvent(@Path("id") long id);

    @GET("event/user/{userId}")
    Single<List<EventDto>> getAllEvents(@Path("userId") long userId, @Query("page") long page, @Query("limit") long limit);

    @POST("user/{userId}/event/{eventId}")
    Single<GenericResponse> joinEvent(@Path("userId") long userId, @Path("eventId") long eventId, @Body JoinEventRequest joinRequest);

    /**
     * Sort and filter are free-form strings passed through unchanged, and a null value drops that
     * parameter from the URL.
     */
    @GET("event/{eventId}/users")
    Single<List<UserProfile>> getParticipants(
            @Path("eventId") long eventId,
            @Query("page") long page,
            @Query("limit") long limit,
            @Query("sort") String sort,
            @Query("filter") String filter
    );


    /**
     * Year is a String rather than a number, so null omits the year parameter entirely.
     */
    @GET("user/{userId}/participation/personal")
    Single<List<EventParticipationDetail>> getPersonalParticipationDetails(
            @Path("userId") long userId,
            @Query("page") long page,
            @Query("limit") long limit,
            @Query("year") String year
    );


    @GET("user/{userId}/event/{eventId}/participation")
    Single<List<EventParticipationDetail>> getEventParticipationDetails(
            @Path("userId") long userId,
            @Path("eventId") long eventId,
            @Query("sort") String sort,
            @Query("page") long page,
            @Query("limit") long limit
    );

    @GET("user/{id}/stats")
    Single<UserStatsResponse> getUserStats(
            @Path("id") long id,
            @Query("year") String year
    );

    @GET("user/{userId}/event/{eventId}/stats")
    Single<EventStatsResponse> getEventStats(
            @Path("userId") long userId,
            @Path("eventId") long eventId
    );

    @PUT("user/{userId}/profilephoto")
    @Multipart
    Single<GenericResponse> uploadPhoto(@Path("userId") long userId, @Part MultipartBody.Part photo);

    /**
     * The file part names itself, while postDetails is sent as the part named "feed" with whatever
     * content type its RequestBody was built with.
     */
    @POST("user/feed")
    @Multipart
    Single<GenericResponseDto> uploadPost( @Part MultipartBody.Part file, @Part("feed") RequestBody postDetails );

    @GET("user/feed/all")
    Single<List<PostFeed>> getPostFeeds( @Query("page") long page, @Query("limit") long limit );

    @GET("user/feed/following")
    Single<List<PostFeed>> getFollowingPostFeeds( @Query("page") long page, @Query("limit") long limit );

    @GET("user/feed/user/{id}")
    Single<List<PostFeed>> getPostFeedsByUserId(@Path("id") long id, @Query("page") long page, @Query("limit") long limit );

    @GET("user/feed/{id}/likes")
    Single<List<UserProfile>> getLikers(@Path("id") long id, @Query("page") long page, @Query("limit") long limit );


    /**
     * The run file and a "detail" part go to the participation endpoint, and the response body is
     * decoded as a plain String.
     */
    @Multipart
    @POST("participation")
    Single<String> uploadRun(@Part MultipartBody.Part file,
                                 @Part("detail") RequestBody detail);

    /**
     * Lists joined events for the run-submission flow, using the same paging pair as the other
     * joined-event calls.
     */
    @GET("user/{userId}/event/submission")
    Single<List<JoinedEvent>> getJoinedEventsForSubmission(@Path("userId") long userId, @Query("page") long page, @Query("limit") long limit);

    @GET("package/{eventId}")
    Single<List<PackagePremium>> getPackages(@Path("eventId") long eventId);

    /**
     * Posts the chosen package details and gets back a computed payment summary.
     */
    @POST("payment/package/summary")
    Single<PaymentSummaryResponse> getPaymentSummary(@Body PaymentSummaryRequest paymentSummaryRequest);

    @GET("package/delivery" )
    Single<List<Delivery>> getDeliveryOptions();

    @GET("partner" )
    Single<List<PartnerFee>> getPartnerFees();

    /**
     * Registers the user for the event; eventPackageRegistration below sends the same request type
     * to the "/package" sub-path.
     */
    @POST("payment/{userId}/event/{eventId}" )
    Single<EventRegistrationResponse> eventRegistration(@Path("userId") long userId, @Path("eventId") long eventId,  @Body EventRegistrationRequest eventRegistrationRequest);

    @POST("payment/{userId}/event/{eventId}/package" )
    Single<EventRegistrationResponse> eventPackageRegistration(@Path("userId") long userId, @Path("eventId") long eventId,  @Body EventRegistrationRequest eventRegistrationRequest);

    /**
     * Both user ids travel as query parameters, so the response describes the follow link from
     * followerId to followingId.
     */
    @GET("follow")
    Single<FollowResponseDto> checkFollowStatus(@Query("followerId") long followerId, @Query("followingId") long followingId);

    /**
     * dayCount is placed in the path as given; Retrofit URL-encodes path values by default.
     */
    @GET("feed/distance/{dayCount}" )
    Single<ActivityDistanceDto> getTotalDistance(@Path("dayCount") String dayCount);

    @GET("feed/distance/{dayCount}/user/{userId}" )
    Single<ActivityDistanceDto> getTotalDistanceByUser(@Path("dayCount") String dayCount, @Path("userId") long userId);

    @GET("feed" )
    Single<List<ActivityFeedDto>> getFeeds(@Query("page") long page, @Query("limit") long limit);

    @GET("feed/user/{userId}" )
    Single<List<ActivityFeedDto>> getFeedsByUser(@Path("userId") long userId, @Query("page") long page, @Query("limit") long limit);

    @POST("user/feed/like")
    Single<GenericResponseDto> feedLike(@Body FeedLike feedLike);

    @POST("user/feed/flag")
    Single<GenericResponseDto> feedFlag(@Body FeedFlag feedFlag);

    /**
     * Deletes a feed post by id with no request body.
     */
    @DELETE("user/feed/{id}" )
    Single<GenericResponseDto> removeFeed(@Path("id") long id);

    /**
     * The partner transaction id is a String path segment, and the status update is sent as the
     * body.
     */
    @PUT("payment/paypal/{partnerTransId}/update")
    Single<EventRegistrationResponse> updatePaypalStatus(
            @Path("partnerTransId") String partnerTransId, @Body UpdatePaypalStatusRequest paypalRequest
            );

    @POST("user/{userId}/reward/{rewardId}")
    Single<GenericResponseDto> createUserReward(
            @Path("userId") long userId, @Path("rewardId") long rewardId
    );

    /**
     * Also sends an empty body, with the reference number alone identifying which reward to
     * validate.
     */
    @PUT("reward/{referenceNo}")
    Single<GenericResponseDto> validateUserReward(
            @Path("referenceNo") String referenceNo
    );

    /**
     * Returned as a Maybe, like the other badge lookups.
     */
    @GET("user/{userId}/event/count")
    Maybe<BadgeCountDto> getBadgeCountCompleted(@Path("userId") long userId);

    /**
     * Same endpoint as getJoinedEventsForBadgeCompleted below, which returns a Maybe instead of a
     * Single.
     */
    @GET("user/{userId}/event/completed")
    Single<List<JoinedEvent>> getCompletedEvents(@Path("userId") long userId, @Query("page") long page, @Query("limit") long limit);

    @GET("user/{userId}/event/completed")
    Maybe<List<JoinedEvent>> getJoinedEventsForBadgeCompleted(@Path("userId") long userId, @Query("page") long page, @Query("limit") long limit);

    /***** REWARDS *****/

    @GET("user/{userId}/star")
    Single<StarDto> getUserStars(@Path("userId") long userId);

    /**
     * Pages through the rewards catalogue; getUserRewards below lists what one user holds.
     */
    @GET("rewards")
    Single<List<RewardDto>> getRewards(@Query("page") long page, @Query("limit") long limit);

    @GET("user/{userId}/rewards")
    Single<List<UserRewardDto>> getUserRewards(@Path("userId") long userId, @Query("page") long page, @Query("limit") long limit);

    //FOLLOW
    @POST("follow")
    Single<FollowResponseDto> saveFollow(@Body UserFollow followRequest);

    /**
     * Filter narrows the follower list and is omitted when null; getFollowing mirrors this for the
     * other direction.
     */
    @GET("follow/{userId}/follower")
    Single<List<UserProfile>> getFollowers(@Path("userId") long userId, @Query("page") long page, @Query("limit") long limit,
            @Query("filter") String filter);


    @GET("follow/{userId}/following")
    Single<List<UserProfile>> getFollowing(@Path("userId") long userId, @Query("page") long page, @Query("limit") long limit,
            @Query("filter") String filter);

    @GET("user/{id}/address")
    Single<UserAddress> getUserAddress(@Path("id") long id);

    /**
     * Replaces the stored address for the given user id with the body.
     */
    @PUT("user/{id}/address")
    Single<GenericResponse> updateUserAddress(@Path("id") long id, @Body UserAddress userAddress);


    /**
     * The path id is a participation id, not a user id, and StatusDto carries the new status.
     */
    @PUT("participation/{id}/update")
    Single<GenericResponse> updateParticipationDetail(@Path("id") long participationId, @Body StatusDto statusDto);

    /**
     * Completable discards any response body and signals only whether the request succeeded.
     */
    @POST("version/device")
    Completable saveDeviceType(@Body Device device);

    /**
     * Paged user search, where a null filter leaves the filter parameter off.
     */
    @GET("user/all")
    Single<List<UserProfile>> getUsers(@Query("page") long page, @Query("limit") long limit, @Query("filter") String filter);

    /**
     * The email travels as a query parameter on a POST, and the No-Auth marker keeps the bearer
     * token off this request.
     */
    @Headers("No-Auth: true")
    @POST("password/resetPassword")
    Single<UserSignupResponse> resetPassword(@Query("email") String email);
}
