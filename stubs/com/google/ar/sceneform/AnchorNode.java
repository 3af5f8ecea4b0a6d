// Stand-in for Sceneform (com.google.ar.sceneform), which no registry we use serves:
// a node placed at an anchor's pose.
package com.google.ar.sceneform;

import com.google.ar.core.Anchor;
import com.google.ar.core.Pose;
import com.google.ar.sceneform.math.Vector3;

public class AnchorNode extends Node {
    public AnchorNode(Anchor anchor) {
        Pose pose = anchor.getPose();
        setWorldPosition(new Vector3(pose.tx(), pose.ty(), pose.tz()));
    }
}
