/*
 * Binds one delivery boy row used to assign an order. executeBindings turns the delivery boy's
 * status, name, order count and availability into text, icon visibility and a status colour. It
 * uses the isOnline flag to show a status icon and to decide whether the row is clickable, and
 * picks a left or right arrow from the session language. A row click raises the fragment's loading
 * state and sends an assignOrder request for the order and seller ids held in the fragment's
 * arguments; DeliveryBoyAssignSubscriber receives the result on the main thread. Each setter marks
 * a dirty bit that executeBindings reads and clears under the binding's lock.
 */
package app.seller.binding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.dialog.BindingAdapters;
import app.dialog.SessionUtils;
import app.deliveryboy.assign.DeliveryBoyAssignSubscriber;
import app.deliveryboy.assign.FragmentHolder;
import app.network.RetrofitClient;
import app.ui.click.IndexedClickListener;

import com.asiantrade.android.R;
import com.lorvilia.mobikul.models.BaseModel;
import com.lorvilia.cyberen.deliveryboy.models.DeliveryBoyList;
import com.lorvilia.cyberen.network.MpApiDetails;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Retrofit;

public class DeliveryBoyItemContentBinding extends DeliveryBoyItemBinding implements IndexedClickListener.ItemClickCallback {
    /**
     * Some views are found by id rather than by binding tag: item_layout goes to slot 7 and
     * profile_image to slot 8.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Built with this binding and index 1; onItemClick ignores the index.
     */
    public final View.OnClickListener clickListener;
    // 1: deliveryBoy, 2: fragment, 4: isOnline, 8: full rebind; higher bits select computed branches
    public long dirtyFlags = -1;
    public final ImageView pendingView;
    public final ImageView arrowView;
    public final RelativeLayout itemLayout;
    public final TextView nameView;
    public final TextView orderCountView;
    public final ImageView statusView;

    static {
        SparseIntArray sparseIntArray = sViewsWithIds = new SparseIntArray();
        sparseIntArray.put(R.id.item_layout, 7);
        sViewsWithIds.put(R.id.profile_image, 8);
    }

    public DeliveryBoyItemContentBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Maps nine slots: slots 0 to 6 come from tagged views, and slots 7 and 8 from the id
        // table above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    // the mapped views have to be known before the super constructor runs
    private DeliveryBoyItemContentBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 7 goes to the LinearLayout parameter that the parent does not keep. Slot 1 becomes
        // statusImageView and slot 8 becomes avatarView.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[7], (CircleImageView) objArr[1], (CircleImageView) objArr[8]);
        this.itemLayout = (RelativeLayout) objArr[0];
        this.itemLayout.setTag(null);
        this.nameView = (TextView) objArr[2];
        this.nameView.setTag(null);
        this.orderCountView = (TextView) objArr[3];
        this.orderCountView.setTag(null);
        this.arrowView = (ImageView) objArr[4];
        this.arrowView.setTag(null);
        this.pendingView = (ImageView) objArr[5];
        this.pendingView.setTag(null);
        this.statusView = (ImageView) objArr[6];
        this.statusView.setTag(null);
        // statusImageView is slot 1, a tagged view, so its tag is cleared as well; slots 7 and 8
        // were found by id and are left alone.
        this.statusImageView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new IndexedClickListener(this, 1);
        // Schedules the first full bind (bit 8). That pass sets the arrow, and it is the only pass
        // that reads the language.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        int i;
        int i2;
        int i3;
        long j;
        String str;
        String str2;
        synchronized (this) {
            // Snapshots and clears the bits under the lock so a setter called meanwhile marks a
            // bit for the next pass instead of being wiped.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeliveryBoyList deliveryBoyList = this.deliveryBoy;
        Boolean bool2 = this.isOnline;
        // Mask 9 means a delivery boy change (1) or a full rebind (8). A null delivery boy counts
        // as status 0, so it shows the pending icon.
        if ((j & 9) != 0) {
            int status;
            Integer orderCount;
            if (deliveryBoyList != null) {
                status = deliveryBoyList.getStatus();
                str2 = deliveryBoyList.getName();
                orderCount = deliveryBoyList.getOrderCount();
            } else {
                status = 0;
                str2 = null;
                orderCount = null;
            }
            // 1 when the delivery boy is active
            i = status == 1 ? 1 : 0;
            // Status 0 shows the pending icon. A status other than 0 or 1 shows neither icon.
            int i9 = status == 0 ? 1 : 0;
            // The order count is formatted through the x_orders string resource, taken from the
            // text view's resources.
            str = this.orderCountView.getResources().getString(R.string.x_orders, new Object[] { orderCount });
            if ((j & 9) != 0) {
                // Bit 2048 is recorded here only for an active delivery boy, and it gates the
                // availability read below.
                j = i != 0 ? j | 512 | 2048 : j | 256 | 1024;
            }
            if ((j & 9) != 0) {
                j = i9 != 0 ? j | 32768 : j | 16384;
            }
            // Visibility values: 0 is View.VISIBLE and 8 is View.GONE. Example: status 1 gives
            // statusImageView 0 and pendingView 8, while status 2 gives 8 for both.
            i2 = i != 0 ? 0 : 8;
            i3 = i9 != 0 ? 0 : 8;
        } else {
            str = null;
            i2 = 0;
            i3 = 0;
            str2 = null;
            i = 0;
        }
        if ((j & 8) != 0 && (j & 8) != 0) {
            j |= SessionUtils.getLanguageCode(getRoot().getContext()).equals("ar") ? 128 : 64;
        }
        boolean clickable;
        int i10;
        // Mask 12 means isOnline changed (4) or a full rebind (8). safeUnbox turns a null flag
        // into false.
        if ((j & 12) != 0) {
            boolean u = ViewDataBinding.safeUnbox(bool2);
            if ((j & 12) != 0) {
                j |= u ? 8192 : 4096;
            }
            // When online, statusView is visible and the row is not clickable. When offline or
            // null, statusView is gone and the row is clickable.
            i10 = u ? 0 : 8;
            clickable = ViewDataBinding.safeUnbox(!u);
        } else {
            clickable = false;
            i10 = 0;
        }
        boolean available;
        // Availability is read only when bit 2048 was set, that is, when the delivery boy is
        // active. A null availability unboxes to false.
        if ((j & 2048) != 0) {
            available = ViewDataBinding.safeUnbox(deliveryBoyList != null ? deliveryBoyList.getAvailabilityStatus() : null);
        } else {
            available = false;
        }
        int color;
        if ((j & 9) != 0) {
            // An inactive delivery boy always gets the offline colour, whatever its availability.
            // Example: status 1 with availability true gives colorOnline, while status 0 gives
            // colorOffline.
            if (i == 0) {
                available = false;
            }
            if ((j & 9) != 0) {
                j |= available ? 32 : 16;
            }
            CircleImageView circleImageView = this.statusImageView;
            int i7;
            if (available) {
                i7 = R.color.colorOnline;
            } else {
                i7 = R.color.colorOffline;
            }
            // The colour resource is resolved against the image view and is drawn below as a plain
            // ColorDrawable.
            color = ViewDataBinding.getColorFromResource(circleImageView, i7);
        } else {
            color = 0;
        }
        if ((j & 12) != 0) {
            // setOnClickListener also makes the view clickable, so setClickable must run after it
            // for an online row to end up non-clickable.
            this.itemLayout.setOnClickListener(this.clickListener);
            this.itemLayout.setClickable(clickable);
            this.statusView.setVisibility(i10);
        }
        if ((j & 9) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, str2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCountView, str);
            this.pendingView.setVisibility(i3);
            this.statusImageView.setImageDrawable(new ColorDrawable(color));
            this.statusImageView.setVisibility(i2);
        }
        // Mask 8 only: no setter marks the language, so a language change shows only after
        // invalidateAll. The code "ar" selects the left-pointing arrow; any other code selects the
        // right-pointing one.
        if ((j & 8) != 0) {
            ImageView imageView = this.arrowView;
            Context context = this.arrowView.getContext();
            int i8;
            if (SessionUtils.getLanguageCode(getRoot().getContext()).equals("ar")) {
                i8 = R.drawable.ic_left_arrow_grey_wrapper;
            } else {
                i8 = R.drawable.ic_right_arrow_grey_wrapper;
            }
            BindingAdapters.setDrawable(imageView, androidx.appcompat.content.res.AppCompatResources.getDrawable(context, i8));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // Both variables are read at click time. With no fragment holder set, the click is
        // ignored.
        FragmentHolder fragmentHolder = this.fragment;
        DeliveryBoyList deliveryBoyList = this.deliveryBoy;
        if (fragmentHolder != null) {
            if (view == null) {
                throw new NullPointerException("view");
            } else if (deliveryBoyList != null) {
                fragmentHolder.getFragment().mContentViewBinding.setLoading(Boolean.TRUE);
                Context context = fragmentHolder.getFragment().getContext();
                Bundle arguments = fragmentHolder.getFragment().getArguments();
                // Both ids come from the fragment's arguments and fall back to null when the
                // fragment has none; the delivery boy contributes only its own id.
                String string = arguments != null ? arguments.getString("incrementId") : null;
                String id = deliveryBoyList.getId();
                Bundle arguments2 = fragmentHolder.getFragment().getArguments();
                String string2 = arguments2 != null ? arguments2.getString("sellerId") : null;
                Retrofit retrofit = RetrofitClient.getRetrofit();
                // If the Retrofit instance or the fragment context is missing, the click throws
                // NullPointerException and no request is sent.
                if (retrofit != null) {
                    MpApiDetails apiDetails = retrofit.create(MpApiDetails.class);
                    if (context != null) {
                        // The request carries the store id and customer token from the session.
                        // subscribeOn runs it on the io scheduler, and observeOn delivers its
                        // result on the Android main thread.
                        io.reactivex.Observable<BaseModel> request = apiDetails.assignOrder(SessionUtils.Companion.getStoreId(context), SessionUtils.Companion.getCustomerToken(context), string, id, string2).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                        Context context2 = fragmentHolder.getFragment().getContext();
                        if (context2 != null) {
                            java.util.Objects.requireNonNull(context2, "fragment.context!!");
                            // The subscriber is given the holder, the delivery boy, the fragment
                            // context and true.
                            request.subscribe(new DeliveryBoyAssignSubscriber(fragmentHolder, deliveryBoyList, context2, true));
                        } else {
                            throw new NullPointerException();
                        }
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    throw new NullPointerException();
                }
            } else {
                throw new NullPointerException("data");
            }
        }
    }

    /**
     * The super constructor was given 0 local fields, so no observable field ever reports a change
     * here.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setDeliveryBoy(DeliveryBoyList deliveryBoyList) {
        // Bit 1 makes the next pass redraw the name, order count, icons and status colour.
        this.deliveryBoy = deliveryBoyList;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setFragment(FragmentHolder fragmentHolder) {
        // Bit 2 appears in none of the masks in executeBindings, because the holder is only read
        // on click.
        this.fragment = fragmentHolder;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setOnline(Boolean bool) {
        // Bit 4 redraws the status icon and the row's clickability; a null value acts as false.
        this.isOnline = bool;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
}
