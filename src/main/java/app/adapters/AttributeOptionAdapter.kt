/*
 * Shows each SelectableOption from the given list as an inflated item_attribute_option row filled
 * through data binding. onCreateViewHolder inflates the row and wraps it in a holder that binds it
 * once. onBindViewHolder then writes the option at that position, the row index and a fresh
 * EmptyPlaceholder into the binding and flushes it. The adapter only reads the list, so its size
 * at each call sets the row count.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.asiantrade.android.R
import app.model.option.SelectableOption
import app.seller.binding.AttributeOptionBinding
import app.seller.ui2.EmptyPlaceholder

class AttributeOptionAdapter(private val context: Context,
                             private val mAttributeOptionList: ArrayList<SelectableOption>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Binds the view once at creation, so a recycled row reuses the same binding object instead of
     * binding again on every bind.
     */
    class AttributeOptionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val mBinding = DataBindingUtil.bind<AttributeOptionBinding>(view)
    }

    override fun getItemCount(): Int = mAttributeOptionList.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as AttributeOptionHolder) {
            val item = mAttributeOptionList[position]
            mBinding!!.option = item
            // Stores the row index on the remove button, so code reading the tag can tell which
            // list entry the row shows; for example, the third row gets tag 2.
            mBinding.removeButton.tag = position
            mBinding.fragment = EmptyPlaceholder()
            mBinding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_attribute_option, parent, false)
        return AttributeOptionHolder(view)
    }

}
