package app.adapters

import android.view.View
import androidx.databinding.DataBindingUtil
import app.dialog.SessionUtils
import app.model.option.TreeNode
import app.seller.binding.CategoryItemBinding
import app.seller.binding.ProductItemBinding
import com.asiantrade.android.R

/**
 * Parent and child rows both carry TreeNode; category rows use CategoryItemHolder, the rest use
 * CategoryHolder.
 */
class CategoryAdapter (val categoriesData: ArrayList<TreeNode>) :

    f1.f.a.b<TreeNode, TreeNode, CategoryAdapter.CategoryItemHolder, CategoryAdapter.CategoryHolder>(categoriesData)
{
    class CategoryItemHolder(itemView: View) : f1.f.a.c<TreeNode, TreeNode>(itemView)
    {
        val binding: CategoryItemBinding? = DataBindingUtil.bind(itemView)

        override fun onClick(v: View?) {
            super.onClick(v)
            // d is read after super.onClick(v), so the arrow matches whatever state that call
            // leaves. Only nodes with at least one child get an arrow; leaf rows keep the layout's
            // drawable.
            if(binding!!.data?.children!=null && binding.data!!.children!!.isNotEmpty()){
                // Down arrow while d is set, sideways arrow otherwise; Arabic layouts put it at the start
                if (d) {
                    // For "ar" the arrow goes in the left slot and points left when closed;
                    // otherwise it sits on the right.
                    if(SessionUtils.getLanguage(v!!.context)=="ar"){
                        binding.title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_down_arrow_grey_wrapper,0,0,0)
                    }
                    else {
                        binding.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down_arrow_grey_wrapper, 0)
                    }
                }
                else {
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

    class CategoryHolder(itemView: View) : f1.f.a.a<TreeNode>(itemView)
    {
        val binding: ProductItemBinding? = DataBindingUtil.bind(itemView)
    }



}
