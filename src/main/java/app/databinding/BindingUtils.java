package app.databinding;

import android.graphics.drawable.Drawable;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The data-binding adapters the bindings call: text and text watchers, checked state and spinner
 * selection in both directions, and the compound drawables of a text view.
 */
public final class BindingUtils {

    private BindingUtils() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setTextValue(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static String getTextString(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static String getTextValue(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static String getText(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void setTextWatcher(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }

    public static void setTextChangedListener(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    public static void setCheckedListeners(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
            InverseBindingListener checkedAttrChanged) {
        CompoundButtonBindingAdapter.setListeners(view, listener, checkedAttrChanged);
    }

    public static void setCheckedListener(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
            InverseBindingListener checkedAttrChanged) {
        CompoundButtonBindingAdapter.setListeners(view, listener, checkedAttrChanged);
    }

    public static void setSwitchListener(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
            InverseBindingListener checkedAttrChanged) {
        CompoundButtonBindingAdapter.setListeners(view, listener, checkedAttrChanged);
    }

    public static void setSelectedPosition(AdapterView view, int position) {
        AdapterViewBindingAdapter.setSelectedItemPosition(view, position);
    }

    public static void setSpinnerSelection(AdapterView view, int position) {
        AdapterViewBindingAdapter.setSelectedItemPosition(view, position);
    }

    public static void setSpinnerListener(AdapterView view, AdapterViewBindingAdapter.OnItemSelected selected,
            AdapterViewBindingAdapter.OnNothingSelected nothingSelected, InverseBindingListener selectedAttrChanged) {
        AdapterViewBindingAdapter.setOnItemSelectedListener(view, selected, nothingSelected, selectedAttrChanged);
    }

    /** The drawable at the start of the text. */
    public static void setTextDrawable(TextView view, Drawable drawable) {
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3]);
    }

    public static void setDrawableLeft(TextView view, Drawable drawable) {
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3]);
    }

    public static void setDrawableRight(TextView view, Drawable drawable) {
        Drawable[] drawables = view.getCompoundDrawables();
        view.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3]);
    }
}
