package app.ui.actions

import app.ui.fragments.SettingsBottomSheet

/**
 * Holder class that keeps a reference to the settings bottom sheet.
 */
class StoreHolder(var store: SettingsBottomSheet)
