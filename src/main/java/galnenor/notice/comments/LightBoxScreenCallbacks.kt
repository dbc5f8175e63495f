package galnenor.notice.comments

import androidx.compose.runtime.Composable
import searchartist.ui.SearchArtistContentLambda
import searchartist.ui.SearchArtistFragment

/**
 * The Compose content of a screen hosted in a view, chosen by kind: 9 is the artist search of
 * SearchArtistFragment (its search screen in the app theme). The other kinds show nothing.
 */
class LightBoxScreenCallbacks(private val kind: Int, private val host: Any, private val owner: Any) {
    @Composable
    operator fun invoke() {
        when (kind) {
            9 -> SearchArtistContentLambda(2, owner as SearchArtistFragment).content()
        }
    }
}
