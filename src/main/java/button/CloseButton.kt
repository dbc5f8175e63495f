/*
 * Wraps the large close icon in an IconButton that runs onClick, with the close string as its
 * content description so screen readers announce it.
 */
package button

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/** A bar's close button (the close icon). */
@Composable
fun CloseButton(onClick: () -> Unit) = IconButton(onClick = onClick) {
    Icon(painterResource(R.drawable.ic_close_large_normal), contentDescription = stringResource(R.string.close))
}
