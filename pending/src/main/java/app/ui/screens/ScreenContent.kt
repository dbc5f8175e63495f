package app.ui.screens

import android.util.LongSparseArray
import android.view.translation.ViewTranslationResponse
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.d_2
import attendance.AttendanceRank
import attendance.AttendanceRankingInfo
import bottomsheet.BottomSheets
import callbacks.Action
import callbacks.SuspendAction
import capture.CaptureManager
import colors.AppColors
import colors.ColorLocals
import com.bumptech.glide.c_2
import community.CommunityAttendanceRank
import community.CommunityAttendanceRanking
import contexts.EmptyContext
import app.coroutines.CoroutineScope
import dbschema.ForeignKey
import dbschema.ForeignKeyMapping
import dbschema.TableColumn
import dbschema.TableIndex
import dbschema.TableInfo
import dialogs.Dialogs
import discope.ScopeLocals
import diviewmodel.ViewModelResolver
import extras.ExtrasFactory
import flows.FlowStates
import formatbuilder.FormatBuilder
import formats.AlternativesFormat
import formats.CachedFormat
import formats.ConcatenatedFormat
import formats.ConstantFormat
import formats.OptionalFormat
import foundationlayout.Arrangements
import foundationlayout.ColumnPolicies
import foundationlayout.LayoutModifiers
import graphics.Color
import kr.landebex.solroro.R
import labels.LabelSet
import lambdas.ComposableLambdas
import listscreen.ErrorEffect
import listscreen.ListContentRestarter
import listscreen.ListState
import listscreen.ListViewModel
import lists.ListComposables
import lists.PagingItems
import mappers.BadgeMappers
import material.ContentColors
import material.SheetStates
import app.model.ArtistTheme
import app.model.CurrencyAmount
import node.NodeSetters
import nodekeys.KeyHashUpdater
import owners.LocalViewModelOwner
import platform.NodeEntry
import popuprestart.PopupRestarter
import provision.LocalValues
import resources.StringResources
import restart.ListScreenRestarter
import rewards.RewardItemContent
import rewards.RewardItemRestarter
import runtime.ComposeEffects
import runtime.ComposerImpl
import runtime.Composers
import schemareader.SchemaReader
import semantics.AccessibilityAction
import semantics.SemanticsActions
import sheetrestart.ThemeSheetRestarter
import sqlite.SQLiteConnection
import statements.StatementColumns
import styles.PopupType
import systemui.SystemBarEffects
import text.ranges.AnnotatedText
import themesheet.ThemeSheetContent
import translations.TranslationHelper
import ui.Alignments
import ui.EmptyModifier
import ui.Modifier
import ui.ModifierMaterializer

abstract class ScreenContent {

    companion object {

        /**
         * Shows a bottom sheet titled with the theme string; ThemeSheetContent receives the
         * themes, the selection, the click callback, a remembered coroutine scope, the sheet state
         * and the dismiss callback.
         */
        @JvmStatic
        fun themeSheet(
            modifier: EmptyModifier?,
            themes: List<*>,
            selectedTheme: ArtistTheme?,
            onDismissRequest: Action,
            onClick: (Any?) -> Unit,
            composer: ComposerImpl,
            changed: Int
        ) {
            composer.startRestartGroup(-726514479)
            // Parameter i owns bits 1+3i to 3+3i. A check adds 2 shl 3i when the value is
            // unchanged and 4 shl 3i when it changed, and modifier is forced to 6. If every
            // argument is unchanged, dirty is 6|16|128|1024|8192 = 0x2496, which masks with 0x2493
            // to 0x2492 = 9362, so the body is skipped. If themes changed, 32 replaces 16, the
            // masked value becomes 0x2482 and the body runs. Bit 0, when set by the caller, also
            // blocks skipping.
            val dirty = changed or 6 or (if (composer.changedInstance(themes)) 32 else 16) or
                (if (composer.changed(selectedTheme)) 256 else 128) or
                (if (composer.changedInstance(onDismissRequest)) 2048 else 1024) or
                (if (composer.changedInstance(onClick)) 16384 else 8192)
            val modifierToUse: EmptyModifier?
            if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                modifierToUse = modifier
            } else {
                // Whenever the body runs, the caller's modifier is replaced by
                // EmptyModifier.instance, and that replacement is what the restarter receives.
                modifierToUse = EmptyModifier.instance
                val sheetState = SheetStates.rememberSheetState(null, composer, 6, 2)
                // The scope is created only while the slot is still empty, so the same scope is
                // kept across recompositions of this group.
                var rememberedScope = composer.rememberedValue()
                if (rememberedScope === Composers.empty) {
                    rememberedScope = ComposeEffects.createCoroutineScope(EmptyContext.instance, composer)
                    composer.updateRememberedValue(rememberedScope)
                }
                val coroutineScope = rememberedScope as CoroutineScope
                val title = StringResources.get(R.string.theme, composer)
                val content = ComposableLambdas.create(
                    67138034,
                    composer,
                    ThemeSheetContent(themes, selectedTheme, onClick, coroutineScope, sheetState, onDismissRequest, 8)
                )
                // shr 3 moves the onDismissRequest slot from bits 10–12 down to bits 7–9, the
                // third-argument slot, where onDismissRequest sits in this call.
                BottomSheets.sheet(
                    modifierToUse, sheetState, onDismissRequest, title, true, false, content, composer,
                    ((dirty shr 3) and 0x380) or 0x186006, 32
                )
            }
            // The restarter receives the caller's original changed value rather than dirty, so a
            // rerun recomputes the change state from scratch.
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.block =
                    ThemeSheetRestarter(modifierToUse, themes, selectedTheme, onDismissRequest, onClick, changed, 25)
            }
        }

        /**
         * Resolves a ListViewModel as a default, collects its state and renders the title and
         * items. While the state holds errors, it launches an effect built from handleError, the
         * first error and the view model.
         */
        @JvmStatic
        fun listScreen(
            modifier: EmptyModifier?,
            viewModel: ListViewModel?,
            onNavigationClick: Action,
            handleError: (Any?) -> Unit,
            composer: ComposerImpl,
            changed: Int
        ) {
            var currentModifier = modifier
            var currentViewModel = viewModel
            composer.startRestartGroup(1901198562)
            // 0x16 sets modifier as static (6) and viewModel as unchanged (16) without asking the
            // composer, so only the two callbacks can make the body run. For example, 22|128|1024
            // masks to 0x492 = 1170, which skips.
            val dirty = changed or 0x16 or (if (composer.changedInstance(onNavigationClick)) 256 else 128) or
                (if (composer.changedInstance(handleError)) 2048 else 1024)
            val modifierToUse: EmptyModifier?
            if ((dirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                modifierToUse = currentModifier
            } else {
                composer.startDefaults()
                // If bit 0 is set and the defaults are still valid, the defaults were already
                // computed, so the view model passed in is kept and none is resolved.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    currentModifier = EmptyModifier.instance
                    composer.startReplaceGroup(-924953623)
                    // Resolution needs an owner, and this throws without one. The owner's store,
                    // the default extras and the current scope decide which instance is returned.
                    val owner = LocalViewModelOwner.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = ExtrasFactory.defaultExtras(owner)
                    val scope = ScopeLocals.currentScope(composer)
                    val resolved = ViewModelResolver.resolve(ListViewModel::class, owner.viewModelStore, extras, scope)
                    composer.end(false)
                    currentViewModel = resolved as ListViewModel
                }
                modifierToUse = currentModifier
                // Clears the viewModel slot (bits 4–6) because the value may now come from default
                // resolution rather than from the caller.
                val dirtyWithDefaults = dirty and 0x70.inv()
                composer.endDefaults()
                SystemBarEffects.apply(null, false, composer, 0, 3)
                // currentViewModel must be non-null here, either resolved above or supplied by the
                // caller when defaults were skipped.
                val state = FlowStates.collectAsState(currentViewModel!!.state, composer, 0)
                // shl 3 lifts the onNavigationClick slot from bits 7–9 to bits 10–12, its
                // fourth-argument slot in listScreenContent, and 6 marks modifier as static. Title
                // and items get zero slots, so listScreenContent compares them itself.
                listScreenContent(
                    modifierToUse,
                    (state.value as ListState).title,
                    (state.value as ListState).items,
                    onNavigationClick,
                    composer,
                    ((dirtyWithDefaults shl 3) and 0x1c00) or 6
                )
                // Only the first error is handled. The effect is rebuilt when handleError's slot
                // reads 2048 (changed) or when the error or view model instance differs.
                if (!((state.value as ListState).errors as Collection<*>).isEmpty()) {
                    val error = (state.value as ListState).errors.first() as Throwable
                    composer.startReplaceGroup(-1746271574)
                    val invalid = ((dirtyWithDefaults and 0x1c00) == 2048) or composer.changedInstance(error) or
                        composer.changedInstance(currentViewModel)
                    var rememberedEffect = composer.rememberedValue()
                    if (invalid || rememberedEffect === Composers.empty) {
                        rememberedEffect = ErrorEffect(handleError, error, currentViewModel, null)
                        composer.updateRememberedValue(rememberedEffect)
                    }
                    val effect = rememberedEffect as SuspendAction
                    composer.end(false)
                    ComposeEffects.launchedEffect(effect, composer, error)
                }
            }
            val viewModelToUse = currentViewModel
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.block =
                    ListScreenRestarter(modifierToUse, viewModelToUse, onNavigationClick, handleError, changed, 22)
            }
        }

        /**
         * Lays out a full-size column padded for insets that holds two children: a call given a
         * title lambda and onNavigationClick, then the paged items list.
         */
        @JvmStatic
        fun listScreenContent(
            modifier: Modifier?,
            title: String?,
            items: PagingItems?,
            onNavigationClick: Action?,
            composer: ComposerImpl,
            changed: Int
        ) {
            composer.startRestartGroup(1641489134)
            var dirty: Int
            // A slot is compared only when the caller left it zero; a slot the caller already set,
            // as listScreen does for modifier and onNavigationClick, is kept as given.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(items)) 256 else 128)
            }
            val fullDirty = if ((changed and 0xc00) == 0) {
                dirty or (if (composer.changedInstance(onNavigationClick)) 2048 else 1024)
            } else {
                dirty
            }
            if ((fullDirty and 0x493) == 1170 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The same fill element sizes the column and is reused as the list's modifier.
                val fill: FillElement = d_2.c
                val columnModifier = LayoutModifiers.insetsPadding(modifier!!.then(fill))
                val measurePolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materializedModifier = ModifierMaterializer.materialize(composer, columnModifier)
                val factory = NodeSetters.factory
                // The node is created when inserting and reused otherwise. Its measure policy,
                // local map and modifier are then written, the key hash is written only on
                // insertion or when it differs, and composer.end(true) closes the node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                ComposeEffects.setNodeValue(NodeSetters.setMeasurePolicy, composer, measurePolicy)
                ComposeEffects.setNodeValue(NodeSetters.setLocalMap, composer, localMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                }
                ComposeEffects.setNodeValue(NodeSetters.setModifier, composer, materializedModifier)
                // shr 3 moves the onNavigationClick slot from bits 10–12 to bits 7–9, matching its
                // third-argument position here.
                c_2.c(
                    null, ComposableLambdas.create(1550627658, composer, TitleContent(title, 7)), onNavigationClick,
                    null, null, null, false, composer, ((fullDirty shr 3) and 0x380) or 0x30, 121
                )
                // The items slot stays at bits 7–9 because items is the third argument here too.
                ListComposables.list(fill, null, items, false, true, composer, (fullDirty and 0x380) or 0x6c06, 34)
                composer.end(true)
            }
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.block = ListContentRestarter(modifier, title, items, onNavigationClick, changed, 0)
            }
        }

        /**
         * Shows a normal message popup with the order confirmation text and a check icon, closed
         * through onDismissRequest.
         */
        @JvmStatic
        fun orderConfirmPopup(onDismissRequest: Action, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(-37231825)
            val dirty = (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed
            // With one argument, a masked value of 2 means the force bit is clear and
            // onDismissRequest is unchanged.
            if ((dirty and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // shl 15 moves the onDismissRequest slot from bits 1–3 to bits 16–18 (0x70000),
                // the sixth-argument slot, where messagePopup takes onDismissRequest.
                Dialogs.messagePopup(
                    StringResources.get(R.string.order_confirm_popup, composer), null, PopupType.Normal,
                    R.drawable.ic_popup_img_check, null, onDismissRequest, null, false, false, composer,
                    ((dirty shl 15) and 0x70000) or 0x180, 466
                )
            }
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.block = PopupRestarter(changed, 2, onDismissRequest)
            }
        }

        /**
         * Provides a content color to RewardItemContent, which receives every other argument. The
         * color is the app highlight when highlighted is true and the inherited content color
         * otherwise.
         */
        @JvmStatic
        fun rewardItem(
            modifier: EmptyModifier?,
            name: String,
            labels: LabelSet,
            checked: Boolean,
            count: Long,
            limited: Boolean,
            highlighted: Boolean,
            expanded: Boolean,
            startTime: Long,
            endTime: Long,
            price: CurrencyAmount,
            options: List<*>,
            selectedRewards: ArrayList<*>,
            addable: Boolean,
            onAddClick: Action,
            onRemoveClick: (Any?) -> Unit,
            onReselectClick: (Any?) -> Unit,
            composer: ComposerImpl,
            changed: Int
        ) {
            composer.startRestartGroup(-1081040287)
            // One bit pair per parameter, split over two words
            val dirtyNameToChecked = changed or 6 or (if (composer.changed(name)) 32 else 16) or
                (if (composer.changed(labels)) 256 else 128) or (if (composer.changed(checked)) 2048 else 1024)
            // The first word holds ten slots, from modifier (forced to 6) up to endTime at bits
            // 28–30. The second word starts again at bit 1 with price and ends with
            // onReselectClick at bits 19–21.
            val dirtyCount = dirtyNameToChecked or (if (composer.changed(count)) 16384 else 8192)
            val dirtyLimited = dirtyCount or (if (composer.changed(limited)) 131072 else 65536)
            val dirty = dirtyLimited or (if (composer.changed(highlighted)) 1048576 else 524288) or
                (if (composer.changed(expanded)) 8388608 else 4194304) or
                (if (composer.changed(startTime)) 67108864 else 33554432) or
                (if (composer.changed(endTime)) 536870912 else 268435456)
            // onRemoveClick is tested negated, but the result follows the same rule as the other
            // slots: 65536 when unchanged and 131072 when changed.
            val dirtyRest = (if (composer.changed(price)) 4 else 2) or
                (if (composer.changedInstance(options)) 32 else 16) or
                (if (composer.changedInstance(selectedRewards)) 256 else 128) or
                (if (composer.changed(addable)) 2048 else 1024) or
                (if (composer.changedInstance(onAddClick)) 16384 else 8192) or
                (if (!composer.changedInstance(onRemoveClick)) 65536 else 131072) or
                (if (composer.changedInstance(onReselectClick)) 1048576 else 524288)
            // Skipping requires both words to match their all-unchanged patterns: 0x12492492 for
            // the first ten slots and 0x92492 for the seven slots in the second word.
            val modifierToUse: EmptyModifier?
            if ((dirty and 0x12492493) == 306783378 && (0x92493 and dirtyRest) == 599186 && composer.isSkipping()) {
                composer.skipToGroupEnd()
                modifierToUse = modifier
            } else {
                modifierToUse = EmptyModifier.instance
                val contentColorLocal = ContentColors.local
                val color: Long
                // Each branch opens its own replace group, so a change of highlighted swaps the
                // group. The composer.end after the branch closes whichever outer group was
                // opened.
                if (highlighted) {
                    composer.startReplaceGroup(502396301)
                    composer.startReplaceGroup(-555618389)
                    val appColors = composer.consume(ColorLocals.localColors) as AppColors
                    composer.end(false)
                    color = appColors.highlight
                } else {
                    composer.startReplaceGroup(502397448)
                    color = (composer.consume(contentColorLocal) as Color).value
                }
                composer.end(false)
                // The provided color overrides the content color local only inside the lambda's
                // content.
                ComposeEffects.provideLocal(
                    LocalValues.provides(color, contentColorLocal),
                    ComposableLambdas.create(
                        757368225,
                        composer,
                        RewardItemContent(
                            highlighted, addable, onAddClick, selectedRewards, checked, expanded, labels, name, count,
                            limited, startTime, endTime, price, options, onRemoveClick, onReselectClick
                        )
                    ),
                    composer,
                    56
                )
            }
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.block = RewardItemRestarter(
                    modifierToUse, name, labels, checked, count, limited, highlighted, expanded, startTime, endTime,
                    price, options, selectedRewards, addable, onAddClick, onRemoveClick, onReselectClick, changed
                )
            }
        }

        /**
         * Same structure as orderConfirmPopup, with the temporary error text and no popup type or
         * icon; the onDismissRequest slot is shifted by 15 in the same way.
         */
        @JvmStatic
        fun temporaryErrorPopup(onDismissRequest: Action, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(907090211)
            val dirty = (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed
            if ((dirty and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                Dialogs.messagePopup(
                    StringResources.get(R.string.popup_temporary_error, composer), null, null, null, null,
                    onDismissRequest, null, false, false, composer, (dirty shl 15) and 0x70000, 478
                )
            }
            val recomposeScope = composer.endRestartGroup()
            if (recomposeScope != null) {
                recomposeScope.block = PopupRestarter(changed, 25, onDismissRequest)
            }
        }

        /**
         * Each alternative, and then the primary, is built in a fresh empty builder, so nothing is
         * written into builder until a single AlternativesFormat is appended. The alternatives
         * keep their array order, and an empty array gives an empty list.
         */
        @JvmStatic
        fun alternativeParsing(
            builder: FormatBuilder,
            otherFormats: Array<(FormatBuilder) -> Unit>,
            primaryFormat: (FormatBuilder) -> Unit
        ) {
            val list = ArrayList<ConcatenatedFormat>(otherFormats.size)
            for (format in otherFormats) {
                val otherBuilder = builder.createEmpty()
                format.invoke(otherBuilder)
                val otherList = otherBuilder.builder()
                list.add(ConcatenatedFormat(otherList.formats))
            }
            val primaryBuilder = builder.createEmpty()
            primaryFormat.invoke(primaryBuilder)
            val primaryList = primaryBuilder.builder()
            val primary = ConcatenatedFormat(primaryList.formats)
            builder.builder().add(AlternativesFormat(primary, list))
        }

        /**
         * Runs format against an empty builder and appends the concatenated result, wrapped
         * together with ifZero, as one OptionalFormat.
         */
        @JvmStatic
        fun optional(builder: FormatBuilder, ifZero: String?, format: (FormatBuilder) -> Unit) {
            val target = builder.builder()
            val optionalBuilder = builder.createEmpty()
            format.invoke(optionalBuilder)
            val optionalList = optionalBuilder.builder()
            val concatenated = ConcatenatedFormat(optionalList.formats)
            target.add(OptionalFormat(ifZero, concatenated))
        }

        /**
         * Keeps the order of the ranks. Each badge goes through BadgeMappers, the other fields
         * pass through unchanged, and the ranking's own rank and totalCount come from info.
         */
        @JvmStatic
        fun CommunityAttendanceRanking.toAttendanceRankingInfo(): AttendanceRankingInfo {
            val info = this.info
            val totalCount = info.totalCount
            val ranks = (this.ranks as Iterable<*>).map { entry ->
                entry as CommunityAttendanceRank
                val rank = entry.rank
                val badge = BadgeMappers.toProfileBadge(entry.badge)
                val nickname = entry.nickname
                val isActive = entry.isActive
                val imageUrl = entry.imageUrl
                val isVerified = entry.isVerified
                AttendanceRank(rank, nickname, badge, isActive, imageUrl, isVerified)
            }
            val rank = info.rank
            return AttendanceRankingInfo(rank, totalCount, ranks)
        }

        @JvmStatic
        fun buildFormat(builder: FormatBuilder): CachedFormat {
            val formats = builder.builder().formats
            return CachedFormat(formats)
        }

        /**
         * Appends value as a constant piece after whatever the builder already holds.
         */
        @JvmStatic
        fun chars(builder: FormatBuilder, value: String) {
            builder.builder().add(ConstantFormat(value))
        }

        /**
         * For each response that has text, finds the node whose id is the key as an Int and passes
         * that text as an AnnotatedText to the node's text-substitution action. A null at any step
         * skips that key, and the Boolean returned by the callback is ignored.
         */
        @JvmStatic
        fun applyTranslationResponses(captureManager: CaptureManager, responses: LongSparseArray<*>) {
            val size = responses.size()
            for (index in 0 until size) {
                val key = responses.keyAt(index)
                val response = responses.get(key) as ViewTranslationResponse?
                if (response != null) {
                    val value = TranslationHelper.textValue(response)
                    if (value != null) {
                        val text = value.text
                        if (text != null) {
                            // toInt keeps only the low 32 bits of the key; for example, 4294967297
                            // becomes 1.
                            val entry = captureManager.currentNodes().get(key.toInt()) as NodeEntry?
                            if (entry != null) {
                                val node = entry.node
                                if (node != null) {
                                    val substitutionKey = SemanticsActions.setTextSubstitution
                                    val action = node.config.values.get(substitutionKey) as AccessibilityAction?
                                    if (action != null) {
                                        @Suppress("UNCHECKED_CAST")
                                        val callback = action.action as ((AnnotatedText) -> Boolean)?
                                        if (callback != null) {
                                            callback.invoke(AnnotatedText(text.toString()))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun readTableInfo(connection: SQLiteConnection, tableName: String?): TableInfo {
            val columns: Map<String?, TableColumn> =
                connection.prepare("PRAGMA table_info(`$tableName`)").use { statement ->
                    if (!statement.step()) {
                        emptyMap()
                    } else {
                        val nameIndex = StatementColumns.columnIndexOf(statement, "name")
                        val typeIndex = StatementColumns.columnIndexOf(statement, "type")
                        val notNullIndex = StatementColumns.columnIndexOf(statement, "notnull")
                        val primaryKeyIndex = StatementColumns.columnIndexOf(statement, "pk")
                        val defaultValueIndex = StatementColumns.columnIndexOf(statement, "dflt_value")
                        buildMap<String?, TableColumn> {
                            do {
                                val name = statement.getText(nameIndex)
                                val type = statement.getText(typeIndex)
                                // pk is 0 for columns outside the primary key and otherwise the
                                // 1-based position inside it.
                                val notNull = statement.getLong(notNullIndex) != 0L
                                val primaryKeyPosition = statement.getLong(primaryKeyIndex).toInt()
                                val defaultValue =
                                    if (statement.isNull(defaultValueIndex)) null else statement.getText(defaultValueIndex)
                                // Columns are keyed by name, so a repeated name keeps only the
                                // last row.
                                put(name, TableColumn(primaryKeyPosition, name, type, defaultValue, notNull, 2))
                            } while (statement.step())
                        }
                    }
                }
            val foreignKeys: Set<ForeignKey> =
                connection.prepare("PRAGMA foreign_key_list(`$tableName`)").use { statement ->
                    val idIndex = StatementColumns.columnIndexOf(statement, "id")
                    val sequenceIndex = StatementColumns.columnIndexOf(statement, "seq")
                    val tableIndex = StatementColumns.columnIndexOf(statement, "table")
                    val onDeleteIndex = StatementColumns.columnIndexOf(statement, "on_delete")
                    val onUpdateIndex = StatementColumns.columnIndexOf(statement, "on_update")
                    val mappings = SchemaReader.readForeignKeyMappings(statement)
                    // Rewinds the statement after the mappings are read so the loop below starts
                    // again from the first row.
                    statement.reset()
                    buildSet<ForeignKey> {
                        while (statement.step()) {
                            // Only the first row of each foreign key describes it; the rest are column pairs
                            if (statement.getLong(sequenceIndex) != 0L) {
                                continue
                            }
                            val id = statement.getLong(idIndex).toInt()
                            val fromColumns = ArrayList<Any?>()
                            val toColumns = ArrayList<Any?>()
                            // The from and to columns are collected in the same pass over the
                            // mappings, so each pair stays aligned by index.
                            val matching = (mappings as Iterable<*>).filter { (it as ForeignKeyMapping).id == id }
                            for (mapping in matching) {
                                mapping as ForeignKeyMapping
                                fromColumns.add(mapping.from)
                                toColumns.add(mapping.to)
                            }
                            add(
                                ForeignKey(
                                    statement.getText(tableIndex), statement.getText(onDeleteIndex),
                                    statement.getText(onUpdateIndex), fromColumns, toColumns
                                )
                            )
                        }
                    }
                }
            val indices: Set<TableIndex>? =
                connection.prepare("PRAGMA index_list(`$tableName`)").use { statement ->
                    val nameIndex = StatementColumns.columnIndexOf(statement, "name")
                    val originIndex = StatementColumns.columnIndexOf(statement, "origin")
                    val uniqueIndex = StatementColumns.columnIndexOf(statement, "unique")
                    // If any of these columns is absent, indices becomes null rather than an empty
                    // set.
                    if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                        return@use null
                    }
                    buildSet<TableIndex> {
                        while (statement.step()) {
                            // Only indices created with CREATE INDEX
                            if ("c" != statement.getText(originIndex)) {
                                continue
                            }
                            // If readIndex returns null for any index, the whole indices result
                            // becomes null and the indices already collected are dropped.
                            val index = SchemaReader.readIndex(
                                connection, statement.getText(nameIndex), statement.getLong(uniqueIndex) == 1L
                            ) ?: return@use null
                            add(index)
                        }
                    }
                }
            return TableInfo(tableName, columns, foreignKeys, indices)
        }
    }

    /**
     * isEnabled reports false and reset does nothing unless a subclass overrides them; onStart and
     * onStop have no default.
     */
    open fun isEnabled(): Boolean = false

    open fun reset() {}

    abstract fun onStart()

    abstract fun onStop()
}
