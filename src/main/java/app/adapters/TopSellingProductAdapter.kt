/*
 * Lists TopSellingProduct entries as item_top_selling_product rows. The holder binds the view
 * once, and each bind sets the product at that position and a new EmptyHolder as handler, then
 * executes the pending bindings. The adapter only reads the list it was given, so the caller must
 * notify it after changing that list.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.asiantrade.android.R
import com.lorvilia.cyberen.models.seller.TopSellingProduct
import app.seller.binding.TopSellingProductBinding
import app.seller.ui2.EmptyHolder

class TopSellingProductAdapter(private val context: Context,
                               private val mTopSellingProductsData: ArrayList<TopSellingProduct>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class TopSellingHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<TopSellingProductBinding>(view)
    }

    override fun getItemCount(): Int = mTopSellingProductsData.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as TopSellingHolder) {
            val item = mTopSellingProductsData[position]
            binding!!.setProduct(item)
            // A new EmptyHolder is made on every bind, so no two rows share a handler instance.
            binding.setHandler(EmptyHolder())
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_top_selling_product, parent, false)
        return TopSellingHolder(view)
    }

}
