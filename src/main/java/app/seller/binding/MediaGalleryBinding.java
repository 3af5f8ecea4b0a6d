/*
 * Abstract data-binding base for the media gallery editor layout. It keeps final references to the
 * editor's views, which a subclass passes in by position, along with the MediaGallery model that
 * the subclass's setGallery stores and binds.
 */
package app.seller.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.cyberen.models.seller.MediaGallery;

public abstract class MediaGalleryBinding extends ViewDataBinding {


    /**
     * Null until setGallery runs; the subclass reads it both when filling views and when writing
     * edits back.
     */
    public MediaGallery mGallery;

    public final LinearLayoutCompat container;
    public final TextInputEditText altTextInput;
    public final AppCompatTextView roleText;
    public final LinearLayoutCompat roleLayout;
    public final Button saveButton;
    public final NestedScrollView  scrollView;

    /**
     * Order matters: container, then text to altTextInput, text1 to roleText, layout to roleLayout
     * and button to saveButton, then scrollView. The subclass supplies these by casting slots of
     * its binding array.
     */
    public MediaGalleryBinding(
            Object component,
            View root,
            int localFieldCount,
            LinearLayoutCompat container,
            TextInputEditText text,
            TextInputLayout s,
            AppCompatTextView text1,
            LinearLayoutCompat layout,
            Button button,
            LinearLayoutCompat layout1,
            NestedScrollView scrollView) {
        super(component, root, localFieldCount);
        this.container=container;
        altTextInput=text;
        roleText=text1;
        roleLayout=layout;
        saveButton=button;
        this.scrollView=scrollView;
    }

    public abstract void setGallery(MediaGallery mGallery);
}
