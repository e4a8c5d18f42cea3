/*
 * Describes one event: its ids, name, dates, fee, participant count, categories, entitlements,
 * status and image references, plus decoded banner and badge bitmaps. Gson maps the @Expose fields
 * from the JSON keys given by @SerializedName. @Parcel lets EventDto$$Parcelable copy the public
 * fields straight into a Parcel and back. The accessors only read and store fields; nothing is
 * validated or copied.
 */
package com.calrelin.app.data.races;

import android.graphics.Bitmap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class EventDto {

    /**
     * eventId, userId and numberOfParticipants are boxed Longs, so a missing JSON value stays
     * null, and the parceller writes a marker before each one to keep that null.
     */
    @SerializedName("eventId")
    @Expose
    public Long eventId;
    @SerializedName("name")
    @Expose
    public String name;
    /**
     * All dates are kept as the raw strings from JSON; nothing here parses or compares them.
     */
    @SerializedName("startDate")
    @Expose
    public String startDate;
    @SerializedName("endDate")
    @Expose
    public String endDate;
    @SerializedName("badge")
    @Expose
    public String badge;
    @SerializedName("generalInfo")
    @Expose
    public String generalInfo;
    @SerializedName("banner")
    @Expose
    public String banner;
    @SerializedName("registrationDeadlineDate")
    @Expose
    public String registrationDeadlineDate;
    /**
     * fee is a primitive double, so an absent value becomes 0.0 and cannot be told apart from a
     * real zero fee.
     */
    @SerializedName("fee")
    @Expose
    public double fee;
    @SerializedName("userId")
    @Expose
    public Long userId;
    @SerializedName("numberOfParticipants")
    @Expose
    public Long numberOfParticipants;
    @SerializedName("registrationStartDate")
    @Expose
    public String registrationStartDate;
    @SerializedName("proofSubmissionDeadlineDate")
    @Expose
    public String proofSubmissionDeadlineDate;
    @SerializedName("type")
    @Expose
    public String type;
    /**
     * A null list and an empty list stay distinct through parcelling, since the size is written as
     * -1 or 0.
     */
    @SerializedName("eventCategories")
    @Expose
    public List<EventCategory> eventCategories;
    @SerializedName("eventStatus")
    @Expose
    public String eventStatus;
    @Expose
    public List<String> entitlements;
    @SerializedName("eventType")
    @Expose
    public String eventType;

    public Bitmap bannerImage;

    public Bitmap badgeImage;

    @SerializedName("bannerPath")
    @Expose
    public String bannerPath;

    /**
     * bannerPath and badgePath are exposed strings kept apart from banner and badge; nothing here
     * links any of them to the bitmaps.
     */
    @SerializedName("badgePath")
    @Expose
    public String badgePath;

    public Long getEventId() {
        return eventId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getGeneralInfo() {
        return generalInfo;
    }

    public void setGeneralInfo(String generalInfo) {
        this.generalInfo = generalInfo;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getRegistrationDeadlineDate() {
        return registrationDeadlineDate;
    }

    public void setRegistrationDeadlineDate(String registrationDeadlineDate) {
        this.registrationDeadlineDate = registrationDeadlineDate;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getNumberOfParticipants() {
        return numberOfParticipants;
    }

    public void setNumberOfParticipants(Long numberOfParticipants) {
        this.numberOfParticipants = numberOfParticipants;
    }

    public String getRegistrationStartDate() {
        return registrationStartDate;
    }

    public void setRegistrationStartDate(String registrationStartDate) {
        this.registrationStartDate = registrationStartDate;
    }

    public String getProofSubmissionDeadlineDate() {
        return proofSubmissionDeadlineDate;
    }

    public void setProofSubmissionDeadlineDate(String proofSubmissionDeadlineDate) {
        this.proofSubmissionDeadlineDate = proofSubmissionDeadlineDate;
    }

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this event.
     */
    public List<EventCategory> getEventCategories() { return eventCategories; }

    /**
     * Stores the given list reference as is, so later changes the caller makes to that list also
     * show up here.
     */
    public void setEventCategories(List<EventCategory> eventCategories) { this.eventCategories = eventCategories; }

    public Bitmap getBannerImage() { return bannerImage; }

    public void setBannerImage(Bitmap bannerImage) { this.bannerImage = bannerImage; }

    public Bitmap getBadgeImage() { return badgeImage; }

    public void setBadgeImage(Bitmap badgeImage) { this.badgeImage = badgeImage; }

    public String getBannerPath() { return bannerPath; }

    public void setBannerPath(String bannerPath) { this.bannerPath = bannerPath; }

    public String getBadgePath() { return badgePath; }

    public void setBadgePath(String badgePath) { this.badgePath = badgePath; }

    public String getEventStatus() { return eventStatus; }

    public void setEventStatus(String eventStatus) { this.eventStatus = eventStatus; }

    /**
     * Like getEventCategories, this hands out the live list, which may be null.
     */
    public List<String> getEntitlements() { return entitlements; }

    public void setEntitlements(List<String> entitlements) { this.entitlements = entitlements; }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }
}
