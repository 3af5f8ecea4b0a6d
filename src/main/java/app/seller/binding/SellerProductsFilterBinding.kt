/*
 * Binds the seller product filter sheet: a product name field, two date fields, a status spinner,
 * three collapsible sections and apply/clear buttons. The three strings productName,
 * productDescription and productPrice hold the name and the two date texts. Setters mark dirty
 * bits, and executeBindings writes only the affected fields. Typing in the name field writes back
 * through productNameListener. Each click goes through an IndexedClickListener, whose index
 * selects a branch in onItemClick. Those branches reach the sheet through productModel and its
 * fragment, and they write filter values straight into the hosting SellerProductsListActivity
 * before dismissing.
 */
package app.seller.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.cyberen.activities.SellerProductsListActivity
import app.databinding.BindingUtils
import app.dialog.AppUtils
import app.dialog.BindingAdapters
import app.seller.ui.DatePickerFragment
import app.seller.ui2.ProductFilterAdapterListener
import app.seller.ui2.ScrollToCreationDateRunnable
import app.seller.ui2.ScrollToFilterHeading
import app.seller.ui2.ScrollToProductStatusRunnable
import app.ui.click.IndexedClickListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Suppress("DEPRECATION", "unused", "KotlinConstantConditions")
class SellerProductsFilterBinding private constructor(
  e1: DataBindingComponent?,
  view: View,
  os: Array<Any?>
) : SellerProductFormBinding(
  e1, view, 0, os[8] as Button, os[1] as AppCompatTextView, os[5] as TextInputEditText,
  os[14] as TextInputLayout, os[18] as LinearLayoutCompat,
  os[0] as LinearLayoutCompat, os[4] as AppCompatTextView,
  os[13] as LinearLayoutCompat, os[3] as TextInputEditText,
  os[12] as TextInputLayout, os[7] as AppCompatTextView,
  os[16] as LinearLayoutCompat, os[17] as AppCompatSpinner,
  os[10] as NestedScrollView, os[2] as AppCompatTextView,
  os[11] as LinearLayoutCompat, os[9] as Button, os[6] as TextInputEditText,
  os[15] as TextInputLayout), IndexedClickListener.ItemClickCallback {
  /**
   * This is the inverse (view-to-model) path for the name field. It is registered only on the
   * full-rebind pass. Each text change calls setProductName, which sets bit 0x1 and schedules a
   * rebind that writes the same text back to the field.
   */
  val productNameListener = object : InverseBindingListener {
    override fun onChange() {
      val text = BindingUtils.getText(productNameInput)
      val old = productName
      setProductName(text)
    }

  }
  /**
   * Bits: 0x1 productName, 0x2 productDescription, 0x4 productPrice, 0x8 productModel, 0x10 full
   * rebind. invalidateAll in init replaces the initial -1L with 0x10.
   */
  var dirtyFlags: Long = -1L
  val applyClickListener: View.OnClickListener
  val statusToggleClickListener: View.OnClickListener
  val toDateClickListener: View.OnClickListener
  val clearFilterClickListener: View.OnClickListener
  val productNameClearListener: View.OnClickListener
  val fromDateClickListener: View.OnClickListener
  val creationDateToggleListener: View.OnClickListener
  val searchToggleListener: View.OnClickListener

  init {
    clearNameButton.setTag(null)
    clearFilterButton.setTag(null)
    toDateInput.setTag(null)
    toDateLayout.setTag(null)
    creationDateArrow.setTag(null)
    productNameInput.setTag(null)
    productStatusArrow.setTag(null)
    searchArrow.setTag(null)
    applyButton.setTag(null)
    endDateInput.setTag(null)
    view.setTag(androidx.databinding.library.R.id.dataBinding, this)
    // The second argument is the index that onItemClick switches on. For example, applyButton uses
    // 8 and the clear-filter button uses 1.
    applyClickListener = IndexedClickListener(this, 8)
    statusToggleClickListener = IndexedClickListener(this, 6)
    toDateClickListener = IndexedClickListener(this, 4)
    clearFilterClickListener = IndexedClickListener(this, 1)
    productNameClearListener = IndexedClickListener(this, 7)
    fromDateClickListener = IndexedClickListener(this, 5)
    creationDateToggleListener = IndexedClickListener(this, 3)
    searchToggleListener = IndexedClickListener(this, 2)
    invalidateAll()
  }

  /**
   * Every branch runs only when productModel is non-null; otherwise the click does nothing.
   * Branches cast fragment.context to the activity types, so they depend on the sheet being hosted
   * by those activities.
   */
  override fun onItemClick(i: Int, v: View) {
    when (i) {
      // Clear resets the three bound strings and every activity filter field to empty or zero. It
      // forces a reload from page 1 and then notifies the listener, just as apply does.
      1 -> productModel?.run {
        fragment.binding.setProductName("")
        fragment.binding.setProductDescription("")
        fragment.binding.setProductPrice("")
        (fragment.context as SellerProductsListActivity).refreshList = true
        (fragment.context as SellerProductsListActivity).pageNumber = 1
        (fragment.context as SellerProductsListActivity).productNameFilter = ""
        (fragment.context as SellerProductsListActivity).fromDate = ""
        (fragment.context as SellerProductsListActivity).toDate = ""
        (fragment.context as SellerProductsListActivity).productStatusPosition = 0
        (fragment.context as SellerProductsListActivity).productStatus = ""
        fragment.dismiss()
        fragment.listener?.onApply()
      }
      // The toggle branches (2, 3, 6) share one pattern: a visible section is hidden and gets the
      // down arrow. A hidden section is shown, gets the up arrow, and then a runnable is posted on
      // the arrow 200 ms later. Collapsing posts nothing.
      2 -> productModel?.run {
        if (fragment.binding.searchProductInformation.visibility == View.VISIBLE) {
          fragment.binding.searchProductInformation.visibility = View.GONE
          fragment.binding.searchArrow
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
              null,
              null,
              ContextCompat.getDrawable(fragment.context!!, R.drawable.ic_down_arrow_grey_wrapper),
              null
            )
        } else {
          fragment.binding.searchProductInformation.visibility = View.VISIBLE
          val arrow = fragment.binding.searchArrow
          arrow.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(fragment.context!!, R.drawable.ic_up_arrow_grey_wrapper),
            null
          )
          arrow.postDelayed(
            ScrollToFilterHeading(this),
            200
          )
        }
      }
      3 -> productModel?.run {
        if (fragment.binding.creationDateInformation.visibility == View.VISIBLE) {
          fragment.binding.creationDateInformation.visibility = View.GONE
          fragment.binding.creationDateArrow
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
              null,
              null,
              ContextCompat.getDrawable(fragment.context!!, R.drawable.ic_down_arrow_grey_wrapper),
              null
            )
        } else {
          fragment.binding.creationDateInformation.visibility = View.VISIBLE
          val arrow = fragment.binding.creationDateArrow
          arrow.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(fragment.context!!, R.drawable.ic_up_arrow_grey_wrapper),
            null
          )
          arrow.postDelayed(
            ScrollToCreationDateRunnable(this),
            200
          )
        }
      }
      // The picker is given code 3 and -1L as its initial time, unlike branch 5, which passes a
      // parsed date.
      4 -> productModel?.run {
        val datePickerFragment =
          DatePickerFragment.newInstance(this, "", 3, -1L)
        datePickerFragment.show(
          (fragment.context as BaseActivity).supportFragmentManager,
          DatePickerFragment::class.java.simpleName
        )
      }
      // This branch opens the picker only when productDescription, the text shown in toDateInput,
      // is not empty. It parses that text as MM/dd/yy and passes the result in milliseconds with
      // code 4.
      5 -> productModel?.run {
        val date: String = this@SellerProductsFilterBinding.productDescription

        // If productDescription is empty, a short toast is shown instead and no picker opens.
        if (date.length != 0) {
          var datedate: Long = 0
          try {
            val sdf = SimpleDateFormat(
              "MM/dd/yy",
              Locale.getDefault()
            )
            val gettime: Date = sdf.parse(date) as Date
            // If parsing throws ParseException, datedate stays 0 and the picker still opens with 0
            // as its time.
            datedate = gettime.time
          } catch (e: ParseException) {
            e.printStackTrace()
          }
          val datePickerFragment =
            DatePickerFragment.newInstance(this, "", 4, datedate)
          datePickerFragment.show(
            (fragment.context as BaseActivity).supportFragmentManager,
            DatePickerFragment::class.java.simpleName
          )
        } else {
          Toast.makeText(
            fragment.context,
            fragment.context!!.getString(R.string.please_select_from_date),
            Toast.LENGTH_SHORT
          )
            .show()
        }

      }
      6 -> productModel?.run {
          if (fragment.binding.productStatusInformation.visibility == View.VISIBLE) {
            fragment.binding.productStatusInformation.visibility = View.GONE
            fragment.binding.productStatusArrow
              .setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(fragment.context!!, R.drawable.ic_down_arrow_grey_wrapper),
                null
              )
          } else {
            fragment.binding.productStatusInformation.visibility = View.VISIBLE
            val arrow = fragment.binding.productStatusArrow
            arrow.setCompoundDrawablesRelativeWithIntrinsicBounds(
              null,
              null,
              ContextCompat.getDrawable(fragment.context!!, R.drawable.ic_up_arrow_grey_wrapper),
              null
            )

            arrow.postDelayed(
              ScrollToProductStatusRunnable(this),
              200
            )
          }
      }
      // Closes the sheet after hiding the keyboard, without writing any filter value to the
      // activity or calling onApply.
      7 -> productModel?.run {
          AppUtils.hideKeyboard(fragment.binding.productNameInput)
          fragment.dismiss()
      }
      // Apply copies the bound strings into the activity. The !! operators throw if productName,
      // productDescription or productPrice is still null at this point.
      8 -> productModel?.run {
          (fragment.context as SellerProductsListActivity).refreshList = true
          (fragment.context as SellerProductsListActivity).pageNumber = 1
          (fragment.context as SellerProductsListActivity).productNameFilter = fragment.binding.productName!!
          (fragment.context as SellerProductsListActivity).fromDate = fragment.binding.productDescription!!
          (fragment.context as SellerProductsListActivity).toDate = fragment.binding.productPrice!!
          (fragment.context as SellerProductsListActivity).productStatusPosition = fragment.binding.productStatusSpinner.selectedItemPosition
          (fragment.context as SellerProductsListActivity).productStatus =
            if (fragment.binding.productStatusSpinner.selectedItemPosition != 0) fragment.binding.productStatusSpinner.selectedItemPosition.toString() else ""
          // The keyboard is hidden before dismiss, while productNameInput is still attached.
          AppUtils.hideKeyboard(fragment.binding.productNameInput)
          fragment.dismiss()
          fragment.listener?.onApply()
      }
      else -> {
      }
    }
  }

  override fun executeBindings() {
    val productName: String?
    val productDescription: String?
    val productPrice: String?
    val dirtyFlags: Long
    // The flags are taken and reset in one locked step, so a setter that runs during the pass
    // marks a new rebind instead of being cleared.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }

    productName = this.productName
    productDescription = this.productDescription
    productPrice = this.productPrice
    // listeners and adapters are only set on the first binding pass
    if (dirtyFlags and 0x10L != 0L) {
      this.clearNameButton.setOnClickListener(productNameClearListener)
      this.clearFilterButton.setOnClickListener(clearFilterClickListener)
      this.toDateInput.setOnClickListener(toDateClickListener)
      BindingAdapters
        .setLayoutStyle(this.toDateLayout, AppUtils.layoutStyle)
      this.creationDateArrow.setOnClickListener(creationDateToggleListener)
      BindingUtils.setTextWatcher(
        this.productNameInput, null, null, null,
        this.productNameListener
      )
      this.productStatusArrow.setOnClickListener(statusToggleClickListener)
      this.searchArrow.setOnClickListener(searchToggleListener)
      this.applyButton.setOnClickListener(applyClickListener)
      this.endDateInput.setOnClickListener(fromDateClickListener)
    }
    // 0x12 means the productDescription bit or the full-rebind bit. So setProductDescription alone
    // (0x2) refreshes only toDateInput, and setProductModel (0x8) refreshes no view.
    if (dirtyFlags and 0x12L != 0L) {
      BindingUtils.setText(this.toDateInput, productDescription)
    }
    // Writing productName back into the field is what closes the two-way loop started by
    // productNameListener.
    if (dirtyFlags and 0x11L != 0L) {
      BindingUtils.setText(this.productNameInput, productName)
    }
    // productPrice is the text shown in endDateInput, the field whose click runs branch 5.
    if (dirtyFlags and 0x14L != 0L) {
      BindingUtils.setText(this.endDateInput, productPrice)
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

  /**
   * This assigns rather than ORs, so pending field bits are dropped. The full-rebind pass rewrites
   * every field anyway, because 0x10 is part of each mask.
   */
  override fun invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x10L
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

  override fun setProductName(productName: String?) {
    this.productName = productName
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x1L
    }
    super.notifyPropertyChanged(61)
    super.requestRebind()
  }

  override fun setProductDescription(productDescription: String?) {
    this.productDescription = productDescription
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x2L
    }
    super.notifyPropertyChanged(29)
    super.requestRebind()
  }

  override fun setProductModel(
    productModel: ProductFilterAdapterListener?
  ) {
    this.productModel = productModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x8L
    }
    // productModel is read only when a click happens, so its bit 0x8 appears in no executeBindings
    // mask.
    super.notifyPropertyChanged(33)
    super.requestRebind()
  }

  override fun setProductPrice(productPrice: String?) {
    this.productPrice = productPrice
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x4L
    }
    super.notifyPropertyChanged(95)
    super.requestRebind()
  }

  /**
   * mapBindings fills 19 view slots. Slots 10 through 18 come from sViewsWithIds, and the private
   * constructor passes the slots to the superclass by fixed index.
   */
  constructor(e1: DataBindingComponent?, view: View) : this(
    e1, view, ViewDataBinding.mapBindings(
      e1, view, 19, null, sViewsWithIds
    )
  )

  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()
    init {
      sViewsWithIds.put(R.id.scroll_view, 10)
      sViewsWithIds.put(R.id.search_product_information, 11)
      sViewsWithIds.put(R.id.product_name_til, 12)
      sViewsWithIds.put(R.id.product_creation_date_information, 13)
      sViewsWithIds.put(R.id.from_date_til, 14)
      sViewsWithIds.put(R.id.to_date_til, 15)
      sViewsWithIds.put(R.id.product_status_information, 16)
      sViewsWithIds.put(R.id.product_status_spinner, 17)
      sViewsWithIds.put(R.id.layout_btn, 18)
    }
  }
}
