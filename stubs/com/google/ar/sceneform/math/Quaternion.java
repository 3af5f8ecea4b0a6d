// Stand-in for Sceneform (com.google.ar.sceneform), which no registry we use serves:
// a rotation as a unit quaternion (x, y, z, w).
package com.google.ar.sceneform.math;

public class Quaternion {
    public float x;
    public float y;
    public float z;
    public float w = 1f;

    public Quaternion() {}

    public Quaternion(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    @Override
    public String toString() { return "[x=" + x + ", y=" + y + ", z=" + z + ", w=" + w + "]"; }
}
