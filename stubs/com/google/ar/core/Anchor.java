// Stand-in for ARCore (com.google.ar.core), which no registry we use serves:
// a fixed pose in the world that nodes can hang from.
package com.google.ar.core;

public class Anchor {
    private final Pose pose;

    Anchor(Pose pose) { this.pose = pose; }

    public Pose getPose() { return pose; }
}
