/*
 * Declares a class with no properties, methods or constructor parameters.
 */
package app.ui.actions

class EmptyAction
