/*
 * Shows product options in a bottom sheet as a table, with one row per option: the label sits on
 * the left and its values on the right. newInstance puts the option list in the arguments bundle
 * under "productOptions". onCreateView inflates the binding. onActivityCreated runs after that, so
 * the binding exists when it reads the list back and adds the rows to optionsTableLayout.
 */
package app.ui.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding2.ColorIds
import app.databinding2.LayoutIds
import app.databinding3.ProductOptionsBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorvilia.mobikul.models.user.OptionsItem

class ProductOptionsBottomSheetFragment : BottomSheetDialogFragment() {
    lateinit var mContentViewBinding: ProductOptionsBottomSheetBinding
    var productOptions : ArrayList<OptionsItem> = ArrayList()
    companion object {
        @JvmStatic
        fun newInstance(options: ArrayList<OptionsItem>) : ProductOptionsBottomSheetFragment{
            val mFrag = ProductOptionsBottomSheetFragment()
            val b = Bundle()
            b.putParcelableArrayList("productOptions", options)
            mFrag.arguments = b
            return mFrag
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val mContext = context
        // The arguments must have been set by newInstance, because `!!` throws if the fragment has
        // no arguments bundle.
        productOptions = arguments!!.getParcelableArrayList("productOptions")

        for(op in productOptions){
            val opTr = TableRow(mContext)
            opTr.layoutParams = TableRow.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The 32 is raw pixels, not dp, so the gap above each row varies with screen density.
            opTr.setPadding(0,32,0,0)

            val txtLabel = TextView(mContext)
            // The weights 0.3 and 0.7 split the row's spare width about 30/70 between the label
            // and the value.
            txtLabel.layoutParams = TableRow.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0.3f
            )
            txtLabel.text = op.label
            txtLabel.setTextColor(ContextCompat.getColor(mContext!!, ColorIds.text_color_secondary))
            txtLabel.textSize = 14f
            // The font file is loaded from assets again for every TextView in every row.
            txtLabel.typeface = Typeface.createFromAsset(resources.assets, "fonts/Montserrat-SemiBold.ttf")
            opTr.addView(txtLabel)

            val txtValue = TextView(mContext)
            txtValue.layoutParams = TableRow.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0.7f
            )

            // Each option needs at least one value, because reading index 0 of an empty list
            // throws. Any further values are joined with newlines, so ["Red","Large"] becomes
            // "Red\nLarge".
            var strValue = op.value[0]

            for(i in 1 until op.value.size){
                strValue = strValue + "\n" + op.value[i]
            }

            txtValue.text = strValue
            txtValue.setTextColor(ContextCompat.getColor(mContext!!, ColorIds.text_color_primary))
            txtValue.textSize = 14f
            // The value text is aligned to the end of its cell, the right side in left-to-right
            // layouts, so it sits opposite the label.
            txtValue.gravity = Gravity.END
            txtValue.typeface = Typeface.createFromAsset(resources.assets, "fonts/Montserrat-SemiBold.ttf")

            opTr.addView(txtValue)

            mContentViewBinding.optionsTableLayout.addView(opTr)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_product_options_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
