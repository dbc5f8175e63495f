/*
 * Dispatches one callback argument to one of several fragments, bindings or view models, chosen by
 * the integer kind fixed at construction. Each branch casts both the argument and the target to
 * the types that its kind expects, so a kind paired with the wrong target or argument fails with a
 * ClassCastException. List branches show or hide an empty-state view and then hand the list to an
 * adapter. Other branches replace state-flow values, set view-model fields, launch view-model
 * coroutines, fill text views or navigate.
 */
package app.callback2

import kr.landebex.solroro.feature.mypage.withdrawal.WithdrawalFragment

import android.graphics.Bitmap
import android.text.SpannableStringBuilder
import app.galnenor.certificate.SaveCertImageEvent
import kotlinx.datetime.Clock
import kr.landebex.solroro.feature.galnenor.certificate.CertificateFragment
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.compose.ui.graphics.toArgb
import app.theme.HighlightColor
import kr.landebex.solroro.extension.ui.formatCount
import kr.landebex.solroro.feature.mypage.invite.InviteFragment
import kr.landebex.solroro.util.setSpan

import androidx.lifecycle.viewModelScope

import app.model2.SolroroLog

import app.postdetail.PostMediaLoader
import app.postdetail.PostDetailMediaLoader

import bradevex.BradeVexViewModel
import bradevex.SolroroLogFragment

import kotlin.jvm.internal.Lambda

import app.binding.LoginInfoBinding
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.feature.mypage.loginInfo.LoginInfoFragment
import kr.landebex.solroro.feature.mypage.inquiry.list.InquiryListFragment
import navigation.navigateTo

import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate

import kr.landebex.solroro.feature.bradevex.SolroroFragment
import kr.landebex.solroro.feature.community.home.member.CommunityMemberViewModel
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel
import kr.landebex.solroro.feature.home.newsTab.NewsDetailFragment

import network.community.model.MemberGrade as CommunityRole
import kr.landebex.solroro.R

/**
 * Single-argument callback that, depending on [kind], forwards its argument
 * to one of several screens or view models held in [target].
 */
class CallbackAdapter(val target: Any?, val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Kind 6: the compare-and-set loop rereads uiState and retries if another writer
            // changed it between the read and the write, so only the event field is replaced and
            // fields set concurrently are kept. The timestamp is the current whole epoch seconds
            // as text and is taken again on each retry.
            6 -> {
                val bitmap = p1 as Bitmap
                val vm = (target as CertificateFragment).viewModel
                while (true) {
                    val flow = vm.uiState
                    val current = flow.value
                    val timestamp = Clock.System.now().epochSeconds.toString()
                    val event = SaveCertImageEvent(bitmap, timestamp)
                    val newState = current.copy(event = event)
                    if (flow.compareAndSet(current, newState)) break
                }
            }
            // Kind 17: llBlank is visible only for an empty list, and the list is submitted as it
            // arrives, without a copy.
            17 -> {
                val list = p1 as List<*>
                val f = target as NewsDetailFragment
                f.binding.llBlank.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                f.adapter.submitList(list)
            }
            // Kind 1: the role argument is only checked by the cast and not stored. The members
            // for the view model's current communityId are reloaded by calling loadInitialMembers
            // and then loadNextMembers.
            1 -> {
                p1 as CommunityRole
                val vm = target as CommunityMemberViewModel
                CommunityMemberViewModel.loadInitialMembers(vm, vm.communityId)
                CommunityMemberViewModel.loadNextMembers(vm, vm.communityId)
            }
            3 -> {
                val sort = p1 as CommunityRole
                val vm = target as CommunityPostsDetailViewModel
                // The role is assigned before either loader is launched and before loadPost runs.
                vm.role = sort
                // The media loader is chosen by fromHome. launch does not wait, so loadPost
                // starts while the loader is still running.
                if (vm.fromHome == 103) {
                    val communityId = vm.communityId
                    val postId = vm.postId
                    vm.viewModelScope.launch { PostDetailMediaLoader(vm, communityId, postId) }
                } else {
                    val communityId = vm.communityId
                    val postId = vm.postId
                    vm.viewModelScope.launch { PostMediaLoader(vm, communityId, postId) }
                }
                vm.loadPost()
            }
            20 -> {
                val list = p1 as List<*>
                val f = target as InquiryListFragment
                f.binding.llNoResult.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                // Submitted without a commit callback; a copy, since the next page is added to the same list
                @Suppress("UNCHECKED_CAST")
                f.adapter.submitList((list as List<app.model2.Inquiry>).toList())
            }
            // Kind 21: a null Invitation fails at the !! below, after the guide text has already
            // been set. Each count is passed through formatCount before it is put into its string
            // resource.
            21 -> {
                val info = p1 as network2.Invitation?
                val binding = (target as InviteFragment).binding
                val generateHint = binding.rootView.context.getString(R.string.invite_guide_keyword)
                val root = binding.rootView
                val fullText = root.context.getString(R.string.invite_guide)
                val spannable = SpannableStringBuilder(fullText)
                val highlight = HighlightColor
                val color = highlight.toArgb()
                // The keyword string is passed together with the full guide text, so the highlight
                // color is placed on the keyword's occurrence within that text.
                spannable.setSpan(ForegroundColorSpan(color), fullText, generateHint)
                binding.tvInviteGuide.text = spannable
                binding.tvShareLink.text = info!!.shareLink
                binding.tvFriendsCount.text = root.context.getString(R.string.invite_friends_count, info.friendsCount.formatCount())
                binding.tvMyReward.text = root.context.getString(R.string.amount_solroro, info.myRewardSolroro.formatCount())
                val label = info.solroro.formatCount()
                val solroroView = binding.tvSolroro
                var text = solroroView.context.getString(R.string.invite_solroro_earned, label)
                var spann = SpannableStringBuilder(text)
                // AbsoluteSizeSpan(20, true) gives the size in dip, so the earned label is drawn
                // at 20dp and in the highlight color. The friends-reward text below is styled the
                // same way.
                spann.setSpan(AbsoluteSizeSpan(20, true), text, label)
                var clr = highlight.toArgb()
                spann.setSpan(ForegroundColorSpan(clr), text, label)
                solroroView.text = spann
                val friendsLabel = info.friendsRewardSolroro.formatCount()
                val friendsView = binding.tvFriendsReward
                text = friendsView.context.getString(R.string.invite_friends_reward, friendsLabel)
                spann = SpannableStringBuilder(text)
                spann.setSpan(AbsoluteSizeSpan(20, true), text, friendsLabel)
                clr = highlight.toArgb()
                spann.setSpan(ForegroundColorSpan(clr), text, friendsLabel)
                friendsView.text = spann
            }
            // Kind 22: true shows a titled dialog, and runCatching discards any exception thrown
            // by showDialog. False navigates straight to the withdrawal destination.
            22 -> {
                val flag = p1 as Boolean
                if (flag) {
                    val f = target as LoginInfoFragment
                    val dlg = TitleDialog(f.getString(R.string.login_info_manager_withdrawal))
                    runCatching { f.showDialog(dlg) }
                } else {
                    (target as LoginInfoFragment).navigateTo(R.id.action_loginInfo_to_withdrawal)
                }
            }
            23 -> {
                // Kind 23: a null string clears tvValue.
                val text = p1 as String?
                (target as LoginInfoBinding).tvValue.text = text
            }
            26 -> {
                // Kind 26: a null flag throws at the !! instead of leaving the button unchanged.
                val enabled = p1 as Boolean?
                val binding = (target as WithdrawalFragment).binding
                binding.submitButton.isEnabled = enabled!!
            }
            // kinds 0 to 2, 4 to 16, 18, 19, 24, 25 and 27 have no branch here
            28 -> {
                // Kind 28: the fragment's viewModel is cast to BradeVexViewModel before
                // selectedDate is replaced.
                val date = p1 as LocalDate
                val f = target as SolroroFragment
                (f.viewModel as BradeVexViewModel).selectedDate.value = date
            }
            else -> {
                // Every kind not matched above lands here, so an unexpected kind is treated as a
                // SolroroLogFragment.
                val list = p1 as List<*>
                val f = target as SolroroLogFragment
                // llEmpty is visible only when the list has no items.
                f.binding.llEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                // Submitted without a commit callback
                @Suppress("UNCHECKED_CAST")
                f.adapter.submitList(list as List<SolroroLog>)
            }
        }
    }
}
