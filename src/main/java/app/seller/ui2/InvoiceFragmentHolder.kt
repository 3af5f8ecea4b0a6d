/*
 * fragment reads data on every access, so reassigning data changes what it returns.
 */
package app.seller.ui2

import app.seller.ui.InvoiceFragment

/**
 * Holds an [InvoiceFragment]
 */
class InvoiceFragmentHolder(
        var data: InvoiceFragment
) {
    val fragment: InvoiceFragment
        get() = data
}
