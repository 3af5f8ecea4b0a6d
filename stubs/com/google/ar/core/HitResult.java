// Stand-in for ARCore (com.google.ar.core), which no registry we use serves:
// where a tap's ray met a plane.
package com.google.ar.core;

public class HitResult {
    private final Pose hitPose;
    private final float distance;

    public HitResult(Pose hitPose, float distance) {
        this.hitPose = hitPose;
        this.distance = distance;
    }

    public Pose getHitPose() { return hitPose; }

    /** Distance from the camera to the hit, in metres. */
    public float getDistance() { return distance; }

    public Anchor createAnchor() { return new Anchor(hitPose); }
}
