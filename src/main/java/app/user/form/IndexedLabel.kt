/*
 * Holds an integer index together with a nullable label text.
 */
package app.user.form

class IndexedLabel (var index: Int,
                    var label: String?)
