/*
 * Holds one total-distance value as text, which Gson fills from JSON and callers read or replace
 * through the getter and setter.
 */
package com.calrelin.app.data.feed;

import com.google.gson.annotations.Expose;

public class ActivityDistanceDto {

    @Expose
    String totalDistance;

    public String getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
    }
}
