/*
 * Binds one seller transaction row. The transaction supplies the comment, prefixed id, date and
 * amount texts, and two click listeners route taps back into onItemClick. Setters OR bits into
 * dirtyFlags under the lock and request a rebind. executeBindings consumes the bits, rewrites the
 * texts when the transaction or a full rebind is pending, and attaches listeners only on a full
 * rebind. A row tap opens the transaction details screen, and a comment tap toggles the comment
 * text inside the row.
 */
package app.seller.binding

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.databinding.BindingUtils
import app.seller.ui2.TransactionsListHolder
import app.ui.click.IndexedClickListener
import app.util.ToastUtils
import com.asiantrade.android.R
import com.google.android.material.card.MaterialCardView
import com.lorvilia.cyberen.activities.SellerTransactionDetailsActivity
import com.lorvilia.cyberen.models.seller.SellerTransactionList

class TransactionItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : SellerTransactionBinding(
    bindingComponent,
    root,
    0,
    bindings[6] as AppCompatTextView,
    bindings[0] as MaterialCardView
), IndexedClickListener.ItemClickCallback {

    /**
     * mapBindings fills seven slots with no id table, and the private constructor unpacks them by
     * position.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null)
    )

    // Bits: 0x1 view model, 0x2 transaction, 0x4 full rebind
    var dirtyFlags: Long = -1

    val contentLayout: RelativeLayout = bindings[1] as RelativeLayout

    val idText: AppCompatTextView = bindings[2] as AppCompatTextView

    val dateText: AppCompatTextView = bindings[3] as AppCompatTextView

    val amountText: AppCompatTextView = bindings[4] as AppCompatTextView

    val commentButton: AppCompatTextView = bindings[5] as AppCompatTextView

    /**
     * onItemClick's case 2 handles this index for the comment toggle; index 1 below is the row
     * tap.
     */
    val commentClickListener: View.OnClickListener = IndexedClickListener(this, 2)

    val itemClickListener: View.OnClickListener = IndexedClickListener(this, 1)

    init {
        this.bindAttrFooterText.setTag(null)
        this.card.setTag(null)
        this.contentLayout.setTag(null)
        this.idText.setTag(null)
        this.dateText.setTag(null)
        this.amountText.setTag(null)
        this.commentButton.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Sets only bit 0x4 so the first pass writes both the texts and the listeners.
        invalidateAll()
    }


    override fun executeBindings() {
        val currentDirtyFlags: Long = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0
            flags
        }
        val transactionList = this.transactionList
        // Mask 6 covers the transaction bit and full rebind; the view-model bit alone triggers no
        // view writes.
        val long6 = currentDirtyFlags and 6
        var comment: String? = null
        var prefixedId: String? = null
        var date: String? = null
        var amount: String? = null
        if (long6 != 0L) {
            var transactionId: String? = null
            // A null transaction leaves every text null, and ToastUtils.prefixed still receives
            // "#" with a null id.
            if (transactionList != null) {
                date = transactionList.date
                comment = transactionList.comment
                transactionId = transactionList.transactionId
                amount = transactionList.amount
            }
            prefixedId = ToastUtils.prefixed("#", transactionId)
        }

        if (long6 != 0L) {
            BindingUtils.setText(this.bindAttrFooterText, comment)
            BindingUtils.setText(idText, prefixedId)
            BindingUtils.setText(dateText, date)
            BindingUtils.setText(amountText, amount)
        }
        // Listeners are attached only on full rebind, since they never depend on the bound data.
        if ((currentDirtyFlags and 4) != 0L) {
            this.contentLayout.setOnClickListener(this.itemClickListener)
            this.commentButton.setOnClickListener(this.commentClickListener)
        }
        return
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            } else {
                return false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4
        }
        this.requestRebind()
        return
    }

    /**
     * No observable is registered, so field changes never mark anything dirty.
     */
    override fun onFieldChange(id: Int, `object`: Any?, sdkInt: Int): Boolean {
        return false
    }

    override fun setTransactionList(transactionlist: SellerTransactionList?) {
        this.transactionList = transactionlist
        synchronized(this) {
            this.dirtyFlags = (2L or this.dirtyFlags)
        }
        notifyPropertyChanged(14)
        super.requestRebind()
        return
    }

    override fun setViewModel(transactionlistholder: TransactionsListHolder?) {
        this.viewModel = transactionlistholder
        synchronized(this) {
            this.dirtyFlags = (1L or this.dirtyFlags)
        }
        notifyPropertyChanged(33)
        super.requestRebind()
        return
    }

    /**
     * Both cases return without effect when the view model is null; the row case also needs a
     * bound transaction.
     */
    override fun onItemClick(position: Int, view: View?) {
        when (position) {
            1 -> {
                val transactionsListHolder: TransactionsListHolder? = this.viewModel
                val sellerTransactionlist =
                    this.transactionList
                if (transactionsListHolder != null && sellerTransactionlist != null) {
                    // The extra carries the transaction's id field, not the transactionId shown in
                    // idText.
                    val id = sellerTransactionlist.id
                    val intent = Intent(
                        transactionsListHolder.activity,
                        SellerTransactionDetailsActivity::class.java
                    )
                    intent.putExtra("transactionId", id)
                    transactionsListHolder.activity.startActivity(intent)
                    return
                }
            }

            2 -> {
                val customTransactionListing: TransactionsListHolder? = this.viewModel
                if (customTransactionListing != null) {
                    // Expects the clicked view to sit directly in a LinearLayoutCompat holding
                    // comment_tv; a null view or another parent type makes this cast throw.
                    val commentTv =
                        (view?.parent as LinearLayoutCompat)
                            .findViewById<AppCompatTextView>(R.id.comment_tv)
                    // Toggles between VISIBLE (0) and GONE (8); any other state, such as
                    // INVISIBLE, becomes VISIBLE.
                    if (commentTv.visibility == 0) {
                        commentTv.visibility = 8
                    } else {
                        commentTv.visibility = 0
                    }
                    return
                }
            }
        }
        return
    }

}
