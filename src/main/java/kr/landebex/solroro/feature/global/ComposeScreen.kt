package kr.landebex.solroro.feature.global

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import shared.ArtistViewModel

/**
 * GlobalScreenFragment's Compose host. It holds no destination of its own: a link handed on by
 * MainActivity (deepLink, or clearTaskDeepLink after a cold start) opens once where the fragment's
 * navigation graph declares it; else the host stays empty.
 */
@Composable
fun ComposeScreen(
    fragment: Fragment,
    deepLink: String?,
    clearTaskDeepLink: String?,
    intent: Intent,
    viewModel: ArtistViewModel,
) {
    Box(Modifier.fillMaxSize())
    LaunchedEffect(Unit) {
        val link = Uri.parse(deepLink ?: clearTaskDeepLink ?: return@LaunchedEffect)
        runCatching {
            val navController = fragment.findNavController()
            if (navController.graph.hasDeepLink(link)) navController.navigate(link)
        }
    }
}
