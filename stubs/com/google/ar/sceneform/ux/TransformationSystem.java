// Stand-in for Sceneform UX (com.google.ar.sceneform.ux), which no registry we use serves:
// keeps which transformable node is selected for gestures (no gesture recognisers here).
package com.google.ar.sceneform.ux;

public class TransformationSystem {
    private BaseTransformableNode selectedNode;

    public BaseTransformableNode getSelectedNode() { return selectedNode; }

    /** Selects the node; a node that belongs to another system cannot be selected. */
    public boolean selectNode(BaseTransformableNode node) {
        if (node != null && node.getTransformationSystem() != this) return false;
        selectedNode = node;
        return true;
    }
}
