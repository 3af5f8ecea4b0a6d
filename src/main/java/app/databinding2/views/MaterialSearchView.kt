package app.databinding2.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding2.LayoutIds
import app.databinding3.SearchBinding
import app.ui.actions.DataHolder

/** A plain search view: the material_search_view input with its back and clear buttons. */
class MaterialSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding: SearchBinding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.material_search_view, this, true)

    init {
        binding.setSearchModel(DataHolder(this))
        binding.backButton.setOnClickListener { visibility = View.GONE }
        binding.clearButton.setOnClickListener { binding.searchInput.setText("") }
    }
}
