/*
 * Declares an empty class that carries no fields and no behaviour.
 */
package app.ui.actions

class EmptyModel
