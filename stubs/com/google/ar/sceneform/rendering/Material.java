// Stand-in for Sceneform (com.google.ar.sceneform), which no registry we use serves:
// how a renderable's surface looks (nothing to keep without an engine).
package com.google.ar.sceneform.rendering;

public class Material {
    Material() {}
}
