// Stand-in for ML Kit vision (com.google.mlkit.vision), which no registry we use serves:
// a label found for an image.
package com.google.mlkit.vision.label;

public class ImageLabel {
    private final String text;

    public ImageLabel(String text) { this.text = text; }

    public String getText() { return text; }
}
