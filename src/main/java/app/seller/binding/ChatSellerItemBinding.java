/*
 * Binds one chat seller row. Each setter stores the seller or the handler, marks a dirty bit and
 * requests a rebind; executeBindings later copies the seller's email, name and profile image into
 * the views. A click on the item layout reaches onItemClick, which needs both variables to be set
 * and opens ChatActivity through the handler's context, passing the seller's name and two tokens
 * as extras. The setters and executeBindings share the dirty bits, which are always read and
 * cleared under the binding's own lock.
 */
package app.seller.binding;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.dialog.BindingAdapters;
import app.seller.ui2.ContextHolder;
import app.ui.click.IndexedClickListener;

import com.google.android.material.card.MaterialCardView;
import com.lorvilia.cyberen.activities.ChatActivity;
import com.lorvilia.cyberen.models.chat.ChatSellerData;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatSellerItemBinding extends ChatSellerBinding implements IndexedClickListener.ItemClickCallback
{
    public final MaterialCardView cardView;
    /**
     * Built with this binding as callback and index 1; onItemClick ignores the index because only
     * the item layout gets this listener.
     */
    public final View.OnClickListener clickListener;
    // 1: chatSeller changed, 2: chatHandler changed, 4: full rebind
    public long dirtyFlags = -1L;
    public final RelativeLayout itemLayout;

    public ChatSellerItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Maps five views from the root into slots 0 to 4 (card, item layout, profile image, name,
        // email) and hands the array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    // the mapped views have to be known before the super constructor runs
    private ChatSellerItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] mapBindings) {
        super(bindingComponent, root, 0, (AppCompatTextView)mapBindings[4], (CircleImageView)mapBindings[2], (AppCompatTextView)mapBindings[3]);
        (this.cardView = (MaterialCardView)mapBindings[0]).setTag(null);
        (this.itemLayout = (RelativeLayout)mapBindings[1]).setTag(null);
        // Mapping is finished, so the layout tags used to find these views are cleared.
        this.emailView.setTag(null);
        this.profileImageView.setTag(null);
        this.nameView.setTag(null);
        // Stores this binding on the root under the data binding id so it can later be looked up
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new IndexedClickListener(this, 1);
        // Schedules the first full bind (bit 4); without it the click listener, which is attached
        // only under that bit, would never be set.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the dirty bits under the lock, so a setter running meanwhile marks
        // a fresh bit for the next pass instead of having it wiped after the read.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ChatSellerData chatSeller = this.chatSeller;
        String name;
        String profileImage;
        String sellerEmail;
        // Mask 5 means a new seller (1) or a full rebind (4); a handler change alone (2) leaves
        // the views untouched because the handler is only read on click. With a null seller all
        // three values stay null and the views are cleared.
        if ((dirtyFlags & 0x5L) != 0x0L && chatSeller != null) {
            name = chatSeller.getName();
            profileImage = chatSeller.getProfileImage();
            sellerEmail = chatSeller.getSellerEmail();
        }
        else {
            name = null;
            profileImage = null;
            sellerEmail = null;
        }
        // The listener object never changes, so it is attached once on a full rebind and not again
        // when a variable changes.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.itemLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, sellerEmail);
            BindingAdapters.loadImage(this.profileImageView, profileImage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        // Both variables are read at click time, so the click uses whatever seller and handler
        // were last set, even before executeBindings has run.
        final ChatSellerData chatSeller = this.chatSeller;
        final ContextHolder chatHandler = this.chatHandler;
        final boolean b = chatHandler != null;
        final boolean b2 = chatSeller != null;
        // If either the handler or the seller is missing, the click is silently ignored.
        if (b && b2) {
            final String name = chatSeller.getName();
            final String customerToken = chatSeller.getCustomerToken();
            final String token = chatSeller.getToken();
            if (chatHandler == null) {
                throw null;
            }
            if (view == null) {
                throw new NullPointerException("view");
            }
            // Each seller field checked here must be non-null or the click throws instead of
            // opening the chat. The profile image is not checked: the intent does not carry it.
            if (name == null) {
                throw new NullPointerException("customerName");
            }
            if (customerToken == null) {
                throw new NullPointerException("customerToken");
            }
            if (token == null) {
                throw new NullPointerException("token");
            }
            // The extras are filled as follows: user_name gets the seller name, user_id gets the
            // customer token, and token gets the seller token. The activity is then started from
            // the handler's context.
            final Intent intent = new Intent(chatHandler.getContext(), ChatActivity.class);
            intent.putExtra("user_name", name);
            intent.putExtra("user_id", customerToken);
            intent.putExtra("token", token);
            chatHandler.getContext().startActivity(intent);
        }
    }

    /**
     * The super constructor was given 0 local fields, so nothing observable is registered and
     * there is never a field change to handle.
     */
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setChatHandler(final ContextHolder chatHandler) {
        // The value is stored before bit 2 is marked, so the rebind requested below already sees
        // the new handler.
        this.chatHandler = chatHandler;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setChatSeller(final ChatSellerData chatSeller) {
        // Bit 1 is set after the seller is stored, so the next executeBindings pass (mask 5)
        // redraws the email, name and image from this seller.
        this.chatSeller = chatSeller;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(77);
        super.requestRebind();
    }
}
