/*
 * Composable that draws the schedule category image at 26.dp, centered in a Box, and is shared
 * through a single companion instance.
 */
package app.flow2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import kr.landebex.solroro.R

class ScheduleIcon : Page3Animation {
    @Composable
    override operator fun invoke() {
        Box(modifier = Modifier, contentAlignment = Alignment.Center) {
            val painter = painterResource(R.drawable.img_category_schedule)
            // A null content description marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter,
                null,
                Modifier.size(26.dp),
            )
        }
    }

    companion object {
        /**
         * The class has no fields, so this one instance can serve every caller.
         */
        val instance = ScheduleIcon()
    }
}
