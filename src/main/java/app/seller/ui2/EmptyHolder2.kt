/*
 * Declares a class with no properties, constructor arguments or methods.
 */
package app.seller.ui2

class EmptyHolder2
