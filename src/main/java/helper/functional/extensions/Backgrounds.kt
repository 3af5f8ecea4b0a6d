package helper.functional.extensions

import androidx.annotation.AttrRes

/** Backgrounds a view takes from the app's theme (AppUtils.setBackground). */
enum class Backgrounds(@AttrRes val attr: Int) {
    /** The window background of the theme. */
    DEFAULT(android.R.attr.windowBackground)
}
