/*
 * Bindable form-field state: a label, a hint, the current value, and length and row limits that
 * all start at one.
 */
package app.model

import androidx.databinding.BaseObservable

class FormState : BaseObservable() {
    @JvmField
    var name: String = ""

    @JvmField
    var hint: String = ""

    @JvmField
    var value: String = ""

    @JvmField
    var minLength: Int = 1
    @JvmField
    var maxLength: Int = 1
    @JvmField
    var rows: Int = 1
}
