/*
 * Binds the navigation drawer layout: four RecyclerViews and two ViewStubs wrapped in
 * ViewStubProxy. The static id table makes mapBindings put the two stubs, found by view id, at
 * slots 3 and 4 of a 7-slot array; the lists come from slots 1, 2, 5 and 6. There are no
 * variables. invalidateAll sets 0x1. executeBindings gives the preference and CMS lists a
 * LinearLayoutManager on that bit. Then, on every pass, it runs the pending bindings of each stub
 * that has been inflated with a binding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

/**
 * The navigation drawer: the account, preference, CMS and extras (contact us, notifications)
 * lists, and two stubs that the seller module inflates (its landing-page entry and the seller
 * account menu).
 */
public class FragmentNavDrawerStartBinding extends ViewDataBinding {
    /**
     * Maps view ids to binding slots for views that mapBindings must find by id rather than by
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nav_drawer_mp_landing_page, 3);
        sViewsWithIds.put(R.id.nav_drawer_seller_account_view, 4);
    }
    @NonNull
    public final RecyclerView preferencesRv;
    @NonNull
    public final RecyclerView cmsRv;
    /** The account rows (signed-in customer or guest), above the preferences. */
    @NonNull
    public final RecyclerView accountRv;
    /** Contact us and the notifications, under the CMS links. */
    @NonNull
    public final RecyclerView extrasRv;
    @NonNull
    public final ViewStubProxy navDrawerMpLandingPage;
    @NonNull
    public final ViewStubProxy navDrawerSellerAccountView;
    /** 0x1 is a full rebind. */
    private long mDirtyFlags = -1;

    public FragmentNavDrawerStartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the four lists, the two stubs and one slot not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentNavDrawerStartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.preferencesRv = (RecyclerView) bindings[1];
        this.preferencesRv.setTag(null);
        this.cmsRv = (RecyclerView) bindings[2];
        this.cmsRv.setTag(null);
        this.accountRv = (RecyclerView) bindings[5];
        this.accountRv.setTag(null);
        this.extrasRv = (RecyclerView) bindings[6];
        this.extrasRv.setTag(null);
        // setContainingBinding lets the proxy build the stub's own binding, with this binding's
        // component, once the stub is inflated.
        this.navDrawerMpLandingPage = new ViewStubProxy((ViewStub) bindings[3]);
        this.navDrawerMpLandingPage.setContainingBinding(this);
        this.navDrawerSellerAccountView = new ViewStubProxy((ViewStub) bindings[4]);
        this.navDrawerSellerAccountView.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Layout managers are added only on a full rebind and only where none is set, so a manager
        // assigned earlier is kept. accountRv and extrasRv get none in this method.
        if ((dirtyFlags & 0x1L) != 0) {
            if (preferencesRv.getLayoutManager() == null) {
                preferencesRv.setLayoutManager(new LinearLayoutManager(getRoot().getContext()));
            }
            if (cmsRv.getLayoutManager() == null) {
                cmsRv.setLayoutManager(new LinearLayoutManager(getRoot().getContext()));
            }
        }
        // Checked on every pass, outside the dirty test. getBinding stays null until the stub is
        // inflated with a binding; after that, that binding's pending changes are executed
        // together with this one's.
        if (navDrawerMpLandingPage.getBinding() != null) {
            executeBindingsOn(navDrawerMpLandingPage.getBinding());
        }
        if (navDrawerSellerAccountView.getBinding() != null) {
            executeBindingsOn(navDrawerSellerAccountView.getBinding());
        }
    }
}
