/*
 * Scope annotation that ties providers marked with it to one instance per SubmitDetailsComponent.
 */
package com.calrelin.app.feature.submit.di;

import javax.inject.Scope;

@Scope
public @interface SubmitDetailsScope {}
