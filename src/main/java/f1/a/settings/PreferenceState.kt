package f1.a.settings

import m1.l.a

class PreferenceState : a() {
    var title: String = ""
    var description: String = ""
    var url: String = ""
    /**
     * Priority starts at 1, not 0, until a value is set.
     */
    var priority: Int = 1
}
