package app.ui.actions

import com.lorvilia.mobikul.activities.ContactUsActivity

/**
 * Handler variable of the contact form (activity_contact_us). The binding validates the fields and
 * posts the form; ContactUsSubscriber handles the answer on mContext.
 */
class ContactUsHandler(val mContext: ContactUsActivity)
