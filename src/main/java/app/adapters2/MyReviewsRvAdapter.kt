package app.adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LayoutIds
import app.databinding3.ItemMyReviewsListBinding
import app.ui.actions.ContextHolder
import com.lorvilia.mobikul.models.user.ReviewsListItem

/** The customer's reviews (item_my_reviews_list), on MyReviewListActivity and the dashboard. */
class MyReviewsRvAdapter(val activity: Context, val items: ArrayList<ReviewsListItem>) : RecyclerView.Adapter<MyReviewsRvAdapter.ViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(activity).inflate(LayoutIds.item_my_reviews_list, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding?.setReview(items[position])
        holder.binding?.setItemModel(ContextHolder(activity))
        holder.binding?.executePendingBindings()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemMyReviewsListBinding? = DataBindingUtil.bind(view)
    }
}
