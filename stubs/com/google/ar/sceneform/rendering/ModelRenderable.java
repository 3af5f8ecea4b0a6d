// Stand-in for Sceneform (com.google.ar.sceneform), which no registry we use serves:
// a 3D model: a shape made by ShapeFactory, or a model file named by its source (not loaded: no engine).
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.net.Uri;

import com.google.ar.sceneform.math.Vector3;

import java.util.concurrent.CompletableFuture;

public class ModelRenderable extends Renderable {
    private final Uri source;
    private final Vector3 size;
    private final Vector3 center;
    private final Material material;

    ModelRenderable(Uri source, Vector3 size, Vector3 center, Material material) {
        this.source = source;
        this.size = size;
        this.center = center;
        this.material = material;
    }

    public static Builder builder() { return new Builder(); }

    @Override
    public String toString() {
        return source != null ? "ModelRenderable[" + source + "]" : "ModelRenderable[box " + size + " at " + center + ", " + material + "]";
    }

    public static final class Builder {
        private Uri source;

        public Builder setSource(Context context, Uri sourceUri) {
            this.source = sourceUri;
            return this;
        }

        /** Fails when no source was set, as the real builder does. */
        public CompletableFuture<ModelRenderable> build() {
            CompletableFuture<ModelRenderable> result = new CompletableFuture<>();
            if (source == null) {
                result.completeExceptionally(new IllegalStateException("ModelRenderable's source must be set"));
            } else {
                result.complete(new ModelRenderable(source, null, null, null));
            }
            return result;
        }
    }
}
