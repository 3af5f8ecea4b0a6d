/*
 * Abstract base for a bottom sheet binding. It keeps the RecyclerView passed in by the subclass
 * and a bindable language selection listener. The subclass implements the setter, and the getter
 * returns the stored listener.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.LanguageSelectionListener;

public abstract class LanguageBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView storesRv;

    /**
     * Null until the subclass setter stores a listener.
     */
    @Bindable
    protected LanguageSelectionListener mLanguageSelectionListener;

    protected LanguageBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView storesRv) {
        super(_bindingComponent, _root, _localFieldCount);
        // The RecyclerView is kept as a final field once the subclass has mapped it.
        this.storesRv = storesRv;
    }

    public abstract void setLanguageSelectionListener(@Nullable LanguageSelectionListener languageSelectionListener);

    @Nullable
    public LanguageSelectionListener getLanguageSelectionListener() {
        return mLanguageSelectionListener;
    }
}
