/*
 * A Glide listener that ends a placeholder shimmer once an image request finishes. The parent is
 * captured at construction and type-checked on every callback, so other parents are ignored.
 */
package app.blur

import android.graphics.drawable.Drawable
import android.view.ViewParent
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Stops the shimmer of the parent only when it is a ShimmerFrameLayout, on both success and failure.
 */
class ShimmerRequestListener(private val parent: ViewParent) : RequestListener<Drawable> {

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        if (parent is ShimmerFrameLayout) {
            (parent as ShimmerFrameLayout).stopShimmer()
        }
        // Returning false lets Glide go on with its default handling and set the image on the
        // target.
        return false
    }

    override fun onLoadFailed(exception: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        if (parent is ShimmerFrameLayout) {
            (parent as ShimmerFrameLayout).stopShimmer()
        }
        // Returning false also lets Glide apply any error drawable to the target.
        return false
    }
}
