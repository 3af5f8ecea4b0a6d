// Stand-in for Sceneform (com.google.ar.sceneform), which no registry we use serves:
// a colour with float channels 0..1.
package com.google.ar.sceneform.rendering;

public class Color {
    public float r;
    public float g;
    public float b;
    public float a;

    public Color() { this(1f, 1f, 1f, 1f); }

    public Color(float r, float g, float b) { this(r, g, b, 1f); }

    public Color(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    /** From an Android ARGB int. */
    public Color(int argb) {
        this(((argb >> 16) & 0xFF) / 255f, ((argb >> 8) & 0xFF) / 255f, (argb & 0xFF) / 255f, ((argb >>> 24) & 0xFF) / 255f);
    }

    @Override
    public String toString() { return "[r=" + r + ", g=" + g + ", b=" + b + ", a=" + a + "]"; }
}
