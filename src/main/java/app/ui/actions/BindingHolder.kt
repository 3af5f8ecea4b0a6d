/*
 * Holds a nullable, replaceable reference to a WebsitesBottomSheetFragment instance.
 */
package app.ui.actions

import app.ui.fragments.WebsitesBottomSheetFragment

class BindingHolder(var binding: WebsitesBottomSheetFragment?)
