// Stand-in for ML Kit vision (com.google.mlkit.vision), which no registry we use serves:
// the text found in an image, as blocks.
package com.google.mlkit.vision.text;

import java.util.ArrayList;
import java.util.List;

public class Text {
    private final List<TextBlock> textBlocks;

    public Text(List<TextBlock> textBlocks) { this.textBlocks = new ArrayList<>(textBlocks); }

    public List<TextBlock> getTextBlocks() { return textBlocks; }

    public static class TextBlock {
        private final String text;

        public TextBlock(String text) { this.text = text; }

        public String getText() { return text; }
    }
}
