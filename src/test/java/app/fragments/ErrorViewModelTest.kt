/*
 * Checks two things about errors. First, errors reported to ErrorViewModel reach errorState only
 * after a quiet period, and only the latest error of a burst is kept. Second, a fragment built on
 * BaseBindingFragment hands each error to onError once. Time is advanced by hand on the
 * Robolectric main looper, so every wait is exact rather than real time. The second test hosts the
 * fragment in a FragmentActivity and takes it through stop and start, to show that starting again
 * does not repeat an error already handed on.
 */
package app.fragments

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException
import java.time.Duration

/** The error a screen's view model reports reaches the state its fragment shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorViewModelTest {
    @Test
    fun aBurstOfErrorsShowsTheLatestOnceSettled() {
        val model = ErrorViewModel()
        val expired = IllegalStateException("session expired")
        model.reportError(IOException("offline"))
        model.reportError(expired)
        // Within the 100 ms debounce nothing is shown yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertNull(model.errorState.value)
        // By now 50 + 100 = 150 ms have passed, more than 100 ms after the last report. So the
        // second error is shown, not the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertSame(expired, model.errorState.value)
    }

    @Test
    fun anErrorShownOnceIsNotShownAgainWhenTheScreenStartsAgain() {
        // The view model is set on the fragment before the fragment is added to the activity.
        val screen = Screen().apply { viewModel = ErrorViewModel() }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val expired = IllegalStateException("session expired")
        screen.viewModel.reportError(expired)
        // 300 ms covers the debounce, so the error is delivered before the lifecycle cycle below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Takes the fragment through a new start. A single entry in shown afterwards means the
        // error was not handed on again.
        activity.pause().stop().start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(listOf<Any>(expired), screen.shown)
    }

    /** A screen on the fragments' base class that records the errors it is given. */
    class Screen : BaseBindingFragment<ViewBinding, ErrorViewModel>() {
        val shown = mutableListOf<Any>()
        /**
         * A NavController is set on the root, so a navigation lookup from this view finds one.
         */
        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding = { inflater, _, _ ->
            val root = FrameLayout(inflater.context).also { Navigation.setViewNavController(it, NavController(inflater.context)) }
            ViewBinding { root }
        }
        override fun observeState() {}
        override fun setupViews() {}
        /**
         * Null errors are skipped, so shown lists only real errors.
         */
        override fun onError(error: Any?) { error?.let(shown::add) }
    }
}
