package app.model.option

import androidx.databinding.BaseObservable

/**
 * Starts unchecked and enabled, with an empty title, description and tag.
 */
class SelectableOption : BaseObservable() {

    @JvmField
    var checked: Boolean = false

    @JvmField
    var title: String = ""

    @JvmField
    var description: String = ""

    @JvmField
    var tag: String = ""

    @JvmField
    var enabled: Boolean = true

    /** Admin label of an attribute option. */
    @JvmField
    var firstValue: String = ""

    /** Store-view label of an attribute option. */
    @JvmField
    var secondValue: String = ""

    /** Sort position of an attribute option. */
    @JvmField
    var thirdValue: String = ""

    /** False once a save found the admin label empty; the row then shows its error. */
    @JvmField
    var valid: Boolean = true
}
