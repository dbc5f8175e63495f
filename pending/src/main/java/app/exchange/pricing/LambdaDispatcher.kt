/*
 * Holds one function object whose integer kind picks which of many unrelated callbacks runs
 * against the captured object, so one class serves artist clicks, toString helpers, reward edits,
 * dependency-injection startup, navigation options, permission results, grid building and settings
 * toggles. Each invocation casts both the captured object and the argument to the types its branch
 * expects, so pairing a kind with the wrong captured type fails with a ClassCastException.
 * Branches that compute something return it; all others fall through to return Unit.
 */
package app.exchange.pricing

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.model.Artist
import artist.ExcludedState
import artist.select.ArtistClickHandler
import app.compose.util.ComposableLambda
import connection.ConnectionViewModel
import connection.ReconnectTask
import coroutines.Builders
import di.android.ContextDefinitions
import di.app.AppDefinitions
import di.util.ModuleLists
import feature.GridLambdas
import feature.ScreenUiState
import feature.ScreenViewModel
import home.HomeLambdas
import imagepicker.rules.MaxSizeRule
import imagepicker.rules.SizeRuleBuilder
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import koin.application.KoinStarter
import koin.level.LogLevel
import koin.logging.KoinLogger
import koin.module.KoinModule
import koin.registry.InstanceStore
import kotlin.jvm.internal.Ref
import kr.landebex.solroro.SolroroApplication
import kr.landebex.solroro.core.imagepicker.ImagePickerActivity
import lazygrid.GridScope
import lazygrid.items.GridItems
import linkgrid.SectionContent
import linkgrid.items.ItemContent
import links.LinkGridState
import links.LinkItem
import navigation.Destination
import navigation.DestinationNavigator
import navigation.GraphBuilder
import navigation.NavEntry
import navigation.NavigationOptions
import navigation.OptionsBuilder
import navigation.compose.GraphRoutes
import permission.DeniedPermissionsTask
import permission.PermissionCheckTask
import permission.PermissionViewModel
import reward.Reward
import reward.RewardItem
import reward.actions.RewardActions
import routes.AppState
import routes.DestinationRoute
import settings.SettingItem
import settings.ToggleSetting
import text.Strings
import timing.Durations
import timing.MonotonicClock
import timing.TimeMarks
import timing.TimeUnitKind
import toggles.ToggleStore
import verification.CodeSubmitter

/**
 * Function1 shared by several lambdas; [kind] selects which body runs on [captured].
 */
class LambdaDispatcher(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Secondary constructor fixes kind to 18, which matches no numbered branch and so runs the
     * navigation-entry branch at the end of invoke.
     */
    constructor(captured: DestinationNavigator, navOptions: NavigationOptions?) : this(captured, 18)

    /**
     * Kinds 1, 2, 3, 12, 17 and the default branch return their own result; every other kind ends
     * at the final return of Unit.
     */
    override fun invoke(value: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val artist = value as Artist
                // Clicks on artists in the excluded state are ignored and the handler is not
                // called.
                if (artist.state !is ExcludedState) (captured as ArtistClickHandler).onArtistClick(artist)
            }
            // Comparing by identity lets a collection that contains itself print a marker instead
            // of recursing forever, e.g. a list holding itself and 5 renders its elements as
            // "(this Collection)" and "5".
            1 -> return if (value === (captured as AbstractCollection<*>)) "(this Collection)" else value.toString()
            2 -> {
                val entry = value as Map.Entry<*, *>
                val map = captured as AbstractMap<*, *>
                return buildString {
                    // Key and value are each checked against the map by identity, so a map stored
                    // under key "a" inside itself renders as "a=(this Map)".
                    val key = entry.key; append(if (key === map) "(this Map)" else key.toString()); append('=')
                    val entryValue = entry.value; append(if (entryValue !== map) entryValue.toString() else "(this Map)")
                }
            }
            3 -> {
                val reward = value as Reward
                val items = reward.items
                val element = captured as RewardItem
                // Builds a copy whose item list drops every item sharing the captured item's id,
                // duplicates included: ids [1, 2, 1] with captured id 1 leave [2].
                return Reward.copyWith(
                    reward,
                    null,
                    ArrayList<Any?>().apply { for (item in items) if ((item as RewardItem).id != element.id) add(item) },
                    1,
                )
            }
            4 -> {
                val starter = value as KoinStarter
                val application = captured as SolroroApplication
                val koin = starter.koin
                val logger = koin.logger as KoinLogger
                val info = LogLevel.INFO
                val loggerLevel = LogLevel.NONE
                if (loggerLevel.compareTo(info) <= 0) {
                    logger.display(info, "[init] declare Android Context")
                }
                val contextModule = KoinModule()
                ContextDefinitions(application, 1).invoke(contextModule)
                // The context module is loaded first with override allowed, so the application
                // definitions loaded afterwards can resolve the Android context.
                koin.loadModules(ModuleLists.listOf(contextModule), true)
                val appModule = KoinModule()
                AppDefinitions(1).invoke(appModule)
                val modules = ModuleLists.listOf(appModule)
                val allowOverride = starter.allowOverride
                if (loggerLevel.compareTo(info) <= 0) {
                    val mark = MonotonicClock.markNow()
                    koin.loadModules(modules, allowOverride)
                    val elapsed = TimeMarks.elapsedSince(mark)
                    // The message is built but not passed to the logger.
                    val message = Strings.builderOf(
                        ((koin.registry as InstanceStore).instances as ConcurrentHashMap<*, *>).size,
                        "Started ",
                        " definitions in ",
                    ).append(Durations.toDouble(elapsed, TimeUnitKind.MICROSECONDS) / 1000.0).append(" ms").toString()
                } else {
                    koin.loadModules(modules, allowOverride)
                }
            }
            // Selects the reward by the given string, passing an empty string and false as the
            // remaining arguments.
            5 -> { (captured as RewardActions).selectReward(value as String, "", false) }
            6 -> {
                val builder = value as GraphBuilder
                GraphRoutes.composable(builder, DestinationRoute::class, emptyMap<Any?, Any?>(), captured as ComposableLambda)
            }
            7 -> {
                val options = value as OptionsBuilder
                // Walks the sequence that starts at the navigation graph and takes its last
                // element, so pop-up targets that destination's id.
                options.popUpToId = (generateSequence((captured as AppState).navigation.controller.graph, HomeLambdas(5))
                    .last() as Destination).impl.id
                options.popUpToInclusive = false
                options.popUpToInclusive = false
                // Saving state on pop and restoring it on arrival, together with single-top, keeps
                // one instance of each destination whose state survives switching.
                options.popUpToSaveState = true
                options.launchSingleTop = true
                options.restoreState = true
            }
            8 -> {
                val item = value as LinkItem
                // Spreads the link item into key, label and detail for the three-argument
                // callback; the callback's result is discarded.
                val detail = item.detail
                (captured as Function3<Any?, Any?, Any?, Any?>).invoke(item.key, item.label, detail)
            }
            9 -> {
                val newValue = value as Long
                val uiState = (captured as ScreenViewModel).uiState
                // Compare-and-set retry loop: if another writer changes the state between the read
                // and the swap, the copy is rebuilt from the newer value, so neither update is
                // lost.
                while (true) {
                    val old = uiState.value
                    if (uiState.compareAndSet(old, ScreenUiState.copyWith(old as ScreenUiState, null, newValue, null, false, null, null, 61))) break
                }
            }
            10 -> { (captured as CodeSubmitter).submit(value as String, false) }
            11 -> {
                val checked = value as Boolean
                val id = (captured as ToggleSetting).id
                val states = ToggleStore.states
                while (true) {
                    val old = states.value
                    // Adding a pair to a map replaces any existing entry for that id, e.g.
                    // {a=true} plus (a, false) gives {a=false}; the loop retries the same way as
                    // kind 9.
                    if (states.compareAndSet(old, (old as Map<Any?, Any?>) + Pair(id, checked))) break
                }
            }
            // Can return null when the captured object's class is anonymous, since such classes
            // have no simple name.
            12 -> return (captured as SettingItem)::class.simpleName
            13 -> {
                val builder = value as SizeRuleBuilder
                val maxSizeMb = (captured as ImagePickerActivity).maxFileSizeMb
                // Megabytes become bytes by multiplying by 1024 twice and truncating, e.g. 5.0
                // gives 5242880.
                builder.rules.add(MaxSizeRule((maxSizeMb * 1024.0 * 1024.0).toLong()))
            }
            14 -> {
                val map = value as Map<*, *>
                val viewModel = captured as PermissionViewModel
                // An empty result map passes this check, so it is treated the same as all granted
                // and an empty denied set is sent.
                if (map.values.all { it as Boolean }) {
                    Builders.launch(viewModel.viewModelScope, null, null, DeniedPermissionsTask(viewModel, emptySet<Any?>(), null), 3)
                } else {
                    Builders.launch(
                        viewModel.viewModelScope,
                        null,
                        null,
                        DeniedPermissionsTask(
                            viewModel,
                            LinkedHashMap<Any?, Any?>().apply { for (en in map.entries) if (!(en.value as Boolean)) put(en.key, en.value) }.keys,
                            null,
                        ),
                        3,
                    )
                }
                // Runs after either launch above, so the permission check is always started after
                // the denied set is reported.
                Builders.launch(viewModel.viewModelScope, null, null, PermissionCheckTask(viewModel, null), 3)
            }
            15 -> {
                val scope = value as GridScope
                val headerSpan = GridLambdas(26)
                val state = captured as LinkGridState
                val header = SectionContent(state, 0)
                GridItems.item(scope, headerSpan, ComposableLambda(-1396460673, header, true), 5)
                // The row count is one less than the item list size, so four items give a header,
                // three rows and a footer.
                val count = state.items.size - 1
                val itemContent = ItemContent(state, 5)
                GridItems.items(scope, count, null, null, ComposableLambda(-1683147528, itemContent, true), 14)
                val footerSpan = GridLambdas(27)
                val footer = SectionContent(state, 1)
                GridItems.item(scope, footerSpan, ComposableLambda(936179816, footer, true), 5)
            }
            16 -> {
                val enabled = value as Boolean
                val viewModel = captured as ConnectionViewModel
                // Enabling resets the view model directly, while disabling starts a reconnect task
                // in the view model's scope.
                if (enabled) viewModel.reset(null) else Builders.launch(viewModel.viewModelScope, null, null, ReconnectTask(viewModel, null), 3)
            }
            17 -> {
                val key = value as String
                // The reference is read when the lambda runs, not when it was created, so a bundle
                // assigned later is seen.
                val bundle = (captured as Ref.ObjectRef<*>).element
                // True means the key still needs a value: either no bundle exists yet or the
                // bundle lacks that key.
                return bundle == null || !(bundle as Bundle).containsKey(key)
            }
            else -> {
                val entry = value as NavEntry
                val destination = entry.destination
                // Entries without a destination, and destinations the navigator maps to null,
                // produce null.
                if (destination != null) {
                    val entryState = entry.state
                    entryState.arguments()
                    val navigator = captured as DestinationNavigator
                    val target = navigator.navigate(destination)
                    if (target != null) {
                        // When the navigator keeps the same destination the original entry is
                        // reused; otherwise a new entry is created whose arguments are the
                        // target's defaults combined with the old entry's arguments.
                        return if (target == destination) {
                            entry
                        } else {
                            navigator.state().createEntry(target, target.withDefaultArgs(entryState.arguments()))
                        }
                    }
                }
                return null
            }
        }
        return unit
    }
}
