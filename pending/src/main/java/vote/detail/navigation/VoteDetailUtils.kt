/*
 * Turns font streams, font resources and FontInfo lists into Typeface objects, maps network vote
 * and banner records into UI models, and supplies a few composable pieces and navigation hooks for
 * the vote detail screen. Both m and n follow one pattern: copy the bytes into a temp file, build
 * the Typeface from its path, and delete the file in a finally block. The composables in the
 * companion object share one protocol: open a restart group and fold per-parameter change bits
 * into realChanged. They then either emit content or skip to the group end, and finally register a
 * restart block that carries the original arguments.
 */
package vote.detail.navigation

import app.board.ui.ActionDispatcher2

import app.analytics.AnalyticsRegistry
import app.analytics.ScreenLogger

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import app.model.App
import banner.BannerItem
import banner.BannerRatio
import app.model.Browser
import banner.LabeledValue
import app.model.Web

import app.ui7.ToggleLambda

import dialogs.CloseAction

import errors.ErrorHandling

import fontprovider.FontInfo

import fontresources.FontFamilyEntry

import graphics.ColorProvider
import graphics.ColorValue
import graphics.Shapes

import app.community.ui.LongHolder

import image.ImageUrls

import interaction.Indication

import java.io.EOFException
import java.io.File
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap

import labels.LabelFormatter

import layout.BoxMeasurePolicies
import layout.ModifierExtensions

import app.ads4.MainNavigator
import mainnav.NavigatorScopeRestart
import mainnav.ScreenLogEffect

import app.ui5.EmptyMap

import material.ContentColors
import material.IndicationFactory
import material.Texts

import app.compose.ui.BoxLayoutPolicy

import navgraph.ComposeDestination
import navgraph.VoteDetailGraphBuilder

import navigation.NavBackStackEntry
import navigation.NavController
import navigation.NavDestination
import navigation.NavGraphBuilder

import network.model.NetworkSlideBanner

import app.layout.measure2.ComposeNode
import app.layout.measure2.ComposeNodeFactory
import app.layout.measure2.ComposeNodeSetter

import nodeupdates.KeyHashUpdater

import resources.DrawableManager

import rewarded.RewardedAdState

import app.ui.rewards.TalsaRiaKt

import compose.runtime.internal.Composer
import compose.runtime.internal.ComposerEmpty
import compose.runtime.internal.ComposerHost
import compose.runtime.internal.ComposerKt
import compose.runtime.internal.RecomposeScope

import semantics.SemanticsRole

import text.ranges.MeasureConfig

import theme.AppColors
import app.theme3.FontFamilies
import theme.ThemeLocals
import theme.ThemePalette
import theme.Typography

import time.Durations

import timeunits.DurationUnit

import ui.Alignment
import ui.ComposedModifier
import ui.Modifier
import app.modifier.ModifierCompanion

import votemodel.VoteItem
import app.vote.model.VoteType

import votes.VoteResponse

import votetypes.VoteTypeMapper

abstract class VoteDetailUtils {

    init {
        ConcurrentHashMap<Any, Any>()
    }

    /**
     * Abstract here, so every concrete subclass supplies both the entry-based lookup and the
     * FontInfo-array lookup.
     */
    abstract fun j(context: Context, entry: FontFamilyEntry, resources: Resources, style: Int): Typeface?

    abstract fun k(context: Context, fonts: Array<FontInfo>, style: Int): Typeface?

    open fun l(context: Context, fonts: List<*>, style: Int): Typeface? {
        // The base implementation has no fallback, so any call that is not overridden ends in
        // IllegalStateException.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    open fun m(context: Context, inputStream: InputStream): Typeface? {
        // A null temp file ends the call with null before the stream is touched, so the stream is
        // left unread.
        val file: File = TalsaRiaKt.tempFile(context) ?: return null
        var typeface: Typeface? = null
        try {
            // When the copy reports failure, typeface stays null and the method returns null after
            // cleanup.
            if (TalsaRiaKt.copyToFile(file, inputStream)) {
                typeface = Typeface.createFromFile(file.getPath())
            }
        } catch (e: RuntimeException) {
            // A RuntimeException from copying or parsing yields null, and the finally block still
            // deletes the file before that return completes.
            return null
        } finally {
            // Runs on every exit path once the file exists, whether the copy succeeded, failed or
            // threw, so each call removes its own temp copy.
            file.delete()
        }

        return typeface
    }

    /**
     * Uses the same temp-file steps as m, but copies the raw resource with the given id from
     * resources instead of reading a stream.
     */
    open fun n(context: Context, resources: Resources, id: Int, path: String?, style: Int): Typeface? {
        val file: File = TalsaRiaKt.tempFile(context) ?: return null
        var typeface: Typeface? = null
        try {
            if (TalsaRiaKt.copyResourceToFile(file, resources, id)) {
                typeface = Typeface.createFromFile(file.getPath())
            }
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }

        return typeface
    }

    // Picks the font closest to the requested weight (bit 0: bold) and italic flag (bit 1)
    open fun p(fontInfos: Array<FontInfo>, style: Int): FontInfo? {
        // Example: style 3 gives a target of weight 700 and italic; a 600-weight upright font
        // scores 100*2+1 = 201, while a 700 italic font scores 0 and wins.
        val targetWeight = if ((style and 1) == 0) 400 else 700
        val targetItalic = (style and 2) != 0
        var bestFontInfo: FontInfo? = null
        var bestScore = Integer.MAX_VALUE

        for (fontInfo in fontInfos) {
            // Weight distance is doubled, so any one-point weight difference (score 2) outweighs
            // the italic mismatch penalty of 1; italic only breaks ties between equal weight
            // distances.
            val score = kotlin.math.abs(fontInfo.weight - targetWeight) * 2 + if (fontInfo.italic == targetItalic) 0 else 1
            // The strict comparison keeps the earliest font when scores are equal, and an empty
            // array leaves the result null.
            if (bestFontInfo == null || bestScore > score) {
                bestFontInfo = fontInfo
                bestScore = score
            }
        }

        return bestFontInfo
    }

    companion object {

        // Full-width box with the themed background showing the given text
        @JvmStatic
        fun a(modifier: ModifierCompanion, title: String, composer: Composer, changed: Int) {
            composer.startRestartGroup(1608759624)
            // The modifier slot is forced to 6, and the title adds 32 if changed or 16 if not; for
            // example, changed 0 with an unchanged title gives 22.
            val realChanged = changed or 6 or (if (composer.changed(title)) 32 else 16)
            val usedModifier: ModifierCompanion
            // Masking with 19 keeps bit 0 and the title bits: 22 and 19 = 18, so the body is
            // skipped only when the title is unchanged, bit 0 is clear and the composer allows
            // skipping; a changed title gives 38 and 19 = 2, which runs the body.
            if ((realChanged and 19) != 18 || !composer.isSkipping()) {
                // The body always builds from the companion instance; the passed modifier is only
                // reused on the skip path and in the restart block.
                usedModifier = ModifierCompanion.instance
                // The chain is built inside-out, starting from usedModifier with
                // ThemePalette.sectionBackground and Shapes.rectangle, and
                // ModifierExtensions.decorate wraps the finished chain.
                val boxModifier: Modifier = ModifierExtensions.decorate(
                    androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.a_2.b(usedModifier, ThemePalette.sectionBackground, Shapes.rectangle),
                                1.0f
                            ),
                            16.0f, 0.0f, 2
                        ),
                        0.0f, 14.0f, 0.0f, 0.0f, 13
                    )
                )
                val measurePolicy: BoxLayoutPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.topStart, false)
                // The key hash, the composition locals and the materialized modifier are read
                // before the node is opened and are then written into it by the setters below.
                val keyHash: Int = composer.compoundKeyHash
                val locals: ComposerHost = composer.currentCompositionLocalMap()
                val materialized: Modifier = ComposedModifier.materialize(composer, boxModifier)
                val factory: ComposeNodeFactory = ComposeNode.constructor
                composer.startNode()
                // A new node is created only while inserting; otherwise the node already at this
                // position is reused and the setters below refresh it.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }

                ComposerKt.update(ComposeNode.setMeasurePolicy, composer, measurePolicy)
                ComposerKt.update(ComposeNode.setCompositionLocalMap, composer, locals)
                val setKeyHash: ComposeNodeSetter = ComposeNode.setCompositeKeyHash
                // The key hash setter runs on first insertion or when the remembered value differs
                // from the current hash, so an unchanged hash causes no write.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashUpdater.apply(keyHash, composer, keyHash, setKeyHash)
                }

                ComposerKt.update(ComposeNode.setModifier, composer, materialized)
                // Typography and colors are each read inside their own replace group closed with
                // end(false), which keeps them separate from the node group closed later with
                // end(true).
                composer.startReplaceGroup(1476397810)
                val typography: Typography = composer.consume(FontFamilies.localTypography) as Typography
                composer.end(false)
                val style: MeasureConfig = typography.sectionTitle
                composer.startReplaceGroup(-555618389)
                val colors: AppColors = composer.consume(ThemeLocals.localColors) as AppColors
                composer.end(false)
                // Only title, colors.content and style vary here. The title's change bits are
                // shifted down with realChanged shr 3 and 14, so 22 becomes 2.
                Texts.text(title,
                    null,
                    colors.content,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    realChanged shr 3 and 14,
                    0,
                    65530
                )
                // Closes the node opened by startNode; it has to come before endRestartGroup so
                // the groups nest correctly.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
                usedModifier = modifier
            }

            // A non-null scope gets a block built from usedModifier, title and the original
            // changed value, so a rerun computes the change bits again from scratch.
            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ActionDispatcher2(usedModifier, title, changed, 5)
            }
        }

        // Starts the screen logging effect keyed on the current back stack entry and the logger
        @JvmStatic
        fun b(navigator: MainNavigator, composer: Composer, changed: Int) {
            composer.startRestartGroup(1177260241)
            // The navigator adds 4 when changed and 2 when not; for example, changed 0 with the
            // same navigator gives 2, and 2 and 3 = 2 allows skipping.
            val realChanged = changed or if (composer.changed(navigator)) 4 else 2
            if ((realChanged and 3) != 2 || !composer.isSkipping()) {
                val analytics: ScreenLogger = composer.consume(AnalyticsRegistry.localScreenLogger) as ScreenLogger
                val entry: NavBackStackEntry = navigator.currentEntry(composer)
                composer.startReplaceGroup(-1633490746)
                // The effect object is rebuilt whenever the back stack entry or the logger
                // instance changes, and on first composition when nothing has been remembered yet.
                val invalid: Boolean = composer.changedInstance(entry) or composer.changedInstance(analytics)
                var effect: Any? = composer.rememberedValue()
                if (invalid || effect === ComposerEmpty.empty) {
                    effect = ScreenLogEffect(entry, analytics, null)
                    composer.updateRememberedValue(effect)
                }

                composer.end(false)
                // Passing entry as the key ties the launched effect to the current back stack
                // entry.
                ComposerKt.launchedEffect(effect as Function2<*, *, *>, composer, entry)
            } else {
                composer.skipToGroupEnd()
            }

            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                // The restart block reuses NavigatorScopeRestart with tag 0, while c registers the
                // same class with tags 1 and 2.
                scope.block = NavigatorScopeRestart(navigator, changed, 0)
            }
        }

        /**
         * Emits nothing: on both paths it only closes its restart group and registers a
         * NavigatorScopeRestart, tagged 1 when the body would run and 2 when it skips.
         */
        @JvmStatic
        fun c(navigator: MainNavigator, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1100750035)
            val realChanged = changed or if (composer.changed(navigator)) 4 else 2
            if ((realChanged and 3) != 2 || !composer.isSkipping()) {
                val scope: RecomposeScope? = composer.endRestartGroup()
                if (scope != null) {
                    scope.block = NavigatorScopeRestart(navigator, changed, 1)
                }
            } else {
                composer.skipToGroupEnd()
                val scope: RecomposeScope? = composer.endRestartGroup()
                if (scope != null) {
                    scope.block = NavigatorScopeRestart(navigator, changed, 2)
                }
            }
        }

        // Clickable centered icon; bit 0 of defaultsParam defaults the modifier,
        // bit 2 the tint (current content color), bit 3 enabled (true)
        @JvmStatic
        fun d(
            modifier: Modifier,
            iconRes: Int,
            color: ColorProvider,
            enabled: Boolean,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int,
            defaultsParam: Int
        ) {
            composer.startRestartGroup(966750194)
            // Each parameter owns a group of bits in changed: modifier 6, iconRes 48, color 384,
            // enabled 3072, onClick 24576. A slot the caller has already filled in is kept without
            // asking the composer again.
            val modifierDefault = defaultsParam and 1
            var realChanged: Int
            var currentModifier: Modifier = modifier
            // A defaulted modifier is reported as 6, which includes the 2 that the skip test
            // expects, so it never blocks skipping.
            if (modifierDefault != 0) {
                realChanged = changed or 6
            } else if ((changed and 6) == 0) {
                realChanged = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                realChanged = changed
            }

            if ((changed and 48) == 0) {
                realChanged = realChanged or if (composer.changed(iconRes)) 32 else 16
            }

            var currentColor: ColorProvider = color
            if ((changed and 384) == 0) {
                // A defaulted color (defaultsParam bit 4) always counts as unchanged (128),
                // because its real value is resolved inside the defaults block.
                realChanged = realChanged or if ((defaultsParam and 4) == 0 && composer.changedInstance(color)) 256 else 128
            }

            val enabledDefault = defaultsParam and 8
            if (enabledDefault != 0) {
                // A defaulted enabled flag sets 3072, which still contains the 1024 the skip test
                // looks for.
                realChanged = realChanged or 3072
            } else if ((changed and 3072) == 0) {
                realChanged = realChanged or if (composer.changed(enabled)) 2048 else 1024
            }

            if ((changed and 24576) == 0) {
                realChanged = realChanged or if (composer.changedInstance(onClick)) 16384 else 8192
            }

            var currentEnabled = enabled
            // Skip test: with every slot unchanged and bit 0 clear, realChanged and 9363 equals
            // 2+16+128+1024+8192 = 9362; any changed argument clears one of those bits and forces
            // the body to run.
            if ((realChanged and 9363) != 9362 || !composer.isSkipping()) {
                composer.startDefaults()
                val empty = ComposerEmpty.empty
                // When the caller set bit 0 and the defaults are still valid, defaults are not
                // recomputed and the passed values are kept; if a color default was requested, its
                // bits are still cleared.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    if ((defaultsParam and 4) != 0) {
                        realChanged = realChanged and 896.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = ModifierCompanion.instance
                    }

                    if ((defaultsParam and 4) != 0) {
                        // The default color is the current content color, wrapped in a LongHolder
                        // that is remembered and rebuilt only when the color value changes.
                        val contentColor: Long = (composer.consume(ContentColors.local) as ColorValue).value
                        composer.startReplaceGroup(5004770)
                        val invalid: Boolean = composer.changed(contentColor)
                        var producer: Any? = composer.rememberedValue()
                        if (invalid || producer === empty) {
                            producer = LongHolder(contentColor, 1)
                            composer.updateRememberedValue(producer)
                        }

                        currentColor = producer as ColorProvider
                        composer.end(false)
                        // Clearing the bits in 896 (128, 256 and 512) means the flags passed on to
                        // the icon no longer carry the caller's change state for color.
                        realChanged = realChanged and 896.inv()
                    }

                    if (enabledDefault != 0) {
                        currentEnabled = true
                    }
                }

                composer.endDefaults()
                composer.startReplaceGroup(1849434622)
                // The indication is remembered with no key, so it is created once at this position
                // and never rebuilt.
                var indication: Any? = composer.rememberedValue()
                if (indication === empty) {
                    indication = IndicationFactory.create(18.0f)
                    composer.updateRememberedValue(indication)
                }

                composer.end(false)
                // currentModifier, the remembered indication, the resolved enabled flag,
                // SemanticsRole(0) and onClick are passed to androidx.compose.foundation.a_2.e,
                // and its result is what gets materialized below.
                val clickableModifier: Modifier = androidx.compose.foundation.a_2.e(currentModifier, null, indication as Indication, currentEnabled, SemanticsRole(0), onClick, 8)
                val measurePolicy: BoxLayoutPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.center, false)
                val keyHash: Int = composer.compoundKeyHash
                val locals: ComposerHost = composer.currentCompositionLocalMap()
                val materialized: Modifier = ComposedModifier.materialize(composer, clickableModifier)
                val factory: ComposeNodeFactory = ComposeNode.constructor
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }

                ComposerKt.update(ComposeNode.setMeasurePolicy, composer, measurePolicy)
                ComposerKt.update(ComposeNode.setCompositionLocalMap, composer, locals)
                val setKeyHash: ComposeNodeSetter = ComposeNode.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashUpdater.apply(keyHash, composer, keyHash, setKeyHash)
                }

                ComposerKt.update(ComposeNode.setModifier, composer, materialized)
                // realChanged and 1008 forwards only bits 16 through 512, the range that holds the
                // iconRes and color flags.
                TalsaRiaKt.icon(null, iconRes, currentColor, composer, realChanged and 1008, 1)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }

            val scope: RecomposeScope? = composer.endRestartGroup()
            if (scope != null) {
                // The restart block carries the resolved modifier, color and enabled values
                // together with the original changed and defaultsParam, so a rerun applies the
                // same default rules again.
                scope.block = ToggleLambda(currentModifier, iconRes, currentColor, currentEnabled, onClick, changed, defaultsParam)
            }
        }

        /**
         * Each case matches on the string's hash and then confirms with equality, so only the
         * three exact, case-sensitive names get 8 seconds; null or any other value gets 9 seconds.
         */
        @JvmStatic
        fun e(adProvider: String?): Long {
            if (adProvider != null) {
                when (adProvider.hashCode()) {
                    76100 -> if (adProvider == "MAX") {
                        return Durations.of(8, DurationUnit.SECONDS)
                    }
                    63085501 -> if (adProvider == "AdMob") {
                        return Durations.of(8, DurationUnit.SECONDS)
                    }
                    347625656 -> if (adProvider == "LevelPlay") {
                        return Durations.of(8, DurationUnit.SECONDS)
                    }
                }
            }

            return Durations.of(9, DurationUnit.SECONDS)
        }

        /**
         * Converts a network slide banner into a BannerItem; the id is turned into a string, and
         * startAt and endAt pass through unchanged.
         */
        @JvmStatic
        fun f(banner: NetworkSlideBanner, ratio: BannerRatio): BannerItem {
            return BannerItem(banner.id.toString(),
                (when (ratio.ordinal) {
                        0 -> ImageUrls.resize(720, 260, banner.imageUrl)
                        1 -> ImageUrls.resize(678, 254, banner.imageUrl)
                        else -> throw NoWhenBranchMatchedException()
                    }),
                when (banner.linkType.ordinal) {
                        0 -> App(banner.linkUrl)
                        1 -> Web(banner.linkUrl, banner.linkTitle)
                        2 -> Browser(banner.linkUrl)
                        else -> throw NoWhenBranchMatchedException()
                    },
                banner.startAt, banner.endAt
            )
        }

        /**
         * Maps a VoteResponse to a VoteItem: ids become strings, typeCode goes through
         * VoteTypeMapper, the image is resized to a 140 by 140 thumbnail, and labelCode is
         * formatted while labelValue is kept as is.
         */
        @JvmStatic
        fun g(vote: VoteResponse): VoteItem {
            val id = vote.id.toString()
            val ownerId = vote.ownerId.toString()
            val type: VoteType = VoteTypeMapper.toVoteType(vote.typeCode)
            val thumbnailUrl = ImageUrls.resize(140, 140, vote.imageUrl)
            val label = LabeledValue(LabelFormatter.format(vote.labelCode), vote.labelValue)
            return VoteItem(id, ownerId, type, thumbnailUrl, vote.status, vote.description, vote.subtitle, vote.title, vote.endAt, label)
        }

        /**
         * Uses the same matching as e with different durations: the three recognized names get 26
         * seconds, and null or anything else gets 14.
         */
        @JvmStatic
        fun h(adProvider: String?): Long {
            if (adProvider != null) {
                when (adProvider.hashCode()) {
                    76100 -> if (adProvider == "MAX") {
                        return Durations.of(26, DurationUnit.SECONDS)
                    }
                    63085501 -> if (adProvider == "AdMob") {
                        return Durations.of(26, DurationUnit.SECONDS)
                    }
                    347625656 -> if (adProvider == "LevelPlay") {
                        return Durations.of(26, DurationUnit.SECONDS)
                    }
                }
            }

            return Durations.of(14, DurationUnit.SECONDS)
        }

        /**
         * Never returns normally: it always throws EOFException naming the requested and available
         * byte counts, here for the writing side.
         */
        @JvmStatic
        fun i(requested: Int, remaining: Int) {
            throw EOFException("Unable to discard " + requested + " bytes: only " + remaining + " available for writing")
        }

        /**
         * Reading counterpart of i, with the same message except for its last word.
         */
        @JvmStatic
        fun o(requested: Int, remaining: Int) {
            throw EOFException("Unable to discard " + requested + " bytes: only " + remaining + " available for reading")
        }

        /**
         * Fetches a drawable by resource id through the instance returned by
         * DrawableManager.get().
         */
        @JvmStatic
        fun q(context: Context, id: Int): Drawable? {
            return DrawableManager.get().getDrawable(context, id)
        }

        /**
         * Navigates to the vote detail route for voteId with null options; the trailing 4 is
         * passed through to navigateWithDefaults unchanged.
         */
        @JvmStatic
        fun r(navController: NavController, voteId: String) {
            NavController.navigateWithDefaults(navController, VoteDetailNavRoute(voteId), null, 4)
        }

        // Adds the vote detail nested graph, starting at an empty VoteDetailNavRoute
        @JvmStatic
        fun s(
            graphBuilder: NavGraphBuilder,
            navController: NavController,
            onLinkClick: Function1<*, *>,
            enableRewardedAd: RewardedAdState?,
            onClose: CloseAction?,
            requestRewardedAd: RewardedAdState?,
            errorHandling: ErrorHandling?,
            handleError: Function1<*, *>
        ) {
            val startDestination = VoteDetailNavRoute("")
            // All callbacks and the ad and error state are handed to VoteDetailGraphBuilder, which
            // fills the nested graph when invoked below.
            val content = VoteDetailGraphBuilder(navController, onLinkClick, enableRewardedAd, onClose, handleError, requestRewardedAd, errorHandling)
            val typeMap = EmptyMap.instance
            val route = VoteDetailGraphRoute::class
            // The nested builder shares the parent's provider, is identified by
            // VoteDetailGraphRoute and gets an empty type map.
            val nestedBuilder = NavGraphBuilder(graphBuilder.provider, startDestination, route, typeMap)
            // Destinations have to be added before build, so invoke must come first.
            content.invoke(nestedBuilder)
            val destination: NavDestination = nestedBuilder.build()
            if (destination is ComposeDestination) {
                @Suppress("UNUSED_VARIABLE")
                val composeDestination: ComposeDestination = destination
            }

            // The finished nested graph is added to the parent graph as a single destination.
            graphBuilder.destinations.add(destination)
        }
    }
}
