/*
 * Renders one pager page by looking up the tab at index and showing that tab's screen, handing
 * each screen only the callbacks it uses.
 */
package app.community3

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import presets.PagerTab
import app.community.auth.IdentificationScreen
import app.ui.community.BannedMemberListScreen
import app.community.screen.MemberListScreen
import app.community.ui7.InviteMemberScreen

@Composable
fun PagerScope.SolroroPagerContent(
    index: Int,
    tabs: List<PagerTab>,
    isChief: Boolean,
    onShowUserInfo: (userId: String, communityId: String) -> Unit,
    onDelegate: () -> Unit,
    onShowMessage: (String) -> Unit,
    communityId: String,
    onIdentificationComplete: () -> Unit,
    onInvite: (String) -> Unit,
){
    // An index outside tabs throws IndexOutOfBoundsException, and the page shown follows the order
    // of tabs, not enum order.
    when (tabs[index]) {
        // isChief and onDelegate reach only this screen.
        PagerTab.MEMBER_LIST -> {
            MemberListScreen(
                isChief = isChief,
                onShowUserInfo = onShowUserInfo,
                onDelegate = onDelegate,
                onShowMessage = onShowMessage,
            )
        }

        PagerTab.BANNED_MEMBER_LIST -> {
            BannedMemberListScreen(
                onShowUserInfo = onShowUserInfo,
                onShowMessage = onShowMessage,
            )
        }

        // communityId is used only here, and onIdentificationComplete becomes the screen's
        // onComplete.
        PagerTab.IDENTIFICATION -> {
            IdentificationScreen(
                communityId = communityId,
                onShowUserInfo = onShowUserInfo,
                onComplete = onIdentificationComplete,
                onShowMessage = onShowMessage,
            )
        }

        // onInvite reaches only this screen, while every screen shares onShowUserInfo and
        // onShowMessage.
        PagerTab.INVITE_MEMBER -> {
            InviteMemberScreen(
                onShowUserInfo = onShowUserInfo,
                onInvite = onInvite,
                onShowMessage = onShowMessage,
            )
        }
    }
}
