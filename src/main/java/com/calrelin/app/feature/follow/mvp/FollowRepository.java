/*
 * Holds the CalreLinService, Token and UserProfile that FollowModule passes in for the follow
 * activity; it has no methods, and its fields are package-private, so they are reachable only
 * within this package.
 */
package com.calrelin.app.feature.follow.mvp;

import com.calrelin.app.data.authentication.Token;
import com.calrelin.app.data.profile.UserProfile;
import com.calrelin.app.network.CalreLinService;

public class FollowRepository {
    CalreLinService service;
    Token token;
    UserProfile userProfile;
    public FollowRepository(CalreLinService service, Token token, UserProfile userProfile) {
        this.service = service;
        this.token = token;
        this.userProfile = userProfile;
    }
}
