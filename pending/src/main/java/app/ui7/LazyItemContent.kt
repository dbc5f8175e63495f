/*
 * Holds reusable composable lambdas. Two item bodies draw an item's index as text over an 80dp
 * background strip. Two option lambdas forward a selection flag and a click callback to inset
 * content composables, always with an empty Modifier.
 */
package app.ui7

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Item content showing the item's index on a colored strip 80dp high.
val IndexedItemContent: @Composable n0.f_2.(Int) -> Unit = { index ->
    Box(
        modifier = Modifier
            .fillMaxSize()
            .height(80.dp)
            .background(w1.r_2.i),
    ) {
        // fillMaxSize comes before height, so the 80dp height takes effect only where the parent
        // leaves height unbounded; a bounded height is filled instead.
        Text(text = index.toString())
    }
}

// Same content for the other lazy item scope.
val IndexedRowContent: @Composable k0.d_2.(Int) -> Unit = { index ->
    Box(
        modifier = Modifier
            .fillMaxSize()
            .height(80.dp)
            .background(w1.r_2.i),
    ) {
        // This body matches IndexedItemContent line for line; only the receiver type differs.
        Text(text = index.toString())
    }
}

/**
 * BoxScopeInstance supplies the BoxScope receiver that InsetContentCard needs, so this lambda can
 * be called outside a Box.
 */
val InsetCardOption: @Composable (Boolean, () -> Unit) -> Unit = { selected, onClick ->
    BoxScopeInstance.InsetContentCard(Modifier, selected, onClick)
}

/**
 * Same shape as InsetCardOption, but InsetContentItem is called without a BoxScope receiver.
 */
val InsetItemOption: @Composable (Boolean, () -> Unit) -> Unit = { selected, onClick ->
    InsetContentItem(Modifier, selected, onClick)
}
