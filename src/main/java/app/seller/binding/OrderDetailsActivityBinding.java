/*
 * Binds a seller order details screen: four text views act as tabs, a card and container show only
 * once order details exist, and the toolbar gets a back icon chosen by language. Clicks on the
 * tabs reach onItemClick through IndexedClickListener with source ids 1 to 4, which use the
 * handler's activity to swap a fragment into main_frame or show a dialog fragment. Bits 0x1, 0x2
 * and 0x4 of mDirtyFlags mark new order details, a new handler and a full invalidation.
 * executeBindings snapshots them, records each branch it takes in higher bits, and updates
 * visibilities on 0x1 or 0x4 but listeners and icon only on 0x4. The order details model is also
 * observed through slot 0, so its own change notifications mark it dirty.
 */
package app.seller.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog.SessionUtils;
import app.ui.click.IndexedClickListener;
import app.seller.ui.InvoiceFragment;
import app.seller.ui.SellerOrderFragment;
import app.seller.ui.SellerRefundsFragment;
import app.seller.ui.ShipmentFragment;
import app.seller.ui2.OrderDetailsHolder;

import com.asiantrade.android.R;
import com.google.android.material.card.MaterialCardView;
import com.lorvilia.cyberen.activities.SellerOrderDetailsActivity;
import com.lorvilia.cyberen.models.seller.SellerCreditMemoList;
import com.lorvilia.cyberen.models.seller.SellerOrderDetailsModel;

import java.util.ArrayList;

public class OrderDetailsActivityBinding extends OrderDetailsBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Only slots 8 and 9 are found by resource id; the constructor treats 8 as the
     * SwipeRefreshLayout and 9 as the main_frame FrameLayout that fragments are placed in.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final RelativeLayout mboundView0;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    /**
     * Each listener carries the source id that onItemClick switches on: mCallback171 (1) goes on
     * mboundView2 for ordered items, mCallback168 (2) on mboundView3 for the invoice, mCallback169
     * (3) on mboundView4 for the shipment, and mCallback172 (4) on mboundView5 for refunds.
     */
    public final View.OnClickListener mCallback169;
    public final View.OnClickListener mCallback171;
    public final View.OnClickListener mCallback172;
    public final View.OnClickListener mCallback168;
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.swipe_refresh_layout, 8);
        VIEW_IDS.put(R.id.main_frame, 9);
    }

    /**
     * Every case does nothing when no handler is set and returns after acting; an id outside 1 to
     * 4 matches no case and has no effect.
     */
    @Override
    public final void onItemClick(int sourceId, View clickedView) {
        switch (sourceId) {
            case 1:

                {
                    OrderDetailsHolder handler = this.mHandler;
                    boolean mHandlerjavaLangObjectNull = handler != null;
                    if (mHandlerjavaLangObjectNull) {
                        // Each case first fires the activity's menu item click listener with the
                        // activity's menu item, and only then changes the content.
                        handler.mContext.getMenuItemClickListener().onMenuItemClick(handler.mContext.getMenuItem());
                        ActionBar supportActionBar = handler.mContext.getSupportActionBar();
                        if (supportActionBar != null) {
                            // The title is set only when the activity has a support action bar.
                            supportActionBar.setTitle(handler.mContext.getString(R.string.item_ordered));
                        }
                        FragmentManager supportFragmentManager = handler.mContext.getSupportFragmentManager();
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        SellerOrderDetailsActivity activity = handler.mContext;
                        String incrementId = activity.mIncrementId;
                        SellerOrderDetailsModel orderDetails = activity.getMContentViewBinding().mOrderDetails;
                        // Replaces whatever fragment is in main_frame, tagged with the fragment's
                        // simple class name; commit schedules the transaction rather than running
                        // it at once.
                        transaction.replace(R.id.main_frame, SellerOrderFragment.Companion.newInstance(incrementId, orderDetails),
                                SellerOrderFragment.class.getSimpleName());
                        transaction.commit();
                    }
                    return;
                }
            case 2:

                {
                    OrderDetailsHolder handler = this.mHandler;
                    boolean mHandlerjavaLangObjectNull = handler != null;
                    if (mHandlerjavaLangObjectNull) {
                        handler.mContext.getMenuItemClickListener().onMenuItemClick(handler.mContext.getMenuItem());
                        SellerOrderDetailsActivity activity = handler.mContext;
                        String incrementId = activity.mIncrementId;
                        SellerOrderDetailsModel orderDetails = activity.getMContentViewBinding().mOrderDetails;
                        // The ids are read at click time from the order details held by the
                        // activity's content binding.
                        String invoiceId = orderDetails.getInvoiceId();
                        InvoiceFragment invoiceFragment = new InvoiceFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("incrementId", incrementId);
                        bundle.putString("invoiceId", invoiceId);
                        invoiceFragment.setArguments(bundle);
                        // Invoice and shipment are shown as dialogs over the current content
                        // instead of replacing main_frame.
                        invoiceFragment.show(handler.mContext.getSupportFragmentManager(),
                                InvoiceFragment.class.getSimpleName());
                    }
                    return;
                }
            case 3:

                {
                    OrderDetailsHolder handler = this.mHandler;
                    boolean mHandlerjavaLangObjectNull = handler != null;
                    if (mHandlerjavaLangObjectNull) {
                        handler.mContext.getMenuItemClickListener().onMenuItemClick(handler.mContext.getMenuItem());
                        SellerOrderDetailsActivity activity = handler.mContext;
                        String incrementId = activity.mIncrementId;
                        SellerOrderDetailsModel orderDetails = activity.getMContentViewBinding().mOrderDetails;
                        String shipmentId = orderDetails.getShipmentId();
                        ShipmentFragment shipmentFragment = new ShipmentFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("incrementId", incrementId);
                        bundle.putString("shipmentId", shipmentId);
                        shipmentFragment.setArguments(bundle);
                        shipmentFragment.show(handler.mContext.getSupportFragmentManager(),
                                ShipmentFragment.class.getSimpleName());
                    }
                    return;
                }
            case 4:

                {
                    OrderDetailsHolder handler = this.mHandler;
                    boolean mHandlerjavaLangObjectNull = handler != null;
                    if (mHandlerjavaLangObjectNull) {
                        handler.mContext.getMenuItemClickListener().onMenuItemClick(handler.mContext.getMenuItem());
                        ActionBar supportActionBar = handler.mContext.getSupportActionBar();
                        if (supportActionBar != null) {
                            supportActionBar.setTitle(handler.mContext.getString(R.string.refunds));
                        }
                        FragmentManager supportFragmentManager = handler.mContext.getSupportFragmentManager();
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        SellerOrderDetailsActivity activity = handler.mContext;
                        String incrementId = activity.mIncrementId;
                        SellerOrderDetailsModel orderDetails = activity.getMContentViewBinding().mOrderDetails;
                        Fragment fragment = new SellerRefundsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("incrementId", incrementId);
                        // Refunds receive the whole order details model as a parcelable argument,
                        // while invoice and shipment receive only ids.
                        bundle.putParcelable("orderDetails", orderDetails);
                        fragment.setArguments(bundle);
                        transaction.replace(R.id.main_frame, fragment, SellerRefundsFragment.class.getSimpleName());
                        transaction.commit();
                    }
                    return;
                }
        }
    }

    public OrderDetailsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private OrderDetailsActivityBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed order details. Slots 1, 7, 9,
        // 8 and 6 become container, card, frame, refreshLayout and toolbar.
        super(bindingComponent, root, 1, (LinearLayoutCompat) bindings[1],
                (MaterialCardView) bindings[7], (FrameLayout) bindings[9],
                (SwipeRefreshLayout) bindings[8], (Toolbar) bindings[6]);
        // Clears the tags on the views that were just mapped out of the bindings array.
        this.container.setTag(null);
        this.card.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.mCallback169 = new IndexedClickListener(this, 3);
        this.mCallback171 = new IndexedClickListener(this, 1);
        this.mCallback172 = new IndexedClickListener(this, 4);
        this.mCallback168 = new IndexedClickListener(this, 2);
        // Called after the listeners exist, because the first pass, under bit 4, attaches them to
        // the views.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending bits, but 4 falls inside the 0x5
            // mask, so a full pass still refreshes the order details views.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean lockFromSupper = false;
            if (this.mDirtyFlags != 0) {
                lockFromSupper = true;
            }
            return lockFromSupper;
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:

                // Slot 0 holds the order details registered in setOrderDetails; any other slot
                // reports no change.
                return onChangeOrderDetails((SellerOrderDetailsModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeOrderDetails(SellerOrderDetailsModel object, int fieldId) {

        // Only fieldId 0, the whole-object notification, marks the details dirty, and returning
        // true lets the base class schedule a rebind. Single-property notifications are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;

        }
        return false;

    }


    @Override
    public void setOrderDetails(@Nullable SellerOrderDetailsModel OrderDetails) {

        // Observes the new model in slot 0 so its notifications reach onFieldChange, replacing any
        // earlier registration.
        this.updateRegistration(0, OrderDetails);

        this.mOrderDetails = OrderDetails;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }


    @Override
    public void setHandler(@Nullable app.seller.ui2.OrderDetailsHolder Handler) {

        // executeBindings never acts on bit 0x2 alone, so a new handler changes no views;
        // onItemClick reads mHandler at click time instead.
        this.mHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        SellerOrderDetailsModel orderDetails = this.mOrderDetails;
        String shipmentId = null;
        String invoiceId;
        boolean invoiceIdEmpty;
        boolean shipmentIdEmpty;
        int orderDetailsVisibility;
        int creditMemoVisibility;

        // The 0x5 mask is hit by new order details (0x1) or by a full pass (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            ArrayList<SellerCreditMemoList> creditMemoList;
            if (orderDetails != null) {
                invoiceId = orderDetails.getInvoiceId();
                creditMemoList = orderDetails.getCreditMemoList();
                shipmentId = orderDetails.getShipmentId();
            } else {
                invoiceId = null;
                creditMemoList = null;
            }

            boolean orderDetailsNull = orderDetails == null;
            if ((dirtyFlags & 0x5L) != 0) {
                if (orderDetailsNull) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }

            // A null id counts as not empty, so it is hidden neither here nor by the "0" test
            // below, and its view stays visible.
            invoiceIdEmpty = invoiceId != null ? invoiceId.isEmpty() : false;
            if ((dirtyFlags & 0x5L) != 0) {
                if (invoiceIdEmpty) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // A null credit memo list counts as non-empty, so the refunds view stays visible; only
            // an empty list hides it.
            boolean creditMemoListEmpty = creditMemoList != null ? creditMemoList.isEmpty() : false;
            if ((dirtyFlags & 0x5L) != 0) {
                if (creditMemoListEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // Bits 0x8 (shipment id not empty) and 0x200 (invoice id not empty) set in these
            // blocks gate the "0" comparisons below.
            shipmentIdEmpty = shipmentId != null ? shipmentId.isEmpty() : false;
            if ((dirtyFlags & 0x5L) != 0) {
                if (shipmentIdEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // 8 is View.GONE and 0 is View.VISIBLE, so missing details hide both the container and
            // the card.
            orderDetailsVisibility = orderDetailsNull ? 8 : 0;
            creditMemoVisibility = creditMemoListEmpty ? 8 : 0;
        } else {
            // Placeholder values only; views are written solely under the 0x5 mask, so these
            // values are never applied.
            invoiceId = null;
            orderDetailsVisibility = 0;
            invoiceIdEmpty = false;
            creditMemoVisibility = 0;
            shipmentIdEmpty = false;
        }

        // Records the language branch in high bits; the back icon itself is chosen in the
        // full-pass block at the end.
        if ((dirtyFlags & 0x4L) != 0) {
            if (SessionUtils.getLanguage(getRoot().getContext()).equals("ar")) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
        }

        // An invoice or shipment id that is empty or "0" hides its button
        boolean shipmentIdZero = (dirtyFlags & 0x8L) != 0 && shipmentId != null ? shipmentId.equals("0") : false;
        // Parses as ((0x200 set && invoiceId != null) ? invoiceId.equals("0") : false). Example:
        // "0" is not empty, so 0x200 is set and the comparison hides the invoice view. "" sets
        // 0x400 instead, is false here, and is forced true below. "1001" leaves the view visible.
        boolean invoiceIdZero = (dirtyFlags & 0x200L) != 0 && invoiceId != null ? invoiceId.equals("0") : false;
        int shipmentVisibility;
        int invoiceVisibility;
        if ((dirtyFlags & 0x5L) != 0) {
            if (shipmentIdEmpty) {
                shipmentIdZero = true;
            }
            if (invoiceIdEmpty) {
                invoiceIdZero = true;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Bits 0x1000/0x800 and 0x40/0x20 record the final hide-or-show choice for
                // shipment and invoice.
                if (shipmentIdZero) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (invoiceIdZero) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            shipmentVisibility = shipmentIdZero ? 8 : 0;
            invoiceVisibility = invoiceIdZero ? 8 : 0;
        } else {
            invoiceVisibility = 0;
            shipmentVisibility = 0;
        }

        // A handler-only change (0x2) skips this block, so the visibilities keep their previous
        // values.
        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setVisibility(orderDetailsVisibility);
            this.card.setVisibility(orderDetailsVisibility);
            this.mboundView3.setVisibility(invoiceVisibility);
            this.mboundView4.setVisibility(shipmentVisibility);
            this.mboundView5.setVisibility(creditMemoVisibility);
        }

        // Listeners and the back icon are set only on a full pass, so a later language change
        // shows a new icon only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback171);
            this.mboundView3.setOnClickListener(mCallback168);
            this.mboundView4.setOnClickListener(mCallback169);
            this.mboundView5.setOnClickListener(mCallback172);
            int backIcon;
            // Arabic gets ic_back_right; every other language gets ic_back_left.
            if (SessionUtils.getLanguage(getRoot().getContext()).equals("ar")) {
                backIcon = R.drawable.ic_back_right;
            } else {
                backIcon = R.drawable.ic_back_left;
            }
            this.toolbar.setNavigationIcon(AppCompatResources.getDrawable(this.toolbar.getContext(), backIcon));
        }

    }
}
