/*
 * Nullable address fields copied from the constructor arguments, each of which can be reassigned
 * afterwards.
 */
package app.model.holder

class ContactInfo(street: String?, city: String?, zip: String?, country: String?, extra: String?) {
    @JvmField
    var street: String? = street
    @JvmField
    var city: String? = city
    @JvmField
    var zip: String? = zip
    @JvmField
    var country: String? = country
}
