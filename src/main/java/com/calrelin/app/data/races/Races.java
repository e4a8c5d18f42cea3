/*
 * Holds one race event for display: its dates, place, fee, title, image paths, decoded Bitmaps, a
 * course list and a nested JoinedRunner. The @Parcel annotation has a wrapper in this package that
 * copies every field through a Parcel, Bitmaps included. Most fields are public. course is
 * package-private but is still reachable by that wrapper.
 */
package com.calrelin.app.data.races;

import android.graphics.Bitmap;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Races {

    public long eventId;
    public String medalImagePath;
    public String bannerImagePath;

    public String startDate;
    public String endDate;


    public String category;

    public String title;
    public String currentTime;
    public double fee;
    public String where;

    public JoinedRunner joinedRunner;
    /**
     * An int that is carried through the Parcel as is. Nothing shown here resolves it.
     */
    public int imageResourse;

    /**
     * null and an empty list both survive parceling as themselves.
     */
    public List<String> runningCourse;
    /**
     * Unlike the other fields, this one is package-private, so code outside the package must use
     * getCourse and setCourse.
     */
    double course;

    /**
     * Both Bitmaps are written into the Parcel in full, so large images make any parcel that
     * carries a Races object larger.
     */
    public Bitmap bannerImage;
    public Bitmap badgeImage;


    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public String getBannerImagePath() {
        return bannerImagePath;
    }

    public void setBannerImagePath(String bannerImagePath) {
        this.bannerImagePath = bannerImagePath;
    }

    public String getMedalImagePath() {
        return medalImagePath;
    }

    public void setMedalImagePath(String medalImagePath) {
        this.medalImagePath = medalImagePath;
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

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public String getWhere() {
        return where;
    }

    public void setWhere(String where) {
        this.where = where;
    }

    public JoinedRunner getJoinedRunner() {
        return joinedRunner;
    }

    public void setJoinedRunner(JoinedRunner joinedRunner) {
        this.joinedRunner = joinedRunner;
    }

    public int getImageResourse() {
        return imageResourse;
    }

    public void setImageResourse(int imageResourse) {
        this.imageResourse = imageResourse;
    }

    /**
     * Returns the stored list reference itself, so callers that change it change this object's
     * list.
     */
    public List<String> getRunningCourse() {
        return runningCourse;
    }

    /**
     * Stores the caller's list by reference without copying it.
     */
    public void setRunningCourse(List<String> runningCourse) {
        this.runningCourse = runningCourse;
    }

    public double getCourse() {
        return course;
    }

    public void setCourse(double course) {
        this.course = course;
    }

    public Bitmap getBannerImage() {
        return bannerImage;
    }

    public void setBannerImage(Bitmap bannerImage) {
        this.bannerImage = bannerImage;
    }

    public Bitmap getBadgeImage() {
        return badgeImage;
    }

    public void setBadgeImage(Bitmap badgeImage) {
        this.badgeImage = badgeImage;
    }
}
