/*
 * Shows the vote tab's card page inside a View-based fragment by collecting the fragment view
 * model's state. When that state is On, it draws the card image in a vertically scrolling box; any
 * other state leaves the box empty.
 */
package app.comment.task

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.galnenor.card.CardGalnenorFragment
import app.model.On
import coil.compose.AsyncImage
import kr.landebex.solroro.R

/**
 * The vote tab's card page (MultiLambda case 16 in compiled form): a scrolling box that draws the
 * card image of the state's On value, and nothing for Off.
 */
@Composable
fun CardGalnenorScreen(composeView: ComposeView, fragment: CardGalnenorFragment) {
    // The composition is disposed when the view tree's lifecycle is destroyed.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    // The state is collected only while the lifecycle is at least STARTED.
    val state by fragment.viewModel.state.collectAsStateWithLifecycle()
    // Nested scroll interop lets the inner scroll cooperate with an enclosing View scroll parent.
    Box(Modifier.fillMaxSize().nestedScroll(rememberNestedScrollInteropConnection())) {
        // The state is copied to a local so the is-check can smart cast.
        val card = state
        if (card is On) {
            // Coil loads card.option as the image model.
            AsyncImage(
                model = card.option,
                contentDescription = stringResource(R.string.galnenor_tab_card),
                modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
            )
        }
    }
}
