/*
 * Holds every argument of a tab call together with its changed and defaults words. When invoked,
 * it passes them all unchanged to k_2.w with the given composer.
 */
package galnenor.fame

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kr.landebex.solroro.extension.ui.ComposeExtensions
import app.model.ArtistTheme
import app.model.Gender

/** 名人堂 Tab 的重组回调：以保存的参数重新调用 Tab 内容。 */
internal class HallOfFameTabContent(
    private val modifier: Modifier,
    private val position: Int,
    private val enabled: Boolean,
    private val state: ArtistTheme?,
    private val config: Gender,
    private val listItems: List<*>,
    private val pagerItems: List<*>,
    private val onRefresh: () -> Unit,
    private val onLoadMore: () -> Unit,
    private val onFilterClick: () -> Unit,
    private val onBackClick: () -> Unit,
    private val onItemClick: (Any?) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, ignored: Int) {
        // Only the first changed word gets bit 1 ORed in before updateChangedFlags; e.g. changed =
        // 0x30 becomes 0x31. changed1 goes through updateChangedFlags as stored, and defaults is
        // passed directly.
        kotlin.jvm.internal.k_2.w(
            modifier,
            position,
            enabled,
            state,
            config,
            listItems,
            pagerItems,
            onRefresh,
            onLoadMore,
            onFilterClick,
            onBackClick,
            onItemClick,
            composer,
            ComposeExtensions.updateChangedFlags(changed or 1),
            ComposeExtensions.updateChangedFlags(changed1),
            defaults,
        )
    }
}
