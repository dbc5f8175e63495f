/*
 * Shows one 64 dp die-face image for a lazy list item, picking one of six drawables from the item
 * index so that consecutive items count through the faces and then repeat.
 */
package app.compose.start

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import kr.landebex.solroro.R

internal val DiceFaceItem: @Composable LazyItemScope.(Int) -> Unit = { index ->
    val modifier = Modifier.size(64.dp)
    val imageRes = when ((index + 1).mod(6)) {
        1 -> R.drawable.img_dice_1
        2 -> R.drawable.img_dice_2
        3 -> R.drawable.img_dice_3
        4 -> R.drawable.img_dice_4
        5 -> R.drawable.img_dice_5
        else -> R.drawable.img_dice_6
    }
    Image(
        painter = painterResource(imageRes),
        contentDescription = null,
        modifier = modifier,
    )
}
