package app.fling

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.ui.renderRewardItem
import kr.landebex.solroro.extension.ui.updateChangedFlags

/**
 * Re-invokes [renderRewardItem] with the same arguments when its scope recomposes.
 */
internal fun settleCallback(
    modifier: Modifier,
    item: Any?,
    targetValue: MutableState<Boolean>,
    y: Float,
    x: Float,
    contentScale: ContentScale,
    blocking: Boolean,
    changed: Int,
    defaults: Int,
): (Composer, Int) -> Unit = { composer, _ ->
    renderRewardItem(
        modifier,
        item,
        targetValue,
        y,
        x,
        contentScale,
        blocking,
        composer,
        updateChangedFlags(changed or 1),
        defaults,
    )
}
