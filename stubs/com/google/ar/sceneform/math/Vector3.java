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

    public static Vector3 add(Vector3 a, Vector3 b) { return new Vector3(a.x + b.x, a.y + b.y, a.z + b.z); }

    public static Vector3 subtract(Vector3 a, Vector3 b) { return new Vector3(a.x - b.x, a.y - b.y, a.z - b.z); }

    public float length() { return (float) Math.sqrt(x * x + y * y + z * z); }

    public Vector3 scaled(float factor) { return new Vector3(x * factor, y * factor, z * factor); }

    @Override
    public String toString() { return "[x=" + x + ", y=" + y + ", z=" + z + "]"; }
}
