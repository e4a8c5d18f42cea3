/*
 * Scope annotation tying race details bindings to one component's lifetime.
 */
package com.calrelin.app.feature.races.di;

import javax.inject.Scope;

@Scope
public @interface RaceDetailsScope {

}
