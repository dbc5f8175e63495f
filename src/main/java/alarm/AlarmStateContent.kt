/*
 * Shows a centred spinner over the alarm page while the fragment's view model reports
 * isRefreshing, and draws nothing otherwise.
 */
package alarm

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The page's overlay: a spinner while a tapped alarm is being marked read. */
@Composable
fun AlarmStateContent(fragment: VerifyAlarmFragment) {
    // collectAsState recomposes this on every emission, so the spinner appears and disappears with
    // the flag.
    val isRefreshing by fragment.viewModel.isRefreshing.collectAsState()
    if (isRefreshing) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
