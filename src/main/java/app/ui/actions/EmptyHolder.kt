/*
 * An empty class: no state and no behaviour, just the default constructor.
 */
package app.ui.actions

class EmptyHolder
