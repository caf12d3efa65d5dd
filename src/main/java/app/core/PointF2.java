/*
 * Mutable pair of float coordinates plus integer width and height.
 */
package app.core;

public final class PointF2 {
    public float x;
    public float y;
    public int width;
    public int height;
}
