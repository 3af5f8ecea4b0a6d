/*
 * Fills one contact row from a ContactInfo. setItem stores the item, marks bit 1 and requests a
 * rebind. executeBindings() later copies four string fields into three text views and an image
 * loader, and decides whether dateView is shown. The constructor gathers seven slots through
 * mapBindings, clears the tags of slots 0 to 5, registers itself on the root and queues a first
 * full pass with invalidateAll().
 */
package app.seller.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.asiantrade.android.R;

import app.dialog.BindingAdapters;
import app.model.holder.ContactInfo;
import app.databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a ContactInfo into a row. street (the image) goes to imageView, city (the title) to
 * titleView, zip (the date) to bodyView
 * and country to textView. dateView is only shown or hidden.
 */
public class MessageItemBinding extends MessageBaseBinding {

	public final AppCompatTextView							bodyView;
	/**
	 * Gives msg_container slot 6; it is the only view placed through this map, and it reaches the
	 * base class as messageContainer.
	 */
	public static final SparseIntArray						messageIndexes;
	public final AppCompatTextView							dateView;
	public long																	dirtyFlags = -1L;
	public final AppCompatTextView							titleView;

	public MessageItemBinding(DataBindingComponent component, View root) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, messageIndexes));
	}

	private MessageItemBinding(
		DataBindingComponent component,
		View root,
		Object[] bindings
	) {
		super(component, root, 0, (ImageView)bindings[1], (LinearLayoutCompat)bindings[0], (AppCompatTextView)bindings[2], (LinearLayoutCompat)bindings[6]);
		this.imageView.setTag((Object)null);
		this.container.setTag((Object)null);
		this.titleView = (AppCompatTextView)bindings[3];
		this.titleView.setTag((Object)null);
		this.dateView = (AppCompatTextView)bindings[4];
		this.dateView.setTag((Object)null);
		this.bodyView = (AppCompatTextView)bindings[5];
		this.bodyView.setTag((Object)null);
		this.textView.setTag((Object)null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Replaces the initial -1 with 2, so the first pass sees 2 & 3 != 0 and writes every view.
		this.invalidateAll();
	}

	/**
	 * Bits 4, 8, 16 and 32 are set only on the local copy after dirtyFlags has been cleared, so
	 * they never persist. Of these, only bit 16 is read again, to gate the isEmpty() check.
	 */
	@Override
	public void executeBindings() {
		long flags;
		synchronized(this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		ContactInfo item = this.item;
		// Nonzero after setItem (bit 1) or invalidateAll() (bit 2).
		long itemChanged = flags & 3L;
		int dateVisibility = 0;
		String title = null;
		String date = null;
		String country = null;
		String image = null;
		int titleMissing;
		if (itemChanged != 0L) {
			if (item != null) {
				country = item.country;
				title = item.city;
				image = item.street;
				date = item.zip;
			}

			boolean titleNull;
			if (title == null) {
				titleNull = true;
			} else {
				titleNull = false;
			}

			// Trace: a null item or null city gives titleMissing 1 and bit 32; "" gives bit 16 and
			// isEmpty() true; "abc" gives bit 16 and false.
			titleMissing = titleNull ? 1 : 0;
			if (itemChanged != 0L) {
				if (titleMissing != 0) {
					flags |= 32L;
				} else {
					flags |= 16L;
				}
			}
		} else {
			titleMissing = 0;
		}

		boolean titleEmpty = false;
		if ((flags & 16L) != 0L && title != null) {
			titleEmpty = title.isEmpty();
		}

		long bindingChanged = flags & 3L;
		if (bindingChanged != 0L) {
			// Forcing titleEmpty for a null title is needed because the isEmpty() check above
			// skipped it; without this step a null title would leave dateView visible.
			if (titleMissing != 0) {
				titleEmpty = true;
			}

			if (bindingChanged != 0L) {
				if (titleEmpty) {
					flags |= 8L;
				} else {
					flags |= 4L;
				}
			}

			// hide the date view when the title is null or empty
			if (titleEmpty) {
				// 8 is View.GONE; the default of 0 is View.VISIBLE.
				dateVisibility = 8;
			}
		} else {
			dateVisibility = 0;
		}

		if ((flags & 3L) != 0L) {
			// All five views are written together, so each pass replaces what the previous item
			// set with this item's values, nulls included.
			BindingAdapters.loadImage(this.imageView, image, null);
			BindingUtils.setText(this.titleView, title);
			this.dateView.setVisibility(dateVisibility);
			BindingUtils.setText(this.bodyView, date);
			BindingUtils.setText(this.textView, country);
		}

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Dropping a pending bit 1 here is harmless, because mask 3 also covers bit 2.
			this.dirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int fieldId, Object object, int fieldCount) {
		return false;
	}

	@Override
	public void setItem(ContactInfo item) {
		this.item = item;
		synchronized(this) {
			this.dirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(14);
		super.requestRebind();
	}

	static {
		SparseIntArray indexes = new SparseIntArray();
		messageIndexes = indexes;
		indexes.put(R.id.msg_container, 6);
	}
}
