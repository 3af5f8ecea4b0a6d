/*
 * Recycler view holder that builds its data binding once from the item view, so every later bind
 * of this row reuses it.
 */
package app.model.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.seller.binding.MessageBaseBinding

class ButtonItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    val binding: MessageBaseBinding? = DataBindingUtil.bind(itemView)
}
