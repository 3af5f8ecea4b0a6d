/*
 * Empty model type; everything it carries comes from BaseModel.
 */
package app.user.form

import com.lorvilia.mobikul.models.BaseModel

class AddressModel: BaseModel()
{
}
