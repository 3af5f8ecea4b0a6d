package app.adapters2

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of the order under review on checkout's payment step (its items, its address): one row
 * each, a text at the start and an amount at the end.
 */
class CheckoutReviewAdapter(private val context: Context, private val rows: List<Pair<String?, String?>>) : RecyclerView.Adapter<CheckoutReviewAdapter.ItemHolder>() {

    class ItemHolder(row: LinearLayout, val nameView: AppCompatTextView, val subtotalView: AppCompatTextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = (8 * context.resources.displayMetrics.density).toInt()
        row.setPadding(padding, padding / 2, padding, padding / 2)
        val nameView = AppCompatTextView(context)
        nameView.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        val subtotalView = AppCompatTextView(context)
        subtotalView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        subtotalView.gravity = Gravity.END
        row.addView(nameView)
        row.addView(subtotalView)
        return ItemHolder(row, nameView, subtotalView)
    }

    override fun getItemCount(): Int = rows.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.nameView.text = rows[position].first
        holder.subtotalView.text = rows[position].second
    }
}
