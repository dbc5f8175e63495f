/*
 * Wraps an index that picks one of four composable contents. Index 0 draws an image pager over a
 * themed background, and every other index draws an 18dp icon tinted with the overlay colour. The
 * companion holds one named instance per case. Callers pass one of these instances and call
 * renderContent.
 */
package app.fling

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.campaign2.MerchandiseSamples
import app.login.LoginStateFactory
import app.shape.Theme
import app.ui5.painterResource
import app.ui.theme.ColorTokens
import app.util.ImagePagerContent

@JvmInline
internal value class IconContentLambda(val index: Int) {
    @Composable
    fun renderContent() {
        // Any index other than 0, 1 or 2 falls through to else, so tertiaryIcon (3) and any
        // out-of-range index draw the same icon.
        when (index) {
            0 -> {
                val modifier = Modifier.background(ColorTokens.pagerBackground, Theme.backgroundShape)
                // Each string in imageUrls becomes a Uri in the same order. Nothing is remembered,
                // so the list is parsed again on every recomposition.
                val uris = MerchandiseSamples.imageUrls.map { Uri.parse(it) }
                ImagePagerContent(modifier, uris, LoginStateFactory.FACTORY_6)
            }
            1 -> {
                val modifier = Modifier.size(18.dp)
                // A null content description marks the icon as decorative for accessibility
                // services.
                Icon(painterResource(2131231408), null, modifier, ColorTokens.overlayContent)
            }
            2 -> {
                val modifier = Modifier.size(18.dp)
                Icon(painterResource(2131231401), null, modifier, ColorTokens.overlayContent)
            }
            else -> {
                val modifier = Modifier.size(18.dp)
                Icon(painterResource(2131231540), null, modifier, ColorTokens.overlayContent)
            }
        }
    }

    companion object {
        /**
         * These four instances cover indexes 0 to 3, one for each branch of renderContent.
         */
        val pagerContent: IconContentLambda = IconContentLambda(0)
        val primaryIcon: IconContentLambda = IconContentLambda(1)
        val secondaryIcon: IconContentLambda = IconContentLambda(2)
        val tertiaryIcon: IconContentLambda = IconContentLambda(3)
    }
}
