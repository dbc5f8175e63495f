/*
 * Fills the screen with a box that holds a centred spinner while the entry activity's view model
 * reports isLoading, and nothing once it stops.
 */
package kr.landebex.solroro.core.ads

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A spinner while the ad loads; the ad itself shows over it. */
@Composable
fun SolroroAdEntryScreen(activity: SolroroAdEntryActivity) {
    // Recomposes on each new loading value.
    val state by activity.viewModel.loading.collectAsState()
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        if (state.isLoading) CircularProgressIndicator()
    }
}
