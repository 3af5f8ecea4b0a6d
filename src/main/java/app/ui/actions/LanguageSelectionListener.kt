package app.ui.actions

import app.ui.fragments.LanguageBottomSheet

/** Listener variable of the language sheet; the store rows themselves switch the store. */
class LanguageSelectionListener(val fragment: LanguageBottomSheet)
