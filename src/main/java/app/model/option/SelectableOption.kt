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
}
