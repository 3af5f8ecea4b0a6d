/*
 * Lists stores in a drawer bottom sheet, where a store with sub-stores becomes an expandable
 * header holding a nested StoresAdapter. A header tap goes through StoreClickListener, which sets
 * selectedPosition and calls notifyDataSetChanged. The next bind of that row flips
 * item.isExpanded, rotates the arrow and plays a slide animation. A store without sub-stores gets
 * a StoreSelectListener, which switches the active store instead.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AnimResources
import app.databinding2.LayoutIds
import app.databinding3.StoresItemBinding
import app.ui.fragments.LanguageBottomSheet
import com.lorvilia.mobikul.models.homepage.StoreData

class StoresAdapter(val fragment: LanguageBottomSheet, val items: ArrayList<StoreData>) : RecyclerView.Adapter<StoresAdapter.StoresViewHolder>() {
    /**
     * Position of the header whose tap is waiting to be handled; -1 means none. Each nested
     * adapter keeps its own value.
     */
    var selectedPosition : Int = -1

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: StoresViewHolder, position: Int) {
        val item  = items[position]
        holder.binding?.store = item
        if (item.stores.size > 0) {
            // The nested list reuses this class with the same fragment, so sub-stores that have
            // their own sub-stores expand the same way.
            holder.binding?.subStoresList?.adapter = StoresAdapter(fragment, item.stores)
            // Nested scrolling is turned off so the inner list scrolls along with the outer list
            // rather than on its own.
            holder.binding?.subStoresList?.isNestedScrollingEnabled = false
            // The flip runs only on the first bind after a header tap; later binds restore the
            // arrow from the stored expand state.
            if (selectedPosition == position) {
                // Reset before toggling, so the next notifyDataSetChanged does not flip this row
                // again.
                selectedPosition = -1

                // An expanded header collapses: the arrow goes to 0 degrees and the slide_up
                // animation plays. A collapsed one expands to 90 degrees with slide_down.
                if (item.isExpanded) {
                    val animation: Animation = AnimationUtils.loadAnimation(fragment.context, AnimResources.slide_up)
                    item.isExpanded = false
                    holder.binding?.arrowImage?.rotation = 0f
                    holder.binding?.subStoresList?.startAnimation(animation)
                } else {
                    val animation: Animation = AnimationUtils.loadAnimation(fragment.context, AnimResources.slide_down)
                    item.isExpanded = true
                    holder.binding?.arrowImage?.rotation = 90f
                    holder.binding?.subStoresList?.startAnimation(animation)
                }
            } else {
                // Rows not just tapped, including recycled ones, restore the arrow from
                // isExpanded, which lives on the StoreData item and not on the holder.
                holder.binding?.arrowImage?.rotation = if (item.isExpanded) 90f else 0f
            }
            // The listener is reattached on every bind, so it always refers to this holder and
            // adapter.
            holder.binding?.headerLayout?.setOnClickListener(StoreClickListener(this, holder))
        } else {
            // Rows without sub-stores act as leaf choices and switch the store when tapped.
            holder.binding?.headerLayout?.setOnClickListener(StoreSelectListener(this, item, holder))
        }
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoresViewHolder {
        // The fragment's context is used for inflation here and for the animations above.
        val view= LayoutInflater.from(fragment.context).inflate(LayoutIds.item_nav_drawer_stores, parent, false)
        return StoresViewHolder(view)
    }

    class StoresViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val binding : StoresItemBinding? = DataBindingUtil.bind(view)
    }
}
