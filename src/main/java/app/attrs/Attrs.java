/*
 * Holds a fixed table of thirteen integer constants in ascending order, inside an abstract holder
 * class.
 */
package app.attrs;

@SuppressWarnings("unused")
public abstract class Attrs {

    public static final int[] attrs = new int[] {
        0x0101013f, 0x01010140, 0x7f040092, 0x7f040093, 0x7f040094,
        0x7f040096, 0x7f040097, 0x7f040098, 0x7f040139, 0x7f04013a,
        0x7f04013c, 0x7f04013d, 0x7f04013f
    };

}
