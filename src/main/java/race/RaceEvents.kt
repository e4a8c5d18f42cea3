/*
 * Each action is one RaceEvent subclass that carries exactly the inputs it needs. Several actions
 * carry the same fields, so the class alone tells them apart. As data classes, two requests with
 * equal fields compare equal.
 */
package race

import android.support.v4.media.session.RaceEvent
import com.app.calrelin.data.event.JoinEventRequest
import com.app.calrelin.data.event.RegisterEventRequest
import com.app.calrelin.data.race.PackageRegistrationRequest
import com.app.calrelin.data.race.PaymentSummaryRequest
import java.util.Date
import okhttp3.MultipartBody
import okhttp3.RequestBody

// The requests EventViewModel.onEvent takes, one per action.

data class RefreshRaces(val counterDown: Long) : RaceEvent()

/**
 * The photo travels as a multipart file part, with its description as a separate request body.
 */
data class UploadImage(val image: MultipartBody.Part, val description: RequestBody) : RaceEvent()

data class CheckJoinStatus(val eventId: Long) : RaceEvent()

/**
 * The search is filtered by category and keyword, and size bounds how many results come back.
 */
data class SearchRaces(val categoryId: Long, val keyword: String, val size: Long) : RaceEvent()

data class FetchLiveRanking(val eventId: Long) : RaceEvent()

data class FetchResults(val eventId: Long, val keyword: String) : RaceEvent()

/**
 * The event and user ids go alongside the join request body rather than inside it.
 */
data class JoinEvent(val eventId: Long, val userId: Long, val request: JoinEventRequest) : RaceEvent()

data class LoadEvent(val eventId: Long) : RaceEvent()

/**
 * This carries the same request type as PaymentSummary and CheckPaymentSummary; only the class
 * differs.
 */
data class PackagePaymentSummary(val request: PaymentSummaryRequest) : RaceEvent()

/**
 * The event and package ids are sent next to the registration body.
 */
data class RegisterPackage(val eventId: Long, val packageId: Long, val request: PackageRegistrationRequest) : RaceEvent()

data class FetchLeaderboard(val eventId: Long) : RaceEvent()

/**
 * The status travels as free text, exactly as given.
 */
data class UpdateStatus(val eventId: Long, val status: String) : RaceEvent()

data class CountParticipants(val eventId: Long) : RaceEvent()

data class LoadLiveParticipants(val eventId: Long) : RaceEvent()

/**
 * The date to count down to; a countdown needs a span in milliseconds, so the receiver must derive
 * one from this date.
 */
data class StartCountdown(val eventDate: Date) : RaceEvent()

data class PaymentSummary(val request: PaymentSummaryRequest) : RaceEvent()

data class CheckPaymentSummary(val request: PaymentSummaryRequest) : RaceEvent()

data class RegisterEvent(val request: RegisterEventRequest) : RaceEvent()

data class GetRegisteredDetail(val eventId: Long) : RaceEvent()

/**
 * This is an object because the action carries no data, so one shared instance serves every
 * request.
 */
object LoadSportTypes : RaceEvent()
