/*
 * Abstract binding for one chat seller row. It keeps the email, profile image and name views, and
 * declares a ChatSellerData seller and a ContextHolder handler as binding variables.
 * ChatSellerItemBinding implements the two setters, fills the views from the seller and uses the
 * handler's context when the row is clicked.
 */
package app.seller.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.seller.ui2.ContextHolder;

import com.lorvilia.cyberen.models.chat.ChatSellerData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatSellerBinding extends ViewDataBinding
{
    public ChatSellerData chatSeller;
    public final AppCompatTextView emailView;
    public final CircleImageView profileImageView;
    public final AppCompatTextView nameView;
    public ContextHolder chatHandler;

    /**
     * Views arrive as email, profile image, then name; ChatSellerItemBinding passes its mapped
     * slots 4, 2 and 3 in that order, so mixing them up would put the email and name text in each
     * other's view.
     */
    public ChatSellerBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, CircleImageView circleImageView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.emailView = appCompatTextView;
        this.profileImageView = circleImageView;
        this.nameView = appCompatTextView2;
    }

    public abstract void setChatHandler(ContextHolder contextHolder);

    public abstract void setChatSeller(ChatSellerData chatSellerData);
}
