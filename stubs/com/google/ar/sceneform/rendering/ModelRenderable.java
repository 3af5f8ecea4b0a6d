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

    ModelRenderable(Uri source, Vector3 size, Vector3 center, Material material) {
        super(material);
        this.source = source;
        this.size = size;
        this.center = center;
    }

    public static Builder builder() { return new Builder(); }

    /** The model file; null for a shape. */
    public Uri getSource() { return source; }

    /** A shape's extent in metres; null for a model file. */
    public Vector3 getSize() { return size; }

    public Vector3 getCenter() { return center; }

    @Override
    public ModelRenderable makeCopy() { return new ModelRenderable(source, size, center, getMaterial()); }

    public static final class Builder {
        private Uri source;
        private Object registryId;

        public Builder setSource(Context context, Uri sourceUri) {
            this.source = sourceUri;
            return this;
        }

        public Builder setSource(Context context, int resource) {
            this.source = Uri.parse("android.resource://" + context.getPackageName() + "/" + resource);
            return this;
        }

        public Builder setRegistryId(Object registryId) {
            this.registryId = registryId;
            return this;
        }

        /** Fails when no source was set, as the real builder does. */
        public CompletableFuture<ModelRenderable> build() {
            CompletableFuture<ModelRenderable> result = new CompletableFuture<>();
            if (source == null) {
                result.completeExceptionally(new IllegalStateException("ModelRenderable's source must be set"));
            } else {
                result.complete(new ModelRenderable(source, null, null, new Material(new Color())));
            }
            return result;
        }
    }
}
