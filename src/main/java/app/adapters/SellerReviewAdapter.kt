/*
 * Lists seller feedback, binding one SellerReviewList to each item_seller_feedback row, with
 * mSellerReviewDatas.size as the row count.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.seller.binding.SellerReviewItemBinding
import com.asiantrade.android.R
import com.lorvilia.cyberen.models.seller.SellerReviewList

class SellerReviewAdapter(val context: Context?, val mSellerReviewDatas : List<SellerReviewList>) : RecyclerView.Adapter<RecyclerView.ViewHolder>()   {


    override fun getItemCount(): Int {
        return mSellerReviewDatas.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder2 = holder as SellerReviewHolder
        val review = mSellerReviewDatas[position]
        // binding!! throws if the layout is not a data-binding layout. No executePendingBindings
        // follows, so the review is applied on the binding's next scheduled pass rather than at
        // once.
        holder2.binding!!.setData(review)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SellerReviewHolder(LayoutInflater.from(context).inflate(R.layout.item_seller_feedback, parent, false))
    }

    class SellerReviewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: SellerReviewItemBinding? = DataBindingUtil.bind(itemView)
    }
}
