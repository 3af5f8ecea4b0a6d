/*
 * Drives a carousel layout from one selected index. setSelectedIndex stores the index, marks bit 1
 * and requests a rebind; executeBindings later takes and clears the pending bits under the lock
 * and applies only the view changes those bits call for. Index 0 shows the items list and hides
 * the dots container, index 1 hides the list and shows the dots, and any other index hides both. A
 * full rebind from invalidateAll also sets the pager height from the screen width.
 */
package app.databinding3;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.R;
import app.dialog.AppUtils;
import app.dialog.BindingAdapters;

/**
 * Bit 1 is selectedIndex and bit 4 a full rebind from invalidateAll(). onFieldChange() observes nothing, so only
 * setSelectedIndex marks changes.
 */
public class BannerCarouselBinding extends CarouselBinding {

    /**
     * Maps a layout id to its slot in the bindings array; the 6 passed to mapBindings is one past
     * the highest slot, 5.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.carousel_label, 4);
        viewIdMap.put(R.id.banner_dots_tab_layout, 5);
    }

    /**
     * Begins with every bit set, but the constructor's invalidateAll overwrites it with 4 before
     * any rebind runs.
     */
    public long dirtyFlags = -1;

    public final LinearLayout carouselContainer;
    public final RelativeLayout dotsContainer;

    public BannerCarouselBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // The mapped views have to be collected before the superclass constructor can be called.
    private BannerCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange has no field to
        // handle.
        super(bindingComponent, root, 0, (TabLayout) bindings[5], (ViewPager) bindings[2], (TextView) bindings[4], (RecyclerView) bindings[3]);
        // Clears the tag of each view once it has been mapped into the bindings array.
        this.pager.setTag(null);
        this.carouselContainer = (LinearLayout) bindings[0];
        this.carouselContainer.setTag(null);
        this.dotsContainer = (RelativeLayout) bindings[1];
        this.dotsContainer.setTag(null);
        this.items.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer mSelectedIndex = this.selectedIndex;
        int dotsVisibility = 0;
        // Pager height is two thirds of the screen width.
        int pagerHeight = (dirtyFlags & 4) != 0 ? AppUtils.screenWidth * 2 / 3 : 0;
        long indexFlags = dirtyFlags & 5;
        int itemsVisibility;
        if (indexFlags != 0) {
            // A null index unboxes to 0, so it shows the items list and hides the dots.
            int index = ViewDataBinding.safeUnbox(mSelectedIndex);
            boolean isIndexZero = index == 0;
            boolean isIndexOne = index == 1;
            if (indexFlags != 0) {
                dirtyFlags |= isIndexZero ? 16L : 8L;
            }
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= isIndexOne ? 64L : 32L;
            }
            // For example, index 1 gives items 8 (GONE) and dots 0 (VISIBLE), and index 2 gives 8
            // for both.
            itemsVisibility = isIndexZero ? 0 : 8;
            if (!isIndexOne) {
                dotsVisibility = 8;
            }
        } else {
            itemsVisibility = 0;
        }
        if ((4 & dirtyFlags) != 0) {
            BindingAdapters.setLayoutHeight(this.pager, pagerHeight);
        }
        // Each change is guarded by the same mask its value was computed under, so the zero
        // defaults from the else branch are never applied.
        if ((dirtyFlags & 5) != 0) {
            this.dotsContainer.setVisibility(dotsVisibility);
            this.items.setVisibility(itemsVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both masks in executeBindings() include 4, so this reapplies the pager height as well as both
            // visibilities.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setSelectedIndex(Integer num) {
        this.selectedIndex = num;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
