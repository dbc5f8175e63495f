package app.galnenor.comment

import com.bumptech.glide.Glide
import kr.landebex.solroro.dialog.comment.DialogCommentBanWord
import kr.landebex.solroro.dialog.report.DialogReportConfirm
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorCommentFragment

/**
 * 람다식이 있는 인터페이스를 구현합니다.
 * 결국 주요 데이터를 제공하거나 다이얼로그 생성을 호출합니다.
 */
class CommentFragmentLambda(
    private val fragment: GalnenorCommentFragment,
    val mode: Int,
) : () -> Any {
    /**
     * mode 0 returns a new CommentAdapter and 1 returns galnenorId from the nav args. Every other
     * mode shows a dialog and returns Unit.
     */
    override fun invoke(): Any = when (mode) {
        0 -> {
            val requestManager = Glide.with(fragment)
            val timeZone = fragment.viewModel.timeZoneProvider.currentTimeZone()
            CommentAdapter(
                glide = requestManager,
                clickListener = fragment,
                timeZone = timeZone
            )
        }

        1 -> fragment.navArgs.value.galnenorId

        2, 3 -> showDialog()

        else -> showDialog()
    }

    private fun showDialog() {
        when (mode) {
            // Only mode 2 shows the ban-word dialog. Every other mode, including 3 and negative
            // values, shows the report dialog.
            2 -> DialogCommentBanWord().show(fragment.childFragmentManager, "DialogCommentBanWord")
            else -> DialogReportConfirm().show(fragment.childFragmentManager, "DialogReportConfirm")
        }
    }
}
