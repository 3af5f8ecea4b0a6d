package app.ui.actions

/** Handler variable of a currency row; the binding stores the chosen currency and restarts. */
class CurrencyModel
