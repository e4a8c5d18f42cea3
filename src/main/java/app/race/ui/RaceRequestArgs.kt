/*
 * Plain holders of request data: the intents share the RaceRequestEvent base, and each argument
 * class is a data class, so equality, hashing and toString follow its fields.
 */
package app.race.ui

import com.app.calrelin.data.event.JoinEventRequest
import com.app.calrelin.data.race.PaymentSummaryRequest
import java.util.Date
import okhttp3.MultipartBody
import okhttp3.RequestBody
import race.RefreshRaces
import race.SearchRaces
import race.UpdateStatus

// The race requests that the EventViewModel continuations of this package cast to, and the
// arguments of its suspend helpers (LoadEventDetails, LoadRaceDetail, SubmitPayment ...).

/** Forgets the race last loaded; a registered race also drops the details shown for it. */
data class DeleteRaceIntent(val isRegistered: Boolean) : RaceRequestEvent()

/** Loads the event of the linked request. */
data class LoadEventIntent(val linkedType: GetEvent2) : RaceRequestEvent()

/** Searches the races by category and keyword. */
data class LoadRaceIntent(val request: SearchRaces) : RaceRequestEvent()

/** Reloads the race list and the live participants. */
data class RefreshRaceIntent(val request: RefreshRaces) : RaceRequestEvent()

/** Saves the user's status for an event: data is the event id, linkedType the status name. */
data class SaveRaceIntent(val data: Long, val linkedType: String) : RaceRequestEvent()

/** Sets the status of an event. */
data class UpdateRaceIntent(val request: UpdateStatus) : RaceRequestEvent()

/**
 * EventIdArgs(5) equals another EventIdArgs(5) but not EventArgs(5), because data-class equality
 * also needs the same class.
 */
data class EventIdArgs(val eventId: Long)

/**
 * Holds the summary request by reference, so copy() shares the same request object.
 */
data class PaymentArgs(val paymentSummaryRequest: PaymentSummaryRequest)

data class EventArgs(val eventId: Long)

data class StatusArgs(val eventId: Long)

data class AmountArgs(val eventId: Long)

/** The date a countdown runs to. */
data class EventIdHolder(val date: Date)

data class EventPollArgs(val userId: Long, val eventType: String)

/**
 * Carries the join request body together with the user and event ids the call needs.
 */
data class ResultArgs(val userId: Long, val eventId: Long, val joinEventRequest: JoinEventRequest)

/**
 * Two parts of one multipart upload: the photo as a ready part and the details as a request body.
 */
data class RegistrationArgs(val photoPart: MultipartBody.Part, val detail: RequestBody)
