package app.ui.actions

import app.ui.fragments.CheckoutPaymentFragment

/** Payment-model variable of fragment_payment_info: the payment step it belongs to. */
class CheckoutPaymentHolder(val fragment: CheckoutPaymentFragment)
