// Stand-in for Sceneform (com.google.ar.sceneform), which no registry we use serves:
// something nodes can be attached to (the scene or another node).
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class NodeParent {
    private final List<Node> children = new ArrayList<>();

    public final List<Node> getChildren() { return Collections.unmodifiableList(children); }

    final void attach(Node child) { children.add(child); }

    final void detach(Node child) { children.remove(child); }
}
