package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.CodedLabel
import app.seller.binding.MenuItemBindingBase
import app.seller.ui.NavDrawerFragment
import app.seller.ui2.FragmentContextHolder
import com.asiantrade.android.R

/**
 * The seller entries of the navigation drawer, one item_nav_drawer_account_mp row each; the row's
 * binding opens the screen of the entry's code.
 */
class SellerMenuAdapter(private val fragment: NavDrawerFragment, private val menuItems: ArrayList<CodedLabel>) : RecyclerView.Adapter<SellerMenuAdapter.MenuItemHolder>() {

    class MenuItemHolder(val binding: MenuItemBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemHolder {
        val binding: MenuItemBindingBase = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_nav_drawer_account_mp, parent, false)
        return MenuItemHolder(binding)
    }

    override fun getItemCount(): Int = menuItems.size

    override fun onBindViewHolder(holder: MenuItemHolder, position: Int) {
        holder.binding.setItem(menuItems[position])
        holder.binding.setFragment(FragmentContextHolder(fragment))
        holder.binding.executePendingBindings()
    }
}
