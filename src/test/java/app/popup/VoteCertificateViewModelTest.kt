/*
 * Drives VoteCertificateViewModel as its screen would. It first writes two entries to mina's vote
 * log, one this year and one last year, and keeps a collector on certificates running. It then
 * switches tabs, picks last year and taps the certificate, checking uiState and the filtered list
 * after each step. Every request goes to the test server through a Ktor client carrying mina's
 * token. close cancels the view model's scope before the client and server are stopped.
 */
package app.popup

import androidx.lifecycle.viewModelScope
import app.device.HttpClientConfigurator
import app.pagecache.VoteRepository
import app.vote.model.CertificateFilter
import app.vote.model.CertificateType
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.Json
import kr.landebex.solroro.AppStart
import network.api.ApiRepository
import network.api.QuizRemoteSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import url.UrlProvider

/** The other version's certificates page (app.popup) over the Ktor vote endpoints, driven as its screen drives it. */
@RunWith(RobolectricTestRunner::class)
class VoteCertificateViewModelTest {
    private val server = AppStart.startServer()
    private val component = AppStart.signIn(server)
    private val user = server.store.usersByToken.values.first { it.nickName == "mina" }
    private val client = HttpClient(OkHttp) {
        HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this)
        defaultRequest { headers.append("Authorization", user.token) }
    }
    private val url = object : UrlProvider { override suspend fun load() = server.baseUrl }
    /**
     * lateinit because it is built only after the store is seeded; close checks isInitialized
     * before cancelling its scope.
     */
    private lateinit var vm: VoteCertificateViewModel

    @After
    fun close() {
        if (::vm.isInitialized) vm.viewModelScope.cancel()
        client.close()
        AppStart.stop(server)
    }

    /** This year's certificates load by tab; a picked year loads that year's; a certificate's tap loads its card. */
    @Test
    fun loadsTheYearsCertificatesByTabAndYear() {
        // The current year in the device's time zone.
        val year = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).year
        // Destructuring takes the store's first two votes and throws if there are fewer than two.
        val (thisYears, lastYears) = server.store.votes.take(2)
        // mina voted for each vote's first candidate: mid-June of this year and of last year.
        listOf(thisYears to year, lastYears to year - 1).forEach { (vote, y) ->
            vote.candidates.first().votes[user.id] = 10
            // Each log entry holds the vote id, the time it was cast and the amount. Noon UTC on
            // 15 June falls on the same date in any time zone, so each entry stays inside its
            // year.
            user.voteLog += Triple(vote.id, LocalDateTime(y, 6, 15, 12, 0).toInstant(TimeZone.UTC).toJavaInstant(), 10L)
        }
        vm = VoteCertificateViewModel(VoteRepository(ApiRepository(url, client), QuizRemoteSource(url, client)))
        // The screen collects the filtered list as long as it shows.
        val shown = vm.viewModelScope.launch { vm.certificates.collect {} }

        assertTrue(AppStart.await { !vm.uiState.value.isLoading && vm.certificates.value.isNotEmpty() })
        assertEquals(listOf(thisYears.title), vm.certificates.value.map { it.title })
        // The 1 and the 0 match one certificate under Official and none under QualaNia, as the tab
        // switches below confirm.
        assertEquals(listOf(CertificateFilter(CertificateType.Official, 1), CertificateFilter(CertificateType.QualaNia, 0)), vm.uiState.value.items)
        vm.onTabSelected(CertificateType.QualaNia)
        assertTrue(AppStart.await { vm.certificates.value.isEmpty() })
        vm.onTabSelected(CertificateType.Official)
        assertTrue(AppStart.await { vm.certificates.value.size == 1 })

        // Any date in last year selects it; UTC matches the zone the log times were written in.
        vm.onYearSelected(LocalDate(year - 1, 1, 1), TimeZone.UTC)
        assertTrue(AppStart.await { !vm.uiState.value.isLoading && vm.certificates.value.map { it.title } == listOf(lastYears.title) })

        // single() throws unless exactly one certificate is listed.
        vm.onVoteCertificateClick(vm.certificates.value.single())
        // Waits until the card is set and no share is in progress.
        assertTrue(AppStart.await { vm.uiState.value.capturingCertificate != null && !vm.uiState.value.isSharing })
        val card = vm.uiState.value.capturingCertificate!!
        assertEquals(lastYears.candidates.first().artist.name, card.candidateTitle)
        // A pair, so that a failure reports the nickname and the amount together.
        assertEquals("mina" to 10L, card.nickname to card.ralveNoAmount.amount)
        assertEquals(emptyList<Throwable>(), vm.uiState.value.errors)
        // Stops the collector before close cancels the whole scope.
        shown.cancel()
    }
}
