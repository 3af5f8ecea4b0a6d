package app.shop.client.actions

import com.lorvilia.mobikul.activities.AccountInfoActivity

/** Presenter variable of the account info page (ActivityAccountInfoBinding.setPresenter). */
class AccountInfoPresenter(val activity: AccountInfoActivity)
