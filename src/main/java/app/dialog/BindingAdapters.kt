package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.method.MovementMethod
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale

/**
 * The app's binding adapters: images, HTML text, sizes and the colours of statuses and ratings.
 */
object BindingAdapters {

    // ----- images -----

    /** Loads the image at url, showing placeholder (a Drawable, or a colour string) until it arrives. */
    @JvmStatic
    fun loadImage(view: ImageView?, url: String?, placeholder: Any?) {
        if (view == null) return
        var request = Glide.with(view.context).load(url)
        val placeholderDrawable = toDrawable(placeholder)
        if (placeholderDrawable != null) {
            request = request.placeholder(placeholderDrawable)
        }
        // an image inside a shimmer layout stops its shimmer once loaded or failed (a null url has no model to report)
        if (url != null) view.parent?.let { request = request.listener(app.blur.ShimmerRequestListener(it)) }
        request.into(view)
    }

    @JvmStatic
    fun loadImageWithPlaceholder(view: ImageView?, url: String?, dominantColor: String?) = loadImage(view, url, dominantColor)

    @JvmStatic
    fun loadImageWithColor(view: ImageView?, url: String?, dominantColor: String?) = loadImage(view, url, dominantColor)

    @JvmStatic
    fun setImageUri(view: ImageView?, url: String?, dominantColor: String?) = loadImage(view, url, dominantColor)

    @JvmStatic
    fun setImageDrawable(view: ImageView?, drawable: Drawable?) {
        if (view == null) return
        view.setImageDrawable(drawable)
    }

    @JvmStatic
    fun setDrawable(view: ImageView?, drawable: Drawable?) = setImageDrawable(view, drawable)

    @JvmStatic
    fun bindImageDrawable(view: ImageView?, drawable: Drawable?) = setImageDrawable(view, drawable)

    @JvmStatic
    fun setArrowIcon(view: ImageView?, drawable: Drawable?) = setImageDrawable(view, drawable)

    @JvmStatic
    fun setImageResource(view: ImageView?, resourceId: Int) {
        if (view == null) return
        if (resourceId != 0) view.setImageResource(resourceId) else view.setImageDrawable(null)
    }

    /** Makes the (square) icon view size pixels wide and high. */
    @JvmStatic
    fun loadImageWithVectorIcon(view: View?, size: Int) = setImageSize(view, size)

    // ----- sizes -----

    @JvmStatic
    fun setLayoutWidth(view: View?, width: Int) {
        if (view == null) return
        val params = view.layoutParams ?: return
        params.width = width
        view.layoutParams = params
    }

    @JvmStatic
    fun setLayoutHeight(view: View?, height: Int) {
        if (view == null) return
        val params = view.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }

    @JvmStatic
    fun setImageWidth(view: View?, width: Int) = setLayoutWidth(view, width)

    @JvmStatic
    fun setImageHeight(view: View?, height: Int) = setLayoutHeight(view, height)

    @JvmStatic
    fun setImageSize(view: View?, size: Int) {
        if (view == null) return
        setLayoutWidth(view, size)
        setLayoutHeight(view, size)
    }

    // ----- text -----

    @JvmStatic
    fun setHint(view: View?, hint: CharSequence?) {
        if (view == null) return
        when (view) {
            is TextInputLayout -> view.hint = hint
            is TextView -> view.hint = hint
        }
    }

    @JvmStatic
    fun setHintText(view: View?, hint: CharSequence?) = setHint(view, hint)

    @JvmStatic
    fun setLabelText(view: TextView?, text: CharSequence?) {
        if (view == null) return
        view.text = text
    }

    @JvmStatic
    fun setTitle(view: TextView?, text: CharSequence?) = setLabelText(view, text)

    @JvmStatic
    fun bindText(view: TextView?, text: CharSequence?) = setLabelText(view, text)

    @JvmStatic
    fun setShopTitleText(view: TextView?, text: CharSequence?) = setLabelText(view, text)

    /** Shows the server's HTML (addresses, descriptions) as styled text. */
    @JvmStatic
    fun setHtmlText(view: TextView?, html: String?) {
        if (view == null) return
        view.text = fromHtml(html)
    }

    @JvmStatic
    fun setFormattedText(view: TextView?, html: String?) = setHtmlText(view, html)

    @JvmStatic
    fun setAddressText(view: TextView?, html: String?) = setHtmlText(view, html)

    @JvmStatic
    fun loadHtml(view: WebView?, html: String?) {
        if (view == null) return
        view.loadDataWithBaseURL(null, html ?: "", "text/html", "UTF-8", null)
    }

    @JvmStatic
    fun loadHtmlData(view: WebView?, html: String?) = loadHtml(view, html)

    /** The rating with one decimal, as "4.5". */
    @JvmStatic
    fun setRatingText(view: TextView?, rating: Any?) {
        if (view == null) return
        val value = rating?.toString()?.toFloatOrNull()
        view.text = if (value == null) rating?.toString() ?: "" else String.format(Locale.ENGLISH, "%.1f", value)
    }

    // ----- colours -----

    /** The background colour of a status: green when complete, red when canceled, orange when pending. */
    @JvmStatic
    fun setStatusColor(view: View?, status: String?) {
        if (view == null) return
        view.setBackgroundColor(when (status?.lowercase(Locale.ENGLISH)) {
            "complete", "completed", "closed" -> Color.parseColor("#4CAF50")
            "canceled", "cancelled" -> Color.parseColor("#F44336")
            "pending", "processing", "holded", "on hold" -> Color.parseColor("#FF9800")
            else -> Color.parseColor("#9E9E9E")
        })
    }

    /** The background colour of a rating out of 5: green from 4, amber from 3, red below. */
    @JvmStatic
    fun setRatingBackground(view: View?, rating: Any?) {
        if (view == null) return
        val value = rating?.toString()?.toFloatOrNull() ?: 0f
        view.setBackgroundColor(when {
            value >= 4f -> Color.parseColor("#4CAF50")
            value >= 3f -> Color.parseColor("#FFC107")
            else -> Color.parseColor("#F44336")
        })
    }

    @JvmStatic
    fun setBackgroundColor(view: View?, color: String?) {
        if (view == null) return
        val parsed = parseColor(color) ?: return
        view.setBackgroundColor(parsed)
    }

    // ----- wish list -----

    /** The heart animation stands at its end when the product is in the wish list. */
    @JvmStatic
    fun setWishlistChecked(view: LottieAnimationView?, inWishList: Boolean) {
        if (view == null) return
        view.progress = if (inWishList) 1f else 0f
    }

    @JvmStatic
    fun setAddedToWishList(view: LottieAnimationView?, inWishList: Boolean) = setWishlistChecked(view, inWishList)

    // ----- static view settings -----

    /** Adds paint flags (e.g. AppUtils.textStyle, underline) to the text. */
    @JvmStatic
    fun applyTextStyle(view: TextView?, paintFlags: Int) {
        if (view == null) return
        view.paintFlags = view.paintFlags or paintFlags
    }

    /** Makes the links of the text clickable (AppUtils.linkListener). */
    @JvmStatic
    fun setTermsLink(view: View?, method: MovementMethod?) {
        if (view is TextView) view.movementMethod = method
    }

    /** A touch on the container goes to listener (AppUtils.inputListener hides the keyboard). */
    @JvmStatic
    fun bindInputListener(view: View?, listener: View.OnTouchListener?) {
        view?.setOnTouchListener(listener)
    }

    @JvmStatic
    fun applyLayoutDirection(view: View?, layoutDirection: Int) {
        view?.layoutDirection = layoutDirection
    }

    /** Gives the view the background colour of the theme. */
    @JvmStatic
    fun applyTheme(view: View?, theme: Int) {
        if (view == null) return
        val value = TypedValue()
        if (ContextThemeWrapper(view.context, theme).theme.resolveAttribute(android.R.attr.colorBackground, value, true)) {
            view.setBackgroundColor(value.data)
        }
    }

    /** Gives the view the background and padding of the style. */
    @JvmStatic
    fun applyStyle(view: View?, style: Int) {
        if (view == null) return
        // obtainStyledAttributes wants the attributes in ascending order: background < padding.
        val values = view.context.obtainStyledAttributes(style, intArrayOf(android.R.attr.background, android.R.attr.padding))
        values.getDrawable(0)?.let { view.background = it }
        val padding = values.getDimensionPixelSize(1, -1)
        if (padding >= 0) view.setPadding(padding, padding, padding, padding)
        values.recycle()
    }

    /** Gives the spinners of the view (the view itself or those inside it) the entries of the array resource. */
    @JvmStatic
    fun setEntries(view: View?, entries: Int) {
        when (view) {
            is Spinner -> {
                val adapter = ArrayAdapter.createFromResource(view.context, entries, android.R.layout.simple_spinner_item)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                view.adapter = adapter
            }
            is ViewGroup -> for (i in 0 until view.childCount) setEntries(view.getChildAt(i), entries)
        }
    }

    /** Gives the text input layouts of the view (the view itself or those inside it) the box style (TextInputLayout.BOX_BACKGROUND_*). */
    @JvmStatic
    fun setLayoutStyle(view: View?, boxBackgroundMode: Int) {
        when (view) {
            is TextInputLayout -> view.boxBackgroundMode = boxBackgroundMode
            is ViewGroup -> for (i in 0 until view.childCount) setLayoutStyle(view.getChildAt(i), boxBackgroundMode)
        }
    }

    // ----- helpers -----

    @JvmStatic
    fun fromHtml(html: String?): CharSequence =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(html ?: "", Html.FROM_HTML_MODE_LEGACY)
            else @Suppress("DEPRECATION") Html.fromHtml(html ?: "")

    private fun parseColor(color: String?): Int? = try {
        if (color.isNullOrBlank()) null else Color.parseColor(color.trim())
    } catch (e: IllegalArgumentException) {
        null
    }

    private fun toDrawable(placeholder: Any?): Drawable? = when (placeholder) {
        is Drawable -> placeholder
        is String -> parseColor(placeholder)?.let { ColorDrawable(it) }
        else -> null
    }
}
