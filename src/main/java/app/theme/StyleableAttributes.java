/*
 * Holds five int arrays that the static initializer fills once and exposes as public static
 * fields, so every reader shares the same array instances and the same order of entries.
 */
package app.theme;

public abstract class StyleableAttributes
{
    public static final int[] ATTRS_A;
    public static final int[] ATTRS_B;
    public static final int[] ATTRS_C;
    public static final int[] ATTRS_D;
    public static final int[] ATTRS_E;
    
    static {
        ATTRS_A = new int[] { 16842960, 2130968986, 2130969039, 2130969050, 2130969233, 2130969507, 2130969508, 2130969509, 2130969510, 2130969511, 2130969545 };
        ATTRS_B = new int[] { 16842755, 16843245, 2130968636, 2130969465 };
        ATTRS_C = new int[] { 16844014, 2130968578, 2130969396, 2130969837 };
        ATTRS_D = new int[] { 2130969623 };
        ATTRS_E = new int[] { 16842753, 16842960, 2130969551 };
    }
}
