/*
 * Base of a data binding that has two views, handed in by its subclass, and four variables. Each
 * getter returns its protected field as it stands, which is null until assigned. The matching
 * setters are abstract, so storing the values and refreshing the views is left to the subclass.
 */
package app.seller.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.seller.ui2.ShipmentDetailHandler;

import com.lorvilia.cyberen.models.seller.SellerShipmentDetailsData;

/**
 * Shipment details sheet: the main container, the shipped items list and the shipment shown.
 */
public abstract class ShipmentDetailBindingBase extends ViewDataBinding {

    public final LinearLayoutCompat mainContainer;
    public final RecyclerView orderItemsRv;

    /**
     * ShipmentFragment sets this from its "shipmentId" argument before it loads the details.
     */
    protected String mShipmentId;
    protected SellerShipmentDetailsData mShipmentDetails;
    protected ShipmentDetailHandler mHandler;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    protected Boolean mLoading;

    public ShipmentDetailBindingBase(Object component, View root, int localFieldCount,
            LinearLayoutCompat mainContainer, RecyclerView orderItemsRv) {
        super(component, root, localFieldCount);
        this.mainContainer = mainContainer;
        this.orderItemsRv = orderItemsRv;
    }

    public String getShipmentId() {
        return mShipmentId;
    }

    public SellerShipmentDetailsData getShipmentDetails() {
        return mShipmentDetails;
    }

    public ShipmentDetailHandler getHandler() {
        return mHandler;
    }

    public Boolean getLoading() {
        return mLoading;
    }

    public abstract void setShipmentId(String shipmentId);

    public abstract void setShipmentDetails(SellerShipmentDetailsData shipmentDetails);

    public abstract void setHandler(ShipmentDetailHandler handler);

    public abstract void setLoading(Boolean loading);
}
