package com.calrelin.app.feature.profile.di;

import javax.inject.Scope;

/**
 * Scope annotation for profile update components and modules
 */
@Scope
public @interface ProfileUpdateScope {
}
