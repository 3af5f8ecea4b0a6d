/*
 * Observable group of selectable options with a title, a hint, a single or multiple choice flag
 * and an input type that starts as "select".
 */
package app.model.option

import androidx.databinding.BaseObservable

class OptionGroup : BaseObservable() {

    @JvmField
    var multiple: Boolean = false

    @JvmField
    var title: String = ""

    @JvmField
    var hint: String = ""

    @JvmField
    var inputType: String = "select"

    /**
     * The list reference is fixed, so callers fill or clear it in place.
     */
    @JvmField
    val options: ArrayList<SelectableOption> = ArrayList()
}
