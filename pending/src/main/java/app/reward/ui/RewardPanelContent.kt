/*
 * Builds the reward panel UI by driving the Compose composer directly, in one of two layouts
 * chosen by which constructor was used. Variant 0 is a project card: a padded row holding a
 * rounded remote image with an optional progress overlay, then a column with a percentage line, a
 * label and a status label row. Variant 1 is a selected-reward block: a header with change-order
 * and delete buttons, an optional column of option chips, then quantity and price info rows. Each
 * node is opened with startReusableNode and closed with end(true), and each conditional group with
 * startReplaceGroup and end(false), so the composer's group structure stays balanced.
 */
package app.reward.ui

import android.support.v4.media.session.InProgressOverlay
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.VerticalAlignElement
import app.community.ui4.formattedStringResource
import app.community.ui4.stringResource
import app.layout.measure2.ComposeNodeCompanion
import app.model.CurrencyAmount
import app.modifier.AlignmentCompanion
import app.modifier.ComposedModifiers
import app.modifier.ModifierCompanion
import app.punch2.DateRangeFilter
import app.punch2.InProgress
import app.punch2.ProjectType
import app.punch2.PunchProjectSelectedRewardOption
import app.theme3.AppTypography
import app.theme3.ColorPalette
import app.theme3.ThemeLocals
import app.ui.screens3.ActionButton
import buttons.IconButtons
import checks.Preconditions
import compose.runtime.internal.Composer
import compose.runtime.internal.NodeUpdater
import format.NumberFormats
import functions.Callback
import functions.ComposeFunction2
import helpers.StringBuilderUtils
import image.Images
import kr.landebex.solroro.R
import localization.TextSources
import material.Texts
import options.OptionChips
import pricing.PriceFormats
import remoteimage.RemoteImages
import resources.Painters
import rows.InfoRows
import runtime.UnitValue as UnitType
import shape.ImageShape
import ui.layout.Arrangement
import ui.layout.BoxLayoutBuilder
import ui.layout.ColumnLayoutBuilder
import ui.layout.RowLayoutBuilder
import ui.layout.SpacerBuilder

/**
 * Holds its inputs in loosely typed shared fields whose real types depend on variant, and casts
 * them back inside invoke, so each field must be read only under the matching variant.
 */
class RewardPanelContent : ComposeFunction2<Composer, Int, UnitType> {
    // 0: project card content, 1: selected reward content
    @JvmField val variant: Int
    /**
     * A String image source in variant 0 and a list of PunchProjectSelectedRewardOption in variant
     * 1.
     */
    @JvmField val data: Any?
    @JvmField val extra: Any?
    @JvmField val label: Any?
    @JvmField val item: Comparable<*>?
    @JvmField val showExtra: Boolean
    /**
     * Progress percentage in variant 0 (for example 75 renders "75%") and reward quantity in
     * variant 1.
     */
    @JvmField val flag: Long

    /**
     * Project-card variant: extra is the status passed to the overlay and status labels, item is
     * the project type, and label is plain text.
     */
    constructor(data: String,
                extra: DateRangeFilter,
                label: String,
                item: ProjectType,
                showExtra: Boolean,
                flag: Long) {
        variant = 0
        this.data = data
        this.extra = extra
        this.label = label
        this.item = item
        this.showExtra = showExtra
        this.flag = flag
    }

    /**
     * Selected-reward variant: label is the change-order callback, extra is the delete callback,
     * and item is the price.
     */
    constructor(data: List<*>,
                showExtra: Boolean,
                label: Callback,
                extra: Callback,
                flag: Long,
                item: CurrencyAmount) {
        variant = 1
        this.data = data
        this.showExtra = showExtra
        this.label = label
        this.extra = extra
        this.flag = flag
        this.item = item
    }

    /**
     * Emits one of the two layouts into the composer and always returns the unit instance; the
     * changed bits decide whether emission can be skipped.
     */
    override fun invoke(o: Composer, changed: Int): UnitType {
        val unit = UnitType.INSTANCE
        val companion = ModifierCompanion.INSTANCE
        o.apply {
            when (variant) {
                0 -> {
                    // When the low two bits of changed equal 2 and the composer allows skipping,
                    // nothing is emitted and the existing group is kept as it is.
                    if ((changed and 0x3) == 2 && isSkipping()) {
                        skipToGroupEnd()
                    } else {
                        // Outer row padded 16 horizontally and 15 vertically, with 10 of spacing
                        // between the image box and the text column.
                        val rowModifier = PaddingKt.padding(companion, 16f, 15f)
                        val rowPolicy = RowLayoutBuilder.rowMeasurePolicy(Arrangement.spacedBy(10f), AlignmentCompanion.Top, this, 6)
                        val rowHash = compoundKeyHash
                        val rowLocals = currentCompositionLocalMap()
                        val rowMaterialized = ComposedModifiers.materialize(this, rowModifier)
                        val factory = ComposeNodeCompanion.factory
                        // On first composition a new node is created from the shared factory; on
                        // recomposition the existing node is reused and only updated below.
                        startReusableNode()
                        if (inserting) {
                            createNode(factory)
                        } else {
                            useNode()
                        }
                        val setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
                        NodeUpdater.update(setMeasurePolicy, this, rowPolicy)
                        val setLocalMap = ComposeNodeCompanion.setLocalMap
                        NodeUpdater.update(setLocalMap, this, rowLocals)
                        val setKeyHash = ComposeNodeCompanion.setKeyHash
                        // The key hash is written only on insert or when the remembered hash
                        // differs, which avoids a redundant node update on each recomposition.
                        if (inserting || rememberedValue() != rowHash) {
                            StringBuilderUtils.applyKeyHash(rowHash, this, rowHash, setKeyHash)
                        }
                        val setModifier = ComposeNodeCompanion.setModifier
                        NodeUpdater.update(setModifier, this, rowMaterialized)

                        // Project image with an optional progress overlay
                        val centerVertically = AlignmentCompanion.CenterVertically
                        // The image box is centered vertically within the row, while the row's own
                        // default alignment is Top.
                        val boxElement = VerticalAlignElement(centerVertically)
                        val boxPolicy = BoxLayoutBuilder.boxMeasurePolicy(AlignmentCompanion.TopStart, false)
                        val boxHash = compoundKeyHash
                        val boxLocals = currentCompositionLocalMap()
                        val boxMaterialized = ComposedModifiers.materialize(this, boxElement)
                        startReusableNode()
                        if (inserting) {
                            createNode(factory)
                        } else {
                            useNode()
                        }
                        NodeUpdater.update(setMeasurePolicy, this, boxPolicy)
                        NodeUpdater.update(setLocalMap, this, boxLocals)
                        if (inserting || rememberedValue() != boxHash) {
                            StringBuilderUtils.applyKeyHash(boxHash, this, boxHash, setKeyHash)
                        }
                        NodeUpdater.update(setModifier, this, boxMaterialized)
                        val imageModifier = SizeKt.size(companion, 130f)
                        val shape = ImageShape.RoundedCorner20
                        // Casts data to String, so this variant depends on the first constructor
                        // having stored a string; the image is 130 square with rounded corners.
                        RemoteImages.remoteImage(imageModifier, data as String, shape, null, null, false, this, 390, 56)
                        // The overlay sits in a replace group so that composing it or not between
                        // recompositions does not disturb the sibling groups.
                        startReplaceGroup(-186282009)
                        val status = extra as DateRangeFilter
                        // The overlay is drawn only for an InProgress status; any other
                        // DateRangeFilter shows the image alone.
                        if (status is InProgress) {
                            InProgressOverlay.overlay(null, status, this, 0)
                        }
                        end(false)
                        // Closes the image box node before the text column begins, so the column
                        // becomes a second child of the row rather than a child of the box.
                        end(true)

                        // The text column wraps its content and spaces its three children 8 apart.
                        val space = SizeKt.wrapContentDefault(companion, 3)
                        val columnPolicy = ColumnLayoutBuilder.columnMeasurePolicy(Arrangement.spacedBy(8f), AlignmentCompanion.Start, this, 6)
                        val columnHash = compoundKeyHash
                        val columnLocals = currentCompositionLocalMap()
                        val columnMaterialized = ComposedModifiers.materialize(this, space)
                        startReusableNode()
                        if (inserting) {
                            createNode(factory)
                        } else {
                            useNode()
                        }
                        NodeUpdater.update(setMeasurePolicy, this, columnPolicy)
                        NodeUpdater.update(setLocalMap, this, columnLocals)
                        if (inserting || rememberedValue() != columnHash) {
                            StringBuilderUtils.applyKeyHash(columnHash, this, columnHash, setKeyHash)
                        }
                        NodeUpdater.update(setModifier, this, columnMaterialized)

                        // Progress percentage, with the fire icon once it reaches 100%
                        val rowHeight = 36f
                        // The percentage row is at least 36 tall, and its children are aligned to
                        // the bottom.
                        val percentRowModifier = SizeKt.heightInDefault(companion, rowHeight, 0.0f, 2)
                        val bottom = AlignmentCompanion.Bottom
                        val percentRowPolicy = RowLayoutBuilder.rowMeasurePolicy(Arrangement.Start, bottom, this, 48)
                        val percentRowHash = compoundKeyHash
                        val percentRowLocals = currentCompositionLocalMap()
                        val percentRowMaterialized = ComposedModifiers.materialize(this, percentRowModifier)
                        startReusableNode()
                        if (inserting) {
                            createNode(factory)
                        } else {
                            useNode()
                        }
                        NodeUpdater.update(setMeasurePolicy, this, percentRowPolicy)
                        NodeUpdater.update(setLocalMap, this, percentRowLocals)
                        if (inserting || rememberedValue() != percentRowHash) {
                            StringBuilderUtils.applyKeyHash(percentRowHash, this, percentRowHash, setKeyHash)
                        }
                        NodeUpdater.update(setModifier, this, percentRowMaterialized)
                        if (!(1.0f > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                        }
                        // Weight 1 with fill makes the percentage text take all remaining row
                        // width, which pushes the fire icon to the row's end.
                        val weightElement = LayoutWeightElement(1.0f, true)
                        // Appends "%" to flag, so a flag of 100 becomes "100%".
                        val percentText = StringBuilderUtils.appendAndBuild(flag, "%", StringBuilder())
                        startReplaceGroup(1476397810)
                        val typographyLocal = ThemeLocals.LocalTypography
                        // Reads the theme typography from the composition local so that the
                        // headline style follows the active theme.
                        val typography = consume(typographyLocal) as AppTypography
                        end(false)
                        val percentStyle = typography.headline
                        Texts.text(percentText, weightElement, ColorPalette.accentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, percentStyle, this, 0, 0,
                            65528)
                        startReplaceGroup(-431050250)
                        // The fire icon appears only when flag is at least 100, so 100 shows it
                        // and 99 does not; values over 100 still show it.
                        if (flag >= 100L) {
                            val fireModifier = SizeKt.sizeWidthHeight(companion, 27f, rowHeight)
                            Images.image(Painters.painterResource(R.drawable.img_punch_fire_small, 0, this), null, fireModifier, null, null, 0.0f,
                                null, this, 432, 120)
                        }
                        end(false)
                        // Ends the percentage row so that the label below stacks in the column
                        // instead of sitting beside the percentage.
                        end(true)

                        startReplaceGroup(1476397810)
                        val labelTypography = consume(typographyLocal) as AppTypography
                        end(false)
                        val labelStyle = labelTypography.body
                        // Casts label to String, which holds only for the project-card
                        // constructor.
                        Texts.text(label as String, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, labelStyle, this, 0, 3120,
                            55294)
                        val flowModifier = SizeKt.fillMaxWidth(companion, 1.0f)
                        val endAlignment = AlignmentCompanion.End
                        // Reuses the status read for the overlay together with item and showExtra,
                        // so the label row and the overlay always describe the same state.
                        ProjectStatusLabels.StatusLabelRow(flowModifier, status, item as ProjectType, showExtra, null, endAlignment, this, 196614, 16)
                        end(true)
                        // Two end calls close the text column and then the outer row, in reverse
                        // order of opening.
                        end(true)
                    }
                }
                else -> {
                    // Same skip rule as the card variant: low bits equal to 2 plus a skipping
                    // composer leave the group untouched.
                    if ((changed and 0x3) == 2 && isSkipping()) {
                        skipToGroupEnd()
                    } else {
                        val horizontalPadding = 16f
                        // Column padded 16 on the horizontal edges with extra edge padding applied
                        // on top; children are start-aligned and spaced 12 apart.
                        val columnModifier = PaddingKt.paddingEdgesDefault(PaddingKt.paddingDefault(companion,
                            horizontalPadding, 0.0f, 2), 0.0f, horizontalPadding, 0.0f, 20f, 5)
                        val spacing = Arrangement.spacedBy(12f)
                        val start = AlignmentCompanion.Start
                        val columnPolicy = ColumnLayoutBuilder.columnMeasurePolicy(spacing, start, this, 6)
                        val columnHash = compoundKeyHash
                        val columnLocals = currentCompositionLocalMap()
                        val columnMaterialized = ComposedModifiers.materialize(this, columnModifier)
                        val factory = ComposeNodeCompanion.factory
                        startReusableNode()
                        if (inserting) {
                            createNode(factory)
                        } else {
                            useNode()
                        }
                        val setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
                        NodeUpdater.update(setMeasurePolicy, this, columnPolicy)
                        val setLocalMap = ComposeNodeCompanion.setLocalMap
                        NodeUpdater.update(setLocalMap, this, columnLocals)
                        val setKeyHash = ComposeNodeCompanion.setKeyHash
                        if (inserting || rememberedValue() != columnHash) {
                            StringBuilderUtils.applyKeyHash(columnHash, this, columnHash, setKeyHash)
                        }
                        val setModifier = ComposeNodeCompanion.setModifier
                        NodeUpdater.update(setModifier, this, columnMaterialized)

                        // Header: change-order button, spacer and delete button
                        val headerModifier = SizeKt.fillMaxWidth(companion, 1.0f)
                        val centerVertically = AlignmentCompanion.CenterVertically
                        // Header row fills the width and centers its buttons vertically.
                        val headerPolicy = RowLayoutBuilder.rowMeasurePolicy(Arrangement.Start, centerVertically, this, 48)
                        val headerHash = compoundKeyHash
                        val headerLocals = currentCompositionLocalMap()
                        val headerMaterialized = ComposedModifiers.materialize(this, headerModifier)
                        startReusableNode()
                        if (inserting) {
                            createNode(factory)
                        } else {
                            useNode()
                        }
                        NodeUpdater.update(setMeasurePolicy, this, headerPolicy)
                        NodeUpdater.update(setLocalMap, this, headerLocals)
                        if (inserting || rememberedValue() != headerHash) {
                            StringBuilderUtils.applyKeyHash(headerHash, this, headerHash, setKeyHash)
                        }
                        NodeUpdater.update(setModifier, this, headerMaterialized)
                        startReplaceGroup(721144218)
                        // The change-order button is shown only when showExtra is false, and it
                        // invokes the label callback when pressed.
                        if (!showExtra) {
                            ActionButton(null, null, stringResource(R.string.select_reward_change_order, this), label as Callback, this, 0,
                                3)
                        }
                        end(false)
                        if (!(1.0f > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                        }
                        // The weighted spacer takes the free width, so the delete button is pushed
                        // to the right edge whether or not the change-order button is present.
                        SpacerBuilder.spacer(this, LayoutWeightElement(1.0f, true))
                        // The delete button invokes the extra callback.
                        IconButtons.iconButton(null, R.drawable.ic_delete_2_medium_normal, null, false, extra as Callback, this, 0, 13)
                        end(true)

                        startReplaceGroup(482003437)
                        val options = data as List<*>
                        // For an empty list no options column node is created, but the surrounding
                        // replace group is still opened and closed to keep the group structure
                        // stable.
                        if (!options.isEmpty()) {
                            val optionsPolicy = ColumnLayoutBuilder.columnMeasurePolicy(Arrangement.spacedBy(2f), start, this, 6)
                            val optionsHash = compoundKeyHash
                            val optionsLocals = currentCompositionLocalMap()
                            val optionsMaterialized = ComposedModifiers.materialize(this, companion)
                            startReusableNode()
                            if (inserting) {
                                createNode(factory)
                            } else {
                                useNode()
                            }
                            NodeUpdater.update(setMeasurePolicy, this, optionsPolicy)
                            NodeUpdater.update(setLocalMap, this, optionsLocals)
                            if (inserting || rememberedValue() != optionsHash) {
                                StringBuilderUtils.applyKeyHash(optionsHash, this, optionsHash, setKeyHash)
                            }
                            NodeUpdater.update(setModifier, this, optionsMaterialized)
                            startReplaceGroup(-1536346901)
                            // Each list entry is cast to PunchProjectSelectedRewardOption, so the
                            // list must hold only that type.
                            for (entry in options) {
                                val option = entry as PunchProjectSelectedRewardOption
                                startReplaceGroup(1355234157)
                                val nameSource = option.nameSource
                                var name: String?
                                if (nameSource == null) {
                                    name = null
                                } else {
                                    name = TextSources.resolve(nameSource, this)
                                }
                                // Fall back to the plain name when no localized text is available
                                if (name == null) {
                                    name = option.name
                                }
                                end(false)
                                // One chip per option shows the resolved name and the option's
                                // value.
                                OptionChips.optionChip(null, name, option.value, this, 0, 1)
                            }
                            end(false)
                            end(true)
                        }
                        // Closes the replace group wrapping the optional options column.
                        end(false)

                        // The details column stacks the quantity and price rows 6 apart.
                        val detailsPolicy = ColumnLayoutBuilder.columnMeasurePolicy(Arrangement.spacedBy(6f), start, this, 6)
                        val detailsHash = compoundKeyHash
                        val detailsLocals = currentCompositionLocalMap()
                        val detailsMaterialized = ComposedModifiers.materialize(this, companion)
                        val detailsFactory = ComposeNodeCompanion.factory
                        startReusableNode()
                        if (inserting) {
                            createNode(detailsFactory)
                        } else {
                            useNode()
                        }
                        NodeUpdater.update(ComposeNodeCompanion.setMeasurePolicy, this, detailsPolicy)
                        NodeUpdater.update(ComposeNodeCompanion.setLocalMap, this, detailsLocals)
                        val detailsKeyHash = ComposeNodeCompanion.setKeyHash
                        if (inserting || rememberedValue() != detailsHash) {
                            StringBuilderUtils.applyKeyHash(detailsHash, this, detailsHash, detailsKeyHash)
                        }
                        NodeUpdater.update(ComposeNodeCompanion.setModifier, this, detailsMaterialized)
                        InfoRows.infoRow(null, stringResource(R.string.select_reward_quantity, this),
                            formattedStringResource(R.string.projectlist_empty_some, arrayOf<Any?>(NumberFormats.formatCount(flag)), this), this, 0)
                        // Casts item to CurrencyAmount, which holds only for the selected-reward
                        // constructor.
                        InfoRows.infoRow(null, stringResource(R.string.select_reward_price, this), PriceFormats.format(item as CurrencyAmount), this, 0)
                        end(true)
                        // Closes the details column and then the outer padded column.
                        end(true)
                    }
                }
            }
        }
        return unit
    }
}
