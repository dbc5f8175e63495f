/*
 * Draws one of two lazy list items for the popular articles section, chosen by kind, with one
 * shared instance per kind in the companion object. Kind 0 draws a 20 dp vertical gap, and every
 * other kind passes null and the popular_articles string to CaptionText.
 */
package app.board.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.community.ui5.CaptionText
import kr.landebex.solroro.R

// Lazy list item bodies for the popular articles section; kind selects the item
class PopularArticlesLambdas(val kind: Int) {
    companion object {
        val popularSpacer = PopularArticlesLambdas(0)
        val popularTitle = PopularArticlesLambdas(1)
    }

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (kind) {
            0 -> Spacer(Modifier.height(20.dp))
            else -> CaptionText(null, stringResource(R.string.popular_articles))
        }
    }
}
