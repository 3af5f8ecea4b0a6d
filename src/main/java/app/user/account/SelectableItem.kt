package app.user.account

import androidx.databinding.BaseObservable

/**
 * Defaults give an enabled, unselected item with an empty id, empty texts and position 0.
 */
class SelectableItem : BaseObservable()
{
    @JvmField
    var id = ""
    @JvmField
    var name = ""
    @JvmField
    var subtitle = ""
    @JvmField
    var position = 0
    @JvmField
    var selected = false
    @JvmField
    var enabled = true
}
