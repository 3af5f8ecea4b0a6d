// Stand-in for ML Kit vision (com.google.mlkit.vision), which no registry we use serves:
// an image to analyse.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {
    private final Bitmap bitmap;
    private final int rotationDegrees;

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        if (rotationDegrees % 90 != 0) throw new IllegalArgumentException("Rotation must be 0, 90, 180 or 270");
        return new InputImage(bitmap, rotationDegrees);
    }

    @Override
    public String toString() { return "InputImage[" + bitmap.getWidth() + "x" + bitmap.getHeight() + ", " + rotationDegrees + "°]"; }
}
