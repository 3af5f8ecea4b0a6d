/*
 * Binds one removable selected-category row: the button shows the name, and the image beside it
 * removes the category when clicked. The name, id and view model setters set dirty bits and
 * request a rebind. executeBindings applies only the click listener and the name text. The click
 * handler uses the current id and name to remove the category from the host's category adapter and
 * from the add-product response's product data, and to clear its selection in the category tree.
 */
package app.seller.binding;

import app.databinding.BindingUtils;
import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.adapters.SelectedCategoryAdapter;
import app.model.option.TreeNode;
import app.seller.ui2.AddProductContextHolder;
import app.ui.click.IndexedClickListener;

import com.lorvilia.cyberen.models.seller.AddProductData;
import com.lorvilia.cyberen.models.seller.SellerAddProductResponseData;

import java.util.ArrayList;

public class ProductRemoveBinding extends NamedItemBinding implements IndexedClickListener.ItemClickCallback {

    // views
    public final LinearLayoutCompat mboundView0;
    public final AppCompatImageView mboundView2;
    public final View.OnClickListener mCallback1;

    // OnClickListener
    @SuppressLint("RestrictedApi")
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The id and name are read at click time; with no view model set, the click does nothing.
        viewModelJavaLangObjectNull = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            java.lang.String id = mId;
            java.lang.String name = mName;
            SelectedCategoryAdapter adapter = mViewModel.host.categoryAdapter;
            // Nothing changes when the adapter is empty; otherwise the steps after the loop run
            // even when the id is not found in the list.
            if (adapter.getItemCount() > 0) {
                // The size is captured once, which is enough because the loop breaks right after
                // removing. id must be non-null, since equals is called on it. Example: ids ["4",
                // "9", "12"] with id "9" match at i = 1, so "9" and the name are removed and the
                // adapter is told item 1 is gone.
                int count = adapter.categoryIds.size();
                for (int i = 0; i < count; i++) {
                    if (id.equals(adapter.categoryIds.get(i))) {
                        adapter.categoryIds.remove(id);
                        adapter.categoryNames.remove(name);
                        adapter.notifyItemRemoved(i);
                        break;
                    }
                }
                SellerAddProductResponseData response = mViewModel.host.getAddProductResponse();
                // The response and its product data may each be null; the id list is changed in
                // place only when the response, its product data and its id list are all present.
                if (response != null) {
                    AddProductData productData = response.getProductData();
                    if (productData != null) {
                        ArrayList<String> categoryIds = productData.getCategoryIds();
                        if (categoryIds != null) {
                            categoryIds.remove(id);
                        }
                    }
                }
                // deselect the removed category in the category tree, one level of children included
                int nodeCount = mViewModel.host.getCategories().size();
                for (int i = 0; i < nodeCount; i++) {
                    TreeNode node = mViewModel.host.getCategories().get(i);
                    // id must parse as a decimal int here; every top-level node and each direct
                    // child with a matching id is deselected, not just the first match.
                    if (node.id == Integer.parseInt(id)) {
                        node.selected = false;
                    }
                    // children must be non-null; an empty list skips the inner loop.
                    ArrayList<TreeNode> children = node.children;
                    if (children.size() != 0) {
                        int childCount = children.size();
                        for (int j = 0; j < childCount; j++) {
                            if (node.children.get(j).id == Integer.parseInt(id)) {
                                node.children.get(j).selected = false;
                            }
                        }
                    }
                }
            }
        }
    }

    public ProductRemoveBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots with no ID map: slot 0 is the row layout, slot 1 the button handed to the
        // base class, and slot 2 the remove image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ProductRemoveBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
        );
        this.button.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the constant flag: it sets the click listener and, as part of mask 0xc, the
            // button text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
        @Override
        public void setId(@Nullable java.lang.String Id) {
        this.mId = Id;
        synchronized (this) {
            // No mask in executeBindings includes 0x2 or 0x1; the id and view model are read only
            // when the image is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
        @Override
        public void setViewModel(@Nullable AddProductContextHolder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps a setter that runs during this pass from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Name
        java.lang.String Name = mName;

        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
        // 0xc is the name bit (0x4) or the constant flag (0x8), so the text is applied on the
        // first bind even if no name was set.
        if ((dirtyFlags & 0xcL) != 0) {

            app.databinding.BindingUtils.setText(this.button, Name);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): id
        flag 2 (0x4L): name
        flag 3 (0x8L): null
    flag mapping end*/
}
