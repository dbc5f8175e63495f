/*
 * Packs many two-argument callbacks into one Function2. The mode value picks a branch, and the
 * stored values first and second are cast to the types that branch needs. Navigation branches
 * check NavEntryUtils.canNavigate on first and only then call second with both arguments. Drawing
 * branches cast arg1 to n_2 as the composer, discard arg2 after an Int cast, and call a view
 * function with first, second, the composer and a value from d1.b_2.t. Modes 14, 15 and 16 update
 * view-model state, launch work or add a reward. Every branch that finishes returns Unit.
 */
package app.ui.screens2

import activityui.ActivityViews
import android.net.Uri
import androidx.fragment.app.g0_2
import androidx.lifecycle.viewModelScope
import app.model.RalveNoAmount
import app.model.SelectedItem
import c0.l2_2
import card.CardViews
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.g_2
import comment.FlagState
import app.community.util.CommunityUtils
import contentmodel.ContentModel
import app.ui.support.UiHelpers
import compose.runtime.internal.n_2
import datetime.DateTimeViews
import entry.EntryTypeViews
import entrymodel.EntryDetail
import app.quatelin.model.EntryType
import app.share.ErrorViewModel
import errorui.ErrorViews
import formutil.PostFormErrors
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import layout.ScreenLayouts
import app.school.EntryState
import app.school.LessonInfo
import app.school.WeeklyQuizReward
import lesson.LessonViews
import app.community.navigation.LightBoxOpener
import app.community.navigation.TwoArgNavAction
import navutil.NavEntryUtils
import app.modifier.p_2
import app.modifier.s_2
import passtival.PasstivalReward
import app.model3.PasstivalSpecialReward
import passtivalui.PasstivalRewardViews
import placeholder.ItemViews
import posteditor.PostFormError
import app.punch2.PunchProjectSelectableReward
import app.punch2.PunchProjectSelectedReward
import quiz.QuizViews
import app.community.comment.PageViewModel
import app.community.comment.ToggleFlagJob
import app.ui3.AddRewardViewModel
import specialreward.SpecialRewardViews
import app.ui7.StateContainers
import summary.CardSummary
import app.community7.ShowImagePicker
import app.community7.UserInfoViewModel
import z5.i_2
import zo.q_2

/**
 * Two-argument callback whose behaviour is chosen by [mode].
 */
class DispatchLambda(
    val mode: Int,
    val first: Any?,
    val second: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * This constructor maps its arguments onto the primary one in a different order and drops
     * flags, so flags never affects behaviour.
     */
    constructor(first: Any?, flags: Int, mode: Int, second: Any?) : this(mode, first, second)

    /**
     * The warning is suppressed because some branches cast second to function types such as () ->
     * Unit, whose parameter types cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (mode) {
            0 -> {
                // A wrong runtime type in arg1, arg2, first or second throws ClassCastException
                // before any navigation check or call.
                val communityId = arg1 as String
                val postId = arg2 as String
                // When canNavigate(first) is false, the call is dropped without any result.
                // ConditionalInvokeLambda applies the same gate.
                if (NavEntryUtils.canNavigate(first as i_2)) {
                    (second as g_2).invoke(communityId, postId)
                }
                return Unit
            }
            1 -> {
                val composer = arg1 as n_2
                // arg2 is cast to Int only to check its type. Its value is never used, and the
                // last argument passed on comes from d1.b_2.t instead.
                arg2 as Int
                val flags = d1.b_2.t(1)
                // Modes 1, 2, 3, 6, 19, 21, 22, 24 and 27 all follow this shape with t(1): first
                // is cast to p_2 or s_2, and second is cast to a type specific to the branch.
                EntryTypeViews.EntryTypeRow(first as s_2, second as EntryType, composer, flags)
                return Unit
            }
            2 -> {
                val composer = arg1 as n_2
                arg2 as Int
                val flags = d1.b_2.t(1)
                DateTimeViews.DateTimeLabel(first as p_2, second as q_2, composer, flags)
                return Unit
            }
            3 -> {
                val composer = arg1 as n_2
                arg2 as Int
                val flags = d1.b_2.t(1)
                PasstivalRewardViews.PasstivalRewardItem(first as s_2, second as PasstivalReward, composer, flags)
                return Unit
            }
            4 -> {
                // No bounds check of index against urls is made here. Both values go to
                // LightBoxOpener unchanged. Mode 25 repeats this branch exactly.
                val urls = arg1 as List<*>
                val index = arg2 as Int
                if (NavEntryUtils.canNavigate(first as i_2)) {
                    (second as LightBoxOpener).invoke(urls, index)
                }
                return Unit
            }
            5 -> {
                // Modes 5 and 26 are identical and use TwoArgNavAction in place of g_2.
                val communityId = arg1 as String
                val postId = arg2 as String
                if (NavEntryUtils.canNavigate(first as i_2)) {
                    (second as TwoArgNavAction).invoke(communityId, postId)
                }
                return Unit
            }
            6 -> {
                val composer = arg1 as n_2
                arg2 as Int
                val flags = d1.b_2.t(1)
                CommunityUtils.EntryDetailSection(first as p_2, second as EntryDetail, composer, flags)
                return Unit
            }
            7 -> {
                // Modes 7, 8, 18 and 23 make the same gated g_2 call as mode 0. Only the names
                // given to the two Strings differ.
                val userId = arg1 as String
                val communityId = arg2 as String
                if (NavEntryUtils.canNavigate(first as i_2)) {
                    (second as g_2).invoke(userId, communityId)
                }
                return Unit
            }
            8 -> {
                val communityId = arg1 as String
                val userId = arg2 as String
                if (NavEntryUtils.canNavigate(first as i_2)) {
                    (second as g_2).invoke(communityId, userId)
                }
                return Unit
            }
            9 -> {
                val composer = arg1 as n_2
                arg2 as Int
                // Modes 9 and 11 pass 49 to d1.b_2.t rather than 1, and cast second to l1.b_2 as
                // content.
                val flags = d1.b_2.t(49)
                val content = second as l1.b_2
                ActivityViews.SectionContainer(first as s_2, content, composer, flags)
                return Unit
            }
            10 -> {
                val composer = arg1 as n_2
                arg2 as Int
                // The argument order differs here: the t(1) result comes first, and second is
                // passed uncast before first, which is cast to s_2.
                ItemViews.ItemContent(d1.b_2.t(1), composer, second, first as s_2)
                return Unit
            }
            11 -> {
                val composer = arg1 as n_2
                arg2 as Int
                val flags = d1.b_2.t(49)
                val content = second as l1.b_2
                ScreenLayouts.ScreenContainer(first as p_2, content, composer, flags)
                return Unit
            }
            12 -> {
                val composer = arg1 as n_2
                arg2 as Int
                // Mode 12 passes 519 to d1.b_2.t and mode 13 passes 7, so each branch keeps its
                // own constant.
                val flags = d1.b_2.t(519)
                StateContainers.ModelContainer(first as p_2, second as ContentModel, composer, flags)
                return Unit
            }
            13 -> {
                val composer = arg1 as n_2
                arg2 as Int
                val flags = d1.b_2.t(7)
                StateContainers.PaddingContainer(first as p_2, second as l2_2, composer, flags)
                return Unit
            }
            14 -> {
                // arg1 is the picked Uri and arg2 its size. Which form field receives the Uri
                // depends on the ShowImagePicker held in second.
                val uri = arg1 as Uri
                val imageSize = arg2 as Double
                val imageType = (second as ShowImagePicker).imageType
                val viewModel = first as UserInfoViewModel
                // The limit is read once from state.value outside update, so it is the value
                // current when the callback runs.
                val maxImageSize = viewModel.state.value.form.maxImageSize
                val stateFlow = viewModel._state
                // The check is strict. With maxImageSize 5.0, a size of 5.0 is stored, while 5.1
                // records ImageSizeExceeded and leaves both image fields unchanged.
                if (imageSize > maxImageSize) {
                    stateFlow.update {
                        it.copy(form = PostFormErrors.withError(it.form, PostFormError.ImageSizeExceeded))
                    }
                } else {
                    stateFlow.update {
                        // Ordinal 0 sets coverImage and ordinal 1 sets image. Any other ordinal
                        // throws g0_2 from inside the update lambda, so that state is not changed.
                        val form = when (imageType.ordinal) {
                            0 -> it.form.copy(coverImage = uri)
                            1 -> it.form.copy(image = uri)
                            else -> throw g0_2(0)
                        }
                        it.copy(form = form)
                    }
                }
                return Unit
            }
            15 -> {
                // The reason from arg1 and the text from arg2 are combined with the user, comment
                // and nickname held in FlagState. ToggleFlagJob is then launched in
                // viewModelScope, and the callback returns Unit without waiting for the job.
                val reasonType = arg1 as SelectedItem
                val reasonText = arg2 as String
                val target = second as FlagState
                val userId = target.userId
                val viewModel = first as PageViewModel
                val commentId = target.commentId
                val nickname = target.nickname
                viewModel.viewModelScope.launch(
                    block = ToggleFlagJob(viewModel, commentId, reasonText, reasonType, userId, nickname, null)
                )
                return Unit
            }
            16 -> {
                // addReward runs before second is invoked, so second is called only after
                // addReward returns. If addReward throws, second is never called.
                val selectableReward = arg1 as PunchProjectSelectableReward
                val selectedReward = arg2 as PunchProjectSelectedReward
                (first as AddRewardViewModel).addReward(selectableReward, selectedReward)
                (second as () -> Unit).invoke()
                return Unit
            }
            17 -> {
                val composer = arg1 as n_2
                arg2 as Int
                val flags = d1.b_2.t(1)
                ErrorViews.ErrorDialog(first as ErrorViewModel, second as () -> Unit, composer, flags)
                return Unit
            }
            18 -> {
                val userId = arg1 as String
                val communityId = arg2 as String
                if (NavEntryUtils.canNavigate(first as i_2)) {
                    (second as g_2).invoke(userId, communityId)
                }
                return Unit
            }
            19 -> {
                val composer = arg1 as n_2
                arg2 as Int
                val flags = d1.b_2.t(1)
                SpecialRewardViews.SpecialRewardItem(first as s_2, second as PasstivalSpecialReward, composer, flags)
                return Unit
            }
            20 -> {
                val composer = arg1 as n_2
                arg2 as Int
                val flags = d1.b_2.t(1)
                // Here first is a LessonInfo and second a one-argument callback, rather than a p_2
                // or s_2 paired with a model.
                LessonViews.LessonCard(first as LessonInfo, second as (Any?) -> Unit, composer, flags)
                return Unit
            }
            21 -> {
                val composer = arg1 as n_2
                arg2 as Int
                val flags = d1.b_2.t(1)
                QuizViews.WeeklyQuizRewardItem(first as p_2, second as WeeklyQuizReward, composer, flags)
                return Unit
            }
            22 -> {
                val composer = arg1 as n_2
                arg2 as Int
                val flags = d1.b_2.t(1)
                ActivityViews.EntryStateSection(first as s_2, second as EntryState, composer, flags)
                return Unit
            }
            23 -> {
                val projectId = arg1 as String
                val orderId = arg2 as String
                if (NavEntryUtils.canNavigate(first as i_2)) {
                    (second as g_2).invoke(projectId, orderId)
                }
                return Unit
            }
            24 -> {
                val composer = arg1 as n_2
                arg2 as Int
                val flags = d1.b_2.t(1)
                UiHelpers.RalveNoAmountLabel(first as p_2, second as RalveNoAmount, composer, flags)
                return Unit
            }
            25 -> {
                val urls = arg1 as List<*>
                val index = arg2 as Int
                if (NavEntryUtils.canNavigate(first as i_2)) {
                    (second as LightBoxOpener).invoke(urls, index)
                }
                return Unit
            }
            26 -> {
                val communityId = arg1 as String
                val postId = arg2 as String
                if (NavEntryUtils.canNavigate(first as i_2)) {
                    (second as TwoArgNavAction).invoke(communityId, postId)
                }
                return Unit
            }
            27 -> {
                val composer = arg1 as n_2
                arg2 as Int
                val flags = d1.b_2.t(1)
                CardViews.SummaryCard(first as p_2, second as CardSummary, composer, flags)
                return Unit
            }
            28 -> {
                // Unlike the other navigation branches, the second value is a q_2 rather than a
                // String, and the call goes to an a6.k_2.
                val orderNumber = arg1 as String
                val endDateTime = arg2 as q_2
                if (NavEntryUtils.canNavigate(first as i_2)) {
                    (second as a6.k_2).invoke(orderNumber, endDateTime)
                }
                return Unit
            }
            else -> {
                // Every mode above 28 and every negative mode lands here and behaves exactly like
                // mode 0.
                val communityId = arg1 as String
                val postId = arg2 as String
                if (NavEntryUtils.canNavigate(first as i_2)) {
                    (second as g_2).invoke(communityId, postId)
                }
                return Unit
            }
        }
    }
}
