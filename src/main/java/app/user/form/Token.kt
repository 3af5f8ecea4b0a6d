package app.user.form

/**
 * Wraps a single nullable token string in a mutable property.
 */
class Token(var value: String?)
