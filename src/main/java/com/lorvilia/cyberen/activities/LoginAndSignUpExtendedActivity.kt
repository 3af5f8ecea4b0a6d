package com.lorvilia.cyberen.activities

import com.lorvilia.mobikul.activities.LoginAndSignUpActivity

/**
 * Marketplace entry for login and sign-up; the seller flags are stored by the presenter and view model MarketplaceApplication supplies.
 */
class LoginAndSignUpExtendedActivity : LoginAndSignUpActivity()
