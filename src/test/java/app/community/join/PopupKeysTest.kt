package app.community.join

import android.app.Application
import androidx.compose.runtime.currentComposer
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The join popups' composable-lambda holders (no screen of this program composes them). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PopupKeysTest {
    /** The one-button popup's slot shows its label. */
    @Test
    fun theDemandKeyShowsTheConfirmLabel() {
        val activity = AppStart.show { PopupKeys.demandKey.invoke(currentComposer, 0) }
        AppStart.shows(activity, activity.getString(R.string.confirm))
    }
}
