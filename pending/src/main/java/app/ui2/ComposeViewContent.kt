/*
 * Picks the composable a ComposeView shows from its index. Indices 0, 1 and 3 render the logo, the
 * language settings and the offerwall without a theme. Index 2 wraps index 1 in AppTheme. Every
 * other index, negative ones included, wraps index 3 in AppTheme.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import app.cydeto.NavigationActionRef
import app.ui.theme.AppTheme

class ComposeViewContent internal constructor(
    private val composeView: ComposeView,
    private val index: Int,
) {
    @Composable
    fun Content() =
        when (index) {
            0 -> {
                composeView.setViewCompositionStrategy(gw.d_2.i)
                LogoIcon(modifier = androidx.compose.foundation.layout.c_2.e(Modifier))
            }

            1 -> {
                // The back click is a NavigationActionRef of kind 5 rooted at this view; the
                // offerwall below uses kind 7 on the same root.
                LanguageSettingsScreen(
                    onBackClick =
                        NavigationActionRef(
                            root = d0.d1_2.R(composeView),
                            kind = 5,
                        ),
                )
            }

            2 -> AppTheme { ComposeViewContent(composeView, 1).Content() }
            3 -> {
                OfferwallScreen(
                    onOfferwallClick = NavigationActionRef(d0.d1_2.R(composeView), 7),
                )
            }

            else -> AppTheme { ComposeViewContent(composeView, 3).Content() }
        }
}
