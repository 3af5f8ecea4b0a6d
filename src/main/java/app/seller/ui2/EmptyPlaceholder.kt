package app.seller.ui2

/**
 * Declares no members or behaviour.
 */
class EmptyPlaceholder {

}
