/*
 * Holds the ProductFragment given at construction; it has no behavior.
 */
package app.ui.actions

import app.ui.fragments.ProductFragment

class ProductHolder(var source: ProductFragment)
