/*
 * Declares a class with no members, state or behavior of its own.
 */
package app.seller.ui2

class PlaceholderHolder
