/*
 * Holds a user's event totals (totalDistance, totalDistanceAwaiting, totalRun, totalPace,
 * totalTime) with the category and user id, which Gson maps from JSON. It also holds a badge
 * bitmap, a showAddRuns flag and a statsType string that are not exposed to Gson. @Parcel lets
 * EventStatsResponse$$Parcelable copy the public fields into a Parcel and back.
 */
package com.calrelin.app.data.races;

import android.graphics.Bitmap;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class EventStatsResponse {

    /**
     * The totals are boxed Doubles, so a value absent from JSON stays null rather than 0.0, and
     * the getters can return null; unboxing one straight into a double would throw
     * NullPointerException.
     */
    @SerializedName("totalDistance")
    @Expose
    public Double totalDistance;

    @SerializedName("totalDistanceAwaiting")
    @Expose
    public Double totalDistanceAwaiting;

    @SerializedName("totalRun")
    @Expose
    public Double totalRun;

    @SerializedName("totalPace")
    @Expose
    public Double totalPace;

    @SerializedName("totalTime")
    @Expose
    public Double totalTime;

    @SerializedName("category")
    @Expose
    public String category;

    @SerializedName("userId")
    @Expose
    public Long userId;

    public Bitmap badgeImage;

    /**
     * A primitive, so it starts false and can never be null.
     */
    public boolean showAddRuns;

    public String statsType;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Double getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(Double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public Double getTotalDistanceAwaiting() {
        return totalDistanceAwaiting;
    }

    public void setTotalDistanceAwaiting(Double totalDistanceAwaiting) {
        this.totalDistanceAwaiting = totalDistanceAwaiting;
    }

    public Double getTotalRun() {
        return totalRun;
    }

    public void setTotalRun(Double totalRun) {
        this.totalRun = totalRun;
    }

    public Double getTotalPace() {
        return totalPace;
    }

    public void setTotalPace(Double totalPace) {
        this.totalPace = totalPace;
    }

    public Double getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(Double totalTime) {
        this.totalTime = totalTime;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Bitmap getBadgeImage() { return badgeImage; }

    public void setBadgeImage(Bitmap badgeImage) { this.badgeImage = badgeImage; }

    public boolean isShowAddRuns() {return showAddRuns;}

    public void setShowAddRuns(boolean showAddRuns) {this.showAddRuns = showAddRuns; }

    public String getStatsType() {
        return statsType;
    }

    public void setStatsType(String statsType) {
        this.statsType = statsType;
    }


}
