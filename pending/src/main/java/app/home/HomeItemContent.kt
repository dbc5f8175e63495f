/*
 * Renders one fixed row inside a lazy list. The row is picked by an integer given at construction,
 * so each instance always draws the same row.
 */
package app.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import b00.ComposeScreens
import kr.landebex.solroro.R

// Fixed list items: a top spacer and the section titles, chosen by [variant].
class HomeItemContent(private val variant: Int) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Variant 0 gives a 20 dp spacer and 1 gives the my_artists title. Any other value,
        // negatives included, falls through to the popular title.
        when (variant) {
            0 -> Spacer(
                modifier = Modifier.height(20.dp)
            )
            1 -> ComposeScreens.sectionTitle(
                title = stringResource(R.string.my_artists)
            )
            else -> ComposeScreens.sectionTitle(
                title = stringResource(R.string.popular)
            )
        }
    }
}
