/*
 * Marker interface for the follow activity's view; FollowModule binds the activity to it.
 */
package com.calrelin.app.feature.follow.mvp;

public interface FollowView {}
