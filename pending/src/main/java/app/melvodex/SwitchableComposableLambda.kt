/*
 * Stores its arguments and, when invoked as a composable lambda, picks one of four content
 * functions by flags and calls it with the same values. The secondary constructor takes items
 * before count and forwards them in the primary order.
 */
package app.melvodex

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.ResultsSection
import app.util.AppUtils
import app.view.ViewFinder
import kr.landebex.solroro.extension.ui.markChanged

/**
 * [flags] 값에 따라 네 컴포저블 중 하나를 호출하는 람다
 */
class SwitchableComposableLambda(
    private val modifier: Modifier,
    private val count: Int,
    private val items: List<*>,
    private val onClick: () -> Unit,
    private val flags2: Int,
    private val type: Int,
    private val flags: Int
) : (Composer, Int) -> Unit {

    /**
     * Only the order of count and items differs from the primary constructor.
     */
    constructor(
        modifier: Modifier,
        items: List<*>,
        count: Int,
        onClick: () -> Unit,
        flags2: Int,
        type: Int,
        flags: Int
    ) : this(modifier, count, items, onClick, flags2, type, flags)

    /**
     * The changed argument is not used; every branch passes markChanged(flags2 or 1), so the low
     * bit is always set, e.g. flags2 6 becomes 7.
     */
    fun render(composer: Composer, changed: Int) {
        // Only 0, 1 and 2 select a specific function; any other value, negative ones included,
        // falls to ResultsSection.
        when (flags) {
            0 -> ViewFinder.itemRow(count, markChanged(flags2 or 1), type, composer, modifier, items, onClick)
            1 -> AppUtils.ImagePagerContent(count, markChanged(flags2 or 1), type, composer, modifier, items, onClick)
            2 -> AppUtils.itemGrid(count, markChanged(flags2 or 1), type, composer, modifier, items, onClick)
            else -> ResultsSection(count, markChanged(flags2 or 1), type, composer, modifier, items, onClick)
        }
    }

    /**
     * Forwards straight to render, with index arriving there as changed.
     */
    override fun invoke(composer: Composer, index: Int) {
        render(composer, index)
    }
}
