/*
 * Holds the views of the add-product field screen along with three bindable values: a
 * FragmentContextHolder2 view model, a visibility flag and a product collection. The constructor
 * receives views already located by the caller and keeps the ones it exposes in final fields. The
 * three setters are abstract, so a concrete subclass decides how each new value is stored and how
 * it reaches these views.
 */
package app.seller.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.seller.ui2.FragmentContextHolder2;
import com.lorvilia.cyberen.models.seller.AddProductFieldProductCollectionData;

public abstract class AddProductFieldBinding extends ViewDataBinding {
    @Bindable
    public FragmentContextHolder2 mViewModel;
    @Bindable
    public Boolean mVisible;
    @Bindable
    public AddProductFieldProductCollectionData mCollection;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final LinearLayoutCompat fieldsContainer;
    @NonNull
    public final RecyclerView fieldList;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final AppCompatTextView footerText;

    public AddProductFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView titleText, AppCompatTextView subtitleText, LinearLayoutCompat fieldsContainer
            , LinearLayoutCompat fieldContainer, RecyclerView fieldList, Button submitButton, AppCompatTextView footerText) {
        // The superclass keeps the binding component, the root view and the local field count,
        // which is the number of observable slots a subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.fieldsContainer = fieldsContainer;
        this.fieldList = fieldList;
        this.submitButton = submitButton;
        this.footerText = footerText;
    }

    /**
     * Each of the three setters accepts null. A null Boolean for visibility is still a legal value
     * here, separate from true or false.
     */
    public abstract void setCollection(@Nullable AddProductFieldProductCollectionData collection);

    public abstract void setViewModel(@Nullable FragmentContextHolder2 viewModel);

    public abstract void setVisible(@Nullable Boolean visible);
}
