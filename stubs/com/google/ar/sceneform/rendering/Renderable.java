// Stand-in for Sceneform (com.google.ar.sceneform), which no registry we use serves:
// something a node can show: here only a description of a shape or a model source, not drawn.
package com.google.ar.sceneform.rendering;

public abstract class Renderable {
    Renderable() {}
}
