/*
 * Binds one order line of a transaction. executeBindings reads the order's increment id, price,
 * quantity, total price, tax, shipping, commission, subtotal and product name, and writes each
 * into its own text view. setOrder stores the order, sets bit 0x1 and requests a rebind.
 * invalidateAll sets the constant bit 0x2. Both bits fall in mask 0x3, so either one triggers the
 * whole update. No observable fields are tracked, so changes inside an order object show only
 * after setOrder or invalidateAll runs again.
 */
package app.seller.binding;

import app.databinding.BindingUtils;
import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.asiantrade.android.R;

public class TransactionOrderItemBinding extends TransactionOrderBinding   {

    // views
    public final LinearLayoutCompat mboundView0;
    public final AppCompatTextView mboundView1;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView5;
    public final AppCompatTextView mboundView6;
    public final AppCompatTextView mboundView7;
    public final AppCompatTextView mboundView8;
    public final AppCompatTextView mboundView9;

    public TransactionOrderItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots with no ID map: slot 0 is the row layout, slot 2 the title passed to the base
        // class, and slots 1 and 3 to 9 the value texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private TransactionOrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange returning false for every
        // call.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this call leaves only 0x2
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than or-ing replaces any pending bits; 0x2 still falls in mask 0x3,
            // so every text is refreshed.
            mDirtyFlags = 0x2L;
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
    public void setOrder(@Nullable com.lorvilia.cyberen.models.seller.TransactionOrderList Order) {
        this.mOrder = Order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
        // Flags are copied and cleared under the lock, so a setOrder during this pass leaves 0x1
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Order
        com.lorvilia.cyberen.models.seller.TransactionOrderList Order = mOrder;
        // getCommission
        java.lang.String getCommission = null;
        // order number text
        java.lang.String orderViewResourcesGetString = null;
        // order
        com.lorvilia.cyberen.models.seller.TransactionOrderList orderJavaLangObjectNull = null;
        // getSubTotal
        java.lang.String getSubTotal = null;
        // orderView1Resources
        android.content.res.Resources orderView1Resources = null;
        // getTotalPrice
        java.lang.String getTotalPrice = null;
        // getTotalTax
        java.lang.String getTotalTax = null;
        // orderView1GetIncrementId
        java.lang.String orderView1GetIncrementId = null;
        // getShipping
        java.lang.String getShipping = null;
        // getProductName
        java.lang.String getProductName = null;
        // getQty
        java.lang.String getQty = null;
        // getPrice
        java.lang.String getPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // read order
                    orderJavaLangObjectNull = Order;


                // With a null order every value stays null, and each text view except mboundView1
                // is given null.
                if (orderJavaLangObjectNull != null) {
                    // read Order.getCommission()
                    getCommission = Order.getCommission();
                    // read Order.getQty()
                    getQty = Order.getQty();
                    // read Order.getShipping()
                    getShipping = Order.getShipping();
                    // read Order.getTotalPrice()
                    getTotalPrice = Order.getTotalPrice();
                    // read Order.getProductName()
                    getProductName = Order.getProductName();
                    // read Order.getIncrementId()
                    orderView1GetIncrementId = Order.getIncrementId();
                    // read Order.getSubTotal()
                    getSubTotal = Order.getSubTotal();
                    // read Order.getPrice()
                    getPrice = Order.getPrice();
                    // read Order.getTotalTax()
                    getTotalTax = Order.getTotalTax();
                }


            // Resources come from mboundView1, the view the formatted order number is written to.
            orderView1Resources = this.mboundView1.getResources();
            // Runs even when order is null, formatting R.string.order_x with a null increment id,
            // so mboundView1 still receives a string.
            orderViewResourcesGetString = orderView1Resources.getString(R.string.order_x, orderView1GetIncrementId);
        }
        // Same mask as the read step, so views are written only in passes where the values were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Mapping: mboundView1 gets the order number, 3 price, 4 quantity, 5 total price, 6
            // total tax, 7 shipping, 8 commission, 9 subtotal, and titleText the product name.
            app.databinding.BindingUtils.setText(this.mboundView1, orderViewResourcesGetString);
            app.databinding.BindingUtils.setText(this.mboundView3, getPrice);
            app.databinding.BindingUtils.setText(this.mboundView4, getQty);
            app.databinding.BindingUtils.setText(this.mboundView5, getTotalPrice);
            app.databinding.BindingUtils.setText(this.mboundView6, getTotalTax);
            app.databinding.BindingUtils.setText(this.mboundView7, getShipping);
            app.databinding.BindingUtils.setText(this.mboundView8, getCommission);
            app.databinding.BindingUtils.setText(this.mboundView9, getSubTotal);
            app.databinding.BindingUtils.setText(this.titleText, getProductName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
