/*
 * Declares an empty marker interface with no methods.
 */
package app.race.ui;

public interface Marker {}
