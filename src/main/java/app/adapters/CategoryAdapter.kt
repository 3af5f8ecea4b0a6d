/*
 * Shows a two-level expandable list in which each top-level TreeNode is a parent row and its
 * children are child rows, built on the expandable recycler view library. The library calls the
 * two create methods to inflate the row layouts and the two bind methods to push a node into that
 * row's data binding. Parent rows also handle taps and swap the arrow on their title to match the
 * expanded state.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.dialog.SessionUtils
import app.model.option.TreeNode
import com.bignerdranch.expandablerecyclerview.ChildViewHolder
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter
import com.bignerdranch.expandablerecyclerview.ParentViewHolder
import app.seller.binding.CategoryItemBinding
import app.seller.binding.ProductItemBinding
import com.asiantrade.android.R

/**
 * categoriesData is passed to the library as the parent list. The same TreeNode type serves as
 * both parent and child, so one node class describes every level.
 */
class CategoryAdapter (val categoriesData: ArrayList<TreeNode>) :

    ExpandableRecyclerAdapter<TreeNode, TreeNode, CategoryAdapter.CategoryItemHolder, CategoryAdapter.CategoryHolder>(categoriesData)
{
    class CategoryItemHolder(itemView: View) : ParentViewHolder<TreeNode, TreeNode>(itemView)
    {
        /**
         * DataBindingUtil.bind returns null when the view is not a data-binding layout, so the
         * field is nullable. onClick's binding!! still assumes the parent layout always yields a
         * binding.
         */
        val binding: CategoryItemBinding? = DataBindingUtil.bind(itemView)

        override fun onClick(v: View?) {
            super.onClick(v)
            // isExpanded is read after super.onClick(v), so the arrow matches whatever state that call
            // leaves. Only nodes with at least one child get an arrow; leaf rows keep the layout's
            // drawable.
            if(binding!!.data?.children!=null && binding.data!!.children!!.isNotEmpty()){
                // Down arrow while expanded, sideways arrow otherwise; Arabic layouts put it at the start
                if (isExpanded) {
                    if(SessionUtils.getLanguage(v!!.context)=="ar"){
                        binding.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down_arrow_grey_wrapper,0,0,0)
                    }
                    else {
                        binding.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow_grey_wrapper, 0)
                    }
                }
                else {
                    // In the collapsed state the sideways arrow points left for "ar" and right for
                    // every other language, toward the side of the title it sits on.
                    if(SessionUtils.getLanguage(v!!.context)=="ar"){
                        binding.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_left_arrow_grey_wrapper,0,0,0)
                    }
                    else {
                        binding.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_arrow_grey_wrapper, 0)
                    }
                }
            }

        }
    }

    /**
     * Holds a child row. It has no click handling, so child rows only display their node.
     */
    class CategoryHolder(itemView: View) : ChildViewHolder<TreeNode>(itemView)
    {
        val binding: ProductItemBinding? = DataBindingUtil.bind(itemView)
    }

    /**
     * viewType is ignored, so every parent row uses item_product_category.
     */
    override fun onCreateParentViewHolder(parentViewGroup: ViewGroup, viewType: Int) = CategoryItemHolder(
        LayoutInflater.from(parentViewGroup.context).inflate(R.layout.item_product_category, parentViewGroup, false))

    override fun onCreateChildViewHolder(childViewGroup: ViewGroup, viewType: Int) = CategoryHolder(
        LayoutInflater.from(childViewGroup.context).inflate(R.layout.item_product_category_child, childViewGroup, false))

    /**
     * The safe calls skip a row whose binding is null. Calling executePendingBindings applies the
     * new node at once, so a recycled row never shows the previous node's values for a frame.
     */
    override fun onBindParentViewHolder(parentViewHolder: CategoryItemHolder, parentPosition: Int, parent: TreeNode) {
        parentViewHolder.binding?.setData(parent)
        parentViewHolder.binding?.executePendingBindings()
    }

    /**
     * Child rows set the node through setItem, not setData, matching the child layout's own
     * binding variable.
     */
    override fun onBindChildViewHolder(childViewHolder: CategoryHolder, parentPosition: Int, childPosition: Int, child: TreeNode) {
        childViewHolder.binding?.setItem(child)
        childViewHolder.binding?.executePendingBindings()
    }
}
