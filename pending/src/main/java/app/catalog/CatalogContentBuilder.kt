/*
 * Fills a lazy list with three entries in a fixed order: a top bar that scrolls away, a filter bar
 * pinned as a sticky header, and the vote sheet content. Every value comes straight from the
 * constructor, with no logic of its own. Because the class is a function of LazyListScope, an
 * instance can be passed wherever list content is expected.
 */
package app.catalog

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope

import app.model3.PasstivalSpecialReward
import app.model3.Ranked
import app.ui.action.VoteSheetContent

import filter.ListFilter

class CatalogContentBuilder(
  val title: String,
  val product: Ranked,
  val onAction: () -> Unit,
  val showPrice: Boolean,
  val priceMin: Long,
  val priceMax: Long,
  val filter: ListFilter,
  val sortOption: PasstivalSpecialReward?,
  val onItemClick: (ListFilter) -> Unit,
  val theme: d1.q2,
  val items: List<*>,
  val onSelect: (String) -> Unit,
  val options: List<*>,
  val onChange: (String) -> Unit,
  val onDismiss: (String) -> Unit,
) : (LazyListScope) -> Unit {
  @OptIn(ExperimentalFoundationApi::class)
  override fun invoke(scope: LazyListScope) {
    scope.item {
      TopBar(
        title = title,
        data = product,
        onBackClick = onAction,
      )
    }

    // stickyHeader keeps the filter bar at the top once the top bar has scrolled past it; it needs
    // ExperimentalFoundationApi, hence the opt-in above.
    scope.stickyHeader {
      FilterBar(
        showPrice = showPrice,
        minPrice = priceMin,
        maxPrice = priceMax,
        filter = filter,
        sort = sortOption,
        data = product,
        onSearchClick = onItemClick,
        theme = theme,
      )
    }

    // Values are passed to VoteSheetContent by parameter name, so each constructor value lands on
    // the parameter written here.
    scope.item {
      VoteSheetContent(
        data = product,
        currentFilter = items,
        results = onSelect,
        onVote = options,
        onRanking = onChange,
        onNavigate = onDismiss,
      )
    }
  }
}
