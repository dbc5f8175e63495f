// The lines of MemberFragmentObserver.kt (app/community/member) that name what stands in no file: kinds 9 to 13,
// the role sheets' choices (applyFilter over MemberSortType / MemberStatusFilter), their confirm dialogs leading to
// performMemberAction with CommunityMemberAction, and the toast after a role action (MemberAction; the view model's
// selectedId / refreshing / status carry them). Moved verbatim; they go back when the role actions stand.
package app.community.member

internal class MemberFragmentObserverLines {
    // 선택한 항목의 타입 이름과 같은 이름의 enum 값을 뒤에서부터 찾아 반영한다.
    private fun applyFilter(item: BottomSheetItem) {
        // last throws NoSuchElementException when no enum name equals the item's typeName,
        // including when typeName is null.
        when (kind) {
            12 -> {
                fragment.searchJob = item
                fragment.getCommunityViewModel().messageLive.value = MemberSortType.values().last {
                    it.name == fragment.searchJob?.typeName
                }
            }
            else -> {
                fragment.searchJob = item
                fragment.getCommunityViewModel().errorLive.value = MemberStatusFilter.values().last {
                    it.name == fragment.searchJob?.typeName
                }
            }
        }
    }

    operator fun invoke(arg: Any?) {
        when (kind) {
            9 -> {
                // Each dialog runs its action only on the positive click; null or other sort types
                // show nothing.
                when (arg as MemberSortType?) {
                    MemberSortType.Follower -> {
                        TitleDialog(
                            title = fragment.getString(R.string.dialog_title_follower_status),
                            showCancelButton = true,
                            onPositiveClick = {
                                fragment.performMemberAction(CommunityMemberAction.Dismiss)
                            },
                        ).show(fragment.childFragmentManager, "TitleDialog")
                    }
                    MemberSortType.Manager -> {
                        TitleDialog(
                            title = fragment.getString(R.string.dialog_title_change_role),
                            showCancelButton = true,
                            onPositiveClick = {
                                fragment.performMemberAction(CommunityMemberAction.Delegate)
                            },
                        ).show(fragment.childFragmentManager, "TitleDialog")
                    }
                    MemberSortType.KickOut -> {
                        TitleDialog(
                            title = fragment.getString(R.string.dialog_title_banished),
                            showCancelButton = true,
                            onPositiveClick = {
                                fragment.performMemberAction(CommunityMemberAction.KickOut)
                            },
                        ).show(fragment.childFragmentManager, "TitleDialog")
                    }
                    else -> Unit
                }
            }
            10 -> {
                // Only these two filters ask for confirmation; null or any other filter does
                // nothing.
                when (arg as MemberStatusFilter?) {
                    MemberStatusFilter.PurchasedMember -> {
                        TitleDialog(
                            title = fragment.getString(R.string.button_canceled),
                            showCancelButton = true,
                            onPositiveClick = {
                                Timber.d(fragment.getCommunityViewModel().memberId.toString())
                                fragment.performMemberAction(CommunityMemberAction.Appoint)
                            },
                        ).show(fragment.childFragmentManager, "TitleDialog")
                    }
                    MemberStatusFilter.AllMember -> {
                        TitleDialog(
                            title = fragment.getString(R.string.dialog_title_banished),
                            showCancelButton = true,
                            onPositiveClick = {
                                fragment.performMemberAction(CommunityMemberAction.KickOut)
                            },
                        ).show(fragment.childFragmentManager, "TitleDialog")
                    }
                    else -> Unit
                }
            }
            11 -> {
                val action = arg as MemberAction
                // None is the reset value, so it is skipped, and the reset posted at the end comes
                // back here and stops.
                if (action == MemberAction.None) return
                val message = fragment.getString(
                    when (action) {
                        MemberAction.KickOut -> R.string.toast_kick_out
                        MemberAction.Delegate -> R.string.toast_delegate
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
                // Both lists reload so the roles shown after the action match the server.
                CommunityMemberViewModel.loadInitialMembers(fragment.getCommunityViewModel(), fragment.getCommunityId())
                CommunityMemberViewModel.loadNextMembers(fragment.getCommunityViewModel(), fragment.getCommunityId())
                fragment.getCommunityViewModel().statusLive.postValue(MemberAction.None)
            }
            else -> applyFilter(arg as BottomSheetItem)
        }
    }
}
