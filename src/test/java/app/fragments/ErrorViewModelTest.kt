package app.fragments

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertSame(expired, model.errorState.value)
    }
}
