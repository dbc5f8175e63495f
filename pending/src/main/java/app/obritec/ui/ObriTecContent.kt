/*
 * Builds the activity's Compose content as three nested layers chosen by kind. Any kind other than
 * 0 or 1 provides composition locals and then renders kind 1. Kind 1 wraps kind 0 in AppTheme, and
 * kind 0 shows AppScaffold. Starting from the outer kind therefore runs the whole chain from the
 * top down.
 */
package app.obritec.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.obritec.ObriTecActivityHolder
import app.image.ApiClients
import app.image.SecondaryApiClients
import app.ui.AppScaffold
import app.ui.theme.AppTheme
import kr.landebex.solroro.feature.obritec.ObriTecActivity
import kr.landebex.solroro.feature.obritec.ObriTecActivityViewModel

internal class ObriTecContent(
    private val activity: ObriTecActivity,
    private val kind: Int,
) {
    @Composable
    fun Content() {
        when (kind) {
            0 -> {
                // remember is keyed on activity, so a new holder is built only when a different
                // activity instance is passed, not on every recomposition.
                val holder = remember(activity) { ObriTecActivityHolder(activity) }
                AppScaffold(holder)
            }

            1 -> {
                AppTheme { ObriTecContent(activity, 0).Content() }
            }

            else -> {
                // The cast throws ClassCastException if the activity's view model is a different
                // type. collectAsState recomposes this branch whenever obriTecState emits.
                val viewModel = activity.viewModel.value as ObriTecActivityViewModel
                val mallState by viewModel.obriTecState.collectAsState()
                val appShareService = activity.appShare

                // The locals are provided above kind 1, so the theme, the scaffold and everything
                // inside them can read both clients.
                CompositionLocalProvider(
                    ApiClients.client provides appShareService,
                    SecondaryApiClients.client provides mallState,
                ) {
                    ObriTecContent(activity, 1).Content()
                }
            }
        }
    }
}
