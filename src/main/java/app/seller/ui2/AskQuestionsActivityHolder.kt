/*
 * Carries an AskQuestionsToAdminActivity reference; QuerySubmitObserver reaches that activity's
 * binding through it.
 */
package app.seller.ui2

import com.lorvilia.cyberen.activities.AskQuestionsToAdminActivity

class AskQuestionsActivityHolder(val activity: AskQuestionsToAdminActivity)
