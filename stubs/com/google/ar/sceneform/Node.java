// Stand-in for Sceneform (com.google.ar.sceneform), which no registry we use serves:
// a thing in the scene: a renderable shown at a world position and rotation, below a parent.
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

public class Node extends NodeParent {
    private NodeParent parent;
    private Renderable renderable;
    private Vector3 localPosition = new Vector3();
    private Quaternion worldRotation = new Quaternion();

    public void setParent(NodeParent newParent) {
        if (parent == newParent) return;
        if (parent != null) parent.detach(this);
        parent = newParent;
        if (newParent != null) newParent.attach(this);
    }

    /** The parent node; null when the node hangs directly from the scene or from nothing. */
    public final Node getParent() { return parent instanceof Node ? (Node) parent : null; }

    public Renderable getRenderable() { return renderable; }

    public void setRenderable(Renderable renderable) { this.renderable = renderable; }

    /** The position in the world: the parent's world position plus the local offset (rotation is not applied). */
    public Vector3 getWorldPosition() {
        Node p = getParent();
        return p == null ? new Vector3(localPosition) : Vector3.add(p.getWorldPosition(), localPosition);
    }

    public void setWorldPosition(Vector3 position) {
        Node p = getParent();
        localPosition = p == null ? new Vector3(position) : Vector3.subtract(position, p.getWorldPosition());
    }

    public Quaternion getWorldRotation() { return worldRotation; }

    public void setWorldRotation(Quaternion rotation) { worldRotation = rotation; }
}
