/*
 * Renders one lazy-list item or one pager page for store content, choosing among products, gallery
 * images, community entries, ad banners, slides, highlights, categories, artists, posts, events
 * and rewards by the integer kind. SlotContent is a four-argument function taking scope, index,
 * composer and change flags, so a list or pager can use it directly as its item content. invoke
 * casts each argument, selects a branch by kind, reads the element at index and emits the matching
 * card or banner. Most branches remember a click lambda that passes the element, or the index for
 * kind 1, to onClick. The hand-built layouts open nodes with startReusableNode and close each one
 * with endNode, innermost first.
 */
package app.store.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ad.ui.AdBanner
import app.artist.ui.ArtistCard
import app.category.titleRes
import app.category.ui.CategoryCard
import app.community.CommunityEntry
import community.CommunityItem
import app.community.ui.CommunityEntryRow
import app.content.ArtistItem
import app.content.CategoryItem
import app.content.EventItem
import app.content.PostItem
import app.currency.currencyColor
import app.currency.currencyLabel
import app.currency.formatAmount
import app.event.ui.EventCard
import app.gallery.GalleryPainters
import app.highlight.ui.HighlightItemContent
import app.highlight.ui.HighlightPairRow
import app.image.ImageLoaderProvider
import app.image.ImagePainters
import app.image.showBanner
import app.image.showImage
import app.model.AdPass
import app.model.BadgeReward
import app.model.CurrencyReward
import app.model.NoReward
import app.model.ShieldBadgeReward
import app.model.Slide
import app.post.ui.PostCard
import app.product.ui.ProductCard
import app.slide.ui.renderSlide
import app.store.model.HighlightItem
import app.store.model.RewardItem
import app.store.model.StoreProduct
import app.theme.AppTypography
import app.theme3.ColorPalette
import app.theme.LocalAppTypography
import app.theme.LocalThemeColors
import app.theme3.ThemeColors
import app.theme.colors
import app.theme.typography
import app.time.DateFormat
import app.time.formatDate
import app.ui.compose5.SolroroAnnotatedText
import app.ui.compose5.SolroroText
import app.ui.list.IndexedListItem
import app.ui.pager.InfiniteLoopPagerScope
import app.ui.res.formattedStringResource
import app.ui.res.stringResource
import app.ui.screens4.ContentDivider
import app.ui.style.DividerStyle
import com.bumptech.glide.SlideBanner
import com.bumptech.glide.showCommunityScreen
import kr.landebex.solroro.R

/**
 * Holds an untyped items list and a single onClick callback shared by every branch. Each branch
 * casts the element at the requested index to the type it expects, so a list holding another type
 * fails with ClassCastException when that item is composed. The scope argument is cast the same
 * way: LazyItemScope, PagerScope or InfiniteLoopPagerScope depending on kind.
 */
class SlotContent(
    @JvmField val kind: Int,
    @JvmField val items: List<*>,
    @JvmField val onClick: (Any) -> Unit,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Uses kind 1, the full-size image pager whose click reports the page index rather than an
     * element.
     */
    constructor(items: List<*>, onClick: (Any) -> Unit) : this(1, items, onClick)

    /**
     * Renders an EventItem for kind 13. Because getOrNull is used, an index past the end of items
     * emits nothing instead of throwing.
     */
    private fun eventPage(scope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        scope as InfiniteLoopPagerScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // When the caller leaves both bits of 0x30 clear, composer.changed(index) decides: 32 if
        // the index differs from the last composition, 16 if it is the same. If either bit is
        // already set, the caller's flags are kept as they are. For example, changed 0 with the
        // same index gives dirty 16.
        val dirty = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
        // Skips only when, after masking with 0x91, bits 16 and 128 are set, bit 1 is clear and
        // the composer allows skipping. For example, changed 128 with an unchanged index gives
        // dirty 144, so the page is skipped. Changed 0 gives 16, so the page is recomposed.
        if ((dirty and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val event = items.getOrNull(index) as EventItem?
            if (event != null) {
                // The replace group gives the remembered handler a fixed slot. The lambda is
                // rebuilt only on first composition, when the slot holds Composer.Empty, or when
                // onClick or the event differs from last time; otherwise EventCard receives the
                // same instance again.
                composer.startReplaceGroup(-1633490746)
                val invalid = composer.changed(onClick) or composer.changed(event)
                var handler = composer.rememberedValue()
                if (invalid || handler === Composer.Empty) {
                    handler = { onClick(event) }
                    composer.updateRememberedValue(handler)
                }
                composer.endReplaceGroup()
                // isOngoing and the other event fields are passed straight through, so EventCard
                // alone decides how an ongoing event looks.
                val isOngoing = event.isOngoing
                EventCard(null, event.imageUrl, event.title, event.period, isOngoing, event.badgeText, event.eventId, handler as () -> Unit, composer, 0)
            }
        }
        return Unit
    }

    /**
     * Renders a Slide for kind 14. Unlike the other click branches, onClick is handed to
     * renderSlide without a remembered wrapper, so renderSlide decides what value it reports.
     */
    private fun slidePage(scope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        scope as InfiniteLoopPagerScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        val dirty = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
        if ((dirty and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val slide = items.getOrNull(index) as Slide?
            if (slide != null) {
                // The slide fills the whole page.
                renderSlide(Modifier.fillMaxSize(), slide, onClick, composer, 6)
            }
        }
        return Unit
    }

    /**
     * Renders an AdPass banner for kind 15 at full width with a 2.6666667 aspect ratio; a
     * 360dp-wide page gives a 135dp-tall banner.
     */
    private fun adBannerPage(scope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        scope as InfiniteLoopPagerScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        val dirty = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
        if ((dirty and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val adPass = items.getOrNull(index) as AdPass?
            if (adPass != null) {
                // The clip comes before clickable in the chain, so the click area follows the 14dp
                // rounded corners.
                val clipped = Modifier.fillMaxWidth(1.0f).aspectRatio(2.6666667f).clip(RoundedCornerShape(14.dp))
                composer.startReplaceGroup(-1633490746)
                val invalid = composer.changed(onClick) or composer.changed(adPass)
                var handler = composer.rememberedValue()
                if (invalid || handler === Composer.Empty) {
                    handler = { onClick(adPass) }
                    composer.updateRememberedValue(handler)
                }
                composer.endReplaceGroup()
                val bannerModifier = clipped.clickable(onClick = handler as () -> Unit)
                val placeholder = ImagePainters.placeholder
                val error = ImagePainters.error
                // Passes the content description "Ad Banner" together with the shared placeholder
                // and error painters.
                showBanner(adPass.imageUrl, "Ad Banner", bannerModifier, placeholder, error, null, composer, 48, 0, 65504)
            }
        }
        return Unit
    }

    /**
     * Dispatches on kind. Kinds 0, 2, 3, 6 and 10 expect a LazyItemScope, kind 1 a PagerScope, and
     * kinds 4, 5, 7, 8, 9, 11, 12, 13, 14 and 15 an InfiniteLoopPagerScope. Any other kind,
     * including negative values, draws a reward row in a LazyItemScope.
     */
    override fun invoke(scope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (kind) {
            // Kind 0 draws a StoreProduct card in a lazy list.
            0 -> {
                scope as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Indexing with [] means an index outside items throws instead of drawing
                    // nothing.
                    val product = items[index] as StoreProduct
                    val label = product.label
                    composer.startReplaceGroup(-1633490746)
                    val invalid = composer.changed(onClick) or composer.changed(product)
                    var handler = composer.rememberedValue()
                    if (invalid || handler === Composer.Empty) {
                        handler = { onClick(product) }
                        composer.updateRememberedValue(handler)
                    }
                    composer.endReplaceGroup()
                    val tags = product.tags
                    // The remembered handler reports the whole StoreProduct; the card gets only
                    // its individual fields.
                    ProductCard(null, label, product.name, product.imageUrl, product.price, tags, product.discountRate, product.isSoldOut, handler as () -> Unit, composer, 0)
                }
                Unit
            }
            // Kind 1 shows one gallery image per pager page. It has no skip check, so every call
            // recomposes the image.
            1 -> {
                scope as PagerScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val fillModifier = Modifier.fillMaxSize()
                composer.startReplaceGroup(-1633490746)
                // The handler is rebuilt when onClick changes or the index is judged changed.
                // Index flags 0 give 0 xor 0x30 = 48 > 32, so composer.changed(index) decides.
                // Flags 32 give 16, but 32 and 0x30 equals 32, so the handler is rebuilt. Flags 16
                // give 32 and 16, so the remembered handler is kept.
                val invalid = composer.changed(onClick) or
                    ((((changed and 0x70) xor 0x30) > 32 && composer.changed(index)) || (changed and 0x30) == 32)
                var handler = composer.rememberedValue()
                if (invalid || handler === Composer.Empty) {
                    // Reports the page index, not the image URL.
                    handler = { onClick(index) }
                    composer.updateRememberedValue(handler)
                }
                composer.endReplaceGroup()
                val imageModifier = fillModifier.clickable(onClick = handler as () -> Unit)
                // Reads the Android Context from LocalContext to look up the image loader shown
                // with this image.
                val context: Context = composer.consume(LocalContext)
                val imageLoader = ImageLoaderProvider.get(context)
                // Each element must be a String URL, and the gallery painters are used while the
                // image loads and when it fails.
                showImage(items[index] as String, imageLoader, imageModifier, GalleryPainters.placeholder, GalleryPainters.error, composer, 12779568, 384, 257872)
                Unit
            }
            // Kind 2 draws a ranked CommunityEntry row followed by a divider, so every entry, the
            // last included, ends with a divider.
            2 -> {
                scope as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val entry = items[index] as CommunityEntry
                    val rank = entry.rank
                    val name = entry.name
                    // onClick goes to CommunityEntryRow unwrapped, so the row chooses the value it
                    // reports.
                    CommunityEntryRow(null, rank, entry.imageUrl, name, entry.memberCount, onClick, composer, 0)
                    // Uses the horizontal-margin divider style.
                    ContentDivider(null, DividerStyle.HorizontalMargin, composer, 48, 1)
                }
                Unit
            }
            // Kind 3 draws a CommunityItem through showCommunityScreen and reports the whole item
            // on click.
            3 -> {
                scope as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val communityItem = items[index] as CommunityItem
                    val imageUrl = communityItem.imageUrl
                    composer.startReplaceGroup(-1633490746)
                    val invalid = composer.changed(onClick) or composer.changed(communityItem)
                    var handler = composer.rememberedValue()
                    if (invalid || handler === Composer.Empty) {
                        handler = { onClick(communityItem) }
                        composer.updateRememberedValue(handler)
                    }
                    composer.endReplaceGroup()
                    val isOfficial = communityItem.isOfficial
                    showCommunityScreen(null, imageUrl, communityItem.communityName, communityItem.totalMemberCount, isOfficial, communityItem.communityId, communityItem.artistName, handler as () -> Unit, composer, 0)
                }
                Unit
            }
            // Kind 4 draws an AdPass banner inside a clickable box, with an "AD" pill over its
            // top-right corner. A null element, from an index past the end, emits nothing.
            4 -> {
                scope as InfiniteLoopPagerScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val adPass = items.getOrNull(index) as AdPass?
                    if (adPass != null) {
                        // Plain Modifier is the base that the box, image and badge modifiers are
                        // each built from separately.
                        val modifier = Modifier
                        composer.startReplaceGroup(-1633490746)
                        val invalid = composer.changed(onClick) or composer.changed(adPass)
                        var handler = composer.rememberedValue()
                        if (invalid || handler === Composer.Empty) {
                            handler = { onClick(adPass) }
                            composer.updateRememberedValue(handler)
                        }
                        composer.endReplaceGroup()
                        // The clickable is on the outer box, so a tap on the image or on the badge
                        // reports the AdPass.
                        val boxModifier = modifier.clickable(onClick = handler as () -> Unit)
                        val topStart = Alignment.TopStart
                        // The box places its children at TopStart unless a child supplies its own
                        // alignment, as the badge does.
                        val boxPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                        val boxKeyHash = composer.compoundKeyHash
                        val boxLocals = composer.currentCompositionLocalMap
                        val boxMaterialized = composer.materialize(boxModifier)
                        val nodeFactory = ComposeUiNode.Constructor
                        // Emits the box node by hand. On first composition a node is created from
                        // ComposeUiNode.Constructor, otherwise the existing node is reused. Its
                        // measure policy, composition locals, key hash and modifier are then set,
                        // and everything emitted before the matching endNode becomes its child.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                        Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                        Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is remembered in the slot table and applied to the node
                        // only when inserting or when it differs, so an unchanged node is not
                        // rewritten.
                        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                            composer.updateRememberedValue(boxKeyHash)
                            composer.apply(boxKeyHash, setKeyHash)
                        }
                        val setModifier = ComposeUiNode.SetModifier
                        Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
                        // The image is full width at a 3:1 ratio, so 360dp wide gives 120dp tall,
                        // cropped to fill.
                        val imageModifier = modifier.fillMaxWidth(1.0f).aspectRatio(3.0f)
                        val contentScale = ContentScale.Crop
                        val placeholder = ImagePainters.placeholder
                        val error = ImagePainters.error
                        showBanner(adPass.imageUrl, null, imageModifier, placeholder, error, contentScale, composer, 432, 6, 64480)
                        // align comes from BoxScopeInstance, which places the badge at the box's
                        // top-right corner.
                        val alignedModifier = with(BoxScopeInstance) { modifier.align(Alignment.TopEnd) }
                        // The first 8dp padding sits outside the pill background and offsets it
                        // from the corner. The later horizontal 8dp sits inside it around the
                        // text.
                        val badgeModifier = alignedModifier
                            .padding(8.dp)
                            .background(ColorPalette.adBadgeBackground, RoundedCornerShape(50.dp))
                            .padding(horizontal = 8.dp)
                        // The badge is a second hand-built box nested inside the first, using the
                        // same node factory and setters.
                        val badgePolicy = maybeCachedBoxMeasurePolicy(topStart, false)
                        val badgeKeyHash = composer.compoundKeyHash
                        val badgeLocals = composer.currentCompositionLocalMap
                        val badgeMaterialized = composer.materialize(badgeModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        Updater<ComposeUiNode>(composer).set(badgePolicy, setMeasurePolicy)
                        Updater<ComposeUiNode>(composer).set(badgeLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != badgeKeyHash) {
                            composer.updateRememberedValue(badgeKeyHash)
                            composer.apply(badgeKeyHash, setKeyHash)
                        }
                        Updater<ComposeUiNode>(composer).set(badgeMaterialized, setModifier)
                        // Typography and theme colors are read from their composition locals
                        // inside their own replace groups.
                        composer.startReplaceGroup(1476397810)
                        val appTypography: AppTypography = composer.consume(LocalAppTypography)
                        composer.endReplaceGroup()
                        val badgeStyle = appTypography.badge
                        composer.startReplaceGroup(-555618389)
                        val themeColors: ThemeColors = composer.consume(LocalThemeColors)
                        composer.endReplaceGroup()
                        // The label text is fixed and drawn in the theme's inverse text color with
                        // the badge style.
                        SolroroText("AD", null, themeColors.inverseText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 6, 0, 65530)
                        // Closes the badge box and then the outer box. Each startReusableNode
                        // above needs exactly one endNode, in reverse order.
                        composer.endNode()
                        composer.endNode()
                    }
                }
                Unit
            }
            // Kind 5 draws the same rounded 2.6666667-ratio banner as kind 15, but cropped to fill
            // and described as "Vote Event Banner".
            5 -> {
                scope as InfiniteLoopPagerScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val adPass = items.getOrNull(index) as AdPass?
                    if (adPass != null) {
                        val clipped = Modifier.fillMaxWidth(1.0f).aspectRatio(2.6666667f).clip(RoundedCornerShape(14.dp))
                        composer.startReplaceGroup(-1633490746)
                        val invalid = composer.changed(onClick) or composer.changed(adPass)
                        var handler = composer.rememberedValue()
                        if (invalid || handler === Composer.Empty) {
                            handler = { onClick(adPass) }
                            composer.updateRememberedValue(handler)
                        }
                        composer.endReplaceGroup()
                        val bannerModifier = clipped.clickable(onClick = handler as () -> Unit)
                        val contentScale = ContentScale.Crop
                        val placeholder = ImagePainters.placeholder
                        val error = ImagePainters.error
                        showBanner(adPass.imageUrl, "Vote Event Banner", bannerModifier, placeholder, error, contentScale, composer, 48, 6, 64480)
                    }
                }
                Unit
            }
            // Kind 6 draws a HighlightItem as one entry of an indexed list, with 16dp horizontal
            // padding.
            6 -> {
                scope as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                // Same index check as the other branches, written with a mutable dirty value.
                var dirty = (changedArg as Number).toInt()
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val highlight = items[index] as HighlightItem
                    val itemModifier = Modifier.padding(horizontal = 16.dp)
                    // The list size and this item's index are passed together, so IndexedListItem
                    // sees each item's position within the whole list.
                    val count = items.size
                    composer.startReplaceGroup(-1633490746)
                    val invalid = composer.changed(onClick) or composer.changed(highlight)
                    var handler = composer.rememberedValue()
                    if (invalid || handler === Composer.Empty) {
                        handler = { onClick(highlight) }
                        composer.updateRememberedValue(handler)
                    }
                    composer.endReplaceGroup()
                    IndexedListItem(
                        itemModifier, count, index, handler as () -> Unit,
                        rememberComposableLambda(-1249696658, composer, HighlightItemContent(highlight, 1)), composer,
                        ((dirty shl 3) and 0x380) or 0x6006,
                    )
                }
                Unit
            }
            // Kind 7 shows highlights two per page.
            7 -> {
                scope as InfiniteLoopPagerScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each page shows two consecutive items.
                    var itemIndex = index * 2
                    // Page n reads elements 2n and 2n+1, so page 3 shows items 6 and 7. A missing
                    // first element draws nothing, and with an odd item count the last page gets
                    // null as its second element.
                    val first = items.getOrNull(itemIndex) as HighlightItem?
                    if (first != null) {
                        itemIndex++
                        HighlightPairRow(null, first, items.getOrNull(itemIndex) as HighlightItem?, onClick, composer, 0)
                    }
                }
                Unit
            }
            // Kind 8 draws a CategoryItem card. It uses items[index] even though it is a pager
            // page, so the pager's page indexes must stay inside items.
            8 -> {
                scope as InfiniteLoopPagerScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val categoryItem = items[index] as CategoryItem
                    // The title is a localized string looked up from the item's category.
                    val title = stringResource(titleRes(categoryItem.category), composer)
                    composer.startReplaceGroup(-1633490746)
                    val invalid = composer.changed(onClick) or composer.changed(categoryItem)
                    var handler = composer.rememberedValue()
                    if (invalid || handler === Composer.Empty) {
                        handler = { onClick(categoryItem) }
                        composer.updateRememberedValue(handler)
                    }
                    composer.endReplaceGroup()
                    CategoryCard(null, title, categoryItem.imageUrl, categoryItem.count, handler as () -> Unit, composer, 0)
                }
                Unit
            }
            // Kind 9 draws an ArtistItem card with its follow state. Like kind 8, it indexes with
            // [] and has no null guard.
            9 -> {
                scope as InfiniteLoopPagerScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val artist = items[index] as ArtistItem
                    val name = artist.name
                    composer.startReplaceGroup(-1633490746)
                    val invalid = composer.changed(onClick) or composer.changed(artist)
                    var handler = composer.rememberedValue()
                    if (invalid || handler === Composer.Empty) {
                        handler = { onClick(artist) }
                        composer.updateRememberedValue(handler)
                    }
                    composer.endReplaceGroup()
                    ArtistCard(null, artist.imageUrl, name, artist.isFollowed, handler as () -> Unit, composer, 0)
                }
                Unit
            }
            // Kind 10 draws a PostItem card. The remembered handler reports the whole post, while
            // the card receives its title, content, author, image, creation time, type and tags.
            10 -> {
                scope as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val post = items[index] as PostItem
                    val title = post.title
                    composer.startReplaceGroup(-1633490746)
                    val invalid = composer.changed(onClick) or composer.changed(post)
                    var handler = composer.rememberedValue()
                    if (invalid || handler === Composer.Empty) {
                        handler = { onClick(post) }
                        composer.updateRememberedValue(handler)
                    }
                    composer.endReplaceGroup()
                    val type = post.type
                    val tags = post.tags
                    val createdAt = post.createdAt
                    PostCard(null, title, post.content, post.authorName, post.imageUrl, createdAt, type, tags, handler as () -> Unit, composer, 0)
                }
                Unit
            }
            // Kind 11 draws a full-width SlideBanner. A null element from an out-of-range index
            // emits nothing.
            11 -> {
                scope as InfiniteLoopPagerScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val slide = items.getOrNull(index) as Slide?
                    if (slide != null) {
                        val bannerModifier = Modifier.fillMaxWidth(1.0f)
                        composer.startReplaceGroup(-1633490746)
                        val invalid = composer.changed(onClick) or composer.changed(slide)
                        var handler = composer.rememberedValue()
                        if (invalid || handler === Composer.Empty) {
                            // SlideBanner expects a one-argument callback, so the argument is
                            // ignored and the remembered slide is reported instead.
                            handler = { _: Any? -> onClick(slide) }
                            composer.updateRememberedValue(handler)
                        }
                        val slideClick = handler as (Any?) -> Unit
                        composer.endReplaceGroup()
                        SlideBanner(bannerModifier, slide, slideClick, composer, 6)
                    }
                }
                Unit
            }
            // Kind 12 draws an AdBanner and reports the AdPass on click. The banner receives only
            // the image URL and the handler.
            12 -> {
                scope as InfiniteLoopPagerScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val adPass = items.getOrNull(index) as AdPass?
                    if (adPass != null) {
                        composer.startReplaceGroup(-1633490746)
                        val invalid = composer.changed(onClick) or composer.changed(adPass)
                        var handler = composer.rememberedValue()
                        if (invalid || handler === Composer.Empty) {
                            handler = { onClick(adPass) }
                            composer.updateRememberedValue(handler)
                        }
                        composer.endReplaceGroup()
                        AdBanner(null, adPass.imageUrl, handler as () -> Unit, composer, 0)
                    }
                }
                Unit
            }
            // Kinds 13, 14 and 15 delegate to the private page renderers above, passing the raw
            // arguments along.
            13 -> eventPage(scope, indexArg, composerArg, changedArg)
            14 -> slidePage(scope, indexArg, composerArg, changedArg)
            15 -> adBannerPage(scope, indexArg, composerArg, changedArg)
            else -> {
                // The default branch draws a RewardItem row. It is reached by any kind outside 0
                // to 15.
                scope as LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val reward = items[index] as RewardItem
                    // Height is set before the padding and the clip, so the 104dp row includes its
                    // 16dp side margins, and the rounded clip applies only to the inset area.
                    val sized = Modifier.height(104.dp)
                    val padded = sized.padding(horizontal = 16.dp)
                    val clipped = padded.clip(RoundedCornerShape(10.dp))
                    composer.startReplaceGroup(-1633490746)
                    val invalid = composer.changed(onClick) or composer.changed(reward)
                    var handler = composer.rememberedValue()
                    if (invalid || handler === Composer.Empty) {
                        handler = { onClick(reward) }
                        composer.updateRememberedValue(handler)
                    }
                    composer.endReplaceGroup()
                    // clickable follows the clip, so taps report the whole RewardItem within the
                    // rounded shape.
                    val rowModifier = clipped.clickable(onClick = handler as () -> Unit)
                    val rowArrangement = Arrangement.Start
                    val topAlignment = Alignment.Top
                    // The row lays its children from the start, aligned to the top.
                    val rowPolicy = rowMeasurePolicy(rowArrangement, topAlignment, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        composer.updateRememberedValue(rowKeyHash)
                        composer.apply(rowKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                    val fullHeight = Modifier.fillMaxHeight(1.0f)
                    // The info column fills the row height and takes all width left beside the
                    // 88dp status column. Its 0.5dp gray border is drawn before the inner padding
                    // of 16dp by 10dp.
                    val infoModifier = with(RowScopeInstance) { fullHeight.weight(1.0f, true) }
                        .border(0.5.dp, ColorPalette.borderGray, RoundedCornerShape(10.dp))
                        .padding(horizontal = 16.dp, vertical = 10.dp)
                    val columnArrangement = Arrangement.Top
                    val infoPolicy = columnMeasurePolicy(columnArrangement, Alignment.Start, composer, 6)
                    val infoKeyHash = composer.compoundKeyHash
                    val infoLocals = composer.currentCompositionLocalMap
                    val infoMaterialized = composer.materialize(infoModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(infoPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(infoLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != infoKeyHash) {
                        composer.updateRememberedValue(infoKeyHash)
                        composer.apply(infoKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(infoMaterialized, setModifier)
                    // Shows the reward title in the title style. The passed flag values decide how
                    // it wraps.
                    SolroroText(reward.title, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, typography(composer).title, composer, 0, 3120, 55294)
                    Spacer(composer, Modifier.height(6.dp))
                    val dateFormat = DateFormat.DateHourMinute
                    // Builds the expiry line by formatting expiresAt with the date, hour and
                    // minute format into the expiration_date resource string.
                    val expiration = formattedStringResource(
                        R.string.expiration_date,
                        arrayOf<Any?>(formatDate(reward.expiresAt, dateFormat, composer)),
                        composer,
                    )
                    val captionStyle = typography(composer).caption
                    // The expiry line uses the caption style and secondary text color.
                    SolroroText(expiration, null, colors(composer).secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530)
                    // Closes the info column; the status column that follows becomes the row's
                    // second child.
                    composer.endNode()
                    // The status column fills the row height at a fixed 88dp width.
                    val statusBase = Modifier.fillMaxHeight(1.0f).width(88.dp)
                    composer.startReplaceGroup(-1127048960)
                    val status = reward.status
                    // Currency rewards take the color of their currency; every other status uses
                    // the shared status background. This when has no else, so its four cases must
                    // cover the status type.
                    val statusColor = when (status) {
                        is CurrencyReward -> currencyColor(status.amount.currency, composer)
                        is ShieldBadgeReward -> ColorPalette.statusBackground
                        is BadgeReward -> ColorPalette.statusBackground
                        is NoReward -> ColorPalette.statusBackground
                    }
                    composer.endReplaceGroup()
                    val statusModifier = statusBase.background(statusColor, RoundedCornerShape(10.dp))
                    // The status content is stacked from the top and centered horizontally.
                    val statusPolicy = columnMeasurePolicy(columnArrangement, Alignment.CenterHorizontally, composer, 54)
                    val statusKeyHash = composer.compoundKeyHash
                    val statusLocals = composer.currentCompositionLocalMap
                    val statusMaterialized = composer.materialize(statusModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(statusPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(statusLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != statusKeyHash) {
                        composer.updateRememberedValue(statusKeyHash)
                        composer.apply(statusKeyHash, setKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(statusMaterialized, setModifier)
                    // Picks the status content. Each case opens and closes its own replace group,
                    // so switching status replaces only that group's content.
                    when (status) {
                        is CurrencyReward -> {
                            composer.startReplaceGroup(662144881)
                            val currencyAmount = status.amount
                            val iconModifier = Modifier.size(24.dp)
                            // A 24dp gift icon with no content description.
                            Image(painterResource(R.drawable.ic_gift_receive, 0, composer), null, iconModifier, null, null, 0.0f, null, composer, 432, 120)
                            Spacer(composer, Modifier.height(8.dp))
                            val amountRowModifier = Modifier.padding(horizontal = 4.dp)
                            // The amount row is a fourth hand-built node nested inside the status
                            // column.
                            val amountRowPolicy = rowMeasurePolicy(rowArrangement, topAlignment, composer, 0)
                            val amountKeyHash = composer.compoundKeyHash
                            val amountLocals = composer.currentCompositionLocalMap
                            val amountMaterialized = composer.materialize(amountRowModifier)
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            Updater<ComposeUiNode>(composer).set(amountRowPolicy, setMeasurePolicy)
                            Updater<ComposeUiNode>(composer).set(amountLocals, setLocals)
                            if (composer.inserting || composer.rememberedValue() != amountKeyHash) {
                                composer.updateRememberedValue(amountKeyHash)
                                composer.apply(amountKeyHash, setKeyHash)
                            }
                            Updater<ComposeUiNode>(composer).set(amountMaterialized, setModifier)
                            composer.startReplaceGroup(-1944426291)
                            // Builds the amount as two styled spans: the formatted amount in
                            // numberBold followed by a space, then the currency label in
                            // numberLabel.
                            val builder = AnnotatedString.Builder()
                            val amountStyleIndex = builder.pushStyle(typography(composer).numberBold.toSpanStyle())
                            // pop runs in finally, so the style is removed even if appending
                            // throws, and the label span does not inherit the bold style.
                            try {
                                builder.append(formatAmount(currencyAmount.amount))
                                builder.append(" ")
                            } finally {
                                builder.pop(amountStyleIndex)
                            }
                            // This group is nested inside the one opened just above and is closed
                            // before it, keeping the group nesting balanced.
                            composer.startReplaceGroup(-1944413848)
                            val labelStyleIndex = builder.pushStyle(typography(composer).numberLabel.toSpanStyle())
                            try {
                                builder.append(currencyLabel(currencyAmount.currency, composer))
                            } finally {
                                builder.pop(labelStyleIndex)
                            }
                            composer.endReplaceGroup()
                            val amountText = builder.toAnnotatedString()
                            composer.endReplaceGroup()
                            // The amount text is centered and drawn in the inverse text color
                            // against the currency-colored background.
                            SolroroAnnotatedText(amountText, null, colors(composer).inverseText, 0L, 0L, TextAlign.Center, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 261626)
                            // Closes the amount row, leaving the status column open for the outer
                            // endNode calls.
                            composer.endNode()
                            composer.endReplaceGroup()
                        }
                        is ShieldBadgeReward -> {
                            composer.startReplaceGroup(663863366)
                            val iconModifier = Modifier.size(40.dp)
                            // Shield rewards show a 40dp shield image above the badge_get text.
                            Image(painterResource(R.drawable.img_shield, 0, composer), null, iconModifier, null, null, 0.0f, null, composer, 432, 120)
                            val badgeText = stringResource(R.string.badge_get, composer)
                            val badgeColor = colors(composer).inverseText
                            val badgeStyle = typography(composer).label
                            SolroroText(badgeText, null, badgeColor, 0L, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, badgeStyle, composer, 0, 0, 65018)
                            composer.endReplaceGroup()
                        }
                        is BadgeReward -> {
                            // Plain badge rewards show the same text as shield rewards, without
                            // the image.
                            composer.startReplaceGroup(664890520)
                            val badgeText = stringResource(R.string.badge_get, composer)
                            val badgeColor = colors(composer).inverseText
                            val badgeStyle = typography(composer).label
                            SolroroText(badgeText, null, badgeColor, 0L, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, badgeStyle, composer, 0, 0, 65018)
                            composer.endReplaceGroup()
                        }
                        is NoReward -> {
                            // An empty group for NoReward, so this status shows only the
                            // background color.
                            composer.startReplaceGroup(852749562)
                            composer.endReplaceGroup()
                        }
                    }
                    // Closes the status column and then the row, matching the two
                    // startReusableNode calls still open.
                    composer.endNode()
                    composer.endNode()
                    // Adds at least 14dp below each reward row, inside the lazy item but outside
                    // the clickable row.
                    Spacer(composer, Modifier.heightIn(min = 14.dp))
                }
                Unit
            }
        }
    }
}
