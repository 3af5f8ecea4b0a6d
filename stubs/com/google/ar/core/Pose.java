// Stand-in for ARCore (com.google.ar.core), which no registry we use serves:
// a position in the world, in metres (rotation is not kept: nothing here turns a pose).
package com.google.ar.core;

public class Pose {
    public static final Pose IDENTITY = new Pose(new float[] {0f, 0f, 0f}, new float[] {0f, 0f, 0f, 1f});

    private final float[] translation;
    private final float[] rotation;

    public Pose(float[] translation, float[] rotation) {
        this.translation = translation.clone();
        this.rotation = rotation.clone();
    }

    public static Pose makeTranslation(float tx, float ty, float tz) {
        return new Pose(new float[] {tx, ty, tz}, new float[] {0f, 0f, 0f, 1f});
    }

    public float tx() { return translation[0]; }

    public float ty() { return translation[1]; }

    public float tz() { return translation[2]; }

    public float qx() { return rotation[0]; }

    public float qy() { return rotation[1]; }

    public float qz() { return rotation[2]; }

    public float qw() { return rotation[3]; }
}
