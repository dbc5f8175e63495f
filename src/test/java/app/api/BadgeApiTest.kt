package app.api

import android.app.Application
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.OwnedBadge
import server.Server
import server.badges
import url.UrlProvider

/** The profile badges' Ktor client (the other version's BadgeApi) against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BadgeApiTest {
    private val server = Server().apply { start() }
    private val user = AppStart.newUser(server, "badge-token", "Badger", "B1")
    private val client = AppStart.ktorClient(user.token)

    @After
    fun close() {
        client.close()
        server.stop()
    }

    /** Pages follow the cursor; the one set active comes back as the profile's badge, and a seen one is no longer new. */
    @Test
    fun theActiveBadgeComesBack() = runBlocking {
        val owned = (1..3).map { OwnedBadge(server.store.newId(), user, "Badge $it", "", "", "") }
        server.store.badges += owned
        val api = BadgeApi(object : UrlProvider { override suspend fun load() = server.baseUrl }, client)
        val first = api.getBadgePage(2, "")
        assertEquals(3L, first.ownedBadgeCount)
        assertEquals(listOf("Badge 3"), api.getBadgePage(2, first.badges.last().cursor).badges.map { it.name })
        api.setActive(owned[1].id.toString(), true)
        api.createBadge(owned[1].id.toString())
        val active = api.getActiveBadges()!!
        assertEquals("Badge 2" to false, active.name to active.isNew)
    }
}
