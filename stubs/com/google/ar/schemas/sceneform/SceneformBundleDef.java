// Stand-in for Sceneform's model bundle schema (com.google.ar.schemas.sceneform), which no registry we use
// serves: a loaded model bundle; the app only passes it on.
package com.google.ar.schemas.sceneform;

public final class SceneformBundleDef {
}
