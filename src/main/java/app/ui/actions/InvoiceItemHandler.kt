package app.ui.actions

import app.ui.fragments.InvoicesFragment

/** Handler variable of an invoice row (item_order_invoices) of the order's invoice list. */
class InvoiceItemHandler(val fragment: InvoicesFragment)
