/*
 * Shows a list of cart items and builds each row's details from plain views created in code when
 * the row is bound. On each bind, the adapter sets the row's binding variables and may raise the
 * shared downloadable flag on the fragment's cart data. It then clears and refills a table of
 * option label and value pairs and a list of coloured item messages, and finally flushes the
 * binding. Every bind rebuilds these views from scratch, so a recycled row never keeps children
 * from the item it showed before.
 */
package app.adapters2

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding3.CartItemBinding
import app.dialog.AppUtils
import app.ui.actions.DialogHelper
import app.ui.fragments.BaseFragment
import com.lorvilia.mobikul.models.catalog.CartItem
import uk.co.chrisjenx.calligraphy.TypefaceUtils

/**
 * Binds cart rows and builds each row's option table and message list as plain views at bind time.
 * The cart details in fragment.mContentViewBinding.data must be non-null before any bind, or the !! asserts
 * throw.
 */
class CartItemAdapter(
    private val fragment: BaseFragment,
    val items: ArrayList<CartItem>,
    private val showThreshold: Boolean
) : RecyclerView.Adapter<CartItemAdapter.CartItemViewHolder>() {
    /**
     * One row per cart item, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {
        val viewHolder = holder
        val item = items[position]
        // The binding's quantity variable receives the row position, not the item's quantity.
        viewHolder.binding?.quantity = position
        viewHolder.binding?.cartItem = item
        // Once any bound item is downloadable, the cart keeps that flag set
        if (!fragment.mContentViewBinding.data!!.containsDownloadableProducts) {
            fragment.mContentViewBinding.data!!.containsDownloadableProducts = item.typeId == "downloadable"
        }
        // Recycled holders still hold the previous item's option rows, and without this clear new
        // rows would be appended after them.
        viewHolder.binding?.detailsTable?.removeAllViews()
        // With no option items the table stays empty after the clear above.
        if (item.optionItems.size > 0) {
            for (optionItem in item.optionItems) {

                val row = TableRow(fragment.context)
                row.layoutParams = TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT)
                row.gravity = Gravity.CENTER_VERTICAL

                var textView = TextView(fragment.context)
                // The label column is a quarter of the screen width, so on a 1080 px wide screen
                // it is 270 px.
                textView.layoutParams = TableRow.LayoutParams(AppUtils.screenWidth / 4, TableRow.LayoutParams.WRAP_CONTENT)
                textView.setPadding(0, 12, 0, 0)
                textView.textSize = 12f
                textView.setTextColor(ContextCompat.getColor(fragment.context!!, R.color.text_color_secondary))
                textView.typeface = TypefaceUtils.load(fragment.context!!.assets, "fonts/Montserrat-SemiBold.ttf")
                textView.text = optionItem.label + fragment.getString(R.string.colon)
                row.addView(textView)

                textView = TextView(fragment.context)
                // The value column is screen width divided by 3.5 and truncated, so 1080 gives
                // 308.57, which becomes 308 px.
                textView.layoutParams = TableRow.LayoutParams((AppUtils.screenWidth / 3.5).toInt(), TableRow.LayoutParams.WRAP_CONTENT)
                textView.setPadding(10, 12, 10, 0)
                textView.textSize = 12f
                textView.setTextColor(ContextCompat.getColor(fragment.context!!, R.color.text_color_primary))
                textView.typeface = TypefaceUtils.load(fragment.context!!.assets, "fonts/Montserrat-SemiBold.ttf")

                // Multiple values are joined one per line, so ["Red", "Large"] becomes
                // "Red\nLarge", while a single value is shown as it is; reading index 0 needs at
                // least one value.
                var type = optionItem.value[0]
                for (index in 1 until optionItem.value.size) {
                    type += "\n" + optionItem.value[index]
                }
                textView.text = type
                row.addView(textView)

                viewHolder.binding?.detailsTable?.addView(row)
            }
        }
        // Cleared for the same recycling reason as the details table.
        viewHolder.binding?.optionsLayout?.removeAllViews()
        if (item.messages.isNotEmpty()) {
            for (message in item.messages) {
                val msgText = TextView(fragment.context)
                msgText.text = message.text
                msgText.textSize = 12f
                msgText.setPadding(10, 5, 10, 5)
                // Only the exact type "error" is shown in red, and every other type, such as a
                // notice, is shown in orange.
                if (message.type == "error") {
                    msgText.setTextColor(ContextCompat.getColor(fragment.context!!, android.R.color.holo_red_light))
                } else {
                    msgText.setTextColor(ContextCompat.getColor(fragment.context!!, android.R.color.holo_orange_light))
                }

                viewHolder.binding?.optionsLayout?.addView(msgText)
            }
        }

        // A new DialogHelper wrapping the fragment is created on every bind.
        viewHolder.binding?.fragment = DialogHelper(fragment)
        viewHolder.binding?.showThreshold = showThreshold
        items[position].qty = item.qty
        // Applies the variables set above right away, so the row is drawn with this item's data
        // rather than on the next frame.
        viewHolder.binding?.executePendingBindings()
    }

    /**
     * Inflates without attaching to the parent because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemViewHolder = CartItemViewHolder(LayoutInflater.from(fragment.context).inflate(R.layout.item_cart_item_list, parent, false))

    class CartItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // The binding has a nullable type, so every use in onBindViewHolder goes through ?. and a
        // null binding leaves the row unfilled without an error.
        val binding = DataBindingUtil.bind<CartItemBinding>(itemView)
    }
}
