/*
 * Carries one integer badge count, bound by Gson to the JSON key badgeCount and read or set
 * through its accessors.
 */
package com.calrelin.app.data.races;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BadgeCountDto {

    @SerializedName("badgeCount")
    @Expose
    public int badgeCount;

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

}
