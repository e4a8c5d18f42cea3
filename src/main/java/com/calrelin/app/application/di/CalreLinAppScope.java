/*
 * Scope annotation, and each binding marked with it gets one instance per component.
 */
package com.calrelin.app.application.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(value = RetentionPolicy.CLASS)
public @interface CalreLinAppScope {
}
