/*
 * Binds three variables of the seller profile screen through a dirty-bit scheme. Each setter
 * stores its value, sets its bit in mDirtyFlags under the object's lock and asks for a rebind.
 * executeBindings later takes and clears all the bits at once, and updates only the views whose
 * bits are set. invalidateAll sets bit 8, which runs every block, and the constructor calls it
 * last so that the first pass fills every view.
 */
package app.seller.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.dialog.BindingAdapters;
import app.seller.ui2.SellerProfileHandler;
import com.asiantrade.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvilia.cyberen.models.seller.SellerProfileData;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Public seller profile: collapsing header with the seller's logo, the tabs and their pages, and a
 * shimmer shown while the profile loads.
 */
public class SellerProfileBinding2 extends SellerProfileBinding {

    /**
     * Left empty, so mapBindings looks up no view by its id when it fills the twelve slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final RelativeLayout rootLayout;
    public final ShimmerFrameLayout shimmerLayout;
    /** The shop's banner above its logo. */
    public final ImageView banner;
    // one bit per variable in declaration order, then 8 for a full rebind
    public long mDirtyFlags = -1L;

    public SellerProfileBinding2(DataBindingComponent bindingComponent, View root) {
        // Twelve is the slot count: the private constructor reads indices 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private SellerProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (CollapsingToolbarLayout) bindings[2], (CoordinatorLayout) bindings[3], (LinearLayoutCompat) bindings[4], (CircleImageView) bindings[5], (ShimmerFrameLayout) bindings[6], (LinearLayoutCompat) bindings[7], (TabLayout) bindings[8], (Toolbar) bindings[9], (ViewPager) bindings[10]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing each view's tag drops the marker that mapBindings matched to its slot.
        this.rootLayout.setTag(null);
        this.appBar.setTag(null);
        this.coordinator.setTag(null);
        this.avatar.setTag(null);
        this.banner = (ImageView) bindings[11];
        this.banner.setTag(null);
        this.shimmerLayout = (ShimmerFrameLayout) bindings[6];
        this.shimmerLayout.setTag(null);
        this.tabs.setTag(null);
        this.viewPager.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil find the binding again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not OR-ed in: bit 8 alone already makes executeBindings run
            // both of its blocks, so the earlier bits are not needed.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction on, since mDirtyFlags starts at -1, and after any
            // setter, until executeBindings sets it back to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor gets a local field count of 0, so no observable field is watched
        // and no field change asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id here is the same one its setter passes to notifyPropertyChanged; any other id is
        // refused with false.
        if (variableId == 14) {
            setSellerProfile((SellerProfileData) variable);
            return true;
        }
        if (variableId == 33) {
            setViewModel((SellerProfileHandler) variable);
            return true;
        }
        if (variableId == 50) {
            setLoading((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSellerProfile(SellerProfileData sellerProfile) {
        this.sellerProfile = sellerProfile;
        synchronized (this) {
            // Bit 1 marks the profile; executeBindings redoes the coordinator's visibility and
            // both images for it.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SellerProfileHandler viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and zeroed in one locked step, so a setter called while the views
            // are being updated sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerProfileData sellerProfile = this.sellerProfile;
        SellerProfileHandler viewModel = this.viewModel;
        Boolean loading = this.loading;
        if ((dirtyFlags & (4L | 8L)) != 0) {
            // safeUnbox turns a null loading into false, so the shimmer stays gone until
            // setLoading(true). Example: setLoading(true) on its own leaves the flags at 4, so
            // only this block runs.
            shimmerLayout.setVisibility(safeUnbox(loading) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & (1L | 8L)) != 0) {
            // A null profile hides the coordinator and hands null to loadImage for both the banner
            // and the avatar; any non-null profile shows the coordinator.
            coordinator.setVisibility(sellerProfile == null ? View.GONE : View.VISIBLE);
            BindingAdapters.loadImage(banner, sellerProfile == null ? null : sellerProfile.getBannerImage(), null);
            BindingAdapters.loadImage(avatar, sellerProfile == null ? null : sellerProfile.getProfileImage(), null);
        }
    }
}
