// Stand-in for ARCore (com.google.ar.core), which no registry we use serves:
// a fixed pose in the world that nodes can hang from.
package com.google.ar.core;

public class Anchor {
    private final Pose pose;
    private boolean detached;

    Anchor(Pose pose) { this.pose = pose; }

    public Pose getPose() { return pose; }

    public void detach() { detached = true; }

    public boolean isDetached() { return detached; }
}
