// Stand-in for Sceneform (com.google.ar.sceneform), which no registry we use serves:
// something a node can show: here the description of a shape or a model source, not drawn.
package com.google.ar.sceneform.rendering;

public abstract class Renderable {
    private Material material;

    Renderable(Material material) { this.material = material; }

    public Material getMaterial() { return material; }

    public void setMaterial(Material material) { this.material = material; }

    public abstract Renderable makeCopy();
}
