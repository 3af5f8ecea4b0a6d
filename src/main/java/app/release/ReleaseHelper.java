package app.release;

import com.google.ar.schemas.sceneform.SceneformBundleDef;

/** Frees a loaded model bundle once the step that read it is done (BundleReleaser). */
final class ReleaseHelper {

    private ReleaseHelper() {
    }

    /**
     * Drops the buffer the bundle holds, so it can be collected; done is the (empty) result of the
     * step before.
     */
    static void release(SceneformBundleDef bundle, Void done) {
        bundle.__reset();
    }
}
