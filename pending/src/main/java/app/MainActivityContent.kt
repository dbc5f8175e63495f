package app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kr.landebex.solroro.MainActivity

/** The overlay above the main screens: a blocking spinner while an ad loads. */
@Composable
fun MainActivityContent(activity: MainActivity) {
    val loading by activity.adViewModel.loadingState.collectAsState()
    if (loading) {
        Box(Modifier.fillMaxSize().background(Color(0x66000000)), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
