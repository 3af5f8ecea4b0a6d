// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting), which no registry we use serves:
// the chart's description label, kept only as an on/off switch and a text.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;
    private String text = "Description Label";

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }
}
