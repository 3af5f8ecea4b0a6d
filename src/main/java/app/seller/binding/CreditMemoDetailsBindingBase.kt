/*
 * Kotlin base for the credit-memo details binding. The constructor takes four views and exposes
 * them as @JvmField properties, so Java code reads them as plain public fields. Four nullable
 * abstract properties, loading, creditMemoId, creditMemoDetails and presenter, have no backing
 * field here, so both storage and rebinding belong to the concrete class.
 */
package app.seller.binding

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.seller.ui2.CreditMemoDetailHolder
import com.lorvilia.cyberen.models.seller.CreditMemoDetailsResponseData

/**
 * Credit-memo details sheet: the expandable body, its item and totals lists, and the memo shown.
 */
abstract class CreditMemoDetailsBindingBase(
    bindingComponent: DataBindingComponent?, root: View, localFieldCount: Int,
    @JvmField val totalsContainer: LinearLayoutCompat,
    @JvmField val expandableLayout: LinearLayoutCompat,
    @JvmField val orderItemsRv: RecyclerView,
    @JvmField val orderTotalsRv: RecyclerView
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    abstract var loading: Boolean?
    abstract var creditMemoId: String?
    abstract var creditMemoDetails: CreditMemoDetailsResponseData?
    abstract var presenter: CreditMemoDetailHolder?
}
