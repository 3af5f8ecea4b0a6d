/*
 * Shows each tier price string as one row in a RecyclerView. The holder binds its view once when
 * it is created, and every bind pushes only that string into the binding.
 */
package app.adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding2.LayoutIds
import app.databinding3.ItemTierPriceBinding

/**
 * Adapter class for showing tier prices.
 */
class TierPriceAdapter(val context: Context, val tierPrices: ArrayList<String>) : RecyclerView.Adapter<TierPriceAdapter.TierPriceViewHolder>() {

    override fun getItemCount() = tierPrices.size

    override fun onBindViewHolder(holder: TierPriceViewHolder, position: Int) {
        val tierPrice = tierPrices[position]
        holder.binding?.tierPrice = tierPrice
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TierPriceViewHolder {
        val view = LayoutInflater.from(context).inflate(LayoutIds.item_tier_price, parent, false)
        return TierPriceViewHolder(view)
    }

    class TierPriceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * binding is nullable, so the bind steps use ?. and do nothing for a view that has no
         * binding.
         */
        val binding: ItemTierPriceBinding? = DataBindingUtil.bind(view)
    }

}
