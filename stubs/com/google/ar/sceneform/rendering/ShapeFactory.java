// Stand-in for Sceneform (com.google.ar.sceneform), which no registry we use serves:
// makes simple shapes as renderables.
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.math.Vector3;

public final class ShapeFactory {
    private ShapeFactory() {}

    /** A box of the given size (metres) centred on {@code center}. */
    public static ModelRenderable makeCube(Vector3 size, Vector3 center, Material material) {
        return new ModelRenderable(null, new Vector3(size), new Vector3(center), material);
    }
}
