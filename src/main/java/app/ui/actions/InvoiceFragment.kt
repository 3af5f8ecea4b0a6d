package app.ui.actions

import androidx.fragment.app.DialogFragment

/**
 * Presenter variable of an invoice's details sheet (fragment_order_invoice_details_bottom_sheet):
 * the sheet it belongs to; the binding saves the invoice from it.
 */
class InvoiceFragment(val fragment: DialogFragment)
