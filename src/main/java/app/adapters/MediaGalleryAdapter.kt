/*
 * Shows the product image gallery of the add-product screen. Entries marked as removed stay in the
 * list but collapse to nothing, so positions in mediaGallery still match adapter positions. Each
 * visible row receives its gallery entry and a presenter built from the host activity.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.seller.binding.MediaGalleryItemBinding2
import app.seller.ui2.SellerAddProductPresenter
import com.asiantrade.android.R
import com.lorvilia.cyberen.activities.SellerAddProductActivity
import com.lorvilia.cyberen.models.seller.MediaGallery

class MediaGalleryAdapter(val context: Context?, var mediaGallery:ArrayList<MediaGallery>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return mediaGallery.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MediaGalleryHolder(LayoutInflater.from(context).inflate(R.layout.item_add_product_image, parent, false))
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder2 = holder as MediaGalleryHolder
        val gallery = mediaGallery[position]
        // removed == 1 hides the row and also gives it zero-size layout params, so it takes up no
        // space in the list.
        if(gallery.removed == 1){
            holder2.itemView.visibility = View.GONE
            holder2.itemView.layoutParams = RecyclerView.LayoutParams(0,0)
        }
        else{
            // A recycled view may have been hidden by an earlier bind, so its visibility and size
            // are restored on every visible bind.
            holder2.itemView.visibility = View.VISIBLE
            holder2.itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            // adapterPosition is NO_POSITION (-1) while the adapter has pending updates, so the
            // stored value can be -1.
            gallery.adapterPosition = holder2.adapterPosition
            holder2.binding!!.setData(gallery)
            // The context must be a SellerAddProductActivity, or this cast throws. A new presenter
            // is created on each bind.
            holder2.binding.presenter = SellerAddProductPresenter(context as SellerAddProductActivity)
            holder2.binding.executePendingBindings()
        }
    }

    class MediaGalleryHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        val binding: MediaGalleryItemBinding2? = DataBindingUtil.bind(itemView)
    }
}
