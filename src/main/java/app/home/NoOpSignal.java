/*
 * HomeSignal singleton with no members; instance and INSTANCE refer to one object.
 */
package app.home;

public final class NoOpSignal implements HomeSignal {
    public static final NoOpSignal instance = new NoOpSignal();
    public static final NoOpSignal INSTANCE = instance;
}
