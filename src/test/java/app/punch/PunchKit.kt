package app.punch

import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import org.robolectric.shadows.ShadowDialog
import kr.landebex.solroro.AppStart
import renmenix.flow.ProjectsNetworkDataSource
import renmenix.flow.ProjectsNetworkDataSourceImpl
import renmenix.flow.PunchNetworkDataSource
import renmenix.flow.PunchNetworkDataSourceImpl
import renmenix.flow.PunchNoticesNetworkDataSourceImpl
import renmenix.flow.ZenviRexNetworkDataSourceImpl
import server.Server
import url.UrlProvider

/**
 * The crowdfunding screens' view models have no place in the Hilt program (only the Koin graph
 * builds them), so their tests build them as that graph does: over the app's punch Ktor clients,
 * sending to stubs/server as a new user.
 */
class PunchKit {
    val server = Server().apply { start() }
    val user = AppStart.newUser(server, "punch-kit-token", "Backer", "PK1")
    private val client = AppStart.ktorClient(user.token)
    private val urls = object : UrlProvider { override suspend fun load() = server.baseUrl }
    val punch: PunchNetworkDataSource = PunchNetworkDataSourceImpl(urls, client)
    val projects: ProjectsNetworkDataSource = ProjectsNetworkDataSourceImpl(urls, client)
    val punchRepository = PunchRepository(punch)
    val inquiries = ZenviRexNetworkDataSourceImpl(ApplicationProvider.getApplicationContext(), kotlinx.coroutines.Dispatchers.IO, urls, client)
    val notices = PunchNoticesNetworkDataSourceImpl(urls, client)

    /**
     * Taps an event form's birth-date row and the date dialog's OK; the date it offered (14 years back, the age limit) shows on the
     * form. In touch mode, as a finger leaves the app: else the dialog's window focuses the date picker's first button, whose tooltip
     * popup polls its place each frame, and the looper's idleFor never returns.
     */
    fun pickBirthDate(activity: ComponentActivity): LocalDate {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        AppStart.tapText(activity.window.decorView, "Birth date")
        check(AppStart.awaitScreen { ShadowDialog.getLatestDialog()?.let { AppStart.composeNode(it.window!!.decorView, "OK") } != null })
        AppStart.tapText(ShadowDialog.getLatestDialog().window!!.decorView, "OK")
        return Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date.minus(14, DateTimeUnit.YEAR).also { AppStart.shows(activity, " $it") }
    }

    fun close() {
        client.close()
        server.stop()
    }
}
