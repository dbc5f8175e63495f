package app.image

import share.ShareType
import sharing.shareContent

/**
 * The share helper that the activity-retained component hands to the detail screens (CydeToBase kinds 3, 7, 15:
 * `retainedDependencyProvider`) and the invite screen (app.invite.HiltBaseFragment); the post detail's share (ShareTextJob) calls [share].
 */
open class AppShare {
    /** Shares a post's [text] (its link): the showing screen's collector of AppShareImpl.events starts it. */
    suspend fun share(text: String) = shareContent(this, text, ShareType.Post)
}
