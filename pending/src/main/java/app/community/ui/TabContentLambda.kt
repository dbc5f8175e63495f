/*
 * Draws one of several tab, radio-row and chip widgets from a single composable body, with the
 * integer kind choosing which one invoke emits. Each secondary constructor fixes a kind and packs
 * its arguments into the generic data, onSelect and extra slots. A slot's meaning therefore
 * depends on kind, and each branch casts it back to the type it expects. invoke receives the
 * Composer and a flags int, and each branch first checks whether it may skip. Otherwise it emits a
 * layout node or a loop of tab rows, and caches click callbacks with rememberedValue so they are
 * rebuilt only when the inputs they capture change.
 */
package app.community.ui

import actions.TabClickLambda
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import community.ArtistDetailInfo
import composition.KeyHashes
import app.coroutines.CoroutineScope
import errors.WhenErrors
import graphics.RectangleShapes
import icons.DrawableIcons
import kr.landebex.solroro.R
import lambdas.ComposableLambdas
import ui.layout.Arrangement
import layout.ColumnPolicies
import layout.RowPolicies
import layout.Spacers
import material.Texts
import app.modifier.Alignment
import modifier.ComposedModifiers
import app.modifier.ModifierCompanion
import node.NodeProperties
import pager.Decorations
import pager.Pagers
import app.pager.PagerLayoutState
import app.theme3.ColorPalette
import app.theme3.ThemeColors
import palette.ThemeLocals
import precondition.Preconditions
import profile.WriterProfileModifier
import project.ProjectDetailTab
import resources.StringResources
import compose.runtime.internal.Composer
import compose.runtime.internal.ComposerEmpty
import runtime.Updater
import shapes.RoundedShapes
import app.shop.ui.ShopComposables
import app.community.SwitchLambda
import text.ranges.AnnotatedText
import theme.AppTheme
import widgets.ArtistInfo
import app.ui7.GraphicsLayerBlock
import widgets.RadioButtons
import widgets.ThemeMode

/**
 * The fields are untyped so one class can serve every kind. A slot holding the wrong type for the
 * chosen kind fails only at the cast inside invoke; for example, kind 0 needs data to be a List
 * and both onSelect and extra to be Function1.
 */
class TabContentLambda(
    @JvmField val kind: Int,
    @JvmField val data: Any?,
    @JvmField val onSelect: Any?,
    @JvmField val extra: Any?,
    @JvmField val selected: Boolean,
) : (Composer, Int) -> Unit {

    /**
     * Kind 1: data holds the tab list, onSelect the selection callback and extra the current tab,
     * while selected controls the badge on the Attendance tab.
     */
    constructor(tabs: List<ArtistDetailInfo>, current: ArtistDetailInfo, selected: Boolean, onTabSelected: (ArtistDetailInfo) -> Unit) :
        this(1, tabs, onTabSelected, current, selected)

    /**
     * Kind 3 is a theme-mode chip: data is the mode, onSelect the click handler, extra the label
     * text, and selected feeds the arrow icon's layer block.
     */
    constructor(mode: ThemeMode, onClick: Function0<Unit>, label: String, selected: Boolean) :
        this(3, mode, onClick, label, selected)

    /**
     * Kind 5, drawn by the else branch: data is the pager state, onSelect the tab callback and
     * extra the coroutine scope handed to the click action.
     */
    constructor(pagerState: PagerLayoutState, selected: Boolean, scope: CoroutineScope, onTabSelected: Function1<*, *>) :
        this(5, pagerState, onTabSelected, scope, selected)

    /**
     * Kind 2: the argument order differs from the field order. onClick lands in data, the label in
     * onSelect and the description in extra, and the branch reads them back in that layout.
     */
    constructor(selected: Boolean, onClick: Function0<Unit>, label: AnnotatedText, description: String) :
        this(2, onClick, label, description, selected)

    /**
     * Dispatches on kind. Kinds 0 and 4 are reached only through the primary constructor, and any
     * kind above 4, not just 5, falls into the project-tab branch.
     */
    override fun invoke(c: Composer, p1: Int) {
        when (kind) {
            0 -> {
                // When the low two bits of p1 equal 2 and the composer allows skipping, the whole
                // group is skipped and the earlier output stays; any other flag value recomposes.
                if ((p1 and 3) == 2 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // Column holding the pager and its page indicator.
                    val alignment = Alignment.CenterHorizontally
                    val modifier = ModifierCompanion
                    val measurePolicy = ColumnPolicies.measurePolicy(Arrangement.Top, alignment, c, 48)
                    val keyHash = c.compoundKeyHash
                    val locals = c.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(c, modifier)
                    val factory = NodeProperties.nodeFactory
                    // Node setup runs in a fixed order. It opens a reusable node, creates it on
                    // first insertion or reuses the existing one, then sets measure policy,
                    // composition locals, key hash and modifier; c.end(true) at the end of the
                    // branch closes this node.
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    Updater.set(NodeProperties.setMeasurePolicy, c, measurePolicy)
                    Updater.set(NodeProperties.setLocals, c, locals)
                    val setKeyHash = NodeProperties.setCompositeKeyHash
                    // The key hash is written only for a new node or when the stored value
                    // differs, so an unchanged hash causes no update.
                    if (c.inserting || c.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, c, keyHash, setKeyHash)
                    }
                    Updater.set(NodeProperties.setModifier, c, materialized)
                    c.startReplaceableGroup(5004770)
                    val items = data as List<*>
                    // The page-count lambda is cached. It is rebuilt when a different list
                    // instance arrives or when nothing has been stored yet, which the Empty
                    // sentinel signals.
                    val itemsChanged = c.changedInstance(items)
                    var value = c.rememberedValue()
                    if (itemsChanged || value === ComposerEmpty.Empty) {
                        value = ListSizeLambda(items, 0)
                        c.updateRememberedValue(value)
                    }
                    val pageCount = value as Function0<*>
                    c.end(false)
                    // The pager state starts at page 0 and takes its page count from the cached
                    // lambda, so it follows the current list.
                    val pagerState = Pagers.rememberPagerState(0, pageCount, c, 0, 7)
                    val spacing = 16f
                    // The same value 16 feeds the pager's horizontal content padding, a later
                    // pager argument and the spacer below. Each page is drawn by PageContentLambda
                    // with the list and the two callbacks from onSelect and extra.
                    Pagers.horizontalPager(
                        pagerState, null, PaddingValues(horizontal = spacing.dp), null, spacing, null, null, false,
                        null, null, false, 0L, 0L,
                        ComposableLambdas.rememberLambda(
                            -621839280,
                            c,
                            PageContentLambda(items, onSelect as Function1<*, *>, extra as Function1<*, *>, 0),
                        ),
                        c, 196992, 1572864, 65498,
                    )
                    Spacers.spacer(c, modifier.height(spacing.dp))
                    // selected picks the indicator colors. True gives the theme accent for the
                    // active color and the fixed inactiveOnDark value; false gives the theme
                    // primary and the theme inactive color.
                    val darkStyle = selected
                    val activeColor: Long
                    if (darkStyle) {
                        c.startReplaceableGroup(763271985)
                        c.startReplaceableGroup(-555618389)
                        val colors = c.consume(ThemeLocals.colors) as ThemeColors
                        c.end(false)
                        activeColor = colors.accent
                    } else {
                        c.startReplaceableGroup(763273102)
                        c.startReplaceableGroup(-555618389)
                        val colors = c.consume(ThemeLocals.colors) as ThemeColors
                        c.end(false)
                        activeColor = colors.primary
                    }
                    c.end(false)
                    c.startReplaceableGroup(763274483)
                    val inactiveColor: Long
                    if (darkStyle) {
                        inactiveColor = ColorPalette.inactiveOnDark
                    } else {
                        c.startReplaceableGroup(-555618389)
                        val colors = c.consume(ThemeLocals.colors) as ThemeColors
                        c.end(false)
                        inactiveColor = colors.inactive
                    }
                    c.end(false)
                    Decorations.indicator(pagerState, null, activeColor, inactiveColor, c, 0, 2)
                    c.end(true)
                }
            }

            1 -> {
                if ((p1 and 3) == 2 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // Emits one PackageRowTab per entry in the given list, in list order. The
                    // title is chosen by the tab's ordinal, so an ordinal above 4 throws
                    // NoWhenBranchMatchedException.
                    for (tab in data as List<ArtistDetailInfo>) {
                        val titleId = when (tab.ordinal) {
                            0 -> R.string.all
                            1 -> R.string.chat
                            2 -> R.string.information
                            3 -> R.string.certification_community
                            4 -> R.string.attendance_check
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val title = StringResources.stringResource(titleId, c)
                        val current = extra as ArtistDetailInfo
                        // The tab equal to the current one gets isSelected true and enabled false,
                        // and every other tab the reverse. For example, with current at ordinal 1
                        // only the chat entry is marked selected and disabled.
                        val isSelected = tab == current
                        // The badge appears only on the Attendance tab, and only when selected is
                        // true.
                        val showBadge = tab == ArtistDetailInfo.Attendance && selected
                        val enabled = tab != current
                        c.startReplaceableGroup(-1633490746)
                        val onTabSelected = onSelect as Function1<*, *>
                        // Each tab's click lambda is remembered inside its own replaceable group
                        // and rebuilt only when the callback or this tab's ordinal changes.
                        val dirty = c.changed(onTabSelected) or c.changed(tab.ordinal)
                        var value = c.rememberedValue()
                        if (dirty || value === ComposerEmpty.Empty) {
                            value = SwitchLambda(8, onTabSelected, tab)
                            c.updateRememberedValue(value)
                        }
                        val onClick = value as Function0<Unit>
                        c.end(false)
                        ShopComposables.PackageRowTab(title, isSelected, showBadge, enabled, onClick, c, 0, 0)
                    }
                }
            }

            2 -> {
                if ((p1 and 3) == 2 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // Row with a radio button, the label and the description.
                    val modifier = ModifierCompanion.fillMaxWidth(1.0f).padding(vertical = 16.dp)
                    val alignment = Alignment.CenterVertically
                    // Children are spaced 6 apart and centered vertically across the full-width
                    // row.
                    val measurePolicy = RowPolicies.measurePolicy(Arrangement.spacedBy(6f), alignment, c, 54)
                    val keyHash = c.compoundKeyHash
                    val locals = c.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(c, modifier)
                    val factory = NodeProperties.nodeFactory
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    Updater.set(NodeProperties.setMeasurePolicy, c, measurePolicy)
                    Updater.set(NodeProperties.setLocals, c, locals)
                    val setKeyHash = NodeProperties.setCompositeKeyHash
                    if (c.inserting || c.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, c, keyHash, setKeyHash)
                    }
                    Updater.set(NodeProperties.setModifier, c, materialized)
                    // The radio button's click handler comes from the data slot, which holds the
                    // constructor's onClick.
                    RadioButtons.radioButton(null, selected, false, data as Function0<Unit>, c, 0, 21)
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The label gets weight 1 with fill true, so it takes the row's remaining
                    // width and the description follows it at the end.
                    val element = LayoutWeightElement(1.0f, true)
                    Texts.annotatedText(
                        onSelect as AnnotatedText, element, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, null,
                        c, 0, 0, 262140,
                    )
                    // The description string comes from extra and is drawn with default styling.
                    Texts.text(
                        extra as String, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        c, 0, 0, 131070,
                    )
                    c.end(true)
                }
            }

            3 -> {
                if ((p1 and 3) == 2 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val radius = 50f
                    // The 50 radius rounded shape clips the chip, and an equal shape is built
                    // again for the border.
                    val shape = RoundedShapes.rounded(radius)
                    val modifier = ModifierCompanion
                    val clipped = WriterProfileModifier.withClip(modifier, shape)
                    // The background depends on the mode. Light reads chipBackground from the
                    // theme colors, Dark uses a fixed palette color, and any other ThemeMode value
                    // throws.
                    c.startReplaceableGroup(-756834430)
                    val light = ThemeMode.Light
                    val mode = data as ThemeMode
                    val background: Long
                    if (mode == light) {
                        c.startReplaceableGroup(-555618389)
                        val colors = c.consume(ThemeLocals.colors) as ThemeColors
                        c.end(false)
                        background = colors.chipBackground
                    } else {
                        if (mode != ThemeMode.Dark) {
                            throw NoWhenBranchMatchedException()
                        }
                        background = ColorPalette.darkChipBackground
                    }
                    c.end(false)
                    // The background is drawn after the clip to the rounded shape, so a rectangle
                    // shape still shows rounded corners.
                    val withBackground = clipped.background(background, RectangleShapes.shape)
                    val borderWidth = 1f
                    c.startReplaceableGroup(-756824483)
                    val borderColor: Long
                    // The border color follows the same mode rule as the background: chipBorder
                    // from the theme for Light, a fixed color for Dark, and a throw otherwise.
                    if (mode == light) {
                        c.startReplaceableGroup(-555618389)
                        val colors = c.consume(ThemeLocals.colors) as ThemeColors
                        c.end(false)
                        borderColor = colors.chipBorder
                    } else {
                        if (mode != ThemeMode.Dark) {
                            throw NoWhenBranchMatchedException()
                        }
                        borderColor = ColorPalette.darkChipBorder
                    }
                    c.end(false)
                    // Border and click handling follow the background in the chain. The padding of
                    // 15 at the start, 5 vertically and 9 at the end comes after them, so it sits
                    // inside the clickable, bordered area.
                    val clickableChip = Decorations.border(withBackground, borderWidth, borderColor, RoundedShapes.rounded(radius))
                        .clickable(onClick = onSelect as Function0<Unit>)
                    val vertical = 5f
                    val padded = clickableChip.padding(start = 15.dp, top = vertical.dp, end = 9.dp, bottom = vertical.dp)
                    val alignment = Alignment.CenterVertically
                    val measurePolicy = RowPolicies.measurePolicy(Arrangement.Start, alignment, c, 48)
                    val keyHash = c.compoundKeyHash
                    val locals = c.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(c, padded)
                    val factory = NodeProperties.nodeFactory
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    Updater.set(NodeProperties.setMeasurePolicy, c, measurePolicy)
                    Updater.set(NodeProperties.setLocals, c, locals)
                    val setKeyHash = NodeProperties.setCompositeKeyHash
                    if (c.inserting || c.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, c, keyHash, setKeyHash)
                    }
                    Updater.set(NodeProperties.setModifier, c, materialized)
                    Texts.text(
                        extra as String, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        c, 0, 0, 131070,
                    )
                    // The icon's graphics layer block is remembered and rebuilt only when selected
                    // changes, so recompositions with the same value reuse it.
                    c.startReplaceableGroup(5004770)
                    val expanded = selected
                    val expandedChanged = c.changed(expanded)
                    var value = c.rememberedValue()
                    if (expandedChanged || value === ComposerEmpty.Empty) {
                        value = GraphicsLayerBlock(expanded, 0)
                        c.updateRememberedValue(value)
                    }
                    val layerBlock = value as GraphicsLayerScope.() -> Unit
                    c.end(false)
                    // The arrow icon uses the plain modifier plus the remembered layer block, so
                    // only that block depends on selected.
                    DrawableIcons.drawableIcon(
                        modifier.graphicsLayer(layerBlock),
                        R.drawable.ic_arrow_down_medium_normal,
                        null,
                        c,
                        48,
                        4,
                    )
                    c.end(true)
                }
            }

            4 -> {
                if ((p1 and 3) == 2 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val modifier = ModifierCompanion
                    // The row pushes its content to the end and is padded 18 horizontally and 7
                    // vertically.
                    val padded = modifier.padding(horizontal = 18.dp, vertical = 7.dp)
                    val alignment = Alignment.CenterVertically
                    val measurePolicy = RowPolicies.measurePolicy(Arrangement.End, alignment, c, 54)
                    val keyHash = c.compoundKeyHash
                    val locals = c.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(c, padded)
                    val factory = NodeProperties.nodeFactory
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    Updater.set(NodeProperties.setMeasurePolicy, c, measurePolicy)
                    Updater.set(NodeProperties.setLocals, c, locals)
                    val setKeyHash = NodeProperties.setCompositeKeyHash
                    if (c.inserting || c.rememberedValue() != keyHash) {
                        KeyHashes.update(keyHash, c, keyHash, setKeyHash)
                    }
                    Updater.set(NodeProperties.setModifier, c, materialized)
                    c.startReplaceableGroup(-768915482)
                    // data is an optional leading composable. When present it is drawn first and
                    // followed by a 2dp gap; when null, neither appears.
                    val leading = data as ((Composer, Int) -> Unit)?
                    if (leading != null) {
                        leading.invoke(c, 0)
                        Spacers.spacer(c, modifier.width(2.dp))
                    }
                    c.end(false)
                    val style = AppTheme.typography(c).sub_m
                    val textColor: Long
                    // When unselected, the text uses textSecondary. When selected, the ArtistInfo
                    // ordinal in onSelect decides: 0 gives negative, 1 gives positive, and any
                    // other ordinal throws via WhenErrors.noBranch.
                    if (selected) {
                        c.startReplaceableGroup(1933702371)
                        val ordinal = (onSelect as ArtistInfo).ordinal
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw WhenErrors.noBranch(-768905713, c, false)
                            }
                            c.startReplaceableGroup(-768899136)
                            textColor = AppTheme.colors(c).positive
                            c.end(false)
                        } else {
                            c.startReplaceableGroup(-768902435)
                            textColor = AppTheme.colors(c).negative
                            c.end(false)
                        }
                        c.end(false)
                    } else {
                        c.startReplaceableGroup(-768896449)
                        textColor = AppTheme.colors(c).textSecondary
                        c.end(false)
                    }
                    // The text comes from extra and is drawn with the sub_m style and the color
                    // chosen above.
                    Texts.text(
                        extra as String, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        c, 0, 0, 65530,
                    )
                    c.end(true)
                }
            }

            else -> {
                if ((p1 and 3) == 2 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // Iterates every ProjectDetailTab entry rather than a passed list. The four
                    // ordinals map to titles, and any further entry would throw.
                    for (tab in ProjectDetailTab.entries) {
                        val titleId = when (tab.ordinal) {
                            0 -> R.string.project_detail_page_detailed_information
                            1 -> R.string.project_detail_page_reward
                            2 -> R.string.project_detail_page_faq
                            3 -> R.string.project_detail_page_update
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val title = StringResources.stringResource(titleId, c)
                        val ordinal = tab.ordinal
                        val pagerState = data as PagerLayoutState
                        // A tab is selected when its ordinal equals the pager's current page; for
                        // example, current page 2 marks the FAQ tab.
                        val isSelected = ordinal == pagerState.currentPage()
                        // The badge appears only on the Update tab, and only when selected is
                        // true.
                        val showBadge = tab == ProjectDetailTab.Update && selected
                        c.startReplaceableGroup(-1224400529)
                        val scope = extra as CoroutineScope
                        // The click action captures the scope, pager state, tab and callback. It
                        // is rebuilt when any of them or the ordinal changes, and otherwise the
                        // stored action is reused.
                        val changedState = c.changedInstance(scope) or c.changed(pagerState) or c.changed(tab.ordinal)
                        val onTabSelected = onSelect as Function1<*, *>
                        val dirty = changedState or c.changed(onTabSelected)
                        var value = c.rememberedValue()
                        if (dirty || value === ComposerEmpty.Empty) {
                            val clickAction = TabClickLambda(scope, onTabSelected, tab, pagerState, 17)
                            c.updateRememberedValue(clickAction)
                            value = clickAction
                        }
                        val onClick = value as Function0<Unit>
                        c.end(false)
                        ShopComposables.PackageRowTab(title, isSelected, showBadge, false, onClick, c, 0, 8)
                    }
                }
            }
        }
    }
}
