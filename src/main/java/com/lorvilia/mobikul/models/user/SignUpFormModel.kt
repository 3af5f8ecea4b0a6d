/*
 * Sign-up form state. ApiDetails.getSignUpFormData fills the visibility flags and the prefix and
 * suffix option lists, and the user's entries fill the text fields. The two derived option checks
 * read the option lists again on every call. Jackson skips unknown keys on read and drops null
 * fields on write.
 */
package com.lorvilia.mobikul.models.user

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.lorvilia.mobikul.models.BaseModel

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class SignUpFormModel : BaseModel() {

    @JsonProperty("prefix")
    var prefix: String? = null

    @JsonProperty("firstName")
    var firstName: String? = null

    @JsonProperty("middleName")
    var middleName: String? = null

    @JsonProperty("lastName")
    var lastName: String? = null

    @JsonProperty("suffix")
    var suffix: String? = null

    @JsonProperty("dob")
    var dob: String? = null

    @JsonProperty("dateFormat")
    var dateFormat: String? = null

    /**
     * Read under the JSON key taxVat, but ApiDetails.createAccount sends this value under the form
     * field taxvat.
     */
    @JsonProperty("taxVat")
    var taxVat: String? = null

    /**
     * The JSON key is emailAddr, while the matching createAccount form field is email.
     */
    @JsonProperty("emailAddr")
    var emailAddr: String? = null

    @JsonProperty("mobile")
    var mobile: String? = null

    @JsonProperty("password")
    var password: String? = null

    @JsonProperty("confirmPassword")
    var confirmPassword: String? = null

    @JsonProperty("shopURL")
    var shopURL: String? = null

    /** Ticking "sign up as seller" shows the shop URL field: the sign-up binding rebinds on field 88. */
    @JsonIgnore
    var signUpAsSeller: Boolean = false
        set(value) {
            // The value is stored before the notification, so bound views that re-read the
            // property see the new state.
            field = value
            notifyPropertyChanged(88)
        }

    @JsonProperty("isPrefixVisible")
    var isPrefixVisible: Boolean = false

    @JsonProperty("isMiddlenameVisible")
    var isMiddlenameVisible: Boolean = false

    @JsonProperty("isSuffixVisible")
    var isSuffixVisible: Boolean = false

    @JsonProperty("isDOBVisible")
    var isDOBVisible: Boolean = false

    @JsonProperty("isTaxVisible")
    var isTaxVisible: Boolean = false

    @JsonProperty("isGenderVisible")
    var isGenderVisible: Boolean = false

    @JsonProperty("isMobileVisible")
    var isMobileVisible: Boolean = false

    @JsonProperty("sellerRegistrationStatus")
    var sellerRegistrationStatus: Boolean = false

    /**
     * Defaults to an empty list, so a response without this key makes prefixHasOptions false.
     */
    @JsonProperty("prefixOptions")
    var prefixOptions: ArrayList<String> = ArrayList()

    @JsonProperty("suffixOptions")
    var suffixOptions: ArrayList<String> = ArrayList()

    @get:JsonIgnore
    val prefixHasOptions: Boolean
        get() = prefixOptions.isNotEmpty()

    @get:JsonIgnore
    val suffixHasOptions: Boolean
        get() = suffixOptions.isNotEmpty()
}
