/*
 * Compose screen pieces and helpers, all static functions on e_2's companion object. Each
 * composable takes an explicit Composer and a changed mask with three bits per argument, and opens
 * a restart group. All but j skip to the group end when the mask shows every argument unchanged;
 * otherwise they emit layout nodes and child calls. When endRestartGroup returns a scope, a
 * Recompose object holding the same arguments becomes its update block. g resolves
 * NoticeSearchViewModel, collects its state and paging flow and hands them to h, which lays out
 * the search field and category pager and adds the result list f over the pager while a keyword is
 * present; the other helpers build a Json instance, map a meal check response, create a ViewModel
 * by reflection and build paged flows over ContentRepositoryImpl.
 */
package com.bumptech.glide

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.datastore.preferences.protobuf.GameCurrencyDialogs
import androidx.fragment.app.g0_2
import androidx.lifecycle.ViewModel
import artistimage.ImageRecompose
import artistlist.ArtistListDefaults
import artistlist.ArtistListLayout
import artistsearch.InquiryFooter
import artistsearchui.ArtistSearchContents
import teldevex.TeldeVexRecompose
import bottomsheet.BottomSheets
import callbacks.Callback
import callbacks.SuspendCallback
import category.Category
import category.ListFilter
import checks.Preconditions
import app.ui5.CollectionUtils
import com.moloco.sdk.a2_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.c0_2
import coroutines.EmptyContext
import coroutinescope.CompositionCoroutineScope
import currencydialog.HiddenDialogState
import currencydialog.NotEnoughCurrencyDialogState
import currencydialog.ShownDialogState
import dateformat.DateFormats
import di.ScopeLocals
import diviewmodel.ViewModelResolver
import domain.MealCheck
import domain.MealCheckStatus
import domain.MealTime
import domain.PointChangeType
import emptyview.EmptyViews
import errors.ComposeErrors
import flows.MappedFlow
import focus.FocusRecompose
import graphics.Shapes
import imageloading.ImageLoaders
import imagerequest.ImageRequestBuilder
import imageview.AsyncImages
import json.ClassDiscriminatorMode
import json.Json
import json.JsonBuilder
import json.JsonConfiguration
import json.JsonImpl
import kotlin.reflect.KFunction
import app.remote.SearchSourceFactory
import kr.landebex.solroro.R
import lambdas.ComposableLambdas
import lifecyclestate.StateCollectors
import material.SheetStates
import material.Texts
import meal.MealCheckResponse
import mediator.ListRemoteMediator
import app.model.ArtistTheme
import model.ImageType
import model.ListSort
import model.PointType
import model.Reward
import model.RewardEntry
import nodeupdate.KeyHashUpdates
import noticesearch.ClearKeywordAction
import noticesearch.NoResultsRecompose
import noticesearch.NoticeComposableSingletons
import noticesearch.NoticeContentRecompose
import noticesearch.NoticeErrorEffect
import noticesearch.NoticePageContent
import noticesearch.NoticeScreenRecompose
import noticesearch.NoticeSearchUiState
import noticesearch.NoticeSearchViewModel
import noticesearch.PageCountProvider
import noticesearch.RefreshAction
import noticesearch.SearchErrorEffect
import noticesearch.SearchResultsContent
import noticesearch.SearchResultsRecompose
import noticesearch.TouchConsumer
import numbers.NumberFormats
import pager.PagerStates
import pagerview.Pagers
import paging.PagingCollectors
import app.state2.PagingItems
import pagingcore.LoadingState
import pagingcore.Pager
import pagingcore.PagingConfig
import pagingcore.SourceFactory
import palette.ColorLocals
import ui.layout.ColorScheme
import palette.Palette
import placeholders.Placeholders
import platform.PlatformLocals
import platform.WindowInfoImpl
import pointcolors.PointColors
import pointer.PointerInputs
import pointhistory.PointHistoryItemRecompose
import pointicon.PointIcons
import app.school.QuizRetryInfo
import app.session4.QuizMelvoDexRetryState
import quizretry.QuizRetryRecompose
import quizretry.RetryStateEffect
import quizretrysheet.RetrySheetContent
import references.KeywordChangeReference
import refresh.PullRefresh
import repository.ContentRepository
import repositoryimpl.ContentRepositoryImpl
import resources.StringResources
import app.ui.util3.ComposeHelpers
import compose.runtime.internal.Composer
import runtime.Composers
import serializersinternal.EmptyModules
import sheetconfirm.ConfirmValueChange
import sheetdismiss.DismissRequest
import sourcefactories.ListSourceFactory
import systembars.SystemBars
import theme.AppTheme
import time.DateTime
import timeformat.DatePattern
import uilayout.Arrangements
import uilayout.BoxPolicies
import uilayout.ColumnPolicies
import uilayout.RowPolicies
import uilayout.Spacers
import uimodifier.Alignments
import uimodifier.ComposedModifiers
import app.modifier.Modifier2
import app.modifier.ModifierCompanion
import uinode.NodeSetters
import units.TextUnits
import util.ListUtils
import viewmodelextras.ExtrasProvider
import viewmodelowner.ViewModelOwners

abstract class e_2 {
    companion object {
        /**
         * Draws a row for one point change: a weighted left column with the title and the
         * formatted date, and a right column with the signed amount, a point icon and an optional
         * subtitle. Each argument adds a value such as title's 32 when composer.changed reports a
         * change and 16 when it does not. The skip test masks bits 0, 1, 4, 7, 10, 13, 16 and 19
         * and needs 0x92492. It passes only when bit 0 of changed is clear and every argument took
         * its unchanged value, because 16, 128, 1024, 8192, 65536 and 524288 set exactly those
         * bits and 32, 256 and so on do not.
         */
        @JvmStatic
        fun a(
            modifier: Modifier2?,
            title: String,
            dateTime: DateTime,
            subTitle: String,
            amount: Long,
            pointType: PointType,
            changeType: PointChangeType,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1863308900)
            // The modifier's slot is forced to 6 without any check, so a new modifier never makes
            // this row recompose. The other arguments are compared by equality, by Long value or
            // by enum ordinal.
            val dirty = changed or 6 or (if (composer.changed(title)) 32 else 16) or
                (if (composer.changed(dateTime)) 256 else 128) or (if (composer.changed(subTitle)) 2048 else 1024) or
                (if (composer.changedLong(amount)) 16384 else 8192) or
                (if (composer.changedInt(pointType.ordinal)) 131072 else 65536) or
                (if (composer.changedInt(changeType.ordinal)) 1048576 else 524288)
            val restartModifier: Modifier2?
            if ((dirty and 0x92493) == 599186 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                restartModifier = modifier
            } else {
                val companion = ModifierCompanion.INSTANCE
                val rowModifier = androidx.compose.foundation.layout.a_2.m(companion, 16f)
                val centerVertically = Alignments.centerVertically
                val start = Arrangements.start
                val rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentLocalMap()
                val rowMaterialized = ComposedModifiers.materialize(composer, rowModifier)
                // Every layout node here follows the same steps. First the measure policy, key
                // hash, locals and materialized modifier are read. Then a reusable node is
                // started, created when inserting and reused otherwise, and the four values are
                // pushed through the NodeSetters. The key hash is written only on insert or when
                // the remembered hash differs.
                val constructor = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposeHelpers.update(setMeasurePolicy, composer, rowPolicy)
                val setLocals = NodeSetters.setLocals
                ComposeHelpers.update(setLocals, composer, rowLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    KeyHashUpdates.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposeHelpers.update(setModifier, composer, rowMaterialized)
                // The constant 1.0f always passes this check. LayoutWeightElement(1.0f, true) is
                // the only modifier materialized for the text column.
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                }
                val element = LayoutWeightElement(1.0f, true)
                val top = Arrangements.top
                val textColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.start, composer, 0)
                val textColumnKeyHash = composer.compoundKeyHash
                val textColumnLocals = composer.currentLocalMap()
                val textColumnMaterialized = ComposedModifiers.materialize(composer, element)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeHelpers.update(setMeasurePolicy, composer, textColumnPolicy)
                ComposeHelpers.update(setLocals, composer, textColumnLocals)
                if (composer.inserting || composer.rememberedValue() != textColumnKeyHash) {
                    KeyHashUpdates.updateKeyHash(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash)
                }
                ComposeHelpers.update(setModifier, composer, textColumnMaterialized)
                // (dirty shr 3) and 0xe moves title's bits 4-6 down to bits 1-3, the first
                // argument slot of Texts.text, so 32 becomes 4 and 16 becomes 2.
                Texts.text(
                    title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTheme.typography(composer).titleStyle, composer, (dirty shr 3) and 0xe, 0, 65534
                )
                val spacing = 6f
                Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.e(companion, spacing))
                val formattedDate = DateFormats.format(dateTime, DatePattern.DateHourMinute, composer)
                val dateStyle = AppTheme.typography(composer).captionStyle
                val dateFontSize = TextUnits.sp(11)
                // 3072 sets bits 10 and 11, which is the fourth argument's slot and holds the
                // constant dateFontSize, so that argument is never compared.
                Texts.text(
                    formattedDate, null, AppTheme.colors(composer).secondaryText, dateFontSize, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, dateStyle, composer, 3072, 0, 65522
                )
                composer.endGroup(true)
                val pointColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.end, composer, 48)
                val pointColumnKeyHash = composer.compoundKeyHash
                val pointColumnLocals = composer.currentLocalMap()
                val pointColumnMaterialized = ComposedModifiers.materialize(composer, companion)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeHelpers.update(setMeasurePolicy, composer, pointColumnPolicy)
                ComposeHelpers.update(setLocals, composer, pointColumnLocals)
                if (composer.inserting || composer.rememberedValue() != pointColumnKeyHash) {
                    KeyHashUpdates.updateKeyHash(pointColumnKeyHash, composer, pointColumnKeyHash, setKeyHash)
                }
                ComposeHelpers.update(setModifier, composer, pointColumnMaterialized)
                val pointRowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
                val pointRowKeyHash = composer.compoundKeyHash
                val pointRowLocals = composer.currentLocalMap()
                val pointRowMaterialized = ComposedModifiers.materialize(composer, companion)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeHelpers.update(setMeasurePolicy, composer, pointRowPolicy)
                ComposeHelpers.update(setLocals, composer, pointRowLocals)
                if (composer.inserting || composer.rememberedValue() != pointRowKeyHash) {
                    KeyHashUpdates.updateKeyHash(pointRowKeyHash, composer, pointRowKeyHash, setKeyHash)
                }
                ComposeHelpers.update(setModifier, composer, pointRowMaterialized)
                // Ordinal 0 of changeType picks the plus format and ordinal 1 the minus format;
                // any other ordinal throws g0_2. The number is formatted from the absolute amount,
                // so the sign in the text comes only from the string resource: an amount of -1500
                // with ordinal 1 uses minus_number with the grouped form of 1500.
                val ordinal = changeType.ordinal
                val formatRes: Int
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw g0_2(0)
                    }
                    formatRes = R.string.minus_number
                } else {
                    formatRes = R.string.plus_number
                }
                val amountText = StringResources.formatString(
                    formatRes, arrayOf<Any?>(NumberFormats.formatGrouped(Math.abs(amount))), composer
                )
                val amountStyle = AppTheme.typography(composer).pointStyle
                // Ordinal 0 colors the amount by pointType through PointColors.colorOf, and
                // ordinal 1 uses the theme's minusPoint color. Each branch sits in its own replace
                // group with a distinct key, and any other ordinal throws through
                // ComposeErrors.noWhenBranch.
                val colorOrdinal = changeType.ordinal
                val amountColor: Long
                if (colorOrdinal != 0) {
                    if (colorOrdinal != 1) {
                        throw ComposeErrors.noWhenBranch(-189398858, composer, false)
                    }
                    composer.startReplaceGroup(-189394075)
                    amountColor = AppTheme.colors(composer).minusPoint
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-189396606)
                    amountColor = PointColors.colorOf(pointType, composer)
                    composer.endGroup(false)
                }
                Texts.text(
                    amountText, null, amountColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle,
                    composer, 0, 0, 65530
                )
                Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.r(companion, 2f))
                // The third argument is true only for PointChangeType.Get. ((dirty shr 12) and
                // 0x70) moves pointType's bits 16-18 to bits 4-6, the icon's second slot, and 6
                // marks the fixed sized modifier in the first slot.
                PointIcons.pointIcon(
                    androidx.compose.foundation.layout.d_2.m(companion, 20f), pointType,
                    changeType == PointChangeType.Get, composer, ((dirty shr 12) and 0x70) or 6, 0
                )
                composer.endGroup(true)
                // The spacer and subtitle appear only for a non-empty subTitle, inside a replace
                // group. (dirty shr 9) and 0xe moves subTitle's bits 10-12 to the first slot, and
                // 0xc00 marks the fourth slot, which holds the fixed font size.
                composer.startReplaceGroup(-386190551)
                if (subTitle.length > 0) {
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.e(companion, spacing))
                    val subTitleStyle = AppTheme.typography(composer).captionStyle
                    val subTitleFontSize = TextUnits.sp(11)
                    Texts.text(
                        subTitle, null, AppTheme.colors(composer).secondaryText, subTitleFontSize, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, subTitleStyle, composer, ((dirty shr 9) and 0xe) or 0xc00, 0, 65522
                    )
                }
                a2_2.o(composer, false, true, true)
                restartModifier = companion
            }
            // When endRestartGroup yields a scope, its update block reruns this call with the same
            // arguments and the original changed value. restartModifier is the caller's modifier
            // on the skip path and ModifierCompanion.INSTANCE otherwise.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PointHistoryItemRecompose(
                    restartModifier, title, dateTime, subTitle, amount, pointType, changeType, changed
                )
            }
        }

        /**
         * Shows the artist search content. It passes a background modifier in
         * Palette.lightBackground, a remembered footer wrapping navigateToInquiry,
         * ArtistListDefaults and the column layout to artistSearchContent. Every argument except
         * the modifier, which is fixed at 6, is compared on each call. The skip test works as in
         * a, with mask 0x12492493 that must read 0x12492492.
         */
        @JvmStatic
        fun b(
            modifier: ModifierCompanion?,
            keyword: String,
            isSearching: Boolean,
            themes: List<*>,
            selectedTheme: ArtistTheme,
            artists: PagingItems,
            onKeywordChange: Function1<*, *>,
            onArtistThemeSelect: Function1<*, *>,
            onTeldeVex: Function1<*, *>,
            navigateToInquiry: Callback,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(297556820)
            val dirty = changed or 6 or (if (composer.changed(keyword)) 32 else 16) or
                (if (composer.changedBoolean(isSearching)) 256 else 128) or
                (if (composer.changedInstance(themes)) 2048 else 1024) or
                (if (composer.changed(selectedTheme)) 16384 else 8192) or
                (if (composer.changed(artists)) 131072 else 65536) or
                (if (composer.changedInstance(onKeywordChange)) 1048576 else 524288) or
                (if (composer.changedInstance(onArtistThemeSelect)) 8388608 else 4194304) or
                (if (composer.changedInstance(onTeldeVex)) 67108864 else 33554432) or
                (if (composer.changedInstance(navigateToInquiry)) 536870912 else 268435456)
            val restartModifier: ModifierCompanion?
            if ((0x12492493 and dirty) == 306783378 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                restartModifier = modifier
            } else {
                restartModifier = ModifierCompanion.INSTANCE
                val contentModifier = androidx.compose.foundation.a_2.b(
                    restartModifier, Palette.lightBackground, Shapes.rectangle
                ).then(androidx.compose.foundation.layout.d_2.c)
                // navigateToInquiry reaches artistSearchContent only through this footer, so none
                // of its change bits are forwarded below.
                val footer = ComposableLambdas.remember(964846037, composer, InquiryFooter(7, navigateToInquiry))
                val listDefaults = ArtistListDefaults.INSTANCE
                val layout = ArtistListLayout.Column
                // shl 9 moves keyword, isSearching, themes, selectedTheme and artists from slots
                // 1-5 to slots 4-8 of the callee's first mask; for example, keyword's 32 becomes
                // 16384 under 0xe000. shr 15 moves the three callbacks from bits 19-27 into slots
                // 1-3 of the second mask. 0xc00 and the 6 in the second mask mark the footer and
                // the layout as fixed, and the trailing 6 sets bits 1 and 2, where the two null
                // arguments sit.
                val shiftedLeft = dirty shl 9
                val shiftedRight = dirty shr 15
                ArtistSearchContents.artistSearchContent(
                    contentModifier, null, null, footer, keyword, isSearching, themes, selectedTheme, artists,
                    listDefaults, layout, onKeywordChange, onArtistThemeSelect, onTeldeVex, composer,
                    (0xe000 and shiftedLeft) or 0xc00 or (shiftedLeft and 0x70000) or (shiftedLeft and 0x380000) or
                        (shiftedLeft and 0x1c00000) or (shiftedLeft and 0xe000000),
                    (shiftedRight and 0x380) or ((shiftedRight and 0x70) or 6) or (shiftedRight and 0x1c00), 6
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TeldeVexRecompose(
                    restartModifier, keyword, isSearching, themes, selectedTheme, artists, onKeywordChange,
                    onArtistThemeSelect, onTeldeVex, navigateToInquiry, changed
                )
            }
        }

        /**
         * Builds a Json instance. Every builder field starts from Json.Default's configuration and
         * serializers module, the block then overrides what it needs, and the final values are
         * read back into a new JsonConfiguration paired with the builder's module.
         */
        @JvmStatic
        fun c(function: (JsonBuilder) -> Unit): JsonImpl {
            val defaults = Json.Default
            val builder = JsonBuilder()
            val configuration = defaults.configuration
            builder.encodeDefaults = configuration.encodeDefaults
            builder.prettyPrint = configuration.prettyPrint
            builder.ignoreUnknownKeys = configuration.ignoreUnknownKeys
            builder.isLenient = configuration.isLenient
            val indent = configuration.prettyPrintIndent
            builder.prettyPrintIndent = indent
            builder.coerceInputValues = configuration.coerceInputValues
            builder.classDiscriminator = configuration.classDiscriminator
            builder.classDiscriminatorMode = configuration.classDiscriminatorMode
            builder.useAlternativeNames = configuration.useAlternativeNames
            builder.allowSpecialFloatingPointValues = configuration.allowSpecialFloatingPointValues
            builder.allowStructuredMapKeys = configuration.allowStructuredMapKeys
            builder.serializersModule = defaults.serializersModule
            // The block runs only after every field is seeded, so any field it leaves alone keeps
            // the default value.
            function.invoke(builder)
            // The indent is read from the builder after the block ran; a custom indent needs
            // pretty printing on.
            if (!builder.prettyPrint && builder.prettyPrintIndent != "    ") {
                throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
            }
            // JsonConfiguration takes its arguments in a different order from the copies above:
            // prettyPrint comes fifth and classDiscriminatorMode last. Any change to this list
            // must follow the constructor's order, not the order of the reads.
            val encodeDefaults = builder.encodeDefaults
            val ignoreUnknownKeys = builder.ignoreUnknownKeys
            val isLenient = builder.isLenient
            val allowStructuredMapKeys = builder.allowStructuredMapKeys
            val coerceInputValues = builder.coerceInputValues
            val allowSpecialFloatingPointValues = builder.allowSpecialFloatingPointValues
            val classDiscriminatorMode = builder.classDiscriminatorMode
            val prettyPrint = builder.prettyPrint
            val prettyPrintIndent = builder.prettyPrintIndent
            val classDiscriminator = builder.classDiscriminator
            val useAlternativeNames = builder.useAlternativeNames
            val builtConfiguration = JsonConfiguration(
                encodeDefaults, ignoreUnknownKeys, isLenient, allowStructuredMapKeys, prettyPrint, prettyPrintIndent,
                coerceInputValues, classDiscriminator, allowSpecialFloatingPointValues, useAlternativeNames,
                classDiscriminatorMode
            )
            val module = builder.serializersModule
            val json = JsonImpl(builtConfiguration, module)
            if (module == EmptyModules.empty) {
                return json
            }
            val mode = ClassDiscriminatorMode.NONE
            return json
        }

        /**
         * Loads imageUrl asynchronously into a modifier derived from the caller's, using ratio
         * 1.0f for ImageType ordinals 0 and 1 and 2.0f for ordinal 2; any other ordinal throws
         * g0_2. Bit 0 of defaults means the modifier was omitted. In that case the slot is fixed
         * at 6 instead of being compared, and ModifierCompanion.INSTANCE is used.
         */
        @JvmStatic
        fun d(modifier: Modifier2?, imageUrl: String, type: ImageType, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(1158129269)
            val defaultModifier = defaults and 1
            var dirty: Int
            var currentModifier: Modifier2?
            if (defaultModifier != 0) {
                dirty = changed or 6
                currentModifier = modifier
            } else if ((changed and 6) == 0) {
                currentModifier = modifier
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                currentModifier = modifier
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(imageUrl)) 32 else 16)
            }
            // The type bit is added only inside this test. Mask 0x93 checks bit 0 and the low bit
            // of the first three slots and needs 0x92. For example, 2|16|128 = 146 passes, while a
            // changed imageUrl gives 2|32|128 = 162, which masks to 130 and fails.
            if (((if ((changed and 0x180) == 0) dirty or (if (composer.changedInt(type.ordinal)) 256 else 128) else dirty)
                    and 0x93) == 146 && composer.isSkipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                if (defaultModifier != 0) {
                    currentModifier = ModifierCompanion.INSTANCE
                }
                // The Context comes from the composition and feeds both the request builder and
                // ImageLoaders.INSTANCE.get.
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                val ordinal = type.ordinal
                var ratio = 1.0f
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        throw g0_2(0)
                    }
                    ratio = 2.0f
                }
                val sizedModifier = androidx.compose.foundation.layout.a_2.d(currentModifier, ratio)
                // The request carries imageUrl as its data with crossfade turned on. The same
                // Placeholders.image value is passed as two consecutive arguments of asyncImage,
                // and 48 marks its second slot, the null content description, as fixed.
                val requestBuilder = ImageRequestBuilder(context)
                requestBuilder.data = imageUrl
                requestBuilder.crossfade()
                val placeholder = Placeholders.image
                AsyncImages.asyncImage(
                    requestBuilder.build(), null, ImageLoaders.INSTANCE.get(context), sizedModifier, placeholder,
                    placeholder, null, null, composer, 48, 0, 131008
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ImageRecompose(currentModifier, imageUrl, type, changed, defaults, 9)
            }
        }

        /**
         * Shows the empty state for a search with no results: the ic_none_search drawable, the
         * no-results string and a hint to retry with another keyword. ((changed or 6) and 3)
         * equals (changed and 1) or 2, so the skip test reduces to bit 0 of changed being clear.
         * The layout always starts from ModifierCompanion.INSTANCE.
         */
        @JvmStatic
        fun e(modifier: ModifierCompanion?, composer: Composer, changed: Int) {
            var currentModifier = modifier
            composer.startRestartGroup(223868230)
            if (((changed or 6) and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                currentModifier = ModifierCompanion.INSTANCE
                EmptyViews.emptyContent(
                    androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.d_2.d(currentModifier, 1.0f), 0.0f, 80f, 0.0f, 0.0f, 13
                    ),
                    R.drawable.ic_none_search, StringResources.string(R.string.search_no_results, composer),
                    StringResources.string(R.string.guide_retry_search_keyword, composer), composer, 0, 0
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = NoResultsRecompose(currentModifier, changed, 0)
            }
        }

        /**
         * Shows paged search results under pull-to-refresh and reports load errors. Two remembered
         * objects depend on the paging items: an error effect that is relaunched whenever
         * loadState changes, and a refresh action handed to pullRefreshBox. Its refreshing flag is
         * true while the refresh load state is a LoadingState. The skip test needs mask 0x2493 to
         * read 0x2492, so all five arguments must be unchanged and bit 0 clear.
         */
        @JvmStatic
        fun f(
            modifier: Modifier2?,
            keyword: String,
            pagingItems: PagingItems,
            onItemClick: Function1<*, *>,
            onError: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(2048349229)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(keyword)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(pagingItems)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onError)) 16384 else 8192)
            }
            if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val loadState = pagingItems.loadState
                composer.startReplaceGroup(-1633490746)
                val itemsDirty = dirty and 0x380
                // The effect is rebuilt when onError's slot equals 16384 or pagingItems' slot
                // equals 256, which are the changed values, or on first composition, when the slot
                // still holds Composers.empty. A caller-fixed onError slot, 24576, masks to 24576
                // and so does not force a rebuild.
                val effectInvalid = (dirty and 0xe000) == 16384 || itemsDirty == 256
                var errorEffect = composer.rememberedValue()
                val empty = Composers.empty
                if (effectInvalid || errorEffect === empty) {
                    errorEffect = SearchErrorEffect(pagingItems, onError, null)
                    composer.updateRememberedValue(errorEffect)
                }
                val effect = errorEffect as SuspendCallback
                composer.endGroup(false)
                // The effect is keyed on loadState, so each new load state restarts it with the
                // current pagingItems and onError.
                ComposeHelpers.launchedEffect(effect, composer, loadState)
                val isRefreshing = pagingItems.loadState.refresh is LoadingState
                composer.startReplaceGroup(5004770)
                // The refresh action depends only on pagingItems, so only pagingItems' changed
                // value of 256 forces a new one.
                val refreshInvalid = itemsDirty == 256
                var refreshAction = composer.rememberedValue()
                if (refreshInvalid || refreshAction === empty) {
                    refreshAction = RefreshAction(pagingItems, 0)
                    composer.updateRememberedValue(refreshAction)
                }
                val onRefresh = refreshAction as Callback
                composer.endGroup(false)
                // 24576 sets bits 13 and 14, the fifth slot, which holds the remembered content
                // lambda. The defaults mask 9 sets bits 0 and 3, where the null and 0.0f arguments
                // sit.
                PullRefresh.pullRefreshBox(
                    null, isRefreshing, onRefresh, 0.0f,
                    ComposableLambdas.remember(
                        191457490, composer, SearchResultsContent(modifier, pagingItems, keyword, onItemClick, 0)
                    ),
                    composer, 24576, 9
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SearchResultsRecompose(modifier, keyword, pagingItems, onItemClick, onError, changed, 0)
            }
        }

        /**
         * Runs the notice search screen. It resolves the view model when needed, collects uiState
         * and the paging flow, and passes keyword, noticesMap and the paging items to h with a
         * remembered bound reference to onKeywordChange. It then registers a keyword clear action
         * and an error effect on the load state. Modifier and viewModel are never compared: 0x16
         * fixes the modifier slot at 6 and viewModel's at 16, so only the three callbacks can
         * prevent a skip.
         */
        @JvmStatic
        fun g(
            modifier: ModifierCompanion?,
            viewModel: NoticeSearchViewModel?,
            onNavigationClick: Callback,
            navigateToPunchNoticeDetail: Function1<*, *>,
            handleError: Function1<*, *>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1262775518)
            val dirty = changed or 0x16 or (if (composer.changedInstance(onNavigationClick)) 256 else 128) or
                (if (composer.changedInstance(navigateToPunchNoticeDetail)) 2048 else 1024) or
                (if (composer.changedInstance(handleError)) 16384 else 8192)
            val restartModifier: ModifierCompanion?
            val restartViewModel: NoticeSearchViewModel?
            if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                restartModifier = modifier
                restartViewModel = viewModel
            } else {
                composer.startDefaults()
                val defaultsDirty: Int
                // When bit 0 of changed is set and composer.defaultsInvalid() is false, the
                // default step is skipped and the passed viewModel is kept. Otherwise
                // ModifierCompanion.INSTANCE is used, and the view model is resolved from the
                // current ViewModelStoreOwner, its default extras and the DI scope. Both paths
                // clear viewModel's bits 4-6 from the mask.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    restartViewModel = viewModel
                    defaultsDirty = dirty and 0x70.inv()
                    restartModifier = modifier
                } else {
                    restartModifier = ModifierCompanion.INSTANCE
                    composer.startReplaceGroup(-924953623)
                    val owner = ViewModelOwners.current(composer)
                    // Resolution needs owner.viewModelStore, so a missing owner stops here with
                    // IllegalStateException.
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val extras = ExtrasProvider.defaultExtras(owner)
                    val diScope = ScopeLocals.currentScope(composer)
                    val resolved = ViewModelResolver.resolve(
                        NoticeSearchViewModel::class, owner.viewModelStore, extras, diScope
                    )
                    composer.endGroup(false)
                    restartViewModel = resolved as NoticeSearchViewModel
                    defaultsDirty = dirty and 0x70.inv()
                }
                composer.endDefaults()
                SystemBars.applyStatusBar(null, false, composer, 0, 3)
                val uiState = StateCollectors.collectAsState(restartViewModel!!.uiState, composer, 0)
                val pagingItems = PagingCollectors.collectAsPagingItems(restartViewModel.pagingFlow, composer)
                val keyword = (uiState.value as NoticeSearchUiState).keyword
                val noticesMap = (uiState.value as NoticeSearchUiState).noticesMap
                composer.startReplaceGroup(5004770)
                // The bound reference is recreated only when the view model instance changes, so h
                // receives the same onKeywordChange object across recompositions.
                val viewModelChanged = composer.changedInstance(restartViewModel)
                var keywordReference = composer.rememberedValue()
                val empty = Composers.empty
                if (viewModelChanged || keywordReference === empty) {
                    keywordReference = KeywordChangeReference(
                        1, restartViewModel, NoticeSearchViewModel::class.java, "onKeywordChange",
                        "onKeywordChange(Ljava/lang/String;)V", 0, 1
                    )
                    composer.updateRememberedValue(keywordReference)
                }
                val function = keywordReference as KFunction<*>
                composer.endGroup(false)
                val onKeywordChange = function as Function1<*, *>
                // defaultsDirty shl 6 moves onNavigationClick from bits 7-9 to h's fifth slot,
                // under 0xe000. shl 9 moves the other two callbacks from bits 10-15 to h's seventh
                // and eighth slots. 6 fixes h's modifier slot, and keyword, noticesMap,
                // pagingItems and onKeywordChange are left at 0, so h compares them itself.
                val shifted = defaultsDirty shl 9
                h(
                    restartModifier, keyword, noticesMap, pagingItems, onNavigationClick, onKeywordChange,
                    navigateToPunchNoticeDetail, handleError, composer,
                    6 or ((defaultsDirty shl 6) and 0xe000) or (shifted and 0x380000) or (shifted and 0x1c00000), 0
                )
                val length = (uiState.value as NoticeSearchUiState).keyword.length
                val hasKeyword = length > 0
                // hasKeyword and this clear action go to g0_2.b. The action is rebuilt only when
                // the view model instance changes.
                composer.startReplaceGroup(5004770)
                val clearChanged = composer.changedInstance(restartViewModel)
                var clearAction = composer.rememberedValue()
                if (clearChanged || clearAction === empty) {
                    clearAction = ClearKeywordAction(restartViewModel, 0)
                    composer.updateRememberedValue(clearAction)
                }
                val onBack = clearAction as Callback
                composer.endGroup(false)
                com.moloco.sdk.internal.publisher.g0_2.b(hasKeyword, onBack, composer, 0, 0)
                val loadState = pagingItems.loadState
                composer.startReplaceGroup(-1633490746)
                // The effect is rebuilt when handleError's slot reads 16384 or composer.changed
                // reports new paging items. The Boolean or evaluates both sides, so
                // composer.changed(pagingItems) runs on every pass.
                val effectInvalid = ((defaultsDirty and 0xe000) == 16384) or composer.changed(pagingItems)
                var errorEffect = composer.rememberedValue()
                if (effectInvalid || errorEffect === empty) {
                    errorEffect = NoticeErrorEffect(pagingItems, handleError, null)
                    composer.updateRememberedValue(errorEffect)
                }
                val effect = errorEffect as SuspendCallback
                composer.endGroup(false)
                ComposeHelpers.launchedEffect(effect, composer, loadState)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = NoticeScreenRecompose(
                    restartModifier, restartViewModel, onNavigationClick, navigateToPunchNoticeDetail, handleError,
                    changed, 0
                )
            }
        }

        /**
         * Lays out the notice screen: a column with the screen background, a bar through c_2.c
         * with the notice title and onNavigationClick, then a centered column holding the search
         * field and a box. The box first holds a column with f_2.f and a horizontal pager, whose
         * pages NoticePageContent builds from noticesMap. When keyword is non-empty, f is added
         * after that column inside the same box. The eight arguments use slots 0-7, and the skip
         * test masks 0x492493 and needs 0x492492.
         */
        @JvmStatic
        fun h(
            modifier: ModifierCompanion?,
            keyword: String,
            noticesMap: Map<*, *>,
            pagingItems: PagingItems,
            onNavigationClick: Callback,
            onKeywordChange: Function1<*, *>,
            onItemClick: Function1<*, *>,
            onError: Function1<*, *>,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(360348184)
            val defaultModifier = defaults and 1
            var currentModifier: ModifierCompanion?
            var dirty: Int
            if (defaultModifier != 0) {
                dirty = changed or 6
                currentModifier = modifier
            } else if ((changed and 6) == 0) {
                currentModifier = modifier
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                currentModifier = modifier
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(keyword)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(noticesMap)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(pagingItems)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onNavigationClick)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onKeywordChange)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemClick)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onError)) 8388608 else 4194304)
            }
            if ((0x492493 and dirty) == 4793490 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val companion = ModifierCompanion.INSTANCE
                if (defaultModifier != 0) {
                    currentModifier = companion
                }
                composer.startReplaceGroup(-555618389)
                // The color scheme is read inside its own replace group, and only screenBackground
                // is used, with Shapes.rectangle, through a_2.b.
                val colorScheme = composer.consume(ColorLocals.local) as ColorScheme
                composer.endGroup(false)
                val screenModifier = androidx.compose.foundation.a_2.b(
                    currentModifier, colorScheme.screenBackground, Shapes.rectangle
                )
                val top = Arrangements.top
                val start = Alignments.start
                val screenPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                val screenKeyHash = composer.compoundKeyHash
                val screenLocals = composer.currentLocalMap()
                val screenMaterialized = ComposedModifiers.materialize(composer, screenModifier)
                val constructor = NodeSetters.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposeHelpers.update(setMeasurePolicy, composer, screenPolicy)
                val setLocals = NodeSetters.setLocals
                ComposeHelpers.update(setLocals, composer, screenLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != screenKeyHash) {
                    KeyHashUpdates.updateKeyHash(screenKeyHash, composer, screenKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposeHelpers.update(setModifier, composer, screenMaterialized)
                // (dirty shr 6) and 0x380 moves onNavigationClick from bits 13-15 to the bar's
                // third slot, and 0x30 marks the title singleton's slot as fixed. 121 sets bits 0,
                // 3, 4, 5 and 6, where the null and false arguments sit.
                c_2.c(
                    null, NoticeComposableSingletons.title, onNavigationClick, null, null, null, false, composer,
                    ((dirty shr 6) and 0x380) or 0x30, 121
                )
                val searchPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.centerHorizontally, composer, 48)
                val searchKeyHash = composer.compoundKeyHash
                val searchLocals = composer.currentLocalMap()
                val searchMaterialized = ComposedModifiers.materialize(composer, companion)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeHelpers.update(setMeasurePolicy, composer, searchPolicy)
                ComposeHelpers.update(setLocals, composer, searchLocals)
                if (composer.inserting || composer.rememberedValue() != searchKeyHash) {
                    KeyHashUpdates.updateKeyHash(searchKeyHash, composer, searchKeyHash, setKeyHash)
                }
                ComposeHelpers.update(setModifier, composer, searchMaterialized)
                val searchFieldModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.a_2.o(companion, 16f, 0.0f, 2), 0.0f, 20f, 0.0f, 10f, 5
                )
                // keywordDirty keeps keyword's bits 4-6 in place for the field's second slot.
                // dirty and 0x70000 keeps onKeywordChange's bits 16-18, which fit unchanged
                // because both calls take it sixth. 92 sets bits 2, 3, 4 and 6, where the null,
                // false, 0 and null arguments sit.
                val keywordDirty = dirty and 0x70
                SearchFields.searchField(
                    searchFieldModifier, keyword, null, false, 0, onKeywordChange, null, composer,
                    keywordDirty or 6 or (dirty and 0x70000), 92
                )
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocals = composer.currentLocalMap()
                val boxMaterialized = ComposedModifiers.materialize(composer, companion)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeHelpers.update(setMeasurePolicy, composer, boxPolicy)
                ComposeHelpers.update(setLocals, composer, boxLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    KeyHashUpdates.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                ComposeHelpers.update(setModifier, composer, boxMaterialized)
                val pagerColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                val pagerColumnKeyHash = composer.compoundKeyHash
                val pagerColumnLocals = composer.currentLocalMap()
                val pagerColumnMaterialized = ComposedModifiers.materialize(composer, companion)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeHelpers.update(setMeasurePolicy, composer, pagerColumnPolicy)
                ComposeHelpers.update(setLocals, composer, pagerColumnLocals)
                if (composer.inserting || composer.rememberedValue() != pagerColumnKeyHash) {
                    KeyHashUpdates.updateKeyHash(pagerColumnKeyHash, composer, pagerColumnKeyHash, setKeyHash)
                }
                ComposeHelpers.update(setModifier, composer, pagerColumnMaterialized)
                // The page count provider is remembered once with no keys, so the pager state
                // always sees the same provider object.
                composer.startReplaceGroup(1849434622)
                var pageCount = composer.rememberedValue()
                val empty = Composers.empty
                if (pageCount === empty) {
                    pageCount = PageCountProvider(0)
                    composer.updateRememberedValue(pageCount)
                }
                val pageCountProvider = pageCount as Callback
                composer.endGroup(false)
                val pagerState = PagerStates.rememberPagerState(0, pageCountProvider, composer, 384, 3)
                f_2.f(null, null, pagerState, composer, 0)
                // The page count is Category.entries.size, so adding a Category value adds a pager
                // page. Each page is built by NoticePageContent from noticesMap, onItemClick and
                // onError.
                Pagers.horizontalPager(
                    pagerState, null, null, null, Category.entries.size, 0.0f, null, null, false, null, null,
                    ComposableLambdas.remember(1853068451, composer, NoticePageContent(noticesMap, onItemClick, onError, 0)),
                    composer, 0, 3072, 8174
                )
                composer.endGroup(true)
                composer.startReplaceGroup(-1083796632)
                // f is emitted only for a non-empty keyword, after the endGroup(true) above closed
                // the pager column. It therefore becomes a second child of the box rather than
                // part of that column.
                if (keyword.length > 0) {
                    val fill: FillElement = androidx.compose.foundation.layout.d_2.c
                    composer.startReplaceGroup(1849434622)
                    var touchHandler = composer.rememberedValue()
                    // TouchConsumer.INSTANCE is stored once with no keys, and the same handler
                    // object is passed to pointerInput on every pass.
                    if (touchHandler === empty) {
                        touchHandler = TouchConsumer.INSTANCE
                        composer.updateRememberedValue(touchHandler)
                    }
                    val handler = touchHandler as PointerInputEventHandler
                    composer.endGroup(false)
                    // Full-size overlay that takes touches away from the pager while results are shown
                    val overlayModifier = PointerInputs.pointerInput(fill, null, handler)
                    // The slots map onto f as follows. keyword stays in bits 4-6, and shr 3 moves
                    // pagingItems from bits 10-12 to 7-9. shr 9 moves onItemClick from 19-21 to
                    // 10-12 and onError from 22-24 to 13-15. The modifier slot stays 0, so f
                    // compares overlayModifier itself.
                    val shifted = dirty shr 9
                    f(
                        overlayModifier, keyword, pagingItems, onItemClick, onError, composer,
                        keywordDirty or ((dirty shr 3) and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000)
                    )
                }
                a2_2.p(composer, false, true, true, true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = NoticeContentRecompose(
                    currentModifier, keyword, noticesMap, pagingItems, onNavigationClick, onKeywordChange, onItemClick,
                    onError, changed, defaults, 0
                )
            }
        }

        /**
         * Shows the quiz retry bottom sheet and, when the dialog state calls for it, a
         * not-enough-currency dialog. A remembered sheet state and a retry effect keyed on
         * quizMelvoDexRetryState connect the retry state to the sheet and onRetry. The sheet
         * content gets the retry info, the three continue callbacks, a remembered coroutine scope,
         * the sheet state and onFinishClick. The eleven arguments do not fit in one mask, so
         * onFinishClick is compared separately into finishDirty, which must read 2 for a skip.
         */
        @JvmStatic
        fun i(
            modifier: ModifierCompanion?,
            quizMelvoDexRetryState: QuizMelvoDexRetryState,
            notEnoughRalveNoDialogState: NotEnoughCurrencyDialogState,
            retryInfo: QuizRetryInfo,
            onRetry: Callback,
            onAdContinueClick: Function1<*, *>,
            onFreeContinueClick: Callback,
            onRalveNoContinueClick: Function1<*, *>,
            notEnoughCurrencyDialogShown: Callback,
            navigateToMelmeTia: Callback,
            onFinishClick: Callback,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(959781135)
            var dirtyBase = changed or 6
            if ((changed and 0x30) == 0) {
                // When the caller left bits 4 and 5 clear, bit 0x40 of changed selects an identity
                // comparison with changedInstance over an equality comparison with changed.
                dirtyBase = dirtyBase or (if (if ((changed and 0x40) == 0) composer.changed(quizMelvoDexRetryState)
                    else composer.changedInstance(quizMelvoDexRetryState)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirtyBase = dirtyBase or (if (composer.changedInstance(notEnoughRalveNoDialogState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirtyBase = dirtyBase or (if (composer.changed(retryInfo)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirtyBase = dirtyBase or (if (composer.changedInstance(onRetry)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirtyBase = dirtyBase or (if (composer.changedInstance(onAdContinueClick)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirtyBase = dirtyBase or (if (composer.changedInstance(onFreeContinueClick)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirtyBase = dirtyBase or (if (composer.changedInstance(onRalveNoContinueClick)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirtyBase = dirtyBase or (if (composer.changedInstance(notEnoughCurrencyDialogShown)) 67108864 else 33554432)
            }
            val dirty = if ((0x30000000 and changed) == 0) {
                dirtyBase or (if (composer.changedInstance(navigateToMelmeTia)) 536870912 else 268435456)
            } else {
                dirtyBase
            }
            // onFinishClick takes no bits from the caller and is compared on every call: 2 means
            // unchanged and 4 means changed.
            val finishDirty = if (composer.changedInstance(onFinishClick)) 4 else 2
            val restartModifier: ModifierCompanion?
            if ((dirty and 0x12492493) == 306783378 && (finishDirty and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                restartModifier = modifier
            } else {
                restartModifier = ModifierCompanion.INSTANCE
                // The ConfirmValueChange(21) object here and the DismissRequest(27) object below
                // are each created once with no keys and then reused.
                composer.startReplaceGroup(1849434622)
                var confirm = composer.rememberedValue()
                val empty = Composers.empty
                if (confirm === empty) {
                    confirm = ConfirmValueChange(21)
                    composer.updateRememberedValue(confirm)
                }
                val confirmValueChange = confirm as Function1<*, *>
                composer.endGroup(false)
                val sheetState = SheetStates.rememberSheetState(confirmValueChange, composer, 54, 0)
                composer.startReplaceGroup(-1746271574)
                // The retry effect is rebuilt when the state's slot reads 32, when bit 0x40 is set
                // and changedInstance reports a new state, when the sheet state changes, or when
                // onRetry's slot reads 16384. The non-short-circuit or runs
                // composer.changed(sheetState) on every pass.
                val effectInvalid = ((dirty and 0x70) == 32 ||
                    (dirty and 0x40) != 0 && composer.changedInstance(quizMelvoDexRetryState)) or
                    composer.changed(sheetState) or ((dirty and 0xe000) == 16384)
                var retryEffect = composer.rememberedValue()
                if (effectInvalid || retryEffect === empty) {
                    retryEffect = RetryStateEffect(quizMelvoDexRetryState, sheetState, onRetry, null)
                    composer.updateRememberedValue(retryEffect)
                }
                val effect = retryEffect as SuspendCallback
                composer.endGroup(false)
                // The effect is keyed on quizMelvoDexRetryState, so each new retry state restarts
                // it.
                ComposeHelpers.launchedEffect(effect, composer, quizMelvoDexRetryState)
                // The coroutine scope is remembered outside any replace group, created once from
                // EmptyContext.INSTANCE and shared with the sheet content.
                var rememberedScope = composer.rememberedValue()
                if (rememberedScope === empty) {
                    rememberedScope = ComposeHelpers.createCoroutineScope(EmptyContext.INSTANCE, composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as CompositionCoroutineScope
                composer.startReplaceGroup(1849434622)
                var dismiss = composer.rememberedValue()
                if (dismiss === empty) {
                    dismiss = DismissRequest(27)
                    composer.updateRememberedValue(dismiss)
                }
                val onDismissRequest = dismiss as Callback
                composer.endGroup(false)
                // (dirty and 0xe) passes the modifier slot. 0x1b0180 fixes slots 2, 5 and 6, which
                // hold the remembered dismiss callback, the second false and the content lambda.
                // The defaults mask 24 sets bits 3 and 4, where the null and the first false sit.
                BottomSheets.modalBottomSheet(
                    restartModifier, sheetState, onDismissRequest, null, false, false,
                    ComposableLambdas.remember(
                        -787774770, composer,
                        RetrySheetContent(
                            retryInfo, onAdContinueClick, onRalveNoContinueClick, onFreeContinueClick,
                            coroutineScope, sheetState, onFinishClick
                        )
                    ),
                    composer, (dirty and 0xe) or 0x1b0180, 24
                )
                // HiddenDialogState shows nothing, and any state that is neither hidden nor a
                // ShownDialogState throws g0_2. For a shown state, currencyType ordinals 0 and 1
                // each open their own GameCurrencyDialogs dialog, and any other ordinal calls
                // notEnoughCurrencyDialogShown during composition.
                if (notEnoughRalveNoDialogState != HiddenDialogState.INSTANCE) {
                    if (notEnoughRalveNoDialogState !is ShownDialogState) {
                        throw g0_2(0)
                    }
                    val ordinal = notEnoughRalveNoDialogState.currencyType.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            composer.startReplaceGroup(-1068142771)
                            composer.endGroup(false)
                            notEnoughCurrencyDialogShown.invoke()
                        } else {
                            composer.startReplaceGroup(1247071475)
                            // (dirty shr 24) and 0x7e moves notEnoughCurrencyDialogShown from bits
                            // 25-27 and navigateToMelmeTia from bits 28-30 into the dialog's first
                            // two slots.
                            GameCurrencyDialogs.NotEnoughSolroroDialog(notEnoughCurrencyDialogShown, navigateToMelmeTia, composer, (dirty shr 24) and 0x7e)
                            composer.endGroup(false)
                        }
                    } else {
                        composer.startReplaceGroup(1246810486)
                        GameCurrencyDialogs.NotEnoughPodoJellyDialog(notEnoughCurrencyDialogShown, navigateToMelmeTia, composer, (dirty shr 24) and 0x7e)
                        composer.endGroup(false)
                    }
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = QuizRetryRecompose(
                    restartModifier, quizMelvoDexRetryState, notEnoughRalveNoDialogState, retryInfo, onRetry,
                    onAdContinueClick, onFreeContinueClick, onRalveNoContinueClick, notEnoughCurrencyDialogShown,
                    navigateToMelmeTia, onFinishClick, changed
                )
            }
        }

        /**
         * Launches an effect built from activity and the current window focus, keyed on that focus
         * flag, so the effect restarts each time the window gains or loses focus. WindowInfoImpl
         * is read from the composition on every pass, and there is no skip path.
         */
        @JvmStatic
        fun j(activity: Activity?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-726701488)
            val windowFocused = (composer.consume(PlatformLocals.windowInfo) as WindowInfoImpl).isWindowFocused()
            ComposeHelpers.launchedEffect(c0_2(activity, null, windowFocused), composer, windowFocused)
            val scope = composer.endRestartGroup()
            if (scope == null) {
                return
            }
            scope.updateBlock = FocusRecompose(activity, changed, 3)
        }

        /**
         * Maps a MealCheckResponse to a MealCheck. Slot ordinals 0 and 1 both give
         * MealTime.Morning, 2 gives Lunch and 3 gives Dinner; any other ordinal throws g0_2. The
         * reward is that of the first RewardEntry in response.items, and Reward(null, 0L, 3) is
         * used when there is no entry or its reward is null. The info date, info status and the
         * given status are passed through.
         */
        @JvmStatic
        fun k(response: MealCheckResponse, status: MealCheckStatus): MealCheck {
            val slot = response.slot
            val ordinal = slot.ordinal
            val mealTime: MealTime
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw g0_2(0)
                        }
                        mealTime = MealTime.Dinner
                    } else {
                        mealTime = MealTime.Lunch
                    }
                } else {
                    mealTime = MealTime.Morning
                }
            } else {
                mealTime = MealTime.Morning
            }
            // Items are put into an ArrayList and filtered by type, so elements of any other type
            // are dropped; items [other, RewardEntry A, RewardEntry B] yield A's reward.
            val items = ListUtils.toArrayList(response.items)
            val rewardEntries = ArrayList<Any?>()
            for (item in items) {
                if (item is RewardEntry) {
                    rewardEntries.add(item)
                }
            }
            val entry = CollectionUtils.firstOrNull(rewardEntries) as RewardEntry?
            var reward = entry?.reward
            if (reward == null) {
                reward = Reward(null, 0L, 3)
            }
            val info = response.info
            val dateTime = info.dateTime
            return MealCheck(mealTime, reward, dateTime, info.status, status)
        }

        /**
         * Creates a ViewModel through the class's declared no-argument constructor.
         * NoSuchMethodException, InstantiationException and IllegalAccessException are each
         * wrapped in a RuntimeException that names the class. An exception thrown inside the
         * constructor arrives as InvocationTargetException and is not caught here, and a class
         * that is not a ViewModel fails the cast with ClassCastException.
         */
        @JvmStatic
        fun l(modelClass: Class<*>): ViewModel {
            try {
                val instance = modelClass.getDeclaredConstructor().newInstance()!!
                return instance as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        /**
         * Builds the paged flow of search results for a keyword and category with no remote
         * mediator: the pager reads from a SearchSourceFactory wrapped in SourceFactory, and its
         * flow is wrapped in MappedFlow with 7. The repository must be a ContentRepositoryImpl, or
         * the cast throws ClassCastException. PagingConfig starts with 15 here, against 20 in n.
         */
        @JvmStatic
        fun m(repository: ContentRepository, keyword: String?, category: Category, defaults: Int): MappedFlow {
            // When bit 0 of defaults is clear, keyword reaches SearchSourceFactory unchanged,
            // including null.
            var searchKeyword = keyword
            // Bit 0 of defaults selects the empty keyword
            if ((defaults and 1) != 0) {
                searchKeyword = ""
            }
            val repositoryImpl = repository as ContentRepositoryImpl
            val config = PagingConfig(15, 0, 62)
            val factory = SearchSourceFactory(searchKeyword, category, repositoryImpl, 18)
            val contentPager = Pager(SourceFactory(factory, null), config, null)
            return MappedFlow(contentPager.flow, 7)
        }

        /**
         * Builds the paged list flow for a filter and sort. Unlike m, the pager also gets a
         * ListRemoteMediator built from the repository's remote source, database, key DAO and item
         * DAO, next to a ListSourceFactory. The same cast rule applies: any repository other than
         * ContentRepositoryImpl throws ClassCastException. The resulting flow is wrapped in
         * MappedFlow with 8.
         */
        @JvmStatic
        fun n(repository: ContentRepository, filter: ListFilter, sort: ListSort): MappedFlow {
            val repositoryImpl = repository as ContentRepositoryImpl
            val config = PagingConfig(20, 0, 62)
            val mediator = ListRemoteMediator(
                repositoryImpl.remoteSource, filter, sort, repositoryImpl.database, repositoryImpl.keyDao,
                repositoryImpl.itemDao
            )
            val factory = ListSourceFactory(5, filter, repositoryImpl)
            val contentPager = Pager(SourceFactory(factory, null), config, mediator)
            return MappedFlow(contentPager.flow, 8)
        }
    }
}
