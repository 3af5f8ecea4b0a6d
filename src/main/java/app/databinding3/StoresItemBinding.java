/*
 * Abstract binding for a store item that holds a header layout, a name text view, an arrow image
 * and a nested RecyclerView of sub-stores, plus one bindable store value. A subclass implements
 * setStore, and getStore returns mStore, which is null until set.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.models.homepage.StoreData;

public abstract class StoresItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat headerLayout;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final RecyclerView subStoresList;

    /**
     * Written only through the subclass's setStore and read back by getStore.
     */
    @Bindable
    protected StoreData mStore;

    /**
     * Views are assigned by position: header, name, arrow, then list. Nothing is checked for null.
     */
    protected StoresItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat headerLayout, AppCompatTextView nameText, AppCompatImageView arrowImage, RecyclerView subStoresList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.arrowImage = arrowImage;
        this.subStoresList = subStoresList;
    }

    public abstract void setStore(@Nullable StoreData store);

    @Nullable
    public StoreData getStore() {
        return mStore;
    }
}
