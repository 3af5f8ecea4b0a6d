// Stand-in for Sceneform UX (com.google.ar.sceneform.ux), which no registry we use serves:
// the ready-to-use AR fragment.
package com.google.ar.sceneform.ux;

public class ArFragment extends BaseArFragment {
    public ArFragment() {}
}
