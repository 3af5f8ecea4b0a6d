/*
 * Binds one MediaGallery item to its editor: the alt text field, image and disabled checkbox show
 * the item's label, url and disabled flag, and edits flow back into the item through two inverse
 * listeners. Bit 0x1 of mDirtyFlags marks a new gallery and bit 0x2 a full invalidation.
 * executeBindings snapshots and clears the flags, refreshes the views if either bit is set, and
 * attaches the listeners only on a full invalidation. The constructor resolves ten view slots
 * through mapBindings, with slots 4 to 9 found by the resource ids in VIEW_IDS.
 */
package app.seller.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.dialog.BindingAdapters;

import com.asiantrade.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.cyberen.models.seller.MediaGallery;

public class MediaGalleryItemBinding extends MediaGalleryBinding {


    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public final ImageView imageView;
    public final CheckBox disabledCheckBox;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
     * binding pass.
     */
    public long mDirtyFlags = -1L;


    public MediaGalleryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private MediaGalleryItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[7],
                (TextInputEditText) bindings[2], (TextInputLayout) bindings[4],
                (AppCompatTextView) bindings[5], (LinearLayoutCompat) bindings[6],
                (Button) bindings[9], (LinearLayoutCompat) bindings[8], (NestedScrollView) bindings[0]);

        this.altTextInput.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.disabledCheckBox = (CheckBox) bindings[3];
        this.disabledCheckBox.setTag(null);
        this.scrollView.setTag(null);
        // Tags the root with this binding so data binding can look the binding up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The watcher fields are initialized before this constructor body runs, so they already
        // exist when the scheduled first pass attaches them.
        invalidateAll();

    }




    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setGallery call made during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MediaGallery gallery = this.mGallery;
        String galleryUrl;
        String galleryLabel;
        boolean galleryDisabled;

        // With no gallery, the views get a null label, a null url and an unchecked box.
        if ((dirtyFlags & 0x3L) != 0 && gallery != null) {
            galleryUrl = gallery.getUrl();
            galleryLabel = gallery.getLabel();
            galleryDisabled = gallery.getDisabledBool();
        } else {
            galleryUrl = null;
            galleryLabel = null;
            galleryDisabled = false;
        }
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
        // views are filled and the watchers attached. After a later setGallery alone the flags are
        // 0x1, so the views refresh but the listeners are not set again.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.altTextInput, galleryLabel);
            BindingAdapters.loadImage(this.imageView, galleryUrl, null);
            CompoundButtonBindingAdapter.setChecked(this.disabledCheckBox, galleryDisabled);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.altTextInput, null, null, null, labelWatcher);
            CompoundButtonBindingAdapter.setListeners(this.disabledCheckBox, null, disabledWatcher);
        }

    }




    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }





    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so no field notification ever
     * marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId ) {
        return false;
    }



    @Override
    public void setGallery(@Nullable MediaGallery Gallery) {

        this.mGallery = Gallery;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }




    /**
     * Called after the alt text changes; with no gallery set, the edit is dropped.
     */
    public InverseBindingListener labelWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited alt text back to the gallery item
            String labelText = TextViewBindingAdapter.getTextString(MediaGalleryItemBinding.this.altTextInput);
            MediaGallery gallery = MediaGalleryItemBinding.this.mGallery;
            if (gallery != null) {
                gallery.setLabel(labelText);
            }
        }
    };
    public InverseBindingListener disabledWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the checkbox state back to the gallery item
            boolean checked = MediaGalleryItemBinding.this.disabledCheckBox.isChecked();
            MediaGallery gallery = MediaGalleryItemBinding.this.mGallery;
            if (gallery != null) {
                gallery.setDisabledBool(checked);
            }
        }
    };

    static {
        // Slot numbers must match the casts in the constructor: 4 is a TextInputLayout, 5 an
        // AppCompatTextView, 6 to 8 LinearLayoutCompat and 9 a Button.
        VIEW_IDS.put(R.id.alt_text_til, 4);
        VIEW_IDS.put(R.id.role_heading, 5);
        VIEW_IDS.put(R.id.role_layout, 6);
        VIEW_IDS.put(R.id.additional_role_layout, 7);
        VIEW_IDS.put(R.id.save_role_btn_layout, 8);
        VIEW_IDS.put(R.id.save_btn, 9);
    }
}
