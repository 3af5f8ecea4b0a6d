/*
 * Wraps one SubCategoryActivity, passed in when the holder is constructed.
 */
package app.ui.actions

import com.lorvilia.mobikul.activities.SubCategoryActivity

class SubCategoryActivityHolder(
  val activity: SubCategoryActivity
)
