/*
 * Holds one badge image string, which its Parcel wrapper reads and writes directly through the
 * package-private field.
 */
package com.calrelin.app.data.races;

import org.parceler.Parcel;

@Parcel
public class ParticipationDetail {
    String badgeImage;

    public String getBadgeImage() {
        return badgeImage;
    }

    public void setBadgeImage(String badgeImage) {
        this.badgeImage = badgeImage;
    }
}
