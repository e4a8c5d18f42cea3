package com.app.calrelin.data.event

import android.graphics.Bitmap

/**
 * Every property has a default, so the class also gets a no-argument constructor, and absent
 * values become 0, an empty string, an empty list or null. Equality and hashCode cover every
 * property, including the Bitmap fields, which compare by reference. Because all properties are
 * var, changing one after the object is stored in a hash-based collection changes its hashCode.
 */
data class EventResponse (
    var eventId: Long = 0,
    var name: String = "",
    var startDate: String = "",
    var endDate: String = "",
    var badge: String? = null,
    var generalInfo: String? = null,
    var banner: String? = null,
    var registrationDeadlineDate: String? = null,
    var fee: Double = 0.00,
    var userId: Long? = null,
    var numberOfParticipants: Long? = null,
    var numberOfInterested: Long? = null,
    var registrationStartDate: String? = null,
    var proofSubmissionDeadlineDate: String? = null,
    var type: String? = null,
    var eventCategories: List<EventCategory> = listOf(),
    // The images are drawn on the device, never sent: Gson leaves them out.
    @Transient
    var bannerImage: Bitmap? = null,
    @Transient
    var badgeImage: Bitmap? = null,
    var entitlements: List<String> = listOf(),
    var bannerPath: String? = null,
    var badgePath: String? = null,
    var eventStatus: String? = null,
    var eventType: String? = null,
    var deliveryOption: String? = null,
    var location: String? = null,
    var province: String? = null,
    var city: String? = null,
    var pickupLocation: String? = null,
    var pickupLocations: List<String>? = null,
    var deliveryOptions: List<DeliveryOptionCode> = ArrayList(),
    var partnerCode: String? = null,
    var link: String? = null,
    var eventCode: String? = null,
    var selectPackage: String? = null,
    var eventField: List<RegistrationFieldResponse> = ArrayList(),
    var packageField: List<RegistrationFieldResponse> = ArrayList()
) {
    // Read by the badge detail screen: the viewer's stats in this event, the category registered
    // for and the event's year; absent from the event's own answer unless the server adds them.
    var eventStats: EventStatsResponse? = null
    var category: String? = null
    var year: String? = null
}
