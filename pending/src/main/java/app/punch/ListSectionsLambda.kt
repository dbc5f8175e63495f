/*
 * Implements a one-argument function whose branch, chosen by kind, fills the argument it is given:
 * a Compose lazy list, a lazy staggered grid, or a multipart form builder. The six stored values
 * are untyped, and each branch casts them to the types it needs. The values supplied with a kind
 * must therefore match that branch, or invoke throws ClassCastException. The secondary
 * constructors fix kinds 5, 4, 6 and 2 and move their typed parameters into the shared slots.
 * Kinds 0, 1 and 3 are reached only through the primary constructor, and every branch returns
 * Unit.
 */
package app.punch

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.ui.Modifier
import app.board.ui.DatabaseQueryFunction
import app.community.ui.HomeSectionContent
import app.dispatch4.LazyItemRenderer
import app.fonts.FontHolder
import app.forms.FormPartsBuilder
import app.image.cache.ImageCacheHolder
import app.inquiry2.InquiryComposables
import app.ui8.DispatchLambda
import app.layout.measure.LayoutMeasureHelpers
import app.media.ImageHolder
import app.model.AppCountry
import app.model.Artist
import app.state2.PagingItems
import app.profile.ui.NavRouteLambda
import app.projects.MappingFunction
import app.school.ActionEvent
import app.search.SearchResultItemContent
import app.store.ui.SlotContent
import app.types.PunchProjectType
import app.ui.compose.ActionContentLambda
import app.ui.compose.ComposeContentLambda
import app.ui.compose.ContentLambda
import app.ui.compose.PagedItemContent
import app.community.LazyItemLambda
import app.ui.compose.ListItemRenderer
import app.ui.items.PagingItemsContent
import app.home.ComposableKeys
import app.ui.slots.SlotContentRenderer
import app.uploads.FormImageParts

/**
 * Builds the content of several lists and forms; [kind] selects which one.
 */
class ListSectionsLambda(
    pagingItems: Any?,
    primary: Any?,
    secondary: Any?,
    tertiary: Any?,
    callback: Any?,
    extra: Any?,
    kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Values 0 to 5 pick a dedicated branch; any other value, including the 6 set by one
     * constructor, falls through to the else branch.
     */
    val kind: Int = kind
    /**
     * The slot types differ by kind: this is PagingItems for kinds 0, 4, 5 and the else branch, a
     * List for kinds 1 and 2, and the query String for kind 3.
     */
    val pagingItems: Any? = pagingItems
    val primary: Any? = primary
    val secondary: Any? = secondary
    val tertiary: Any? = tertiary
    val callback: Any? = callback
    val extra: Any? = extra

    /**
     * Kind 5: primary is the news list, tertiary is the list for the second section, and callback
     * is the callback shared by every section.
     */
    constructor(secondary: Function0<*>, extra: Function0<*>, pagingItems: PagingItems, primary: List<*>, tertiary: List<*>, callback: Function1<*, *>) : this(pagingItems, primary, secondary, tertiary, callback, extra, 5)
    /**
     * Kind 4: staggered grid content, with a font holder for the header and a context and image
     * cache for each item.
     */
    constructor(pagingItems: PagingItems, secondary: Function0<*>, primary: FontHolder, extra: Function2<*, *, *>, tertiary: Context, callback: ImageCacheHolder) : this(pagingItems, primary, secondary, tertiary, callback, extra, 4)
    /**
     * Kind 6: primary is the section title, which decides between the two local lists in tertiary
     * and extra and the paged search results.
     */
    constructor(primary: String, tertiary: List<*>, extra: List<*>, pagingItems: PagingItems, secondary: Function0<*>, callback: Function1<*, *>) : this(pagingItems, primary, secondary, tertiary, callback, extra, 6)
    /**
     * Kind 2: pagingItems is a plain List of posts here, not PagingItems.
     */
    constructor(pagingItems: List<*>, primary: List<*>, secondary: Set<*>, callback: Function1<*, *>, tertiary: ActionEvent, extra: Function1<*, *>) : this(pagingItems, primary, secondary, tertiary, callback, extra, 2)

    /**
     * arg must be the receiver the selected branch casts it to, a scope or a form builder.
     */
    override fun invoke(arg: Any?): Any? {
        when (this.kind) {
            0 -> {
                val lazyListScope = arg as LazyListScope
                val artist = this.primary as Artist
                val count = this.secondary as Function0<*>
                val header = ComposeContentLambda(1, artist, count)
                lazyListScope.item(content = header)
                val pagingItems = this.pagingItems as PagingItems
                // The item count is read while the list is being built, so an itemCount of 0 gives
                // exactly two items (the header and the empty block). An itemCount of 3 gives the
                // header, three rows and the trailing item.
                if (pagingItems.itemCount == 0) {
                    lazyListScope.item(content = ComposeBlockRenderer(this.tertiary as PunchProjectType, 0))
                } else {
                    val itemCount = pagingItems.itemCount
                    val items = InquiryComposables.toPagingItems(pagingItems, DatabaseQueryFunction(11))
                    // Keys come from toPagingItems, so rows keep their identity as pages load.
                    lazyListScope.items(itemCount, key = items, itemContent = NavRouteLambda(pagingItems, this.callback as Function1<*, *>, this.extra as Function2<*, *, *>, 2))
                    lazyListScope.item(content = ListSectionsComposables.trailingContent)
                }
                return Unit
            }
            1 -> {
                // Each Uri is appended in list order as images_0, images_1 and so on. All four
                // text fields follow, even when the list is empty.
                val multipartFormDataContent = arg as FormPartsBuilder
                (this.pagingItems as List<*>).forEachIndexed { index, uri ->
                    FormImageParts.appendImage(multipartFormDataContent, "images_$index", (this.extra as ImageHolder).imageSource, uri as Uri)
                }
                FormPartsBuilder.append(multipartFormDataContent, "title", this.primary as String)
                FormPartsBuilder.append(multipartFormDataContent, "email", this.secondary as String)
                FormPartsBuilder.append(multipartFormDataContent, "content", this.tertiary as String)
                FormPartsBuilder.append(multipartFormDataContent, "category", this.callback as String)
                return Unit
            }
            2 -> {
                val lazyListScope2 = arg as LazyListScope
                val list = this.primary as List<*>
                val set = this.secondary as Set<*>
                val path = this.callback as Function1<*, *>
                // The same list, set and callback feed both this first item and the post rows
                // below.
                lazyListScope2.item(content = ContentLambda(list, set, path, 4))
                lazyListScope2.item(content = ComposeContentLambda(2, this.tertiary as ActionEvent, this.extra as Function1<*, *>))
                lazyListScope2.item(content = HomeSectionContent(list, 3))
                val postsList = this.pagingItems as List<*>
                // The row count is the list size when the list is built, and each row reads its
                // post from postsList.
                lazyListScope2.items(postsList.size, itemContent = NavRouteLambda(postsList, set, path, 3))
                return Unit
            }
            3 -> {
                val lazyListScope3 = arg as LazyListScope
                val query = this.pagingItems as String
                val country = this.tertiary as AppCountry
                // The header with the country and query is always the first item, whatever the
                // query holds.
                lazyListScope3.item(content = ComposeContentLambda(7, country, query))
                val path2 = this.callback as Function1<*, *>
                // For example, the query "" gives the grouped view; the query "a" with no results
                // gives a single empty-state block.
                if (query.length > 0) {
                    val resList = this.primary as List<*>
                    if (!resList.isEmpty()) {
                        lazyListScope3.items(resList.size, itemContent = LazyItemRenderer(resList, country, path2, query, 15))
                    } else {
                        lazyListScope3.item(content = ComposeBlockRenderer(this.extra as Modifier, 6))
                    }
                } else {
                    // toList turns each map entry into a pair, so every category becomes a title
                    // row followed by its rows, in the map's iteration order.
                    for (entry in (this.secondary as Map<*, *>).toList()) {
                        val cat = entry.first as String
                        val punchList = entry.second as List<*>
                        lazyListScope3.item(content = ListItemRenderer(cat, 2))
                        lazyListScope3.items(punchList.size, itemContent = NavRouteLambda(punchList, country, path2, 16))
                    }
                }
                return Unit
            }
            4 -> {
                // Header, keyed paged items, then a closing item built from the same paging items.
                // Unlike kind 0 there is no empty check, so 0 items gives just the header and the
                // closing item.
                val staggeredGridScope = arg as LazyStaggeredGridScope
                val content = ComposeContentLambda(this.secondary as Function0<*>, this.primary as FontHolder)
                LayoutMeasureHelpers.item(staggeredGridScope, content)
                val pagingItems2 = this.pagingItems as PagingItems
                val itemCount2 = pagingItems2.itemCount
                val items = InquiryComposables.toPagingItems(pagingItems2, MappingFunction(4))
                staggeredGridScope.items(itemCount2, key = items, itemContent = LazyItemRenderer(pagingItems2, this.extra as Function2<*, *, *>, this.tertiary as Context, this.callback as ImageCacheHolder, 16))
                LayoutMeasureHelpers.item(staggeredGridScope, PagingItemsContent(pagingItems2, 4))
                return Unit
            }
            5 -> {
                val lazyListScope4 = arg as LazyListScope
                val news = this.primary as List<*>
                val path3 = this.callback as Function1<*, *>
                // The news header and rows appear only together. An empty news list drops both,
                // but the next section still appears.
                if (!news.isEmpty()) {
                    // Fixed contentType strings let Compose reuse item compositions only among
                    // items of the same type.
                    lazyListScope4.item(contentType = "FavoriteNewsSection", content = ActionContentLambda(5, this.secondary as Function0<*>))
                    lazyListScope4.items(news.size, contentType = MappingFunction(16), itemContent = SlotContent(6, news, path3))
                }
                val podoList = this.tertiary as List<*>
                lazyListScope4.item(contentType = "PodoInNewsSection", content = ContentLambda(podoList, this.extra as Function0<*>, path3, 7))
                val pagingItems3 = this.pagingItems as PagingItems
                // Arguments are positional: count, key factory, content-type factory, and item
                // content.
                lazyListScope4.items(pagingItems3.itemCount, InquiryComposables.toPagingItems(pagingItems3, MappingFunction(17)), InquiryComposables.createPagingItems(pagingItems3, MappingFunction(18)), PagedItemContent(pagingItems3, path3, 3))
                return Unit
            }
            else -> {
                val lazyListScope5 = arg as LazyListScope
                val sectionTitle = this.primary as String
                val totalCount = this.secondary as Function0<*>
                val selectFunc = this.callback as Function1<*, *>
                // An empty title means no search text: two local sections are shown instead of the
                // paged results.
                if (sectionTitle.length == 0) {
                    lazyListScope5.item(contentType = "SectionTitle", content = ComposableKeys.firstSectionTitle)
                    val newItems = this.tertiary as List<*>
                    val emptyLabel = this.extra as List<*>
                    if (newItems.isEmpty()) {
                        // A fixed key is allowed because at most one "Empty" item is ever added to
                        // the list.
                        lazyListScope5.item(key = "Empty", content = ActionContentLambda(10, totalCount))
                    } else {
                        val notifComposable = SlotContentRenderer(12)
                        val descComposable = SlotContentRenderer(13)
                        // Count, key factory, content-type factory and content are passed
                        // positionally, with both factories reading the same newItems list.
                        lazyListScope5.items(newItems.size, DispatchLambda(18, notifComposable, newItems), DispatchLambda(19, descComposable, newItems), LazyItemLambda(2, newItems, selectFunc))
                        lazyListScope5.item(contentType = "Spacer", content = ComposableKeys.spacer)
                    }
                    // The second titled section appears only when the extra list has entries. It
                    // does not depend on whether newItems was empty.
                    if (!emptyLabel.isEmpty()) {
                        lazyListScope5.item(contentType = "SectionTitle", content = ComposableKeys.secondSectionTitle)
                        val setButton = SlotContentRenderer(14)
                        val actionColors = SlotContentRenderer(15)
                        lazyListScope5.items(emptyLabel.size, DispatchLambda(20, setButton, emptyLabel), DispatchLambda(21, actionColors, emptyLabel), LazyItemLambda(3, emptyLabel, selectFunc))
                    }
                } else {
                    val pagingItems4 = this.pagingItems as PagingItems
                    // With zero results a single "SearchedEmpty" item stands in for the whole
                    // result list.
                    if (pagingItems4.itemCount == 0) {
                        lazyListScope5.item(key = "SearchedEmpty", content = ActionContentLambda(11, totalCount))
                    } else {
                        val itemCount4 = pagingItems4.itemCount
                        val items2 = InquiryComposables.toPagingItems(pagingItems4, SlotContentRenderer(16))
                        val contentTypes = SlotContentRenderer(17)
                        val itemContent = SearchResultItemContent(pagingItems4, selectFunc, sectionTitle)
                        lazyListScope5.items(itemCount4, items2, contentTypes, itemContent)
                    }
                }
                return Unit
            }
        }
    }
}
