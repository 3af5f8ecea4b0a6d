/*
 * Holds a credit memo detail fragment in a mutable property.
 */
package app.seller.ui2

import app.seller.ui.CreditMemoDetailFragment

class CreditMemoDetailHolder(var fragment: CreditMemoDetailFragment){
}
