// Stand-in for ML Kit vision (com.google.mlkit.vision), which no registry we use serves:
// a text recognizer. There is no recognition model here: every image gives an empty Text.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.Collections;

public class TextRecognizer {
    TextRecognizer() {}

    public Task<Text> process(InputImage image) {
        return Tasks.forResult(new Text(Collections.emptyList()));
    }

    public void close() {}
}
