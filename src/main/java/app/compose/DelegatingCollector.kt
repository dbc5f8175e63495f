/*
 * Turns values collected from flows into updates on several screens, with the handling picked by
 * the kind number given at construction. emit casts each value to the type its kind expects. Kinds
 * 14 and 16 go to private helpers that read a UI state, kind 15 passes a list to onList, and kinds
 * 27, 28 and 29 are handled inline. In every kind, target is cast to a specific fragment or
 * dialog, so each collector must be built with the target its kind expects. Kinds not named in
 * emit ignore the value.
 */
package app.compose

import app.block.UserBlockUiState
import app.community.create.CreateCommunityEditUiState
import app.community.create.CreateCommunityViewModel
import app.model2.NoticeDetail
import app.news.FragmentWebViewClient
import app.notice.search.NoticeViewModel
import app.payment.ui.getTypeLabelRes as categoryNameRes
import app.ui5.formatDateTime
import databinding.FragmentCreateCommunityBinding as CreateCommunityFragmentBinding
import databinding.NoticeFragmentBinding
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.dialog.userblock.UserBlockDialog
import kr.landebex.solroro.feature.alarm.setting.AlarmSettingFragment
import kr.landebex.solroro.feature.mypage.version.VersionFragment
import kr.landebex.solroro.feature.mypage.withdrawal.WithdrawalFragment
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.extension.ui.loadHtml
import kr.landebex.solroro.feature.community.create.form.CreateCommunityFragment
import kr.landebex.solroro.feature.mypage.notice.NoticeFragment
import kr.landebex.solroro.R

/**
 * Flow collector whose behaviour on each emitted value is selected by [kind];
 * [target] is the object that kind acts on.
 */
@Suppress("UNCHECKED_CAST")
class DelegatingCollector(
    val target: Any,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Each kind expects one value type and one target type. A mismatched pair throws
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            14 -> onUserBlockUi(value as UserBlockUiState)
            15 -> onList(value as List<*>)
            16 -> onCreateCommunityUi(value as CreateCommunityEditUiState)
            29 -> {
                // The withdrawal's loading: the activity's blocking dialog shows while it runs.
                val activity: MainActivity? = (target as WithdrawalFragment).mainActivity
                if (value as Boolean) activity?.showBlockDialogIfHidden() else activity?.dismissBlockDialog()
            }
            28 -> {
                // Only values above 228 count as an update. For example, 229 enables the button
                // with the update label, while 228 or lower disables it and shows the latest
                // label.
                val updateAvailable = 228 < (value as Number).toInt()
                val f = target as VersionFragment
                f.binding.actionButton.isEnabled = updateAvailable
                f.binding.actionButton.setText(if (updateAvailable) f.getString(R.string.version_update) else f.getString(R.string.version_latest))
            }
            27 -> {
                val notice = value as NoticeDetail
                val f = target as NoticeFragment
                val binding = f.binding as NoticeFragmentBinding
                val title = notice.title
                // The text is "[category label] title". It is built even for an empty title, but
                // in that case tvTitle keeps its previous text.
                val text = "[" + f.getString(categoryNameRes(notice.category)) + "] " + title
                if (title.isNotEmpty()) {
                    binding.tvTitle.setText(text)
                }
                val pattern = binding.root.context.getString(R.string.time_stamp_to_date_format)
                val zone = (f.viewModel as NoticeViewModel).timeZoneProvider.loadSettings()
                binding.tvDate.setText(formatDateTime(notice.publishDateTime, pattern, zone))
                val webView = binding.webView
                // The web view client is set before loadHtml, so it is in place when the notice
                // content loads.
                webView.webViewClient = FragmentWebViewClient(f, 1)
                loadHtml(webView, notice.content)
            }
        }
    }

    /**
     * When the user is blocked and the dialog has arguments, the id is reported through onResult
     * and the dialog is dismissed. If USER_ID_KEY is absent, Bundle.getLong returns 0, so "0" is
     * reported.
     */
    private fun onUserBlockUi(ui: UserBlockUiState) {
        if (ui.isUserBlocked) {
            val d = target as UserBlockDialog
            d.arguments?.getLong("USER_ID_KEY")?.let { blockedUserId ->
                d.onResult?.invoke(blockedUserId.toString())
                d.dismiss()
            }
        }
        // Only the first error is handled. The state is then rebuilt with isUserBlocked kept and
        // an empty error list, so the same error is not handled again.
        ui.blockFailedError.firstOrNull()?.let { err ->
            val d = target as UserBlockDialog
            d.mainActivityViewModel.handleError(err as Throwable)
            d.viewModel.state.update {
                UserBlockUiState(it.isUserBlocked, emptyList<Any>())
            }
        }
    }

    private fun onCreateCommunityUi(ui: CreateCommunityEditUiState) {
        val f = target as CreateCommunityFragment
        val b = f.binding as CreateCommunityFragmentBinding
        // The branch is picked by the ordinal of editWarning, so reordering that enum changes which message is shown
        // and which field gets focus: 0 is the name, 1 the introduction and 2 the tags. Any other ordinal only
        // refreshes the hint.
        b.etName.setHint(f.getString(R.string.community_name_limit_hint, ui.titleLengthLimit.toString()))
        when (ui.editWarning.ordinal) {
            0 -> {
                val dialog = TitleDialog(f.getString(R.string.community_ban_word_name))
                runCatching { f.showDialog(dialog) }
                (f.viewModel as CreateCommunityViewModel).resetState()
                (f.binding as CreateCommunityFragmentBinding).etName.requestFocus()
            }
            1 -> {
                val dialog = TitleDialog(f.getString(R.string.community_ban_word_description))
                runCatching { f.showDialog(dialog) }
                (f.viewModel as CreateCommunityViewModel).resetState()
                (f.binding as CreateCommunityFragmentBinding).etIntro.requestFocus()
            }
            2 -> {
                val dialog = TitleDialog(f.getString(R.string.community_ban_word_tag))
                runCatching { f.showDialog(dialog) }
                (f.viewModel as CreateCommunityViewModel).resetState()
                (f.binding as CreateCommunityFragmentBinding).etTag.requestFocus()
            }
        }
    }

    /**
     * Only kind 15 submits the list to the alarm setting adapter; for any other kind the list is
     * ignored.
     */
    fun onList(list: List<*>) {
        when (kind) {
            15 -> (target as AlarmSettingFragment).alarmSettingAdapter.submitList(list as List<Nothing>)
        }
    }
}
