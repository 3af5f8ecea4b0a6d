/*
 * Observable label, hint, icon and action strings, all starting empty.
 */
package app.model.option

import androidx.databinding.BaseObservable

class TextOption : BaseObservable() {

    @JvmField
    var label = ""

    @JvmField
    var hint = ""

    @JvmField
    var icon = ""

    @JvmField
    var action = ""

}
