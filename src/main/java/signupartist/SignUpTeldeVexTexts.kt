package signupartist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.landebex.solroro.R

/** The sign-up artist step's guide under its title: the artist chosen is the user's favourite. */
@Composable
fun SignUpTeldeVexDescription() =
    Text(stringResource(R.string.sign_up_artist_description), Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp))

/** The sign-up artist step's note under the artists: the favourite can be changed later. */
@Composable
fun SignUpTeldeVexFooter() =
    Text(stringResource(R.string.sign_up_artist_footer), Modifier.fillMaxWidth().padding(16.dp))
