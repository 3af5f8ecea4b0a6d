/*
 * Binds one CustomerList to seven text views and attaches a click listener to the root layout,
 * using dirty bits and a deferred rebind. setCustomer and setCustomerViewModel store their value,
 * set a bit in dirtyFlags under the object lock and call requestRebind(). executeBindings() later
 * takes and clears those bits in one locked step, then writes only the views the bits select. The
 * constructor finds the views through mapBindings, clears their tags, registers itself on the root
 * and ends with invalidateAll(), which queues a first full pass. Clicks come back through
 * onItemClick, which reads the customer and view model as they are at that moment.
 */
package app.seller.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.asiantrade.android.R;
import com.lorvilia.cyberen.models.CustomerList;

import app.seller.ui2.ContextGuard;
import app.ui.click.IndexedClickListener;
import app.databinding.BindingUtils;
import androidx.databinding.DataBindingComponent;

public class CustomerInfoBinding extends CustomerListBinding2 implements IndexedClickListener.ItemClickCallback {

	/**
	 * Built once in the constructor and reattached to rootLayout on each pass that carries bit 4,
	 * so a rebind reuses this instance and never creates a new listener.
	 */
	public final View.OnClickListener					clickListener;

	public final RelativeLayout							rootLayout;
	/**
	 * Maps each label view id to its slot, 8 to 14, so mapBindings can place those views; the
	 * static block fills it at class load, before any constructor hands it to mapBindings.
	 */
	public static final SparseIntArray						labelIndexes;
	/**
	 * Starts with all bits set. Bit 1 means a new customer, bit 2 a new view model, and bit 4 a
	 * full rebind from invalidateAll().
	 */
	public long																	dirtyFlags = -1L;

	public CustomerInfoBinding(DataBindingComponent component, View root) {
		// The slot count of 15 covers indexes 0 to 14: slot 0 is the root layout, slots 8 to 14
		// are the labels from labelIndexes and slots 1 to 7 are the remaining text views.
		this(component, root, ViewDataBinding.mapBindings(component, root, 15, null, labelIndexes));
	}

	private CustomerInfoBinding(
		DataBindingComponent component,
		View root,
		Object[] bindings
	) {
		// Views are passed in CustomerListBinding2's parameter order, not slot order: slot 7 comes
		// first and the label slots 8 to 14 are interleaved with slots 1 to 6, so reordering this
		// list hands fields the wrong widgets.
		super(component, (View)root, 0, (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[14], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[8], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[11]);
		// Only the seven bound text views and rootLayout have their tags cleared; the label views
		// are passed on untouched.
		this.address.setTag((Object)null);
		this.baseTotal.setTag((Object)null);
		this.email.setTag((Object)null);
		this.gender.setTag((Object)null);
		this.rootLayout = (RelativeLayout)bindings[0];
		this.rootLayout.setTag((Object)null);
		this.name.setTag((Object)null);
		this.orderCount.setTag((Object)null);
		this.telephone.setTag((Object)null);
		// Registers this binding on the root view under the library's dataBinding id, which is how
		// the data binding library later finds the existing binding for that view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Id 1 is the sourceId passed to onItemClick. The listener is assigned before invalidateAll() so executeBindings()
		// never sets a null listener on bit 4.
		this.clickListener = new IndexedClickListener(this, 1);
		// invalidateAll() overwrites the initial -1 with 4, so the first pass sees 4 & 5 = 4 and
		// writes both the texts and the listener.
		this.invalidateAll();
	}

	/**
	 * Reads and zeroes dirtyFlags in one synchronized step, so a setter that runs during the pass
	 * sets a fresh bit and schedules another pass instead of being lost. Mask 5 selects bits 1 and
	 * 4. After setCustomer alone (flags 1) the texts are rewritten, but 1 & 4 = 0 leaves the
	 * listener alone. After invalidateAll() (flags 4) both parts run. Bit 2 lies outside both
	 * masks, so a view-model change by itself runs a pass that writes nothing.
	 */
	@Override
	public void executeBindings() {
		long flags;
		synchronized(this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		CustomerList customer = this.customer;
		long customerChanged = flags & 5L;
		String customerTelephone = null;
		String customerAddress = null;
		String customerName = null;
		String customerOrderCount = null;
		String customerGender = null;
		String customerEmail = null;
		String customerBaseTotal = null;
		// With a null customer every string stays null, and each text view is given null.
		if (customerChanged != 0L && customer != null) {
			customerTelephone = customer.getCustomerTelephone();
			customerName = customer.getCustomerName();
			customerAddress = customer.getCustomerAddress();
			customerOrderCount = customer.getCustomerOrderCount();
			customerGender = customer.getCustomerGender();
			customerEmail = customer.getCustomerEmail();
			customerBaseTotal = customer.getCustomerBaseTotal();
		}

		if (customerChanged != 0L) {
			BindingUtils.setText(this.address, customerAddress);
			BindingUtils.setText(this.baseTotal, customerBaseTotal);
			BindingUtils.setText(this.email, customerEmail);
			BindingUtils.setText(this.gender, customerGender);
			BindingUtils.setText(this.name, customerName);
			BindingUtils.setText(this.orderCount, customerOrderCount);
			BindingUtils.setText(this.telephone, customerTelephone);
		}

		// Bit 4 comes only from invalidateAll() or the initial all-ones value, so the listener is
		// set on full rebinds and not on every customer change.
		if ((flags & 4L) != 0L) {
			this.rootLayout.setOnClickListener(this.clickListener);
		}

	}

	/**
	 * Returns true while any bit is waiting, including bit 2 on its own.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// This is an assignment, not an OR, so pending bits 1 and 2 are dropped; nothing is
			// lost, because mask 5 also covers bit 4 and bit 2 drives no view write.
			this.dirtyFlags = 4L;
		}

		this.requestRebind();
	}

	/**
	 * No observable fields are tracked (localFieldCount is 0), so no field change ever invalidates
	 * this binding.
	 */
	@Override
	public boolean onFieldChange(int fieldId, Object object, int fieldCount) {
		return false;
	}

	/**
	 * With a view model set and no customer, this ends in a NullPointerException. With a customer
	 * set, or no view model, nothing happens.
	 */
	@Override
	public final void onItemClick(int sourceId, View view) {
		// sourceId and view are not read; only these two fields, as they stand at click time,
		// decide the outcome.
		ContextGuard viewModel = this.customerViewModel;
		CustomerList customer = this.customer;
		if (viewModel != null) {
			if (customer == null) {
				throw new NullPointerException("customerData");
			}
		}
	}

	@Override
	public void setCustomer(CustomerList customer) {
		// Stores the customer, then sets bit 1 under the lock and requests a rebind; several calls
		// before the pass collapse into one executeBindings() that reads the last customer.
		this.customer = customer;
		synchronized(this) {
			this.dirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(14);
		super.requestRebind();
	}

	@Override
	public void setCustomerViewModel(ContextGuard customerViewModel) {
		// Sets bit 2, which executeBindings() never tests, so a new view model affects only what
		// onItemClick later reads.
		this.customerViewModel = customerViewModel;
		synchronized(this) {
			this.dirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(33);
		super.requestRebind();
	}

	static {
		SparseIntArray indexes = new SparseIntArray();
		labelIndexes = indexes;
		indexes.put(R.id.order_count_label_aptv, 8);
		indexes.put(R.id.name_label_aptv, 9);
		indexes.put(R.id.email_label_aptv, 10);
		indexes.put(R.id.phone_label_aptv, 11);
		indexes.put(R.id.gender_label_aptv, 12);
		indexes.put(R.id.base_total_label_aptv, 13);
		indexes.put(R.id.address_label_aptv, 14);
	}
}
