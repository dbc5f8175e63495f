/*
 * Lays out an artist list by building one content object per section from the constructor values.
 * Each is wrapped by l1.b_2 with its own integer constant and handed to es.z_2.e on the given
 * scope. Seven sections are added in a fixed sequence: summary header, home section, sort row,
 * artist info slot, option list, text block and paging summary. The last step depends on
 * listState.c(): zero adds one empty-state item, and any other value adds that many rows through
 * es.z_2.g.
 */
package app.ui.compose

import app.community.ui.HomeSectionContent
import app.community.ui.PagingSummaryContent
import app.community.ui.TextBlockContent
import community.Holder
import community.VoteRewardsCount

class ArtistListContent(
    private val listState: f6.c_2,
    private val name: String,
    private val subtitle: String,
    private val highlighted: Boolean,
    private val enabled: Boolean,
    private val timestamp: Long,
    private val items: List<*>,
    private val sortOrder: VoteRewardsCount,
    private val onClick: () -> Unit,
    private val firstText: String,
    private val secondText: String,
    private val thirdText: String,
    private val fourthText: String,
    private val category: Holder,
    private val options: List<*>,
    private val onSelect: Function1<*, *>,
    private val hint: String,
    private val label: String,
    private val extra: String,
    private val note: String,
    private val maxCount: Long,
    private val onEmpty: () -> Unit,
    private val onRetry: Function1<*, *>,
) : (k0.h_2) -> Unit {
    override fun invoke(scope: k0.h_2) {
        val summary = SummaryItemContent(name, subtitle, highlighted, enabled, timestamp)
        es.z_2.e(scope, null, null, l1.b_2(-576610000, summary, true), 3)
        val homeSection = HomeSectionContent(items, 1)
        es.z_2.e(scope, null, null, l1.b_2(-1028821465, homeSection, true), 3)
        val sortSection = ComposeContentLambda(0, sortOrder, onClick)
        es.z_2.e(scope, null, null, l1.b_2(-1700386200, sortSection, true), 3)
        // Kind 0 of ScreenSlotContent casts these values as four Strings and then a Holder, so the
        // argument order must match those casts.
        val slot = ScreenSlotContent(firstText, secondText, thirdText, fourthText, category, 0)
        es.z_2.e(scope, null, null, l1.b_2(1923016361, slot, true), 3)
        val optionSection = ContentLambda(category, options, onSelect, 0)
        es.z_2.e(scope, null, null, l1.b_2(1251451626, optionSection, true), 3)
        val textBlock = TextBlockContent(hint, label, extra, note, 1)
        es.z_2.e(scope, null, null, l1.b_2(579886891, textBlock, true), 3)
        val pagingSummary = PagingSummaryContent(listState, maxCount, 1)
        es.z_2.e(scope, null, null, l1.b_2(-91677844, pagingSummary, true), 3)
        if (listState.c() == 0) {
            val emptyItem = ItemContentLambda(0, onEmpty)
            es.z_2.e(scope, null, null, l1.b_2(2047054155, emptyItem, true), 3)
        } else {
            val count = listState.c()
            val itemRenderer = ListItemRenderer(listState, onRetry, 0)
            // The count is read from listState again here, and each row is produced by
            // ListItemRenderer, which receives listState and onRetry.
            es.z_2.g(scope, count, null, null, l1.b_2(-642311587, itemRenderer, true), 6)
        }
    }
}
