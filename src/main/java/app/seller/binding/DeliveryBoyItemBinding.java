/*
 * Abstract binding for one delivery boy row. It holds the delivery boy, a FragmentHolder and an
 * isOnline flag as variables, plus two circular image views. DeliveryBoyItemContentBinding
 * implements the setters and fills these views.
 */
package app.seller.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.deliveryboy.assign.FragmentHolder;

import com.lorvilia.cyberen.deliveryboy.models.DeliveryBoyList;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DeliveryBoyItemBinding extends ViewDataBinding
{
    public DeliveryBoyList deliveryBoy;
    public FragmentHolder fragment;
    public final CircleImageView statusImageView;
    public Boolean isOnline;
    public final CircleImageView avatarView;

    /**
     * The LinearLayout argument is accepted but not kept in any field.
     */
    public DeliveryBoyItemBinding(Object obj, View view, int i, LinearLayout linearLayout, CircleImageView circleImageView, CircleImageView circleImageView2) {
        super(obj, view, i);
        this.statusImageView = circleImageView;
        this.avatarView = circleImageView2;
    }

    public abstract void setDeliveryBoy(DeliveryBoyList deliveryBoyList);

    public abstract void setFragment(FragmentHolder fragmentHolder);

    public abstract void setOnline(Boolean bool);
}
