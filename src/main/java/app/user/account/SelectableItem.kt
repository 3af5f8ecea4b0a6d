package app.user.account

import m1.l.a

/**
 * Defaults give an enabled, unselected item with an empty id, empty texts and sort order 0.
 */
class SelectableItem : a()
{
    var id = ""
    var title = ""
    var subtitle = ""
    var sortOrder = 0
    var isSelected = false
    var enabled = true
}
