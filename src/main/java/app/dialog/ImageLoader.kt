package app.dialog

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads images from their URL into image views. */
object ImageLoader {

    /** Loads the image at url into the view, showing placeholder (when given) until it arrives. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) {
        var request = Glide.with(view.context).load(url)
        if (placeholder != null) {
            request = request.placeholder(placeholder)
        }
        request.into(view)
    }
}
