/*
 * A BaseDialog that keeps the given exit action as its positiveAction, shows the app icon and
 * fills its message from the profile-saved string.
 */
package kr.landebex.solroro.dialog.mypage

import kr.landebex.solroro.R
import kr.landebex.solroro.base.dialog.BaseDialog
import app.hilt.ProfileExitAction

class DialogProfileSaved(
    action: ProfileExitAction
) : BaseDialog() {

    init {
        positiveAction = action
        iconRes = R.drawable.img_app_icon
    }

    override fun initViews() {
        message = getString(R.string.fragment_write_profile_success)
        super.initViews()
    }
}
