/*
 * Holds thirty shared instances that each run one fixed Compose body, chosen by index when invoke
 * is called with a composer and change flags. invoke handles three indexes itself. Index 5 packs a
 * carousel state into a list, 22 and 28 return Unit without touching their arguments, and every
 * other index goes to renderContent. Each renderContent branch first checks the change flags and
 * skips its group when nothing changed. Otherwise it emits a screen, icon, text, layout or preview
 * built from fixed sample data and shared callback objects. Two branches emit their layout node
 * inline through the composer, and the default branch resolves a view model from the current owner
 * before drawing the main screen.
 */
package app.ui.compose2

import alignment.Alignments
import androidx.compose.material3.c4_2
import androidx.compose.material3.h4_2
import androidx.compose.material3.i4_2
import androidx.compose.material3.w0_2
import app.checkout.ui.CheckoutUiKt
import collectionutils.ArrayOps
import collectionutils.CollectionOps
import collectionutils.EmptyItems
import common.CommonScreens
import app.community.CommunityDefaultProvider
import app.ui5.ComponentsKt
import app.date.DateTime
import app.date.TimeZoneInfo
import defaults.ScreenDefaults
import app.galnenor.open2.NavRouteConfigurator
import filters.ArtistFilters
import graphics.ColorValues
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.feature.galnenor.open.QualaNiaMainViewModel
import layout.Arrangements
import layout.BoxLayouts
import layout.ColumnPolicies
import app.galnenor.ui2.ListLambdas
import app.image.SecondaryApiClients
import membership.PassCards
import app.model.ArtistTheme
import app.model.FilterType
import app.model.Gender
import app.model.InAppProductPrice
import app.navigation7.NavigationLambda
import node.NodeSetters
import outlines.ComposeOutlines
import owners.LocalOwner
import app.model2.EventPassItem
import app.model2.PriceType
import app.preview2.PreviewScenario
import reports.ReportSamples
import resources.ResourceHelpers
import runtime.NodeApplier
import runtime.UiComposer
import runtime.UiComposerImpl
import samplecontent.ProvidedContent
import samplecontent.SampleModels
import samples.SampleData
import app.ui.theme.ColorTokens
import ui.ModifierRoot
import viewmodels.ViewModelResolver

/**
 * Compose content and callbacks shared by several screens and previews.
 * Each instance runs the body selected by [index]; most bodies draw content
 * through [renderContent], the others are a state saver and two callbacks.
 */
class ScreenContentLambda(
    @JvmField val index: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * One instance per index from 0 to 29, created once and shared, so callers pass the same
     * object each time instead of allocating a new lambda. SCREEN_28 is itself handed to the main
     * screen in the default branch of renderContent as a callback.
     */
    companion object {
        @JvmField
        val SCREEN_0: ScreenContentLambda = ScreenContentLambda(0)

        @JvmField
        val SCREEN_1: ScreenContentLambda = ScreenContentLambda(1)

        @JvmField
        val SCREEN_2: ScreenContentLambda = ScreenContentLambda(2)

        @JvmField
        val SCREEN_3: ScreenContentLambda = ScreenContentLambda(3)

        @JvmField
        val SCREEN_4: ScreenContentLambda = ScreenContentLambda(4)

        @JvmField
        val SCREEN_5: ScreenContentLambda = ScreenContentLambda(5)

        @JvmField
        val SCREEN_6: ScreenContentLambda = ScreenContentLambda(6)

        @JvmField
        val SCREEN_7: ScreenContentLambda = ScreenContentLambda(7)

        @JvmField
        val SCREEN_8: ScreenContentLambda = ScreenContentLambda(8)

        @JvmField
        val SCREEN_9: ScreenContentLambda = ScreenContentLambda(9)

        @JvmField
        val SCREEN_10: ScreenContentLambda = ScreenContentLambda(10)

        @JvmField
        val SCREEN_11: ScreenContentLambda = ScreenContentLambda(11)

        @JvmField
        val SCREEN_12: ScreenContentLambda = ScreenContentLambda(12)

        @JvmField
        val SCREEN_13: ScreenContentLambda = ScreenContentLambda(13)

        @JvmField
        val SCREEN_14: ScreenContentLambda = ScreenContentLambda(14)

        @JvmField
        val SCREEN_15: ScreenContentLambda = ScreenContentLambda(15)

        @JvmField
        val SCREEN_16: ScreenContentLambda = ScreenContentLambda(16)

        @JvmField
        val SCREEN_17: ScreenContentLambda = ScreenContentLambda(17)

        @JvmField
        val SCREEN_18: ScreenContentLambda = ScreenContentLambda(18)

        @JvmField
        val SCREEN_19: ScreenContentLambda = ScreenContentLambda(19)

        @JvmField
        val SCREEN_20: ScreenContentLambda = ScreenContentLambda(20)

        @JvmField
        val SCREEN_21: ScreenContentLambda = ScreenContentLambda(21)

        @JvmField
        val SCREEN_22: ScreenContentLambda = ScreenContentLambda(22)

        @JvmField
        val SCREEN_23: ScreenContentLambda = ScreenContentLambda(23)

        @JvmField
        val SCREEN_24: ScreenContentLambda = ScreenContentLambda(24)

        @JvmField
        val SCREEN_25: ScreenContentLambda = ScreenContentLambda(25)

        @JvmField
        val SCREEN_26: ScreenContentLambda = ScreenContentLambda(26)

        @JvmField
        val SCREEN_27: ScreenContentLambda = ScreenContentLambda(27)

        @JvmField
        val SCREEN_28: ScreenContentLambda = ScreenContentLambda(28)

        @JvmField
        val SCREEN_29: ScreenContentLambda = ScreenContentLambda(29)
    }

    /**
     * Every branch starts with the same test on the change flags. With changed = 2 the masked
     * value 2 and 0xb is 2, so if the composer reports it is skipping, skipToGroupEnd keeps the
     * earlier output and nothing is emitted. With changed = 3 the masked value is 3 and the body
     * always runs. Indexes 5, 22 and 28 reach this method only if it is called directly, since
     * invoke handles them first, and then they fall to the default branch.
     */
    fun renderContent(composer: UiComposer, changed: Int) {
        // The root modifier; branches that need extra modifiers build on it rather than on one
        // passed in by the caller.
        val modifier = ModifierRoot.INSTANCE
        when (index) {
            0 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Draws the empty screen with the shared header and SlotContentLambda.DEFAULT
                    // as its slot, passing null or false for the remaining parameters.
                    CommonScreens.emptyScreen(ScreenDefaults.header, null, false, null, null, SlotContentLambda.DEFAULT, composer, 196614, 30)
                }
            }

            1 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                }
            }

            3, 4 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                }
            }

            6, 7, 8 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Indexes 6, 7 and 8 share this body, so all three draw the same icon resource
                    // with the same flags.
                    val resourceId = ComponentsKt.painterFor(2131231391, composer)
                    w0_2.a(resourceId, null, null, 0L, composer, 56, 12)
                }
            }

            9 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The text comes from a string resource, and its style is read from the
                    // typography local consumed through the composer, so it follows whatever value
                    // is provided higher in the tree; the size is set separately with
                    // textSize(15).
                    val text = ResourceHelpers.stringFor(2132018067, composer)
                    val typographyLocal = i4_2.a
                    val style = ((composer as UiComposerImpl).consume(typographyLocal) as h4_2).h
                    c4_2.b(text, null, 0L, ResourceHelpers.textSize(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 3072, 0, 65526)
                }
            }

            10 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Emits a column inline, with a top arrangement and centered horizontal
                    // alignment, and the single call below as its child.
                    val alignment = Alignments.centerHorizontally
                    val composerImpl = composer as UiComposerImpl
                    // These group keys identify the column's groups within the composition, so
                    // changing them makes the composer treat the column as different content.
                    composerImpl.startReplaceableGroup(-483455358)
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, alignment, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val factory = NodeSetters.nodeFactory
                    val materializer = androidx.compose.ui.layout.a_2.l(modifier)
                    // The applier type is checked before any node is started.
                    if (composerImpl.applier !is NodeApplier<*>) {
                        com.bumptech.glide.c_2.T()
                    }
                    // A fresh node is created only while inserting; on recomposition the existing
                    // node is reused, so the setters below must run in both cases.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Measure policy and locals are written on every pass, while the key hash is
                    // written only on insert or when the remembered value differs from the current
                    // one.
                    com.bumptech.glide.d_2.O(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                    com.bumptech.glide.d_2.O(composerImpl, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeOutlines.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    // Children must be emitted between startContent and endContent, after every
                    // node setter above has run.
                    ComposeOutlines.startContent(composerImpl, materializer, composerImpl, 0, 2058660585)
                    val iconRes = ComponentsKt.painterFor(2131231486, composerImpl)
                    // Receives the icon painter and two resource strings, all resolved through the
                    // same composer as the column itself.
                    kotlin.jvm.internal.k_2.f(
                        androidx.compose.foundation.layout.a_2.y(modifier, 0.0f, 40f, 0.0f, 0.0f, 13),
                        iconRes,
                        ResourceHelpers.stringFor(2132018834, composerImpl),
                        ResourceHelpers.stringFor(2132018416, composerImpl),
                        composerImpl,
                        70,
                        0
                    )
                    ComposeOutlines.endContent(composerImpl, false, true, false, false)
                }
            }

            11 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val boxMod = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.p(modifier))
                    BoxLayouts.box(boxMod, composer, 0)
                }
            }

            // Indexes 12, 15 and 16 repeat the index 11 body exactly, so all four emit the same
            // box.
            12, 15, 16 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val boxMod = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.p(modifier))
                    BoxLayouts.box(boxMod, composer, 0)
                }
            }

            13 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Same icon resource as indexes 6 to 8, but ColorTokens.primary is passed
                    // where those pass 0L, and the flags change from 56 to 3128 along with it.
                    val iconResId = 2131231391
                    val resourceId = ComponentsKt.painterFor(iconResId, composer)
                    w0_2.a(resourceId, null, null, ColorTokens.primary, composer, 3128, 4)
                }
            }

            14 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Built anew on every composition that is not skipped, since nothing here
                    // remembers it.
                    val eventPassItem = EventPassItem(
                        PriceType.Premium,
                        "프리미엄",
                        InAppProductPrice(9900000000L, 6),
                        "포도젤리 최대 1,990 젤리 획득",
                        null,
                        null,
                        112
                    )
                    // The pass card gets the shared passClick and NavigationLambda.onClick
                    // callbacks, so clicks go to those shared objects rather than to any state
                    // held here.
                    val eventPass = CommunityDefaultProvider.passClick
                    PassCards.passCard(null, eventPassItem, eventPass, NavigationLambda.onClick, composer, 3520, 1)
                }
            }

            17 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val iconResId = 2131231568
                    val resourceId = ComponentsKt.painterFor(iconResId, composer)
                    w0_2.a(resourceId, null, null, ColorValues.tint, composer, 3128, 4)
                }
            }

            18 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The artist list combines SampleData.items with a list built from one default
                    // ArtistTheme.
                    val contentList = com.bumptech.glide.e_2.y0(ArtistTheme())
                    val pairValues = CollectionOps.concat(SampleData.items, contentList)
                    // Every FilterType value is offered, with FilterType.All and the key "all" as
                    // the starting choice.
                    val filterTypes = ArrayOps.toList(FilterType.values())
                    val filterValue = FilterType.All
                    ArtistFilters.filterBar(null, true, pairValues, filterTypes, "all", filterValue, CommunityDefaultProvider.artistFilterChange, ListLambdas.teldeVex, ListLambdas.artistClear, CommunityDefaultProvider.artistFilterReset, CommunityDefaultProvider.artistFilterApply, composer, 920326704, 6, 1)
                }
            }

            19 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike index 18, the sample items are passed on unchanged, and every Gender
                    // value is offered with Gender.All and "all" selected.
                    val pairValues = SampleData.items
                    val genderList = ArrayOps.asList(Gender.values())
                    val genderAll = Gender.All
                    CheckoutUiKt.genderFilterBar(null, true, pairValues, genderList, "all", genderAll, CommunityDefaultProvider.genderFilterChange, ListLambdas.genderSelect, ListLambdas.genderClear, CommunityDefaultProvider.genderFilterReset, CommunityDefaultProvider.genderFilterApply, composer, 920326704, 6, 1)
                }
            }

            20 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Indexes 20 and 21 make the same call with the same year, flag, theme and
                    // gender; this one passes the sample report lists and the sent-report
                    // callbacks.
                    kotlin.jvm.internal.k_2.w(null, 2023, true, ArtistTheme(), Gender.All, ReportSamples.primaryItems, ReportSamples.secondaryItems, CommunityDefaultProvider.sentReportSelect, CommunityDefaultProvider.sentReportDelete, CommunityDefaultProvider.sentReportBack, CommunityDefaultProvider.sentReportMore, ListLambdas.sentReportAction, composer, 920940976, 54, 1)
                }
            }

            21 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val artistTheme = ArtistTheme()
                    val gender = Gender.All
                    // The same empty list goes to both item parameters, so this branch drives the
                    // call from index 20 with no items and with the received-report callbacks
                    // instead.
                    val emptyItems = EmptyItems.INSTANCE
                    kotlin.jvm.internal.k_2.w(null, 2023, true, artistTheme, gender, emptyItems, emptyItems, CommunityDefaultProvider.receivedReportSelect, CommunityDefaultProvider.receivedReportDelete, CommunityDefaultProvider.receivedReportBack, CommunityDefaultProvider.receivedReportMore, ListLambdas.receivedReportAction, composer, 920351152, 54, 1)
                }
            }

            23 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val sizedModifier = androidx.compose.foundation.layout.c_2.e(modifier)
                    // Start and end come from the same expression and are passed with
                    // sizedModifier and the preview scenario's startChange and endChange
                    // callbacks.
                    CommonScreens.dateRangeRow(
                        sizedModifier,
                        DateTime(com.google.android.gms.measurement.internal.a_2.m("systemUTC().instant()")),
                        DateTime(com.google.android.gms.measurement.internal.a_2.m("systemUTC().instant()")),
                        null,
                        PreviewScenario.startChange,
                        PreviewScenario.endChange,
                        composer,
                        221766,
                        8
                    )
                }
            }

            24 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Binds the local time zone to TimeZoneInfo.defaultZone for
                    // ProvidedContent.body, so that body reads the default zone rather than a
                    // value provided further up.
                    val timeZoneLocal = SecondaryApiClients.localTimeZone
                    val providers = arrayOf(timeZoneLocal.provides(TimeZoneInfo.defaultZone))
                    com.bumptech.glide.d_2.c(providers, ProvidedContent.body, composer, 56)
                }
            }

            25 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Indexes 25 and 26 differ only in the icon resource; both pass the root
                    // modifier through a_2.v with 7 and use the same flags.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.v(modifier, 7)
                    val iconResId = 2131231394
                    val checkIcon = ComponentsKt.painterFor(iconResId, composer)
                    w0_2.a(checkIcon, null, paddedModifier, 0L, composer, 440, 8)
                }
            }

            26 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.v(modifier, 7)
                    val iconResId = 2131231395
                    val checkIcon = ComponentsKt.painterFor(iconResId, composer)
                    w0_2.a(checkIcon, null, paddedModifier, 0L, composer, 440, 8)
                }
            }

            27 -> {
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Emits a box inline with center alignment, following the same node steps as
                    // index 10. Its modifier is the root passed through c_2.f with 1.0f and then
                    // through a_2.f with ColorTokens.primary.
                    val baseMod = androidx.compose.foundation.layout.c_2.f(modifier, 1.0f)
                    val backgroundMod = androidx.compose.foundation.a_2.f(baseMod, ColorTokens.primary)
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startReplaceableGroup(733328855)
                    val boxMeasure = BoxLayouts.boxMeasurePolicy(Alignments.center, false, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val factory = NodeSetters.nodeFactory
                    val materializer = androidx.compose.ui.layout.a_2.l(backgroundMod)
                    if (composerImpl.applier !is NodeApplier<*>) {
                        com.bumptech.glide.c_2.T()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    com.bumptech.glide.d_2.O(composerImpl, boxMeasure, NodeSetters.setMeasurePolicy)
                    com.bumptech.glide.d_2.O(composerImpl, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeOutlines.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeOutlines.startContent(composerImpl, materializer, composerImpl, 0, 2058660585)
                    // The box's only child is the checkout section, given the sample item and the
                    // shared itemAction callback.
                    CheckoutUiKt.checkoutSection(null, null, SampleModels.sampleItem, NavRouteConfigurator.itemAction, composerImpl, 3632, 1)
                    ComposeOutlines.endContent(composerImpl, false, true, false, false)
                }
            }

            else -> {
                // Reached by index 29, and by any other index without its own branch, such as 5,
                // 22 or 28 when renderContent is called directly.
                if ((changed and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startReplaceableGroup(-550968255)
                    // A view model owner must be present in the composition; without one this
                    // branch throws IllegalStateException before anything is drawn.
                    val owner = LocalOwner.current(composerImpl)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString())
                    }
                    // The resolved value is cast to QualaNiaMainViewModel, the type the main
                    // screen call takes as its first argument.
                    val viewModel = ViewModelResolver.resolve(owner, composerImpl, 564614654, QualaNiaMainViewModel::class.java, owner, composerImpl, false, false) as QualaNiaMainViewModel
                    // SCREEN_28 is passed as one of the callbacks; its invoke returns Unit without
                    // reading its arguments.
                    ComponentsKt.qualaNiaMain(viewModel, PreviewScenario.backAction, false, NavRouteConfigurator.openAction, NavRouteConfigurator.closeAction, PreviewScenario.moreAction, SCREEN_28, NavRouteConfigurator.filterAction, composerImpl, 14380088, 4)
                }
            }
        }
    }

    /**
     * For drawing indexes p1 is the composer and p2 the change flags. Index 5 reads only p2, as
     * the state to save.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (index) {
            5 -> {
                // Saves the carousel state as a list of its values
                val state = p2 as CarouselState
                // The list holds three values in fixed order: the page count, the page that
                // contains the first visible item, and that item's offset. p1 is not read.
                val listState = state.listState
                return com.bumptech.glide.e_2.z0(
                    arrayOf<Any?>(
                        state.pageCount,
                        state.pageOf(listState.firstVisibleIndex()),
                        listState.firstVisibleOffset()
                    )
                )
            }

            // Callbacks that ignore both arguments
            22 -> Unit

            // SCREEN_28 is the instance given to the main screen in the default branch of
            // renderContent.
            28 -> Unit

            else -> renderContent(p1 as UiComposer, (p2 as Number).toInt())
        }
        // Every branch except index 5 falls through to here, so the drawing bodies also return
        // Unit.
        return Unit
    }
}
