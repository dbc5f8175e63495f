/*
 * Handles the member screen's one-argument callbacks, choosing the work by kind. Each kind casts
 * arg to the type it expects, so a value of another type throws ClassCastException. Kind 0 applies
 * the viewer's role and starts loading. Kinds 2 to 8 and 11 update the views from view-model
 * state. Kinds 9 and 10 open confirmation dialogs that call performMemberAction. Kind 12 and any
 * kind not otherwise listed apply a bottom-sheet choice through applyFilter.
 */
package app.community.member

import android.os.Bundle
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.callback2.CallbackAdapter
import app.community2.CommunityMemberAction
import app.community2.MemberSortType
import app.community2.MemberFilterType as MemberStatusFilter
import app.ui3.BottomSheetItem
import member.MemberListStatus as MemberAction
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.title.TitleDialog
import timber.log.Timber
import network.community.model.MemberGrade as CommunityRole
import kotlinx.coroutines.launch
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.extension.ui.applyNavigationBarInsets
import kr.landebex.solroro.extension.ui.formatCount
import kr.landebex.solroro.feature.community.home.member.CommunityMemberFragment
import kr.landebex.solroro.feature.community.home.member.CommunityMemberViewModel
import androidx.navigation.fragment.findNavController

/**
 * [CommunityMemberFragment] 의 단일 인자 관찰자/콜백들. [kind] 로 분기한다.
 */
internal class MemberFragmentObserver(
    private val fragment: CommunityMemberFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    // 선택한 항목의 타입 이름과 같은 이름의 enum 값을 뒤에서부터 찾아 반영한다.
    private fun applyFilter(item: BottomSheetItem) {
        when (kind) {
            12 -> {
                // searchJob is set before the lookup because the predicate reads typeName from
                // fragment.searchJob, not from item.
                fragment.searchJob = item
                // last throws NoSuchElementException when no constant's name equals typeName, for
                // example when typeName is null.
                fragment.communityViewModel.selectedIdLive.value = MemberSortType.values().last {
                    it.name == fragment.searchJob?.typeName
                }
            }
            else -> {
                fragment.searchJob = item
                // Every kind except 12 that reaches this point writes a status filter to
                // refreshLive instead of a sort type to selectedIdLive.
                fragment.communityViewModel.refreshLive.value = MemberStatusFilter.values().last {
                    it.name == fragment.searchJob?.typeName
                }
            }
        }
    }

    private fun showCount(count: Long) {
        // Kind 3 writes to the member counter and kind 4 writes to the sysop counter; for example,
        // kind 4 with 12 sets tvSysopCount to the formatted value of 12.
        if (kind == 3) {
            fragment.binding.tvMemberCount.text = count.formatCount()
        } else {
            fragment.binding.tvSysopCount.text = count.formatCount()
        }
    }

    /**
     * Kind 12, and any kind from 13 up or below 0, falls through to applyFilter and needs a
     * BottomSheetItem.
     */
    override operator fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val role = arg as CommunityRole
                // The role is set on both adapters and notifyDataSetChanged rebinds rows already
                // shown, so they reflect the new role before any members load.
                fragment.primaryAdapter.role = role
                fragment.primaryAdapter.notifyDataSetChanged()
                fragment.secondaryAdapter.role = role
                fragment.secondaryAdapter.notifyDataSetChanged()
                // The initial load runs first and the next page second, and only after that are
                // the adapters attached to the two lists.
                CommunityMemberViewModel.loadInitialMembers(
                    fragment.communityViewModel,
                    fragment.communityId,
                )
                CommunityMemberViewModel.loadNextMembers(
                    fragment.communityViewModel,
                    fragment.communityId,
                )
                fragment.binding.rvSysopMembers.adapter = fragment.primaryAdapter
                fragment.binding.rvMembers.apply {
                    adapter = fragment.secondaryAdapter
                    // With clipToPadding off, items can draw into the padding area that
                    // applyNavigationBarInsets sets.
                    clipToPadding = false
                    applyNavigationBarInsets(true)
                }
            }
            // 뒤로 가기: 새로고침 요청 결과를 남기고 이전 화면으로 돌아간다.
            1 -> {
                (fragment.activity as? MainActivity)?.supportFragmentManager?.setFragmentResult("REFRESH_REQUEST", Bundle(0))
                runCatching { fragment.findNavController().popBackStack() }
            }
            2 -> {
                // A null error returns at once. Clearing errorLive after handling sends null back
                // through this branch, where it stops here, so one error is handled only once.
                val error = (arg as Throwable?) ?: return
                fragment.mainViewModel.handleError(error)
                fragment.communityViewModel.errorLive.value = null
            }
            3, 4 -> {
                // Kinds 3 and 4 share this branch; showCount picks the counter view by kind.
                showCount(arg as Long)
            }
            5 -> {
                // Kind 5 needs an ArrayList, while kind 6 accepts any List; in both, a null list
                // leaves the adapter unchanged.
                val members = arg as ArrayList<*>? ?: return
                fragment.primaryAdapter.submitList(members)
            }
            6 -> {
                val members = arg as List<*>? ?: return
                fragment.secondaryAdapter.submitList(members)
            }
            7 -> {
                val query = arg as String
                fragment.binding.ivTextClose.apply {
                    isVisible = query.isNotEmpty()
                }
                // A non-empty query runs LoadAllMembersJob in viewModelScope, so the search keeps
                // running after the view is destroyed, until the view model is cleared.
                if (query.isNotEmpty()) {
                    val model = fragment.communityViewModel
                    val communityId = fragment.communityId
                    model.viewModelScope.launch {
                        LoadAllMembersJob(model, communityId, query).run()
                    }
                } else {
                    fragment.communityViewModel.apply {
                        loadingLive.postValue(false)
                        // Inside apply, communityId refers to the view model's own property, not
                        // to fragment.communityId, which the search branch uses.
                        fetchMembers(communityId, CallbackAdapter(this, 1))
                    }
                }
            }
            8 -> {
                // true shows the empty-result panel and hides both lists; false does the reverse.
                val inquiry = arg as Boolean
                fragment.binding.clNoneResult.isVisible = inquiry
                fragment.binding.clSysopList.isVisible = !inquiry
                fragment.binding.clMemberList.isVisible = !inquiry
            }
            9 -> {
                // Each sort type opens a cancelable dialog, and its action runs only on the
                // positive button: Follower dismisses, Manager delegates, KickOut kicks out. Null
                // and other values do nothing.
                when (arg as MemberSortType?) {
                    MemberSortType.Follower -> {
                        TitleDialog(
                            dialogTitle = fragment.getString(R.string.dialog_title_follower_status),
                            cancelable = true,
                            onPositive = {
                                fragment.performMemberAction(CommunityMemberAction.Dismiss)
                            },
                        ).show(fragment.childFragmentManager, "TitleDialog")
                    }
                    MemberSortType.Manager -> {
                        TitleDialog(
                            dialogTitle = fragment.getString(R.string.dialog_title_change_role),
                            cancelable = true,
                            onPositive = {
                                fragment.performMemberAction(CommunityMemberAction.Delegate)
                            },
                        ).show(fragment.childFragmentManager, "TitleDialog")
                    }
                    MemberSortType.KickOut -> {
                        TitleDialog(
                            dialogTitle = fragment.getString(R.string.dialog_title_banished),
                            cancelable = true,
                            onPositive = {
                                fragment.performMemberAction(CommunityMemberAction.KickOut)
                            },
                        ).show(fragment.childFragmentManager, "TitleDialog")
                    }
                    else -> Unit
                }
            }
            10 -> {
                // PurchasedMember leads to Appoint and AllMember leads to KickOut, each after
                // confirmation; other values, including null, are ignored.
                when (arg as MemberStatusFilter?) {
                    MemberStatusFilter.PurchasedMember -> {
                        TitleDialog(
                            dialogTitle = fragment.getString(R.string.button_canceled),
                            cancelable = true,
                            onPositive = {
                                Timber.d(fragment.communityViewModel.memberId.toString())
                                fragment.performMemberAction(CommunityMemberAction.Appoint)
                            },
                        ).show(fragment.childFragmentManager, "TitleDialog")
                    }
                    MemberStatusFilter.AllMember -> {
                        TitleDialog(
                            dialogTitle = fragment.getString(R.string.dialog_title_banished),
                            cancelable = true,
                            onPositive = {
                                fragment.performMemberAction(CommunityMemberAction.KickOut)
                            },
                        ).show(fragment.childFragmentManager, "TitleDialog")
                    }
                    else -> Unit
                }
            }
            11 -> {
                val action = arg as MemberAction
                // The reset at the end of this branch posts None back through this observer.
                // Returning here keeps that reset from showing a second toast or reloading again.
                if (action == MemberAction.None) return
                val message = fragment.getString(
                    when (action) {
                        MemberAction.KickOut -> R.string.toast_kick_out
                        MemberAction.Delegate -> R.string.toast_delegate
                        // Fire is the status that ExecuteActionJob posts for a Dismiss action.
                        MemberAction.Fire -> R.string.toast_fire
                        MemberAction.Appoint -> R.string.toast_appoint
                        else -> R.string.toast_unknown_error
                    },
                )

                Toast.makeText(
                    fragment.context,
                    message,
                    Toast.LENGTH_SHORT,
                ).show()
                // After a toast, both member pages reload so the lists show the changed roles.
                CommunityMemberViewModel.loadInitialMembers(fragment.communityViewModel, fragment.communityId)
                CommunityMemberViewModel.loadNextMembers(fragment.communityViewModel, fragment.communityId)
                // Resetting to None keeps LiveData from giving the finished action again to a new
                // observer, which would repeat the toast.
                fragment.communityViewModel.statusLive.postValue(MemberAction.None)
            }
            else -> applyFilter(arg as BottomSheetItem)
        }
    }
}
