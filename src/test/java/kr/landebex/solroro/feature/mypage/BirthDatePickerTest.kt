/*
 * Tests the profile editor's birth date row. A new user is signed in and given a birth instant on
 * the server, then the editor and its DialogDatePicker are opened, and the picker must start at
 * the stored date. Picking the current year must be refused with a TitleDialog naming the latest
 * allowed date (today minus fourteen years, in yyyy.MM.dd), and the profile's date must stay
 * unchanged. A valid date must then show on the profile and close the dialog. Settle waits sit
 * between the steps because the profile and the dialogs appear asynchronously.
 */
package kr.landebex.solroro.feature.mypage

import account.AccountInfo
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.openProfileEditor
import kr.landebex.solroro.dialog.date.DialogDatePicker
import kr.landebex.solroro.dialog.title.TitleDialog
import kr.landebex.solroro.feature.mypage.profile.ProfileFragment
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.User

/** The profile's birth date row (ProfileFragmentClickListener kind 4): the date picker dialog, DialogDatePicker. */
@RunWith(RobolectricTestRunner::class)
class BirthDatePickerTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    /**
     * Returns null when the view is absent or has no text, so settle predicates can poll before
     * the profile has inflated.
     */
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    /**
     * Waits for the sign-in screen before signing in a new user. It returns that user's server
     * record so the test can change it before the profile is read.
     */
    private fun signedInAt(): Pair<MainActivity, User> {
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.loginFragment }
        return activity to AppStart.signInNewUser(server, "profile-id-token", "mina", "P1")
    }

    @Test
    fun theBirthDateRowOpensThePickerWhoseDateTheProfileShows() {
        val (activity, user) = signedInAt()
        // Set on the server's record before the editor opens, so the profile's reads return it;
        // the row shows only the date part, "2001-05-17".
        user.birth = "2001-05-17T12:00:00Z"
        // The tabs answer once the sign-in has left the sign-in screen.
        AppStart.settle(activity) { it.navController.currentDestination?.id != R.id.loginFragment }
        activity.openProfileEditor()
        AppStart.settle(activity) { it.text(R.id.tvNicknameValue) == "mina" }
        assertEquals("2001-05-17", activity.text(R.id.tvBirthdayVal))
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment as ProfileFragment
        // The profile is read twice (ProfileTabTest): a date picked before both have come is replaced by the later one.
        AppStart.settle(activity) {
            // Waits until the account state differs from the empty AccountInfo("", null) and the
            // view model's scope holds exactly two child jobs, so a pick made now is not
            // overwritten by a read still arriving.
            fragment.viewModel.accountState.value != AccountInfo("", null) && fragment.viewModel.viewModelScope.coroutineContext.job.children.count() == 2
        }
        fragment.binding.layoutBirthday.performClick()
        AppStart.settle(activity) { fragment.childFragmentManager.fragments.any { it is DialogDatePicker } }
        // single() also asserts that the picker is the dialog's only child fragment.
        val dialog = fragment.childFragmentManager.fragments.single() as DialogDatePicker
        val picker = dialog.customView!!.datePicker
        // May compares as 5, so the month picker counts from 1.
        assertEquals(listOf(2001, 5, 17), listOf(picker.yearsPicker.value, picker.monthsPicker.value, picker.daysPicker.value))

        // A date less than fourteen years ago is refused with the latest date allowed; the picker stays.
        picker.yearsPicker.value = LocalDate.now().year
        // Clicking phoneText submits the picker's current date.
        dialog.binding.phoneText.performClick()
        AppStart.settle(activity) { dialog.parentFragmentManager.fragments.any { it is TitleDialog } }
        // Worked example: on 2030-03-10 the latest allowed date is 2016.03.10, and any date in the
        // current year falls after it.
        val latest = LocalDate.now().minusYears(14).format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))
        assertEquals("Please pick a date on or before $latest.", (dialog.parentFragmentManager.fragments.single { it is TitleDialog } as TitleDialog).binding.addressText.text.toString())
        // The refused date leaves the profile's row as it was.
        assertEquals("2001-05-17", activity.text(R.id.tvBirthdayVal))

        // Midnight UTC of 1999-12-03 in epoch milliseconds, so the picker lands on that day
        // whatever the local zone.
        picker.setDefaultDate(java.util.Date(LocalDate.of(1999, 12, 3).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli()))
        dialog.binding.phoneText.performClick()
        AppStart.settle(activity) { it.text(R.id.tvBirthdayVal) == "1999-12-03" }
        assertEquals("1999-12-03", activity.text(R.id.tvBirthdayVal))
        // An accepted date both updates the row and removes the dialog.
        assertEquals(false, dialog.isAdded)
    }
}
