package app.artistbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.scrollstate.ListScrollState
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import kr.landebex.solroro.R

/**
 * The artist page's top bar: the back button over the artist header, see-through while the list is
 * at its top and solid once it scrolls.
 */
@Composable
fun ArtistTopBar(onClick: () -> Unit, scrollState: ListScrollState) {
    SolroroTopAppBar(
        modifier = Modifier.zIndex(1f),
        onNavigationClick = onClick,
        showDivider = false,
        transparent = scrollState.isAtTop,
    )
}

/**
 * The button under the artist page's list. ArtistCommunityContent hands it the page's like state
 * ([visible] = the artist is liked) and the like action: "Like this artist today", open until the
 * artist is liked (as the program's artist page shows its like card only then).
 */
@Composable
fun ArtistBackButton(visible: Boolean, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(16.dp), enabled = !visible) {
        Text(stringResource(R.string.channel_like))
    }
}
