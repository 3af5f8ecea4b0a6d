// Stand-in for Sceneform's model bundle schema (com.google.ar.schemas.sceneform), which no registry we use
// serves: a loaded model bundle over the buffer it was read from; the app passes it on and releases it.
package com.google.ar.schemas.sceneform;

import java.nio.ByteBuffer;

public final class SceneformBundleDef {
    private ByteBuffer bb;
    private int bb_pos;

    /** Drops the buffer this bundle reads from. */
    public void __reset() {
        bb = null;
        bb_pos = 0;
    }
}
