// Stand-in for ML Kit vision (com.google.mlkit.vision), which no registry we use serves:
// options of a text recognizer.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
}
