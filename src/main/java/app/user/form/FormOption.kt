package app.user.form

import m1.l.a

/**
 * Label and value both start as empty strings.
 */
class FormOption : a()
{
    var label = ""
    var value = ""
}
