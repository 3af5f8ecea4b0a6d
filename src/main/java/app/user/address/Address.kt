/*
 * Mutable, nullable address parts. extra is accepted but not kept as a property.
 */
package app.user.address

class Address(var street: String?,
              var city: String?,
              var region: String?,
              var postcode: String?,
              var country: String?,
              extra: String?)
{
}
