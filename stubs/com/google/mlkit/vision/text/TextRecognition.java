// Stand-in for ML Kit vision (com.google.mlkit.vision), which no registry we use serves:
// gives text recognizers.
package com.google.mlkit.vision.text;

public final class TextRecognition {
    private TextRecognition() {}

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) { return new TextRecognizer(); }
}
