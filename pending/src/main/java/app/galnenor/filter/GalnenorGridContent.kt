/*
 * Fills lazy containers for the galnenor sheets and for search results. Tags 0 and 1, set by the
 * first constructor, add grid sections to a GridScope: an optional featured block (a header, one
 * cell per entry in items, then a divider), followed by an options header and one cell per entry
 * in otherItems. Tag 0 renders the filter variant and tag 1 the sort variant. Tag 2, set by the
 * second constructor, fills a ListScope and reuses the same fields for other roles: items holds an
 * optional top slot, otherItems the paged results, selected the item style and onSelect a header
 * slot.
 */
package app.galnenor.filter

import app.galnenor.ui2.ListLambdas
import app.galnenor.options.OptionItemContent
import app.galnenor.sort.SortSheetComposables
import app.layout.LazyScopes
import app.lazygrid.GridIntervalContent
import app.lazygrid.GridScope
import app.lazylist.ListScope
import app.model.FilterType
import app.model.SortType
import app.paging.PagedItems
import app.search.SearchResultContent
import app.slots.SlotContent
import app.styles.ItemStyle
import app.ui.lambdas.LazyItemsLambda
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.ComposableLambdas

class GalnenorGridContent : Lambda<Unit>, Function1<Any?, Unit> {
    val tag: Int
    val hasFeatured: Boolean
    /**
     * Typed Any? because its meaning depends on the constructor: it is a List for tags 0 and 1 and
     * a nullable slot for tag 2.
     */
    val items: Any?
    val otherItems: Any?
    val query: String?
    val onItemClick: Function1<Any?, Any?>
    /**
     * Holds an enum selection for tags 0 and 1 and an ItemStyle for tag 2; it is cast back to the
     * matching type where it is used.
     */
    val selected: Any?
    val onSelect: Function<*>
    /**
     * Passed unchanged to the option content, slot content and search content lambdas.
     */
    val flags: Int

    /**
     * buildGrid treats any tag other than 0 like 1, so selected must be a FilterType for tag 0 and
     * a SortType otherwise, or the later cast throws.
     */
    constructor(hasFeatured: Boolean,
    items: List<Any?>,
    otherItems: List<Any?>,
    query: String?,
    onItemClick: Function1<Any?, Any?>,
    selected: Enum<*>,
    onSelect: Function1<Any?, Any?>,
    flags: Int,
    tag: Int) : super(1) {
        this.tag = tag
        this.hasFeatured = hasFeatured
        this.items = items
        this.otherItems = otherItems
        this.query = query
        this.onItemClick = onItemClick
        this.selected = selected
        this.onSelect = onSelect
        this.flags = flags
    }

    /**
     * Always sets tag 2. Here hasFeatured decides whether the header slot is shown, not whether a
     * featured grid block is added.
     */
    constructor(hasFeatured: Boolean,
    topSlot: Function2<Any?, Any?, Any?>?,
    pagedItems: PagedItems,
    headerSlot: Function2<Any?, Any?, Any?>,
    flags: Int,
    query: String?,
    style: ItemStyle,
    onItemClick: Function1<Any?, Any?>) : super(1) {
        this.tag = 2
        this.hasFeatured = hasFeatured
        this.items = topSlot
        this.otherItems = pagedItems
        this.onSelect = headerSlot
        this.flags = flags
        this.query = query
        this.selected = style
        this.onItemClick = onItemClick
    }

    /**
     * Cells are added in order, so when hasFeatured is true the featured header, its items and the
     * divider always come before the options header. If items is empty, the header and divider are
     * still added.
     */
    fun buildGrid(grid: GridScope) {
        when (tag) {
            0 -> {
                if (hasFeatured) {
                    LazyScopes.gridItem(grid, ListLambdas.filterFeaturedSpan, FilterSheetComposables.featuredHeader)
                    val list = items as List<Any?>
                    val size = list.size
                    val key = LazyItemsLambda(6, list, ListLambdas.filterFeaturedKey)
                    val contentType = LazyItemsLambda(7, list, ListLambdas.filterFeaturedContentType)
                    val content = ComposableLambdas.composableLambda(699646206,
                        FeaturedItemContent(list, query, onItemClick, 0), true)
                    (grid as GridIntervalContent).addItems(size, key, null, contentType, content)
                    LazyScopes.gridItem(grid, ListLambdas.filterDividerSpan, FilterSheetComposables.divider)
                }
                LazyScopes.gridItem(grid, ListLambdas.filterHeaderSpan, FilterSheetComposables.optionsHeader)
                val list2 = otherItems as List<Any?>
                val size2 = list2.size
                val key2 = LazyItemsLambda(8, list2, ListLambdas.filterOptionKey)
                val contentType2 = LazyItemsLambda(9, list2, ListLambdas.filterOptionContentType)
                // The option cells get 1 as their second argument here and 2 in the sort branch.
                // The selection is cast to FilterType, which throws if a SortType was passed with
                // tag 0.
                val content2 = ComposableLambdas.composableLambda(699646206,
                    OptionItemContent(flags, 1, list2, selected as FilterType, onSelect as Function1<Any?, Any?>), true)
                (grid as GridIntervalContent).addItems(size2, key2, null, contentType2, content2)
            }
            else -> {
                // Mirrors the filter branch but uses the sort header, divider and key lambdas, and
                // FeaturedItemContent with tag 1.
                if (hasFeatured) {
                    LazyScopes.gridItem(grid, ListLambdas.sortFeaturedSpan, SortSheetComposables.featuredHeader)
                    val list = items as List<Any?>
                    val size = list.size
                    val key = LazyItemsLambda(10, list, ListLambdas.sortFeaturedKey)
                    val contentType = LazyItemsLambda(11, list, ListLambdas.sortFeaturedContentType)
                    val content = ComposableLambdas.composableLambda(699646206,
                        FeaturedItemContent(list, query, onItemClick, 1), true)
                    (grid as GridIntervalContent).addItems(size, key, null, contentType, content)
                    LazyScopes.gridItem(grid, ListLambdas.sortDividerSpan, SortSheetComposables.divider)
                }
                LazyScopes.gridItem(grid, ListLambdas.sortHeaderSpan, SortSheetComposables.optionsHeader)
                val list2 = otherItems as List<Any?>
                val size2 = list2.size
                val key2 = LazyItemsLambda(12, list2, ListLambdas.sortOptionKey)
                val contentType2 = LazyItemsLambda(13, list2, ListLambdas.sortOptionContentType)
                val content2 = ComposableLambdas.composableLambda(699646206,
                    OptionItemContent(flags, 2, list2, selected as SortType, onSelect as Function1<Any?, Any?>), true)
                (grid as GridIntervalContent).addItems(size2, key2, null, contentType2, content2)
            }
        }
    }

    /**
     * Tags 0 and 1 need a GridScope; any other tag treats p1 as a ListScope.
     */
    override fun invoke(p1: Any?) {
        when (tag) {
            0 -> buildGrid(p1 as GridScope)
            1 -> buildGrid(p1 as GridScope)
            else -> {
                val scope = p1 as ListScope
                // Entries are added in a fixed order: the header slot when hasFeatured is true,
                // then the top slot when it is not null, then one entry per paged item.
                if (hasFeatured) {
                    LazyScopes.listItem(scope, null,
                        ComposableLambdas.composableLambda(1231193863,
                            SlotContent(onSelect as Function2<Any?, Any?, Any?>, flags, 2), true), 3)
                }
                val topSlot = items as Function2<Any?, Any?, Any?>?
                if (topSlot != null) {
                    LazyScopes.listItem(scope, null,
                        ComposableLambdas.composableLambda(-657003906, SlotContent(topSlot, flags, 3), true), 3)
                }
                val pagedItems = otherItems as PagedItems
                // The entry count is read from pagedItems.itemCount() at the moment this lambda
                // runs.
                LazyScopes.listItems(scope, pagedItems.itemCount(), null,
                    ComposableLambdas.composableLambda(-875172875,
                        SearchResultContent(pagedItems, query, flags, selected as ItemStyle, onItemClick), true), 6)
            }
        }
    }
}
