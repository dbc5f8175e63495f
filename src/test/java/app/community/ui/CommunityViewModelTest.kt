package app.community.ui

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.community2.CommunityMember
import app.community2.CommunityMemberActivity
import app.community2.CommunityMemberProfile
import app.model2.PageType
import app.ui2.AppComponent
import app.ui2.SwitchingProvider2
import app.user.SettingsKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Instant
import kr.landebex.solroro.AppStart
import network.community.model.JoinStatus
import network.community.model.MemberGrade
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The member profile dialog's view model: its loads from the server, whose member is the signed-in user's own, the server's region. */
@RunWith(RobolectricTestRunner::class)
class CommunityViewModelTest {
    private val server = AppStart.startServer()
    private var userId = 0L

    @After
    fun stop() = AppStart.stop(server)

    /** A signed-in user on the KR server, and the view model as the fragment component builds it (SwitchingProvider2 id 0), its states collected. */
    private fun viewModel(): CommunityViewModel {
        val component = AppStart.signIn(server)
        runBlocking {
            component.createScheduleFormatter().userPreferences.edit { it[SettingsKeys.serverRegionKey] = "KR" }
            userId = AppComponent.createFavoriteArtistRepository(component).profileFlow.first().id
        }
        val model = SwitchingProvider2(component, null, 0).get() as CommunityViewModel
        listOf(model.memberProfile, model.member, model.pageType).forEach { it.launchIn(model.viewModelScope) }
        return model
    }

    private fun member(id: Long, userId: Long) = CommunityMember(id, 7, 11, MemberGrade.Member, null, JoinStatus.Joined,
        Instant.fromEpochMilliseconds(0), 1, false, "mina", "", "", -1, "", 3, "", "", 0, false, false, userId, false, false)

    /** The profile dialog's loads: a member's profile (RangeFetchJob) and the user's own member (SingleFetchJob), from the server. */
    @Test
    fun theUsersOwnProfileFromTheServerIsMarkedMine() {
        val model = viewModel()
        val community = server.store.communities.values.first { it.artist.id == 3L }
        community.members[userId] = java.time.Instant.now()
        runBlocking {
            RangeFetchJob(model, community.id, userId)()
            SingleFetchJob(model, community.id)()
        }
        AppStart.await { (model.memberProfile.value as CommunityMemberProfile?)?.member?.id == userId && (model.member.value as CommunityMember?)?.userId == userId }

        val profile = model.memberProfile.value as CommunityMemberProfile
        assertTrue(profile.member.mine)
        assertEquals(listOf(community.name), profile.communities.map { (it as CommunityMemberActivity).name })
        assertTrue((model.member.value as CommunityMember).mine)
        assertEquals(PageType.Korea, model.pageType.value)
    }

    /** A user who is not a member: the load's failure is reported and the profile stays the empty one. */
    @Test
    fun aFailedLoadIsReportedAndKeepsTheProfile() {
        val model = viewModel()
        val community = server.store.communities.values.first { it.artist.id == 3L }
        runBlocking { RangeFetchJob(model, community.id, userId)() }

        assertTrue(model.errorFlow.value != null)
        assertEquals(CommunityMember(), model.memberProfileState.value.member)
    }

    /** The empty placeholder, a profile of another user, and a member, which is the user's by its userId and not by its id. */
    @Test
    fun onlyTheSignedInUsersIdMarksAMember() {
        val model = viewModel()
        AppStart.await { model.memberProfile.value != null && model.member.value != null }
        assertFalse((model.memberProfile.value as CommunityMemberProfile).member.mine)
        assertFalse((model.member.value as CommunityMember).mine)

        model.memberProfileState.value = CommunityMemberProfile(member(userId + 1, -1), emptyList<Any>())
        model.memberState.value = member(userId, userId + 1)
        AppStart.await { (model.member.value as CommunityMember).id == userId && (model.memberProfile.value as CommunityMemberProfile).member.id == userId + 1 }
        assertFalse((model.memberProfile.value as CommunityMemberProfile).member.mine)
        assertFalse((model.member.value as CommunityMember).mine)

        model.memberState.value = member(userId + 1, userId)
        AppStart.await { (model.member.value as CommunityMember).userId == userId }
        assertTrue((model.member.value as CommunityMember).mine)
    }
}
