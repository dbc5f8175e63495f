/*
 * Tests the header of the official votes tab and the screens its rows open: the hall of fame with
 * its year picker and gender filter, and the certificate list with its year picker, funding
 * filter, guide, detail and image save. openWithAnEndedVote replaces the second seeded vote with a
 * copy that ended a day ago. It gives the second candidate 700 votes under the signed-in user's id
 * and the first candidate 200, then opens the vote tab and waits for the winner's name. The
 * assertions combine screen texts, string resources formatted with the expected amounts, view
 * model state flows, and Robolectric's records of toasts and content resolver inserts.
 */
package kr.landebex.solroro.feature.galnenor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Order
import server.OrderItem
import server.Vote
import java.time.Duration
import java.time.Instant

/** The official votes' header (galnenor.ui.GalnenorAdapter): the hall of fame's top three and the screens its rows open. */
@RunWith(RobolectricTestRunner::class)
class VoteHeaderTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /** The second seeded vote ended a day ago, its winner [winnerVotes] ahead; the vote tab open on its header. */
    private fun openWithAnEndedVote(): Pair<MainActivity, Vote> {
        // The copy keeps the seeded vote's id, title, type, currency and candidate list, with a
        // start three days ago and an end one day ago. Writing it back at index 1 leaves the
        // list's size and order as they were.
        val seeded = server.store.votes[1]
        val ended = Vote(seeded.id, seeded.title, seeded.type, seeded.currencyId, Instant.now().minus(Duration.ofDays(3)),
            Instant.now().minus(Duration.ofDays(1)), seeded.candidates)
        server.store.votes[1] = ended
        // 700 against 200 makes the second candidate the winner. The candidate list is shared with
        // the stored vote, so these counts reach the server.
        ended.candidates[1].votes[1L] = 700
        ended.candidates[0].votes[2L] = 200
        AppStart.signIn(server)
        // The signed-in user gave the winner's votes: their certificate.
        server.store.usersByToken.values.first { it.nickName == "mina" }.let { ended.candidates[1].votes[it.id] = ended.candidates[1].votes.remove(1L)!! }
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment }
        // Index 1 of the bottom tabs opens the votes list whose header is under test.
        activity.selectBottomTab(1)
        val winner = ended.candidates[1].artist.name
        // Matches the start of a text because the winner's name can share a text with more after
        // it.
        AppStart.settle(activity) { texts -> AppStart.screenTexts(texts).any { it.startsWith(winner) } }
        return activity to ended
    }

    @Test
    fun theHeaderShowsTheHallOfFamesFirstAndItsMoreButtonOpensIt() {
        val (activity, ended) = openWithAnEndedVote()
        val winner = ended.candidates[1]
        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.toString(), texts.any { it.startsWith(winner.artist.name) })
        // The winner's amount in the vote's currency (RALVENO: ProportionSettings).
        assertTrue(texts.toString(), activity.getString(R.string.galnenor_honor_ralveno, "700") in texts)
        assertTrue(texts.toString(), activity.getString(R.string.galnenor_filter_all) in texts)

        activity.findViewById<View>(R.id.more_fame_button).performClick()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.hallOfFameFragment &&
            AppStart.screenTexts(it).any { t -> t.startsWith(winner.artist.name) } }

        assertEquals(R.id.hallOfFameFragment, activity.navController.currentDestination?.id)
        // Its rank row: the name, the group and the amount, each its own text.
        val fame = AppStart.screenTexts(activity)
        // On this page the same 700 is formatted with amount_podojelly, separate from the name and
        // the group.
        assertTrue(fame.toString(), fame.containsAll(listOf(winner.artist.name, winner.artist.groupName, activity.getString(R.string.amount_podojelly, "700"))))

        // The year's tap opens the picker; last year holds no honor of this vote.
        val page = AppStart.fragments(activity).filterIsInstance<kr.landebex.solroro.feature.galnenor.fame.HallOfFameFragment>().single()
        // Taken from the device clock, so it matches the year the picker shows.
        val year = java.time.LocalDate.now().year
        AppStart.tapText(activity.window.decorView, year.toString())
        AppStart.settle(activity) { page.childFragmentManager.fragments.any { it is kr.landebex.solroro.dialog.date.DialogDatePicker } }
        val dialog = page.childFragmentManager.fragments.single() as kr.landebex.solroro.dialog.date.DialogDatePicker
        // Sets the picker's value directly. phoneText is the dialog's confirm view.
        dialog.customView!!.datePicker.yearsPicker.value = year - 1
        dialog.binding.phoneText.performClick()
        // Waits for the previous year's label and for the winner to be gone from the list.
        AppStart.settle(activity) { (year - 1).toString() in AppStart.screenTexts(it) && winner.artist.name !in AppStart.screenTexts(it) }
        // The new year reaches the view model's filter state, not only the label.
        assertEquals(year - 1, page.viewModel.filterStateFlow.value.year)
    }

    @Test
    fun theHallOfFamesFilterSheetReloadsItByGender() {
        val (activity, ended) = openWithAnEndedVote()
        val winner = ended.candidates[1].artist
        activity.findViewById<View>(R.id.more_fame_button).performClick()
        AppStart.settle(activity) { AppStart.composeNode(it.window.decorView, "Filter the hall of fame") != null &&
            AppStart.screenTexts(it).any { t -> t.startsWith(winner.name) } }
        AppStart.tapText(activity.window.decorView, "Filter the hall of fame")
        // Looks the bottom sheet up again on each call. It returns null once the sheet is
        // dismissed, which the final wait relies on.
        fun sheet() = AppStart.fragments(activity).filterIsInstance<galnenor.fame.FilterBottomSheetFragment>().singleOrNull()?.dialog?.window?.decorView
        // Picks the gender option that differs from the winner's, based on the winner's gender
        // value.
        val other = if (winner.gender == 1) "Female artists" else "Male artists"
        AppStart.settle(activity) { sheet()?.let { AppStart.composeNode(it, other) } != null }
        AppStart.tapText(sheet()!!, other)
        // The sheet's state takes the pick before Apply reads it.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        AppStart.tapText(sheet()!!, "Apply")
        // Of the other gender, the winner is no longer in the hall of fame.
        AppStart.settle(activity) { sheet() == null && AppStart.screenTexts(it).none { t -> t.startsWith(winner.name) } }
        assertTrue(AppStart.screenTexts(activity).none { it.startsWith(winner.name) })
    }

    @Test
    fun theCertificatesRowOpensMyCertificates() {
        val (activity, ended) = openWithAnEndedVote()
        // row_second is the header row that opens the certificates.
        activity.findViewById<View>(R.id.row_second).performClick()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.certificateFragment && ended.title in AppStart.screenTexts(it) }

        assertEquals(R.id.certificateFragment, activity.navController.currentDestination?.id)
        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.toString(), ended.title in texts)
        assertTrue(texts.toString(), ended.candidates[1].artist.name in texts)
        // Under the header of its month.
        assertTrue(texts.toString(), texts.any { Regex(activity.getString(R.string.galnenor_certificate_month_date, "\\d{2}")).matches(it) })
        // Open fundings' certificates load only with the open funding on: none of that kind, told in a toast; the list stays.
        AppStart.tapText(activity.window.decorView, activity.getString(R.string.mypage_open_open))
        // Waits for any toast, then checks it is the empty-filter message while the vote's
        // certificate stays listed.
        AppStart.settle(activity) { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.certificate_empty_filter), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(AppStart.screenTexts(activity).toString(), ended.title in AppStart.screenTexts(activity))
    }

    @Test
    fun theCertificatesYearOpensThePickerAndLoadsThePickedYear() {
        val (activity, ended) = openWithAnEndedVote()
        activity.findViewById<View>(R.id.row_second).performClick()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.certificateFragment && ended.title in AppStart.screenTexts(it) }
        val fragment = AppStart.fragments(activity).filterIsInstance<kr.landebex.solroro.feature.galnenor.certificate.CertificateFragment>().single()
        val year = java.time.LocalDate.now().year

        AppStart.tapText(activity.window.decorView, year.toString())
        AppStart.settle(activity) { fragment.childFragmentManager.fragments.any { it is kr.landebex.solroro.dialog.date.DialogDatePicker } }
        val dialog = fragment.childFragmentManager.fragments.single() as kr.landebex.solroro.dialog.date.DialogDatePicker
        // The picker opens on the current year.
        assertEquals(year, dialog.customView!!.datePicker.yearsPicker.value)
        // Last year: the vote ended days ago, so that year holds no certificate of it.
        dialog.customView!!.datePicker.yearsPicker.value = year - 1
        dialog.binding.phoneText.performClick()
        AppStart.settle(activity) { (year - 1).toString() in AppStart.screenTexts(it) && ended.title !in AppStart.screenTexts(it) }

        // With no certificates for that year, the empty text is shown.
        assertTrue(AppStart.screenTexts(activity).toString(), activity.getString(R.string.certificate_empty) in AppStart.screenTexts(activity))
        // The picked year reaches the certificate view model's state.
        assertEquals(year - 1, fragment.viewModel.stateFlow.value.year)
    }

    @Test
    fun aTappedCertificateShowsItsDetailAndSavesItAsAnImage() {
        val (activity, ended) = openWithAnEndedVote()
        activity.findViewById<View>(R.id.row_second).performClick()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.certificateFragment && ended.title in AppStart.screenTexts(it) }
        val save = activity.getString(R.string.certificate_save)

        // Tapping the certificate's title opens its detail.
        AppStart.tapText(activity.window.decorView, ended.title)
        // The detail from the server's certificate route: the voter's nickname, the artist and its group.
        AppStart.settle(activity) { "mina" in AppStart.screenTexts(it) && save in AppStart.screenTexts(it) }
        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.toString(), ended.candidates[1].artist.name in texts && ended.candidates[1].artist.groupName in texts)

        AppStart.tapText(activity.window.decorView, save)
        // Waits for the saved toast before reading the resolver's records.
        AppStart.settle(activity) { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == activity.getString(R.string.certificate_saved) }
        // Robolectric records inserts on the content resolver. A single PNG insert into external
        // images shows the save wrote exactly one image.
        val saved = org.robolectric.Shadows.shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("image/png", saved.contentValues.getAsString(android.provider.MediaStore.MediaColumns.MIME_TYPE))
    }

    @Test
    fun theCertificatesGuideTellsWhatACertificateIs() {
        val (activity, ended) = openWithAnEndedVote()
        activity.findViewById<View>(R.id.row_second).performClick()
        AppStart.settle(activity) { ended.title in AppStart.screenTexts(it) }

        AppStart.tapText(activity.window.decorView, activity.getString(R.string.certificate_guide_button))
        // The guide button only shows a toast, so the test waits for it and compares it with the
        // certi_guide string.
        AppStart.settle(activity) { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.certi_guide), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anOpenFundingsCertificateShowsBesideTheVotesWhileOpenFundingIsOn() {
        val (activity, ended) = openWithAnEndedVote()
        val me = server.store.usersByToken.values.first { it.nickName == "mina" }
        val funding = server.store.fundings.first()
        val reward = funding.rewards.first()
        // One order by mina: one item of the funding's first reward, with its first option or
        // null, and quantity 1. The two trailing numbers are passed as they stand.
        funding.orders += Order(server.store.newId(), funding, me, listOf(OrderItem(server.store.newId(), reward, reward.options.firstOrNull(), 1)), 10_000, 0)
        activity.findViewById<View>(R.id.row_second).performClick()
        // The first page: the votes' certificates and, with the switch on, the fundings' (ofandings/cert).
        AppStart.settle(activity) { AppStart.screenTexts(it).let { t -> ended.title in t && funding.title in t } }

        assertTrue(AppStart.screenTexts(activity).toString(), funding.title in AppStart.screenTexts(activity))
        val fragment = AppStart.fragments(activity).filterIsInstance<kr.landebex.solroro.feature.galnenor.certificate.CertificateFragment>().single()
        // isQualaNiaOn is already true on this first load, which is the state in which the
        // funding's certificate is listed.
        assertTrue(fragment.viewModel.stateFlow.value.isQualaNiaOn)
    }
}
