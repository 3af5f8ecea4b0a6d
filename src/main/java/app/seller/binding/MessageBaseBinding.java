/*
 * Keeps three views of a contact row and a public ContactInfo field; the subclass implements
 * setItem, as MessageItemBinding does, to store the item and schedule its view writes.
 */
package app.seller.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.model.holder.ContactInfo;

/**
 * Base for MessageItemBinding. item is read in its executeBindings(), and the three views here are its slots 1,
 * 0 and 2.
 */
public abstract class MessageBaseBinding extends ViewDataBinding {

	public final ImageView							imageView;
	public final LinearLayoutCompat	container;
	public final AppCompatTextView	textView;
	public ContactInfo						item;

	/**
	 * messageContainer is accepted but not stored; MessageItemBinding passes slot 6 for it.
	 */
	public MessageBaseBinding(Object component, View root, int localFieldCount, ImageView imageView, LinearLayoutCompat container, AppCompatTextView textView, LinearLayoutCompat messageContainer) {
		super(component, root, localFieldCount);
		this.imageView = imageView;
		this.container = container;
		this.textView = textView;
	}

	public abstract void setItem(ContactInfo item);
}
