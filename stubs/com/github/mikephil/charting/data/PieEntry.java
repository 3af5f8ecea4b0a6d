// Stand-in for MPAndroidChart's PieEntry (com.github.mikephil.charting), which no registry we use serves:
// one slice value of a pie.
package com.github.mikephil.charting.data;

public class PieEntry {
    private final float value;

    public PieEntry(float value) { this.value = value; }

    public float getValue() { return value; }
}
