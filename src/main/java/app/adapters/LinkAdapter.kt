/*
 * Drives the editable list of product links on the add-product screen, one row per LinkDatum. Each
 * bind hands the row its index, the link and a new PermissionChecker on the activity. It then
 * fills three spinners from string-array resources and selects the index stored on the link for
 * each. Since selections are reset from the model on every bind, a recycled row shows what those
 * LinkDatum fields hold.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.seller.binding.ProductLinkItemBinding
import app.seller.ui2.PermissionChecker
import com.asiantrade.android.R
import com.lorvilia.cyberen.activities.SellerAddProductActivity
import com.lorvilia.cyberen.models.seller.LinkDatum

/**
 * <h1>Link Adapter </h1>
 * Link Adapter class extending RecyclerView.Adapter .
 *
 */
class LinkAdapter constructor(private val activity: SellerAddProductActivity, val links :ArrayList<LinkDatum>):
                                                     RecyclerView.Adapter<LinkAdapter.LinkHolder>(){
    override fun getItemCount(): Int {
        return links.size
    }

    override fun onBindViewHolder(holder: LinkHolder, position: Int) {
        val link=links[position]
        // The !! throws if the row has no binding, and after it holder.binding is treated as
        // non-null, so later lines need no safe calls. The bound position tells the layout which
        // link this row is.
        holder.binding!!.position=position
        holder.binding.link=link
        // A new handler object is created on every bind rather than shared across rows.
        holder.binding.handler = PermissionChecker(activity)

        //file type spinner
        val fileTypeArray=activity.resources.getStringArray(R.array.file_type)
        holder.binding.fileTypeSpinner.adapter=ArrayAdapter(
            activity,
            R.layout.custom_spinner_item,
            fileTypeArray
        )
        // fileTypeSelected is an index into the file_type array, so 0 picks its first entry.
        holder.binding.fileTypeSpinner.setSelection( link.fileTypeSelected)

        //sample type spinner
        val sampleTypeArray=activity.resources.getStringArray(R.array.file_type_sample)
        holder.binding.sampleTypeSpinner.adapter=ArrayAdapter(
            activity,
            R.layout.custom_spinner_item,
            sampleTypeArray
        )
        // sampleTypeSelected is likewise an index, here into file_type_sample.
        holder.binding.sampleTypeSpinner.setSelection( link.sampleTypeSelected)

        //shareable spinner
        val shareableTypeArray=activity.resources.getStringArray(R.array.shareable_label)
        holder.binding.shareableSpinner.adapter=ArrayAdapter(
            activity,
            R.layout.custom_spinner_item,
            shareableTypeArray
        )
        // shareable is used as an index into shareable_label.
        holder.binding.shareableSpinner.setSelection( link.shareable)

        // Flushes the variables set above so the row is complete before it is drawn.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkHolder {
        return LinkHolder(
            LayoutInflater.from(activity).inflate(R.layout.item_seller_product_link, parent, false)
        )
    }
    class LinkHolder( v:View): RecyclerView.ViewHolder(v){
        val binding=DataBindingUtil.bind<ProductLinkItemBinding>(v)
    }
}
