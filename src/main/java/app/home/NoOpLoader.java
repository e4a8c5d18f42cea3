/*
 * HomeSignal singleton with no members; instance and INSTANCE refer to one object.
 */
package app.home;

public final class NoOpLoader implements HomeSignal {
    public static final NoOpLoader instance = new NoOpLoader();
    public static final NoOpLoader INSTANCE = instance;
}
