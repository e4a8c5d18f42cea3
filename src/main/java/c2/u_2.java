package c2;

/**
 * The crop screen's settings the share screens set for a gallery photo: C the crop window's
 * padding, D a fixed ratio, E and F the ratio.
 */
public final class u_2 {
    public float C = 0.1f;
    public boolean D;
    public int E = 1;
    public int F = 1;
}
