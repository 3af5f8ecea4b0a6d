/*
 * Observable label and value pair, both empty strings by default.
 */
package app.user.form

import androidx.databinding.BaseObservable

class FormOption : BaseObservable()
{
    var label = ""
    var value = ""
}
