/*
 * Turns each instance's fixed id into one behavior behind a single two-argument function. The ids
 * cover Compose state savers, composable restart lambdas, kotlinx.serialization lookups and Koin
 * factories. Every branch casts both arguments to the types it expects, so a caller must pair an
 * id with matching argument kinds or a ClassCastException results. Instances keep no state besides
 * the id, so one instance can be reused for any number of calls.
 */
package app.di

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController
import app.ads4.DeepLinkViewModel
import app.ads4.HomeViewModel
import app.ads4.PageViewModel
import app.ads4.TopLevelViewModel
import app.analytics.FirebaseScreenLogger
import app.core.config.DefaultConfigSource
import app.core.device.DeviceRepository
import app.core.prefs.AppPreferences
import app.auth2.SessionManager
import app.core.sync.SyncManager
import app.domain.AccountUseCase
import app.event.ui.EventUiUtils
import app.settings2.SettingsHolder
import app.settings2.SettingsViewModel
import app.ui.common.ToggleItem
import app.ui.grid.GridContentState
import app.ui.list.ListContentState
import app.ui.list.TabListState
import app.webview.BrowserState
import app.webview.SubscriptionUiUtils
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.time.Duration
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Shared two-argument function that dispatches by [id] to state savers,
 * composable restart blocks, serializer lookups and dependency factories.
 */
class NetworkAdSettingData(val id: Int) : (Any?, Any?) -> Any? {

    /**
     * Discards its first argument and keeps only id, so call sites can pass an extra leading value
     * without changing which branch runs.
     */
    constructor(unused: Int, id: Int) : this(id)

    /**
     * Discards the captured value as well, so no branch can read anything it was built with beyond
     * id.
     */
    constructor(captured: Any?, id: Int) : this(id)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        // Ids 0 through 28 each have their own branch, and every other id, negative ones included,
        // falls to the SessionManager factory.
        return when (id) {
            0 -> {
                o as SaverScope
                // Saves the navigation controller's back stack through its own saveState, and the
                // result is returned as the saved value.
                val navController = o1 as NavHostController
                navController.saveState()
            }
            1 -> {
                val composer = o as Composer
                // The incoming changed flags are only cast to check their type; the restart call
                // passes updateChangedFlags(1) instead.
                o1 as Int
                EventUiUtils.EventContent(updateChangedFlags(1), composer)
                Unit
            }
            2 -> {
                val composer = o as Composer
                o1 as Int
                EventUiUtils.EventContent(updateChangedFlags(1), composer)
                Unit
            }
            3 -> {
                o as SaverScope
                val duration = o1 as Duration
                // Stores the duration as whole milliseconds, dropping any finer part, so 1.5
                // seconds saves as 1500.
                mapOf("WholeMilliseconds" to duration.inWholeMilliseconds)
            }
            4 -> {
                val clazz = o as KClass<Any>
                val types = o1 as List<KType>
                // Passing true asks for a failure when a type argument has no serializer, and the
                // non-null assertion throws if the lookup returns null.
                val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
                // The lambda returns the classifier of the first type argument, which the lookup
                // can use for array element types; an empty type list would throw here.
                clazz.parametrizedSerializerOrNull(serializers) { types[0].classifier }
            }
            5 -> {
                val clazz = o as KClass<Any>
                val types = o1 as List<KType>
                val serializers = EmptySerializersModule().serializersForParameters(types, true)!!
                val serializer = clazz.parametrizedSerializerOrNull(serializers) { types[0].classifier }
                // Same lookup as id 4, with the found serializer wrapped to also accept null, and
                // null kept when no serializer exists.
                serializer?.nullable
            }
            6 -> {
                o as SaverScope
                val state = o1 as BrowserState
                val bundle = Bundle()
                val webView = state.webView
                // The WebView writes its own state into the bundle only when it exists; with no
                // WebView the bundle holds just the size entries.
                webView.value?.saveState(bundle)
                val pageTitle = "pagetitle" to state.pageTitle.value
                val lastLoaded = "lastloaded" to state.lastLoadedUrl.value
                val widthView: View? = webView.value
                // Width and height fall back to 0 when there is no WebView, so both keys are
                // always present in the bundle.
                bundle.putInt("width", widthView?.measuredWidth ?: 0)
                val heightView: View? = webView.value
                bundle.putInt("height", heightView?.measuredHeight ?: 0)
                val savedBundle = "bundle" to bundle
                val originalOrientation = "originalOrientationState" to state.originalOrientation.value
                // The current orientation is stored by its enum name, while the original
                // orientation is stored as its raw value.
                val orientation = state.orientation.value.name
                mapOf<String, Any?>(
                    pageTitle,
                    lastLoaded,
                    savedBundle,
                    originalOrientation,
                    "orientationState" to orientation,
                )
            }
            7 -> {
                o as SaverScope
                val state = o1 as ListContentState
                val listState = state.listState
                val position = listOf(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)
                // The scroll position is appended after the extra state, so it is always the last
                // two entries; extras [a, b] with index 3 and offset 40 give [a, b, 3, 40].
                state.extraState.toList() + position
            }
            8 -> {
                o as SaverScope
                val state = o1 as TabListState
                val listState = state.listState
                val position = listOf(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)
                // Same layout as id 7 but for the tabbed list's own list state.
                state.extraState.toList() + position
            }
            9 -> {
                o as SaverScope
                val state = o1 as GridContentState
                val gridState = state.gridState
                val position = listOf(gridState.firstVisibleItemIndex, gridState.firstVisibleItemScrollOffset)
                // Same layout as id 7, with the index and offset read from the grid state.
                state.extraState.toList() + position
            }
            10 -> {
                o as ToggleItem
                o1 as Boolean
                Unit
            }
            11 -> {
                o as ToggleItem
                o1 as Boolean
                Unit
            }
            12 -> {
                val result = o as Boolean
                o1 as CoroutineContext.Element
                // Returns the boolean unchanged whatever the context element is, so a fold over a
                // context with this function keeps its initial value.
                result
            }
            // Adds the element to the context; an element with the same key replaces the existing
            // one.
            13 -> (o as CoroutineContext).plus(o1 as CoroutineContext.Element)
            14 -> (o as CoroutineContext).plus(o1 as CoroutineContext.Element)
            15 -> {
                val composer = o as Composer
                o1 as Int
                // Calls the subscription content with updateChangedFlags(1), like ids 1 and 2 do
                // for the event content.
                SubscriptionUiUtils.SubscriptionContent(updateChangedFlags(1), composer)
                Unit
            }
            16 -> {
                o as SaverScope
                val pagerState = o1 as PagerState
                listOf(
                    pagerState.currentPage,
                    pagerState.currentPageOffsetFraction.coerceIn(-0.5f, 0.5f),
                    pagerState.pageCount,
                )
            }
            17 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                // Each Koin factory from here on ignores its parameters holder, and every
                // unqualified scope.get resolves its dependency by the type the constructor
                // expects.
                AppPreferences(scope.get())
            }
            18 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                DeviceRepository(scope.get(), scope.get())
            }
            19 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                // The named qualifier selects the IO dispatcher binding, which a plain type lookup
                // could not tell apart from other dispatchers.
                val ioDispatcher = StringQualifier("kr.landebex.solroro.core.common.di.IoDispatcher")
                SyncManager(scope.get(ioDispatcher), scope.get(), scope.get(), scope.get(), scope.get())
            }
            20 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                FirebaseScreenLogger(scope.get())
            }
            21 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                AccountUseCase(scope.get(), scope.get(), scope.get())
            }
            22 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                val ioDispatcher = StringQualifier("kr.landebex.solroro.core.common.di.IoDispatcher")
                val applicationScope = StringQualifier("kr.landebex.solroro.core.common.di.ApplicationCoroutineScope")
                // Needs both named bindings, the IO dispatcher and the application coroutine
                // scope, alongside one unqualified dependency.
                SettingsHolder(scope.get(), scope.get(ioDispatcher), scope.get(applicationScope))
            }
            23 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                PageViewModel(scope.get(), scope.get())
            }
            24 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                val ioDispatcher = StringQualifier("kr.landebex.solroro.core.common.di.IoDispatcher")
                // Only the first constructor argument uses the IO dispatcher qualifier; the other
                // two resolve by type.
                TopLevelViewModel(scope.get(ioDispatcher), scope.get(), scope.get())
            }
            25 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                HomeViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            }
            26 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                val ioDispatcher = StringQualifier("kr.landebex.solroro.core.common.di.IoDispatcher")
                DeepLinkViewModel(
                    scope.get(ioDispatcher),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                )
            }
            27 -> {
                val scope = o as Scope
                o1 as ParametersHolder
                SettingsViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            }
            28 -> {
                o as Scope
                o1 as ParametersHolder
                // Builds the config source directly, resolving nothing from the scope.
                DefaultConfigSource()
            }
            else -> {
                val scope = o as Scope
                o1 as ParametersHolder
                val applicationScope = StringQualifier("kr.landebex.solroro.core.common.di.ApplicationCoroutineScope")
                val ioDispatcher = StringQualifier("kr.landebex.solroro.core.common.di.IoDispatcher")
                // The application scope is passed first and the IO dispatcher second, matching the
                // constructor's order, followed by four dependencies resolved by type.
                SessionManager(
                    scope.get(applicationScope),
                    scope.get(ioDispatcher),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                )
            }
        }
    }
}
