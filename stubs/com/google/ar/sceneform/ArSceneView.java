// Stand-in for Sceneform (com.google.ar.sceneform), which no registry we use serves:
// the camera view of an AR session (no camera or ARCore session here).
package com.google.ar.sceneform;

import android.content.Context;

public class ArSceneView extends SceneView {
    public ArSceneView(Context context) { super(context); }
}
