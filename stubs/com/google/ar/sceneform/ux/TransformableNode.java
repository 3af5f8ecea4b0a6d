// Stand-in for Sceneform UX (com.google.ar.sceneform.ux), which no registry we use serves:
// a node the user may move, scale and turn once selected.
package com.google.ar.sceneform.ux;

public class TransformableNode extends BaseTransformableNode {
    public TransformableNode(TransformationSystem transformationSystem) { super(transformationSystem); }
}
