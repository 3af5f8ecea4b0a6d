// Stand-in for the QuadFlask colour picker (com.flask.colorpicker), which no registry we use serves:
// told of the colour chosen when the dialog's positive button is pressed.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int lastSelectedColor, Integer[] allColors);
}
