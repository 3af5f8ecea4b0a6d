/*
 * Single mutable text string, starting empty, for holding one value.
 */
package app.model

class TextValue {
    @JvmField
    var text: String = ""
}
