/*
 * Holds a CollectionTypeFragment reference, fixed at construction, for later callers.
 */
package app.seller.ui2

import app.seller.ui.CollectionTypeFragment

class FragmentContextHolder2(val fragmentContext: CollectionTypeFragment)
