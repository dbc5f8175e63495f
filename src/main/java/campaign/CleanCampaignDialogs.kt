package campaign

import androidx.core.os.bundleOf
import kr.landebex.solroro.dialog.community.CleanCampaignCommentDialog

/** The clean campaign's dialogs (its caller: the reply screen's wait): the replies' wait of [seconds]. */
object CleanCampaignDialogs {
    @JvmStatic
    fun create(seconds: Int) = CleanCampaignCommentDialog().apply { arguments = bundleOf(CleanCampaignCommentDialog.REMAIN_SECOND_KEY to seconds) }
}
