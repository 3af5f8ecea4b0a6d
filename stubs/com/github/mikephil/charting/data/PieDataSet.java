// Stand-in for MPAndroidChart's PieDataSet (com.github.mikephil.charting), which no registry we use serves:
// the slices of a pie with their label, colours and drawing options.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private float sliceSpace = 0f;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(0xFF8CEAFF);
    }

    public List<PieEntry> getEntries() { return entries; }

    public int getEntryCount() { return entries.size(); }

    public List<Integer> getColors() { return colors; }

    public void setColors(List<Integer> colors) { this.colors = colors; }

    /** The colour of slice {@code index}; the colours repeat when there are fewer colours than slices. */
    public int getColor(int index) { return colors.get(index % colors.size()); }

    public void setDrawValues(boolean enabled) { this.drawValues = enabled; }

    /** Space between slices in dp, 0 to 20. */
    public void setSliceSpace(float spaceDp) { this.sliceSpace = Math.max(0f, Math.min(20f, spaceDp)); }

    /** The sum of all slice values. */
    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry e : entries) sum += e.getValue();
        return sum;
    }
}
