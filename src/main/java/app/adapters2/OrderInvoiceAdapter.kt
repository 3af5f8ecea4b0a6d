/*
 * Lists invoice line items and, under each one, builds a two-column table of its options in code.
 * onBindViewHolder sets the item on the binding, then empties optionsTable and adds one TableRow
 * per OptionsItem: a label cell a quarter of the screen wide and a value cell screenWidth / 3.5
 * wide. Both cells use 12sp text and a semibold font loaded from assets. Bindings are flushed at
 * the end so the bound fields and the table appear together.
 */
package app.adapters2

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ColorIds
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.databinding3.OrderInvoiceItemBinding
import app.dialog.AppUtils
import com.lorvilia.mobikul.models.user.OptionsItem
import com.lorvilia.mobikul.models.user.OrderInvoiceItem
import uk.co.chrisjenx.calligraphy.TypefaceUtils

class OrderInvoiceAdapter(val context: Context, val items: ArrayList<OrderInvoiceItem>) : RecyclerView.Adapter<OrderInvoiceAdapter.OrderInvoiceViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: OrderInvoiceViewHolder, position: Int) {
        val item = items[position]
        // The bound fields come from the layout; only the options table below is built by hand.
        holder.binding?.item = item

        // A recycled holder still holds the previous item's rows, so the table is cleared first;
        // without this, options would pile up across binds.
        holder.binding?.optionsTable?.removeAllViews()
        // With no options the table stays empty after the clear above.
        if (item.itemOption.size > 0) {
            for (i in 0 until item.itemOption.size) {
                val itemOptionModel: OptionsItem = item.itemOption[i]
                val tableRow = TableRow(context)
                tableRow.layoutParams = TableRow.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                tableRow.gravity = Gravity.CENTER_VERTICAL
                val textViewLabel = TextView(context)
                // Label width is a quarter of the screen in pixels; on a 1080-pixel-wide screen
                // that gives 270.
                textViewLabel.layoutParams = TableRow.LayoutParams(
                    AppUtils.screenWidth / 4,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // setPadding takes raw pixels, so this 12 is not scaled for density.
                textViewLabel.setPadding(0, 12, 0, 0)
                // setTextSize(float) is read as sp.
                textViewLabel.setTextSize(12f)
                textViewLabel.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorIds.text_color_secondary
                    )
                )
                textViewLabel.typeface =
                    TypefaceUtils.load(context.getAssets(), "fonts/Montserrat-SemiBold.ttf")
                // The label is followed by the colon string resource, giving text such as the
                // label plus its colon.
                textViewLabel.setText(
                    itemOptionModel.label + context.getString(StringResources.colon)
                )
                tableRow.addView(textViewLabel)
                val textViewValue = TextView(context)
                // The value width is truncated toward zero: 1080 / 3.5 = 308.57, giving 308.
                textViewValue.layoutParams = TableRow.LayoutParams(
                    (AppUtils.screenWidth / 3.5).toInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                textViewValue.setPadding(10, 12, 10, 0)
                textViewValue.setTextSize(12f)
                textViewValue.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorIds.text_color_primary
                    )
                )
                textViewValue.typeface =
                    TypefaceUtils.load(context.getAssets(), "fonts/Montserrat-SemiBold.ttf")
                // value must hold at least one entry, because index 0 is read unconditionally.
                // Further entries are joined with newlines, so ["S", "Red"] becomes "S\nRed" on
                // two lines.
                var value: String = itemOptionModel.value[0]
                for (j in 1 until itemOptionModel.value.size) {
                    value = value + "\n" + itemOptionModel.value[j]
                }
                textViewValue.setText(value)
                tableRow.addView(textViewValue)
                // The row is added only after both cells are in place, so the label stays in the
                // left column.
                holder.binding?.optionsTable?.addView(tableRow)
            }
        }
        // Forces the bound item fields to apply now, in the same pass as the table rows.
        holder.binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderInvoiceViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(LayoutIds.item_order_invoice_items, parent, false)
        return OrderInvoiceViewHolder(view)
    }

    class OrderInvoiceViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val binding : OrderInvoiceItemBinding? = DataBindingUtil.bind(view)
    }

}
