// Stand-in for Sceneform (com.google.ar.sceneform), which no registry we use serves:
// the root that the nodes of one ArSceneView hang from.
package com.google.ar.sceneform;

public class Scene extends NodeParent {
    private final SceneView view;

    public Scene(SceneView view) { this.view = view; }

    public SceneView getView() { return view; }
}
