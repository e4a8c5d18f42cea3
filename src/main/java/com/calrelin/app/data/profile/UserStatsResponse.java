/*
 * Holds a user's run totals plus display data such as a badge bitmap and a photo path. Gson maps
 * the @Expose fields, and the @Parcel annotation lets UserStatsResponse$$Parcelable copy every
 * field into a Parcel.
 */
package com.calrelin.app.data.profile;

import android.graphics.Bitmap;

import com.google.gson.annotations.Expose;

import org.parceler.Parcel;

@Parcel
public class UserStatsResponse {

    /**
     * These package-private fields are read and assigned directly by UserStatsResponse$$Parcelable
     * in the same package, so renaming one means updating that class too.
     */
    @Expose
    long userId;

    @Expose
    double totalDistance;

    @Expose
    double totalRun;

    @Expose
    double totalPace;

    @Expose
    double totalTime;

    String statsType;

    public Bitmap badgeImage;

    public String photoPath;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public double getTotalRun() {
        return totalRun;
    }

    public void setTotalRun(double totalRun) {
        this.totalRun = totalRun;
    }

    public double getTotalPace() {
        return totalPace;
    }

    public void setTotalPace(double totalPace) {
        this.totalPace = totalPace;
    }

    public double getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(double totalTime) {
        this.totalTime = totalTime;
    }

    public String getStatsType() { return statsType; }

    public void setStatsType(String statsType) { this.statsType = statsType; }

    public Bitmap getBadgeImage() { return badgeImage; }

    public void setBadgeImage(Bitmap badgeImage) { this.badgeImage = badgeImage; }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
