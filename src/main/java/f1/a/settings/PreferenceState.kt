package f1.a.settings

import androidx.databinding.BaseObservable

class PreferenceState : BaseObservable() {
    var title: String = ""
    var description: String = ""
    var url: String = ""
    /**
     * Priority starts at 1, not 0, until a value is set.
     */
    var priority: Int = 1

    /** Reviewer's nickname, when the state holds a delivery-boy review form. */
    var nickName: String = ""

    var comment: String = ""

    /** Stars given, 0 until the reviewer picks some. */
    var rating: Float = 0f
}
