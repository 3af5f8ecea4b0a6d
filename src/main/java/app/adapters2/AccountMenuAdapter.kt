package app.adapters2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.LayoutIds
import app.databinding3.ItemNavDrawerAccountBinding
import app.model.CodedLabel
import app.ui.actions.FragmentContextHolder
import app.ui.fragments.FragmentContext

/**
 * The customer's rows of the navigation drawer, one item_nav_drawer_account row each; a tap hands
 * the row's code to the drawer fragment.
 */
class AccountMenuAdapter(private val fragment: FragmentContext, private val menuItems: ArrayList<CodedLabel>) : RecyclerView.Adapter<AccountMenuAdapter.MenuItemHolder>() {

    class MenuItemHolder(val binding: ItemNavDrawerAccountBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemHolder {
        val binding: ItemNavDrawerAccountBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutIds.item_nav_drawer_account, parent, false)
        return MenuItemHolder(binding)
    }

    override fun getItemCount(): Int = menuItems.size

    override fun onBindViewHolder(holder: MenuItemHolder, position: Int) {
        holder.binding.setItem(menuItems[position])
        holder.binding.setFragment(FragmentContextHolder(fragment))
        holder.binding.executePendingBindings()
    }
}
