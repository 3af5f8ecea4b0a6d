/*
 * Plain holder pairing an integer code with a name and a priority.
 */
package app.model

class CodedLabel(@JvmField var code: Int, @JvmField var name: String, @JvmField var priority: Int)
