@file:JvmName("HeaderComposables")

package header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.Artist
import app.model.EvneRen
import app.model2.Friend
import kr.landebex.solroro.R
import kr.landebex.solroro.model.ParcelableFriend

/** A friend as the transfer screen's navigation argument. */
fun Friend.toParcelable(): ParcelableFriend = ParcelableFriend(id, nickName, thumbnailUrl, cursor)

/**
 * The home page's favourite-artist header: "My artists" with its edit button, then the favourite, second and
 * third artists (a plain circle for each picture); an artist's tap goes to onArtistClick, an empty slot shows
 * nothing. A null evneRen shows the title alone.
 */
@Composable
fun evneRenHeader(modifier: Modifier = Modifier, evneRen: EvneRen?, onEditClick: () -> Unit, onArtistClick: (Artist) -> Unit) {
    Column(modifier.fillMaxWidth().background(Color(0xFF7B02D9)).padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.home_my_artists), Modifier.weight(1f), color = Color.White, fontWeight = FontWeight.Bold, fontSize = 16.sp)
            Text(
                stringResource(R.string.home_my_artists_edit),
                Modifier.clickable(onClick = onEditClick).testTag("editArtists").padding(4.dp),
                color = Color.White,
            )
        }
        Row(Modifier.padding(top = 12.dp)) {
            listOfNotNull(evneRen?.favorite, evneRen?.secondFavorite, evneRen?.thirdFavorite).forEach { artist ->
                Column(
                    Modifier.padding(end = 16.dp).clickable { onArtistClick(artist) },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Box(Modifier.size(48.dp).background(Color(0xFFE8E0F5), CircleShape))
                    Text(artist.name, Modifier.padding(top = 4.dp), color = Color.White, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}
