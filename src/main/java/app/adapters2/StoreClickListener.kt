/*
 * Marks the tapped header's position as selectedPosition and rebinds every row, and that bind
 * toggles the row's expansion.
 */
package app.adapters2

import android.view.View

class StoreClickListener(val adapter: StoresAdapter, val holder: StoresAdapter.StoresViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.selectedPosition = holder.adapterPosition
        adapter.notifyDataSetChanged()
    }

}
