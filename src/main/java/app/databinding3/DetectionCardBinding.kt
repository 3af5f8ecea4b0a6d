/*
 * Binds a card with two tappable text views to a ProductHolder and turns each tap into a camera
 * search. The constructor maps three views from the inflated layout, creates two
 * IndexedClickListener instances indexed 1 and 2, and marks the binding dirty, so the first
 * executeBindings attaches those listeners. Setting viewModel only stores it and requests a
 * rebind, because onItemClick reads the current viewModel when a tap arrives, picks the detection
 * mode from the index, launches CameraSearchActivity and then dismisses the holder's source.
 */
package app.databinding3

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ui.actions.ProductHolder
import app.ui.click.IndexedClickListener
import com.google.android.material.card.MaterialCardView
import com.lorvilia.mlkit.activities.CameraSearchActivity

class DetectionCardBinding(e1: DataBindingComponent?, view: View) : DetectionCardBindingBase(e1, view, 0), IndexedClickListener.ItemClickCallback {
    val cardView: MaterialCardView
    override var viewModel: ProductHolder?
        get() { return super.viewModel }
        set(v) { super.viewModel = v
            synchronized(this) { dirtyFlags = dirtyFlags or 1L }
            notifyPropertyChanged(33)
            super.requestRebind()
        }
    val productDetectionView: AppCompatTextView
    val productDetectionListener: IndexedClickListener
    val textDetectionListener: IndexedClickListener
    // Bit 1: view model changed, bit 2: listeners need to be (re)attached
    var dirtyFlags: Long = -1L
    val textDetectionView: AppCompatTextView
    init {
        // Expects exactly three tagged views, returned in the layout's binding order, so the casts
        // of os[0] to os[2] below fail if the layout reorders or drops one.
        val os = ViewDataBinding.mapBindings(e1, view, 3, null, null)
        cardView = os[0] as MaterialCardView
        // Clearing each tag removes the binding marker mapBindings used to locate the view.
        cardView.setTag(null)
        textDetectionView = os[1] as AppCompatTextView
        textDetectionView.setTag(null)
        productDetectionView = os[2] as AppCompatTextView
        productDetectionView.setTag(null)
        setRootTag(view)

        // Indices 1 and 2 are the values onItemClick switches on, and executeBindings attaches
        // each listener to its matching view.
        productDetectionListener = IndexedClickListener(this, 2)
        textDetectionListener = IndexedClickListener(this, 1)

        invalidateAll()
    }
    override fun hasPendingBindings() : Boolean { synchronized(this) { return dirtyFlags != 0L } }
    /**
     * Assigns 2L instead of or-ing, so a pending bit 1 is dropped; executeBindings tests only bit
     * 2 anyway.
     */
    override fun invalidateAll() { synchronized(this) { dirtyFlags = 2L; }; requestRebind(); }
    override fun onFieldChange(localFieldId : Int, obj : Any?, fieldId : Int ) : Boolean { return false }
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copying and clearing the flags under one lock means a setter running concurrently lands
        // its bit in the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Only bit 2 causes work, so a viewModel change (bit 1) alone rebinds nothing; the
        // listeners pick up the new viewModel on the next tap.
        if ((dirtyFlags and 2L) != 0L) {
            textDetectionView.setOnClickListener(textDetectionListener)
            productDetectionView.setOnClickListener(productDetectionListener)
        }
    }

    /**
     * Index 1 opens the camera search in text mode and 2 in product mode; any other index, or a
     * null viewModel, ignores the tap.
     */
    override fun onItemClick(v: Int, view: View) {
        when (v) {
            1 -> {
                val viewModel1 = this.viewModel
                if (viewModel1 != null) {
                    val context = viewModel1.source.context
                    // The context must be an AppCompatActivity or the cast throws
                    // ClassCastException; both branches share request code 1006, and the mode
                    // travels only in the selectedModel extra.
                    if (context != null) {
                        (context as AppCompatActivity).startActivityForResult(Intent(viewModel1.source.context, CameraSearchActivity::class.java).putExtra("selectedModel", "Text Detection"), 1006)
                        viewModel1.source.dismiss()
                    } else {
                        // A null context throws the same exception a failed non-null cast would,
                        // unlike a null viewModel, which is skipped silently.
                        throw TypeCastException("null cannot be cast to non-null type androidx.appcompat.app.AppCompatActivity")
                    }
                }
            }
            2 -> {
                val viewModel1 = this.viewModel
                if (viewModel1 != null) {
                    val context = viewModel1.source.context
                    if (context != null) {
                        (context as AppCompatActivity).startActivityForResult(Intent(viewModel1.source.context, CameraSearchActivity::class.java).putExtra("selectedModel", "Product Detection"), 1006)
                        viewModel1.source.dismiss()
                    } else {
                        throw TypeCastException("null cannot be cast to non-null type androidx.appcompat.app.AppCompatActivity")
                    }
                }
            }
        }
    }
}
