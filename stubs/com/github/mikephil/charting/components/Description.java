// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting), which no registry we use serves:
// the chart's description label, kept only as an on/off switch.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
