/*
 * Resolves a deep link through the use case and routes the result: failures are logged, a verified
 * link becomes the alarm URI, and a scoped state becomes the selected alarm.
 */
package app.ui2

import android.net.Uri
import timber.log.Timber
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.VerifyAlarmViewModel

suspend fun AlarmUriProcessor(viewModel: VerifyAlarmViewModel, deepLink: Uri, selectedTabIndex: String) {
    viewModel.useCase.resolveAppLink(deepLink)
        .onFailure {
            Timber.e(it.message)
        }
        .onSuccess {
            when (it) {
                is VerifiedDeepLink -> {
                    // The previous value is discarded and replaced by the resolved appLinkUri.
                    viewModel._alarmUri.update { deepLink ->
                        it.appLinkUri
                    }
                }
                is ScopedState -> {
                    viewModel._selectedAlarm.update { _ ->
                        it
                    }

                    // A NotExistError is first stored as the selected alarm, then the tab's alarm
                    // is removed.
                    if (it is NotExistError) {
                        viewModel.removeAlarm(selectedTabIndex)
                    }
                }
            }
        }
}
