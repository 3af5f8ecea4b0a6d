/*
 * Lists, in a bottom sheet, the currencies from the home page data that the host activity has
 * loaded. onActivityCreated reads them from HomeActivity and gives them to the nested
 * CurrencyAdapter. The adapter binds each currency with a fresh CurrencyModel as its click
 * handler, and what a click does is left to that handler.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LayoutIds
import app.databinding3.CurrencyItemBinding
import app.databinding3.FragmentCurrencyBottomSheetBinding
import app.ui.actions.CurrencyModel
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.models.homepage.Currency

/**
 * Bottom sheet of the currencies allowed by the home page data (home menu item 103). Each row is
 * a CurrencyItemBinding; its click stores the chosen currency and restarts the app.
 */
class AddressFragment2 : BaseBottomSheetDialog() {

    lateinit var mContentViewBinding: FragmentCurrencyBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_currency_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host is HomeActivity; the currencies come from its loaded home page model.
        val currencies = (context as HomeActivity).homePageDataModel.allowedCurrencies
        mContentViewBinding.currenciesRv.layoutManager = LinearLayoutManager(context)
        // The list is read once here and the adapter is never notified, so the sheet does not
        // redraw for later changes to the home page data.
        mContentViewBinding.currenciesRv.adapter = CurrencyAdapter(currencies)
        mContentViewBinding.currenciesRv.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // With nested scrolling off, the list scrolls together with its parent instead of
        // separately.
        mContentViewBinding.currenciesRv.isNestedScrollingEnabled = false
    }

    override fun releaseResources() {}

    /**
     * A static nested class, so it keeps no reference to the sheet and works only on the list it
     * is given.
     */
    class CurrencyAdapter(private val currencies: ArrayList<Currency>) : RecyclerView.Adapter<CurrencyAdapter.CurrencyViewHolder>() {

        class CurrencyViewHolder(val binding: CurrencyItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
            /**
             * The row layout item_nav_drawer_currencies is inflated as CurrencyItemBinding, so the
             * two must match.
             */
            val binding: CurrencyItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutIds.item_nav_drawer_currencies, parent, false)
            return CurrencyViewHolder(binding)
        }

        override fun getItemCount(): Int = currencies.size

        override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
            holder.binding.setCurrency(currencies[position])
            holder.binding.setCurrencyHandler(CurrencyModel())
            // Applies the new values at once, so a recycled row never shows the previous currency
            // for a frame.
            holder.binding.executePendingBindings()
        }
    }
}
