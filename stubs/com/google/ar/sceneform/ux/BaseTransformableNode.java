// Stand-in for Sceneform UX (com.google.ar.sceneform.ux), which no registry we use serves:
// a node that can be selected in a TransformationSystem.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

public abstract class BaseTransformableNode extends Node {
    private final TransformationSystem transformationSystem;

    public BaseTransformableNode(TransformationSystem transformationSystem) {
        this.transformationSystem = transformationSystem;
    }

    public TransformationSystem getTransformationSystem() { return transformationSystem; }

    public boolean select() { return transformationSystem.selectNode(this); }
}
