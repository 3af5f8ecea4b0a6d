// Stand-in for Sceneform (com.google.ar.sceneform), which no registry we use serves:
// makes materials; they are ready at once (no engine to load them on).
package com.google.ar.sceneform.rendering;

import android.content.Context;

import java.util.concurrent.CompletableFuture;

public final class MaterialFactory {
    private MaterialFactory() {}

    public static CompletableFuture<Material> makeOpaqueWithColor(Context context, Color color) {
        return CompletableFuture.completedFuture(new Material(color));
    }
}
