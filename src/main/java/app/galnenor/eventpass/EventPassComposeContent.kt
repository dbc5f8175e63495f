package app.galnenor.eventpass

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.eventpass.ui.EventPassDialog
import app.cydeto.NavigationActionRef
import androidx.navigation.findNavController
import app.ui.theme.AppTheme
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.feature.eventpass.EventPassFragment

/**
 * [kind]에 따라 화면 내용의 한 단계를 만든다.
 * 0: 이벤트 패스 다이얼로그, 1: 테마로 감싼 0단계, 그 외: MainActivity 래퍼로 감싼 1단계.
 */
fun EventPassComposeContent(
    fragment: EventPassFragment,
    composeView: ComposeView,
    kind: Int,
): @Composable () -> Unit = {
    when (kind) {
        // Level 0 shows the event pass dialog itself. The two other levels build on it.
        CONTENT_REWARD -> {
            val owner = fragment.requireActivity()
            EventPassDialog(
                lifecycleOwner = owner,
                viewModel = fragment.viewModel,
                navigationActionRef = NavigationActionRef(composeView.findNavController(), 3),
            )
        }

        CONTENT_EVENT_PASS -> {
            AppTheme.Theme {
                // The trailing () calls the returned lambda inside the theme. Without it, the
                // dialog would not be composed at all.
                EventPassComposeContent(fragment, composeView, CONTENT_REWARD)()
            }
        }

        else -> {
            // Any kind other than 0 or 1 lands here. The cast throws ClassCastException if the
            // host activity is not MainActivity.
            // The MainActivity wrapper: the content itself (the activity cast kept).
            fragment.requireActivity() as MainActivity
            EventPassComposeContent(fragment, composeView, CONTENT_EVENT_PASS)()
        }
    }
}

private const val CONTENT_REWARD = 0
private const val CONTENT_EVENT_PASS = 1
