package app.ui.actions

import app.ui.fragments.ForgotPasswordDialog

/** Handler of the forgot-password dialog; the binding checks the e-mail and sends the request. */
class ForgotPasswordHandler(val fragment: ForgotPasswordDialog)
