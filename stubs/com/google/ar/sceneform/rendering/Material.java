// Stand-in for Sceneform (com.google.ar.sceneform), which no registry we use serves:
// how a renderable's surface looks; here only its base colour.
package com.google.ar.sceneform.rendering;

public class Material {
    private Color color;

    Material(Color color) { this.color = color; }

    public Color getColor() { return color; }

    public Material makeCopy() { return new Material(color); }
}
