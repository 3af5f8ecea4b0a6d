package app.seller.ui2

/**
 * Declares no members or behaviour. Set on each attribute option row (AttributeOptionBinding's
 * `fragment`); the row's remove click runs only while one is set.
 */
class EmptyPlaceholder {

}
