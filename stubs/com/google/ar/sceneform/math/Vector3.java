// Stand-in for Sceneform (com.google.ar.sceneform), which no registry we use serves:
// a 3D vector in metres with the arithmetic the app uses.
package com.google.ar.sceneform.math;

public class Vector3 {
    public float x;
    public float y;
    public float z;

    public Vector3() {}

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3(Vector3 v) { this(v.x, v.y, v.z); }

    public static Vector3 zero() { return new Vector3(); }

    public static Vector3 up() { return new Vector3(0f, 1f, 0f); }

    public static Vector3 add(Vector3 a, Vector3 b) { return new Vector3(a.x + b.x, a.y + b.y, a.z + b.z); }

    public static Vector3 subtract(Vector3 a, Vector3 b) { return new Vector3(a.x - b.x, a.y - b.y, a.z - b.z); }

    public static Vector3 cross(Vector3 a, Vector3 b) {
        return new Vector3(a.y * b.z - a.z * b.y, a.z * b.x - a.x * b.z, a.x * b.y - a.y * b.x);
    }

    public static float dot(Vector3 a, Vector3 b) { return a.x * b.x + a.y * b.y + a.z * b.z; }

    public float length() { return (float) Math.sqrt(x * x + y * y + z * z); }

    public Vector3 scaled(float factor) { return new Vector3(x * factor, y * factor, z * factor); }

    /** This vector at length 1 (the zero vector stays zero). */
    public Vector3 normalized() {
        float len = length();
        return len == 0f ? new Vector3() : scaled(1f / len);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Vector3 && ((Vector3) o).x == x && ((Vector3) o).y == y && ((Vector3) o).z == z;
    }

    @Override
    public int hashCode() { return Float.floatToIntBits(x) * 31 * 31 + Float.floatToIntBits(y) * 31 + Float.floatToIntBits(z); }

    @Override
    public String toString() { return "[x=" + x + ", y=" + y + ", z=" + z + "]"; }
}
