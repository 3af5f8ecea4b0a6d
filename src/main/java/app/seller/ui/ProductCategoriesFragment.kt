/*
 * Shows the category tree nodes passed in the "category_data" argument and reports back through
 * CategorySelectListener. The Done button passes that same list object to onCategoriesSelected and
 * then pops the back stack. Popping removes the fragment, and onDetach then calls onDismiss. On
 * Done, the host therefore hears onCategoriesSelected before onDismiss, and on any other removal
 * it hears only onDismiss.
 */
package app.seller.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.adapters.CategoryAdapter
import app.cyberen.handlers.NoOpClickListener
import app.model.option.TreeNode
import app.seller.binding.CategoryListBindingBase
import app.ui.fragments.BaseListFragment
import com.asiantrade.android.R

class ProductCategoriesFragment : BaseListFragment() {

    lateinit var binding: CategoryListBindingBase

    @JvmField
    var onDetachInterface: CategorySelectListener? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.product_categories_select,
            container,
            false
        )
        setHasOptionsMenu(true);
        // the picker lies over the add-product form: a tap on its background stays here
        binding.root.setOnClickListener(NoOpClickListener)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        onDetachInterface?.onDismiss()
    }

    lateinit var categories: ArrayList<TreeNode>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the arguments bundle and its "category_data" list are required; if either is
        // missing, !! throws NullPointerException.
        val arg = arguments!!
        categories = arg.getParcelableArrayList("category_data")!!
        binding.categoryRv.adapter = CategoryAdapter(categories)
        binding.categoryRv.isNestedScrollingEnabled = false;
        binding.doneButton.setOnClickListener {
            // A failure in the listener is caught and printed, so the back stack is still popped.
            try {
                onDetachInterface?.onCategoriesSelected(categories)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            fragmentManager!!.popBackStack()
        }

    }


    override fun onReady() {

    }

    interface CategorySelectListener {
        fun onDismiss()
        fun onCategoriesSelected(categories: java.util.ArrayList<TreeNode>)
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }


}
