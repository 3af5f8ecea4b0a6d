// Stand-in for Sceneform (com.google.ar.sceneform), which no registry we use serves:
// the root that the nodes of one scene view hang from.
package com.google.ar.sceneform;

public class Scene extends NodeParent {
    Scene() {}
}
