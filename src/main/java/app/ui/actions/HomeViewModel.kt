package app.ui.actions

import com.lorvilia.mobikul.activities.HomeActivity

/** View model variable of activity_home: the home screen it belongs to. */
class HomeViewModel(val activity: HomeActivity)
