/*
 * Scope annotation binding race registration objects to one component's lifetime.
 */
package com.calrelin.app.feature.races.di;

import javax.inject.Scope;

@Scope
public @interface RaceRegistrationScope {

}
