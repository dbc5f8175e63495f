/*
 * Fills a lazy list with one header item drawn by OrderSectionContent with kind 0, then items.size
 * rows whose content RouteContentLambda builds from the same items list and the three callbacks.
 */
package app.order.summary

import androidx.compose.foundation.lazy.LazyListScope
import app.model.DateTime
import app.serialization.RouteContentLambda
import app.punch2.PunchProjectSelectedReward

class OrderListLazyScope(
    private val items: List<Any>,
    private val sectionTitle: String,
    private val sectionSubtitle: String,
    private val sectionTitleColor: Long,
    private val sectionTypography: DateTime,
    private val onSubtitleClick: (Any) -> Unit,
    private val content: (Any, PunchProjectSelectedReward) -> Unit,
    private val footerContent: (Any, PunchProjectSelectedReward) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            // Kind 0 selects the SectionHeader branch, which reads sectionTypography as its
            // DateTime; the item scope is passed as the receiver but that branch does not use it.
            OrderSectionContent(0, sectionTitleColor, sectionTitle, sectionSubtitle, sectionTypography).Content(this)
        }
        lazyListScope.items(
            items.size,
            itemContent = RouteContentLambda(items, onSubtitleClick, content, footerContent)
        )
    }
}
