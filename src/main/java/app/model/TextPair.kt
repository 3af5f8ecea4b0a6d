/*
 * Mutable title and subtitle strings, both starting empty, read and written directly.
 */
package app.model

class TextPair {
    @JvmField
    var title = ""
    @JvmField
    var subtitle = ""
}
