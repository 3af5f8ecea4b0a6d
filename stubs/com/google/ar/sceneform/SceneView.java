// Stand-in for Sceneform (com.google.ar.sceneform), which no registry we use serves:
// the view a scene is shown in (no rendering engine: it draws nothing).
package com.google.ar.sceneform;

import android.content.Context;
import android.view.SurfaceView;

public class SceneView extends SurfaceView {
    private final Scene scene = new Scene();

    public SceneView(Context context) { super(context); }

    public Scene getScene() { return scene; }
}
