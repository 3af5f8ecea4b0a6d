/*
 * Binds one seller order product row: it shows the product's name and quantity and opens the
 * product-details screen when the row is tapped. Setters store a value, set a bit in dirtyFlags
 * and request a rebind. executeBindings then takes all the bits under a lock and updates only the
 * views those bits affect. The row click goes through IndexedClickListener to onItemClick. That
 * method reads orderViewModel when the tap happens, so setting it never needs to touch any view.
 */
package app.seller.binding

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.databinding.BindingUtils
import app.seller.ui2.OrderProductsHolder
import app.ui.click.IndexedClickListener
import com.lorvilia.mobikul.helpers.MobikulApplication
import com.lorvilia.cyberen.models.seller.SellerOrderProductList

class SellerOrderProductBinding2 private constructor(
  e1: DataBindingComponent?, view: View,
  os: Array<Any?>
) : SellerOrderProductBinding(
  e1, view, 0
), IndexedClickListener.ItemClickCallback {
  /**
   * Bit 0x1 is orderViewModel, 0x2 is sellerOrderProduct and 0x4 means a full rebind. -1L sets
   * every bit until invalidateAll in init replaces it with 0x4.
   */
  var dirtyFlags: Long = -1L
  val rowLayout: LinearLayoutCompat
  val nameView: AppCompatTextView
  val qtyView: AppCompatTextView
  val rowClickListener: View.OnClickListener

  override fun onItemClick(i: Int, v: View) {
    val holder: OrderProductsHolder? = orderViewModel
    // A productId of "0" means no tap navigates anywhere; a null holder is ignored the same way.
    if (holder != null && holder.orderProducts.productId != "0") {
      val intent: Intent =
        (holder.context.applicationContext as MobikulApplication).getProductDetailsIntent(holder.context)

      intent.putExtra("productId", holder.orderProducts.productId)
      intent.putExtra("productName", holder.orderProducts.name)
      holder.context.startActivity(intent)
    }
  }

  override fun executeBindings() {
    // These stay null when sellerOrderProduct is null, so both text views are cleared rather than
    // left showing old text.
    var qty: String? = null
    var name: String? = null
    val dirtyFlags: Long
    // The flags are copied and reset under the lock so that a setter running during this pass
    // marks a new rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
    val s = sellerOrderProduct
    // 0x6 covers the product bit and the full-rebind bit. A change to orderViewModel alone (0x1)
    // updates no view here.
    if (dirtyFlags and 0x6L != 0L) {
      if (s != null) {
        qty = s.qty
        name = s.name
      }
    }
    // The listener is attached only on a full rebind, because it never changes after construction.
    if (dirtyFlags and 0x4L != 0L) {
      this.rowLayout.setOnClickListener(rowClickListener)
    }
    if (dirtyFlags and 0x6L != 0L) {
      BindingUtils.setText(this.nameView, name)
      BindingUtils.setText(this.qtyView, qty)
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L
    }
    this.requestRebind()
  }

  override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int
  ): Boolean {
    return false
  }

  override fun setOrderViewModel(holder: OrderProductsHolder?) {
    this.orderViewModel = holder
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x1L
    }
    // Property ids 33 and 14 are the ids that notifyPropertyChanged is given for these two
    // properties.
    super.notifyPropertyChanged(33)
    super.requestRebind()
  }

  override fun setSellerOrderProduct(s: SellerOrderProductList?) {
    this.sellerOrderProduct = s
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x2L
    }
    super.notifyPropertyChanged(14)
    super.requestRebind()
  }

  constructor(e1: DataBindingComponent?, view: View) : this(
    e1, view, ViewDataBinding.mapBindings(
      e1, view, 3, null, null
    )
  )

  init {
    this.rowLayout = os[0] as LinearLayoutCompat
    this.rowLayout.setTag(null)
    this.nameView = os[1] as AppCompatTextView
    this.nameView.setTag(null)
    this.qtyView = os[2] as AppCompatTextView
    this.qtyView.setTag(null)
    view.setTag(androidx.databinding.library.R.id.dataBinding, this)
    // Index 1 comes back as i in onItemClick, but this binding has only one clickable view, so i
    // is ignored there.
    rowClickListener = IndexedClickListener(this, 1)
    invalidateAll()
  }
}
