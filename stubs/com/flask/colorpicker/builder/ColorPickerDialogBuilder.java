// Stand-in for the QuadFlask colour picker (com.flask.colorpicker), which no registry we use serves:
// builds an AlertDialog holding a ColorPickerView.
package com.flask.colorpicker.builder;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.flask.colorpicker.ColorPickerView;

/**
 * The library builder also offers a negative button, lightness and alpha sliders, a colour edit
 * field and a preview. This stub has none of these, so the dialog holds only the wheel.
 */
public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private final LinearLayout pickerContainer;
    private final ColorPickerView colorPickerView;
    private final Integer[] initialColor = new Integer[] {null, null, null, null, null};

    private ColorPickerDialogBuilder(Context context, int theme) {
        builder = new AlertDialog.Builder(context, theme);
        pickerContainer = new LinearLayout(context);
        pickerContainer.setOrientation(LinearLayout.VERTICAL);
        colorPickerView = new ColorPickerView(context);
        pickerContainer.addView(colorPickerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        builder.setView(pickerContainer);
    }

    public static ColorPickerDialogBuilder with(Context context, int theme) { return new ColorPickerDialogBuilder(context, theme); }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        this.initialColor[0] = initialColor;
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        colorPickerView.setWheelType(wheelType);
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        colorPickerView.setDensity(density);
        return this;
    }

    /** The positive button hands the chosen colour and all colours to the listener. */
    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, final ColorPickerClickListener onClickListener) {
        builder.setPositiveButton(text, (dialog, which) ->
                onClickListener.onClick(dialog, colorPickerView.getSelectedColor(), colorPickerView.getAllColors()));
        return this;
    }

    public AlertDialog build() {
        colorPickerView.setInitialColors(initialColor, 0);
        return builder.create();
    }
}
