/*
 * Wraps a scene bundle as a raw Function whose apply passes it to ReleaseHelper.release and
 * returns that same bundle.
 */
package app.release;

import com.google.ar.schemas.sceneform.SceneformBundleDef;

import java.util.function.Function;

public final class BundleReleaser implements Function {
    public final SceneformBundleDef bundle;

    public BundleReleaser(SceneformBundleDef sceneformBundleDef) {
        this.bundle = sceneformBundleDef;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        SceneformBundleDef sceneformBundleDef = this.bundle;
        // Only null or a Void gets through this cast; any other argument throws
        // ClassCastException.
        ReleaseHelper.release(sceneformBundleDef, (Void) obj);
        return sceneformBundleDef;
    }
}
