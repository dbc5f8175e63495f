/*
 * Turns a failure reason string into a titled dialog on the community fragment. "creation_limit"
 * and "joining_limit" each select their own title and description strings, and any other reason
 * shows nothing.
 */
package app.community

import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.community.CommunityTitleDialog
import kr.landebex.solroro.feature.community.CommunityFragment

class CreationErrorDialogHandler(
    private val receiver: CommunityFragment
) : (String) -> Unit {
    override fun invoke(reason: String) {
        when {
            reason == "creation_limit" -> {
                val title = receiver.getString(R.string.community_create_limit_tit)
                val description = receiver.getString(R.string.community_create_limit_desc)
                // The middle argument is passed as null, so the dialog gets only a title and a
                // description.
                val communityTitleDialog = CommunityTitleDialog(title, null, description)
                // Any throwable from showing the dialog is swallowed, so a failed show never
                // reaches the caller of this handler.
                try {
                    receiver.showDialog(communityTitleDialog)
                } catch (ignoredException: Throwable) {
                }
            }

            reason == "joining_limit" -> {
                val title = receiver.getString(R.string.community_enter_limit_tit)
                val description = receiver.getString(R.string.community_enter_limit_desc)
                val communityTitleDialog = CommunityTitleDialog(title, null, description)
                try {
                    receiver.showDialog(communityTitleDialog)
                } catch (ignoredException: Throwable) {
                }
            }
        }
    }
}
