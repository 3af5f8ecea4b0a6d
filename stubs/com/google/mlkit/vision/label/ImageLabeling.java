// Stand-in for ML Kit vision (com.google.mlkit.vision), which no registry we use serves:
// gives image labelers.
package com.google.mlkit.vision.label;

public final class ImageLabeling {
    private ImageLabeling() {}

    public static ImageLabeler getClient(ImageLabelerOptionsBase options) { return new ImageLabeler(); }
}
