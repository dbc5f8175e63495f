package kr.landebex.solroro.dialog.community

import kr.landebex.solroro.base.dialog.BaseDialog

/**
 * The community screens' notice for one community (its callers: the home's post tap and waiting
 * button, the photo board's tap, a guest's like, the member profile): the community's thumbnail over the text
 * (its name and the notice on two lines), a confirm button labelled [confirmText] and, for a confirm dialog, a
 * cancel button. Either button closes it, then runs [onClick] or [onDismiss].
 */
class CommunityDialog(
    private val confirmText: String,
    private val thumbnailUrl: String?,
    private val body: String,
    private val isConfirmDialog: Boolean = false,
    private val onClick: () -> Unit = {},
    private val onDismiss: () -> Unit = {},
) : BaseDialog() {

    /** The callers that pass only the confirm action (no cancel button). */
    constructor(confirmText: String, thumbnailUrl: String?, body: String, onClick: () -> Unit) :
        this(confirmText, thumbnailUrl, body, false, onClick, {})

    override fun onPrepareViews() {
        imageUrl = thumbnailUrl?.takeIf { it.isNotEmpty() }
        message = body
        title = confirmText
        showCancel = isConfirmDialog
        positiveAction = {
            dismiss()
            onClick()
        }
        negativeAction = {
            dismiss()
            onDismiss()
        }
    }
}
