/*
 * Recycler view holder that builds its data binding from the item view on creation; the field
 * stays reassignable afterwards.
 */
package app.model.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.seller.binding.ChatSellerBinding

class LabelItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    var binding: ChatSellerBinding? = DataBindingUtil.bind(itemView)
}
