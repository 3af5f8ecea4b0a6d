// Stand-in for ML Kit vision (com.google.mlkit.vision), which no registry we use serves:
// options of an image labeler.
package com.google.mlkit.vision.label;

public abstract class ImageLabelerOptionsBase {
}
