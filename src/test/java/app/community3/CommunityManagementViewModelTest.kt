package app.community3

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.community2.CommunityMemberItem
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Community
import community.Grade
import server.Invitation
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The other version's community management (its Compose screen's view model; nothing in this program opens it) as its
 * screen drives it: the members waiting to be let in come from the server, page by page.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityManagementViewModelTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        stopKoin()
        AppStart.stop(server)
    }

    /** A community the signed-in user manages, with one member waiting to be let in. */
    private fun community(): Community {
        val manager = server.store.usersByToken.values.first { it.nickName == "mina" }
        return Community(server.store.newId(), server.store.artist(3), "Night owls", "", false, manager.id).also {
            it.members[manager.id] = Instant.now()
            it.waiting[AppStart.newUser(server, "token-jun", "jun", "jun").id] = Instant.now()
            server.store.communities[it.id] = it
        }
    }

    /** The nicknames of the members' first page, as the screen's list shows them. */
    private fun firstPage(scope: ViewModel, members: Flow<PagingData<CommunityMemberItem>>): List<String> {
        val presenter = object : PagingDataPresenter<CommunityMemberItem>(Dispatchers.Main) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<CommunityMemberItem>) = Unit
        }
        var loaded = false
        scope.viewModelScope.launch { members.collect { presenter.collectFrom(it) } }
        scope.viewModelScope.launch { presenter.loadStateFlow.collect { if (it?.refresh is LoadState.NotLoading && (presenter.size > 0 || it.append.endOfPaginationReached)) loaded = true } }
        assertTrue(AppStart.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            loaded
        })
        return presenter.snapshot().items.map { it.nickName }
    }

    @Test
    fun theWaitingMembersComeFromTheServer() {
        val repository = AppStart.signIn(server).themeProvider.get() as CommunityRepositoryImpl
        val viewModel = CommunityManagementViewModel(SavedStateHandle(mapOf("communityId" to community().id.toString())), repository)
        assertEquals(listOf("jun"), firstPage(viewModel, viewModel.members))
        assertTrue(viewModel.uiState.value.errors.isEmpty())
    }

    /** The admins' screen lists the banned: neither the manager nor the one waiting is. */
    @Test
    fun theBannedListHoldsOnlyTheBanned() {
        val repository = AppStart.signIn(server).themeProvider.get() as CommunityRepositoryImpl
        val viewModel = AdminManagementViewModel(SavedStateHandle(mapOf("communityId" to community().id.toString())), repository)
        assertEquals(emptyList<String>(), firstPage(viewModel, viewModel.members))
    }

    /** The banned list shows whom the server banned; Unblock reaches the server and the list empties. */
    @Test
    fun unblockLetsTheBannedBackOnTheServer() {
        val repository = AppStart.signIn(server).themeProvider.get() as CommunityRepositoryImpl
        val community = community()
        community.banned[AppStart.newUser(server, "token-ara", "ara", "ara").id] = Instant.now()
        val viewModel = AdminManagementViewModel(SavedStateHandle(mapOf("communityId" to community.id.toString())), repository)
        val activity = AppStart.show { app.ui.community.BannedUsersScreen(viewModel = viewModel, handleError = { throw it }) }
        AppStart.shows(activity, "ara")
        AppStart.tapText(activity.window.decorView, "Unblock")
        AppStart.shows(activity, "No banned members")
        assertTrue(community.banned.isEmpty())
    }

    /** The invited tab lists the server's invitations; Cancel withdraws one on the server, toasts, and the list empties. */
    @Test
    fun cancelWithdrawsTheInvitationOnTheServer() {
        val repository = AppStart.signIn(server).themeProvider.get() as CommunityRepositoryImpl
        val community = community()
        community.invitations += Invitation(server.store.newId(), AppStart.newUser(server, "token-ara", "ara", "ara").id)
        val viewModel = InvitedMemberViewModel(SavedStateHandle(mapOf("communityId" to community.id.toString())), repository)
        val activity = AppStart.show { app.community.ui7.InviteMemberScreen(viewModel = viewModel, navigateToCommunityInviteUser = {}, navigateToUserInfo = { _, _ -> }, handleError = { throw it }) }
        AppStart.shows(activity, "ara")
        AppStart.tapText(activity.window.decorView, "Cancel")
        AppStart.shows(activity, "No pending invitations")
        assertTrue(community.invitations.isEmpty())
        assertEquals("Invitation cancelled", ShadowToast.getTextOfLatestToast())
    }

    /** The management shows the tabs the server's community allows: a private one has join requests (one waits) and no invited tab. */
    @Test
    fun theTabsFollowTheCommunitysJoinType() {
        val repository = AppStart.signIn(server).themeProvider.get() as CommunityRepositoryImpl
        val community = community().also { it.joinType = 1 }
        val viewModel = SubManagerViewModel(SavedStateHandle(mapOf("communityId" to community.id.toString())), repository)
        // The first tab (members) takes its view model from Koin, as the other version's graph would give it.
        startKoin { modules(module { viewModel { BannedMemberViewModel(SavedStateHandle(mapOf("communityId" to community.id.toString())), repository) } }) }
        val activity = AppStart.show { KoinContext { app.community.ui6.CommunityInviteScreen(viewModel = viewModel, onNavigationClick = {}, navigateToUserInfo = { _, _ -> }, navigateToCommunityInviteUser = {}, handleError = { throw it }) } }
        AppStart.shows(activity, "Join requests")
        assertEquals(null, AppStart.composeNode(activity.window.decorView, "Invited"))
        assertTrue(viewModel.uiState.value.hasJoinBadge && viewModel.uiState.value.myGrade == Grade.Manager)
    }

    /** The members tab lists the server's members; the manager appoints one sub-manager: it reaches the server and toasts. */
    @Test
    fun appointingASubManagerReachesTheServer() {
        val repository = AppStart.signIn(server).themeProvider.get() as CommunityRepositoryImpl
        val community = community()
        val ara = AppStart.newUser(server, "token-ara", "ara", "ara").id.also { community.members[it] = Instant.now() }
        val viewModel = BannedMemberViewModel(SavedStateHandle(mapOf("communityId" to community.id.toString())), repository)
        val activity = AppStart.show { app.community.screen.MemberListScreen(viewModel = viewModel, isChief = true, onDelegate = {}, handleError = { throw it }) }
        AppStart.shows(activity, "ara")
        AppStart.tapText(activity.window.decorView, "ara")
        AppStart.shows(activity, "Appoint as sub-manager")
        AppStart.tapText(activity.window.decorView, "Appoint as sub-manager")
        AppStart.shows(activity, "OK")
        AppStart.tapText(activity.window.decorView, "OK")
        assertTrue(AppStart.await { ShadowToast.getTextOfLatestToast() == "The member is now a sub-manager." })
        assertTrue(ara in community.subManagers)
    }

    /** The join-requests tab lists the server's waiting member (a tap opens their info); Approve lets them in on the server and its popup shows. */
    @Test
    fun approvingAJoinRequestMakesAMemberOnTheServer() {
        val repository = AppStart.signIn(server).themeProvider.get() as CommunityRepositoryImpl
        val community = community().also { it.joinType = 1 }
        val route = SavedStateHandle(mapOf("communityId" to community.id.toString()))
        val viewModel = SubManagerViewModel(route, repository)
        // The tabs take their view models from Koin, as the other version's graph would give them.
        startKoin { modules(module { viewModel { BannedMemberViewModel(route, repository) }; viewModel { CommunityManagementViewModel(route, repository) } }) }
        var userInfo: Pair<String, String>? = null
        val activity = AppStart.show { KoinContext { app.community.ui6.CommunityInviteScreen(viewModel = viewModel, onNavigationClick = {}, navigateToUserInfo = { user, id -> userInfo = user to id }, navigateToCommunityInviteUser = {}, handleError = { throw it }) } }
        AppStart.shows(activity, "Join requests")
        AppStart.tapText(activity.window.decorView, "Join requests")
        AppStart.shows(activity, "jun")
        val jun = server.store.usersByToken.getValue("token-jun").id
        AppStart.tapText(activity.window.decorView, "jun")
        assertTrue(AppStart.await { userInfo == jun.toString() to community.id.toString() })
        AppStart.tapText(activity.window.decorView, "Approve")
        val popup = { ShadowDialog.getLatestDialog()?.window?.decorView }
        assertTrue(AppStart.awaitScreen(activity) { popup()?.let { AppStart.composeNode(it, "The member has joined the community.") } != null })
        assertTrue(jun in community.members && community.waiting.isEmpty())
    }

    /** With no one waiting, the join-requests tab's share (ActivityLaunchAction kind 0) starts the share sheet with the community's link. */
    @Test
    fun withNoJoinRequestsTheTabSharesTheCommunitysLink() {
        val repository = AppStart.signIn(server).themeProvider.get() as CommunityRepositoryImpl
        val community = community().also { it.joinType = 1; it.waiting.clear() }
        val route = SavedStateHandle(mapOf("communityId" to community.id.toString()))
        startKoin { modules(module { viewModel { BannedMemberViewModel(route, repository) }; viewModel { CommunityManagementViewModel(route, repository) } }) }
        val activity = AppStart.show { KoinContext { app.community.ui6.CommunityInviteScreen(viewModel = SubManagerViewModel(route, repository), onNavigationClick = {}, navigateToUserInfo = { _, _ -> }, navigateToCommunityInviteUser = {}, handleError = { throw it }) } }
        AppStart.shows(activity, "Join requests")
        AppStart.tapText(activity.window.decorView, "Join requests")
        AppStart.shows(activity, "Share")
        AppStart.tapText(activity.window.decorView, "Share")
        assertTrue(AppStart.awaitScreen(activity) { shadowOf(activity).peekNextStartedActivity() != null })
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertTrue(send.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.endsWith("/communities/${community.id}"))
    }
}
