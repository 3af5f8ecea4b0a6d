// Stand-in for ML Kit vision (com.google.mlkit.vision), which no registry we use serves:
// a label found for an image, with its confidence 0..1.
package com.google.mlkit.vision.label;

public class ImageLabel {
    private final String text;
    private final float confidence;
    private final int index;

    public ImageLabel(String text, float confidence, int index) {
        this.text = text;
        this.confidence = confidence;
        this.index = index;
    }

    public String getText() { return text; }

    public float getConfidence() { return confidence; }

    public int getIndex() { return index; }
}
