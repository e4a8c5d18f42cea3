/*
 * Holds a fixed table of twelve integer constants in ascending order, in an abstract class with no
 * other members.
 */
package app.styles;

@SuppressWarnings("unused")
public abstract class StyleAttrs {

    public static final int[] attrs = new int[] {
        0x010100c4,
        0x010100eb,
        0x010100f1,
        0x7f0401f7,
        0x7f0401f8,
        0x7f0401f9,
        0x7f0401fa,
        0x7f0401fb,
        0x7f040295,
        0x7f0403ca,
        0x7f040406,
        0x7f040415
    };

}
