// Stand-in for ML Kit vision (com.google.mlkit.vision), which no registry we use serves:
// an image labeler. There is no labelling model here: every image gives no labels.
package com.google.mlkit.vision.label;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.Collections;
import java.util.List;

public class ImageLabeler {
    ImageLabeler() {}

    public Task<List<ImageLabel>> process(InputImage image) {
        return Tasks.forResult(Collections.emptyList());
    }

    public void close() {}
}
