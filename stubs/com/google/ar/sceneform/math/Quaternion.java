// Stand-in for Sceneform (com.google.ar.sceneform), which no registry we use serves:
// a rotation as a unit quaternion.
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

    public static Quaternion identity() { return new Quaternion(); }

    /** The rotation that turns the -Z axis to {@code forward}, with +Y turned towards {@code up}. */
    public static Quaternion lookRotation(Vector3 forward, Vector3 up) {
        Vector3 back = forward.normalized().scaled(-1f);
        Vector3 right = Vector3.cross(up, back).normalized();
        Vector3 newUp = Vector3.cross(back, right);
        // rotation matrix columns: right, newUp, back
        float m00 = right.x, m01 = newUp.x, m02 = back.x;
        float m10 = right.y, m11 = newUp.y, m12 = back.y;
        float m20 = right.z, m21 = newUp.z, m22 = back.z;
        float trace = m00 + m11 + m22;
        Quaternion q = new Quaternion();
        if (trace > 0f) {
            float s = (float) Math.sqrt(trace + 1f) * 2f;
            q.w = 0.25f * s;
            q.x = (m21 - m12) / s;
            q.y = (m02 - m20) / s;
            q.z = (m10 - m01) / s;
        } else if (m00 > m11 && m00 > m22) {
            float s = (float) Math.sqrt(1f + m00 - m11 - m22) * 2f;
            q.w = (m21 - m12) / s;
            q.x = 0.25f * s;
            q.y = (m01 + m10) / s;
            q.z = (m02 + m20) / s;
        } else if (m11 > m22) {
            float s = (float) Math.sqrt(1f + m11 - m00 - m22) * 2f;
            q.w = (m02 - m20) / s;
            q.x = (m01 + m10) / s;
            q.y = 0.25f * s;
            q.z = (m12 + m21) / s;
        } else {
            float s = (float) Math.sqrt(1f + m22 - m00 - m11) * 2f;
            q.w = (m10 - m01) / s;
            q.x = (m02 + m20) / s;
            q.y = (m12 + m21) / s;
            q.z = 0.25f * s;
        }
        return q;
    }

    @Override
    public String toString() { return "[x=" + x + ", y=" + y + ", z=" + z + ", w=" + w + "]"; }
}
