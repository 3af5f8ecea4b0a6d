/*
 * Backs the list of sample forms on the add-product screen, one row per SampleDatum. Each bind
 * passes the row its index, the sample and a new AddProductActivityHolder on the activity through
 * the binding's setters. It then rebuilds the row's spinner from the file_type_sample array and
 * selects the sample's stored index. A recycled row therefore always takes its spinner state from
 * the model.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.seller.binding.SampleFormBinding
import app.seller.ui2.AddProductActivityHolder
import com.asiantrade.android.R
import com.lorvilia.cyberen.activities.SellerAddProductActivity
import com.lorvilia.cyberen.models.seller.SampleDatum

/**
 * <h1>SampleAdapter </h1>
 * SampleAdapter class extending RecyclerView.Adapter .
 *
 */
class SampleAdapter constructor(private val activity:SellerAddProductActivity, val samples: ArrayList<SampleDatum>):
                                                        RecyclerView.Adapter<SampleAdapter.SampleHolder>(){
    override fun getItemCount(): Int {
        return samples.size
    }

    override fun onBindViewHolder(holder: SampleHolder, position: Int) {
        val sample=samples[position]
        // Throws if the row has no binding, and the later unchecked accesses rely on this. The
        // index given to the layout is the adapter position at bind time.
        holder.binding!!.setSpinnerPosition(position)
        holder.binding.setSample(sample)
        holder.binding.setHandler(AddProductActivityHolder(activity))
        // This is the same resource array used by the sample-type spinner in the link rows.
        val sampleTypeArray=activity.resources.getStringArray(R.array.file_type_sample)
        holder.binding.spinner.adapter=ArrayAdapter(
            activity,
                               R.layout.custom_spinner_item,
                                        sampleTypeArray
                )
        // sampleTypeSelected is an index into file_type_sample, and the adapter set just above is
        // what makes that index meaningful.
        holder.binding.spinner.setSelection(sample.sampleTypeSelected)
        // Applies the pending variables immediately so the recycled row is redrawn with this
        // sample.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SampleHolder {
        return SampleHolder(LayoutInflater.from(activity)
                                                         .inflate(R.layout.item_seller_product_sample,parent,false))
    }

    class SampleHolder( v:View): RecyclerView.ViewHolder(v){
        val binding=DataBindingUtil.bind<SampleFormBinding>(v)
    }
}
