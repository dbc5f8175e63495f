/*
 * Draws the open-funding list from two flows of QualaNiaMainViewModel: state gives the chosen
 * filter and items gives the list's load state. A chip tap goes back through selectFilter, and the
 * list below follows whatever items emits next. Loaded content becomes one QualaNiaRow per
 * funding; a row's tap finds the hosting QualaNiaFragment from the Compose view and hands the
 * funding's id to SlideEventHandler. stateText turns a funding's state into the coloured line
 * under its title.
 */
package app.galnenor.open2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.findFragment
import androidx.navigation.fragment.findNavController
import app.galnenor.model.End
import app.galnenor.model.InProgress
import app.galnenor.model.QualaNiaContent
import app.galnenor.model.QualaNiaState
import app.galnenor.model.Reviewed
import app.galnenor.model.Waiting2
import app.model.FilterType
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount
import kr.landebex.solroro.feature.galnenor.open.QualaNiaMainViewModel

/** The filter chips' labels, in FilterType order. */
private val filterLabels = mapOf(
    FilterType.ALL to R.string.qualania_filter_all,
    FilterType.WAITING to R.string.qualania_filter_waiting,
    FilterType.IN_PROGRESS to R.string.qualania_filter_in_progress,
    FilterType.END to R.string.qualania_filter_end,
)

/**
 * The open-funding list (QualaNiaFragment's page of the vote tab): the state filter, then the
 * fundings of the user's artists one per row; a row's tap opens its detail (SlideEventHandler kind 1).
 */
@Composable
fun QualaNiaScreen(mainViewModel: QualaNiaMainViewModel) {
    val state by mainViewModel.state.collectAsState()
    val items by mainViewModel.items.collectAsState()
    // The Compose view is kept so that a tap can climb to the fragment that owns it.
    val view = LocalView.current
    Column(Modifier.fillMaxSize()) {
        LazyRow(contentPadding = PaddingValues(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // One chip per FilterType entry. filterLabels.getValue throws NoSuchElementException
            // for an entry missing from that map, so each new FilterType needs a label there.
            items(FilterType.entries) { filter ->
                FilterChip(
                    selected = filter == state.selectedFilterType,
                    onClick = { mainViewModel.selectFilter(filter) },
                    label = { Text(stringResource(filterLabels.getValue(filter))) },
                )
            }
        }
        // Copied into a local val so that the type checks in the branches can smart-cast it.
        when (val list = items) {
            is LoadedState -> {
                // The loaded items are not typed as fundings, so the list is cast without a check.
                // An element of another type throws ClassCastException only when the loop below
                // reaches it.
                @Suppress("UNCHECKED_CAST")
                val fundings = list.items as List<QualaNiaContent>
                // The empty message is drawn above the (empty) column, not in its place.
                if (fundings.isEmpty()) {
                    Text(stringResource(R.string.qualania_empty), Modifier.fillMaxWidth().padding(24.dp), color = Color.Gray)
                }
                // At most a page (20) of rows, so a plain scrolling column.
                Column(Modifier.verticalScroll(rememberScrollState()).padding(bottom = 16.dp)) {
                    // Rows are built with a plain forEach, so every funding is composed at once.
                    fundings.forEach { funding ->
                        QualaNiaRow(funding) {
                            // findFragment throws IllegalStateException when the view has no
                            // fragment, and the reified cast fails when that fragment is not a
                            // QualaNiaFragment.
                            val fragment = view.findFragment<QualaNiaFragment>()
                            // With no current back-stack entry the tap does nothing. Otherwise
                            // SlideEventHandler's result is invoked as a function with the
                            // funding's id.
                            fragment.findNavController().currentBackStackEntry?.let { SlideEventHandler(it, fragment, 1)(funding.id) }
                        }
                    }
                }
            }
            is LoadingState -> LinearProgressIndicator(Modifier.fillMaxWidth())
            else -> Unit
        }
    }
}

/**
 * One funding as a tappable block: title, optional author and state line.
 */
@Composable
private fun QualaNiaRow(funding: QualaNiaContent, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded block, not just its text, takes the tap.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(funding.title, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        // The author line is left out when userName is empty, so row heights vary.
        if (funding.userName.isNotEmpty()) Text(funding.userName, fontSize = 12.sp, color = Color.Gray)
        // States outside stateText's branches give an empty string, which still takes a line of
        // height.
        Text(stateText(funding.state), fontSize = 13.sp, color = Color(0xFF6A3DE8))
    }
}

/** The state line: the progress of a running or ended funding, the opening or the deposit deadline. */
@Composable
internal fun stateText(state: QualaNiaState): String = when (state) {
    is InProgress -> stringResource(R.string.qualania_state_in_progress, state.progressPercent, state.galnenorAmount.formatCount())
    is End -> stringResource(R.string.qualania_state_end, state.progressPercent, state.galnenorAmount.formatCount())
    is Reviewed -> stringResource(R.string.qualania_state_reviewed)
    is Waiting2 -> stringResource(R.string.qualania_state_waiting)
    else -> ""
}
