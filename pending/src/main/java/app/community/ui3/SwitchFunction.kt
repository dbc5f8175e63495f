/*
 * Bundles thirty-one one-argument function bodies into a single Function1, and the selector fixed
 * at construction picks the body that every invoke call runs. Each branch casts its untyped
 * argument to the type it expects, so a caller must pair a selector with the matching argument
 * type or get a cast exception. The branches return ids or type names of list items, pick
 * animation durations by state, build a zoomable WebView, look up serializers, reset corrupted
 * preferences and rebuild browser state from a map. Others only check the argument's type. The
 * branches share no state.
 */
package app.community.ui3

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import app.api2.MiscHelpers
import app.callbacks.LazyListScope
import app.compose.start.OtherComposables
import app.flow.CompleteState
import app.flow.LoadState
import app.flow.LoadStateIdle
import app.flow4.PreferencePair
import app.model.ArtistTheme
import app.model3.ItemGroup
import app.model3.Notification2
import app.paging2.RequestState
import app.punch.coupon.ComposeScreens
import app.jalredex.CompleteStatus
import app.jalredex.RefreshState
import app.jalredex.RefreshStateIdle
import app.preferences.PreferenceKeys
import app.serialization2.ReflectiveSerializer
import app.ui.action.Complete
import app.ui.action.CreateCommunityUiState
import app.ui.action.LoadingStarted
import app.ui.action.Marker
import app.ui.util2.asNullableSerializer
import app.user.ProfileUtils
import app.vote.model.AdItem
import app.vote.model.ListModel
import app.vote.model.VoteItem
import app.webview.BrowserMode
import app.webview.BrowserState
import app.webview.ConfiguredWebView
import app.webview.DurationExtensions
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.basic.AdDetailNewsDialog
import community.CommunityItem
import community.CommunityMyComment
import community.CommunityPostItem
import config.AppConstants
import datastore.CorruptionException
import drawing.DrawScope
import drawing.DrawStyleDefault
import graphics.ColorFactory
import graphics.ColorValue
import kotlin.jvm.functions.Function1
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import navigation.NavOptionsBuilder
import platform.MyPageViewModel
import store.PreferencesBuilder
import text.StringUtils
import time.DurationUnit

// Several small lambdas share this class; [selector] picks which body runs.
class SwitchFunction(val selector: Int) : Function1<Any?, Any?> {
    /**
     * The suppression covers the unchecked cast to Map<String, Any?> in selector 21. Generic
     * arguments are erased, so only the Map type itself is checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        // Selectors 0 to 29 each have their own branch. Every other value, negatives included,
        // falls to the last branch.
        when (selector) {
            0 -> {
                return (p as CommunityItem).id
            }
            1 -> {
                p as CommunityItem
                // The cast only checks the argument. Every item yields the same constant string.
                return "CommunityItem"
            }
            2 -> {
                // Idle maps to zero seconds and a completed state to 0.4 seconds. As a when
                // expression it must cover every subtype, so adding a LoadState subtype needs a
                // new branch here.
                return when (p as LoadState) {
                    LoadStateIdle -> DurationExtensions.toDuration(0, DurationUnit.SECONDS)
                    is CompleteState -> DurationExtensions.toDuration(0.4, DurationUnit.SECONDS)
                }
            }
            3 -> {
                val context = p as Context
                val webView: WebView = ConfiguredWebView(context)
                val webViewSettings = webView.getSettings()
                // Built-in zoom is switched on while its on-screen buttons are hidden, so zooming
                // works by gesture only.
                webViewSettings.setSupportZoom(true)
                webViewSettings.setDisplayZoomControls(false)
                webViewSettings.setBuiltInZoomControls(true)
                return webView
            }
            4 -> {
                return (p as ArtistTheme).id
            }
            5 -> {
                // The flag is checked for type and ignored, and the branch yields Unit.
                p as Boolean
                return Unit
            }
            6 -> {
                val kClass = p as KClass<*>
                val found = ComposeScreens.serializerOrNull(kClass)
                // A serializer found by lookup wins. If none is found, interface classes fall back
                // to a ReflectiveSerializer and any other class yields null.
                val serializer: KSerializer<*>? = if (found == null) {
                    if (MyPageViewModel.isInterface(kClass)) {
                        ReflectiveSerializer(kClass)
                    } else {
                        null
                    }
                } else {
                    found
                }
                return serializer
            }
            7 -> {
                val kClass = p as KClass<*>
                val found = ComposeScreens.serializerOrNull(kClass)
                val serializer: KSerializer<*>? = if (found == null) {
                    if (MyPageViewModel.isInterface(kClass)) {
                        ReflectiveSerializer(kClass)
                    } else {
                        null
                    }
                } else {
                    found
                }
                // This repeats the lookup of selector 6, but a found serializer is passed through
                // asNullableSerializer. A failed lookup still returns null rather than a wrapper.
                return if (serializer != null) asNullableSerializer(serializer) else null
            }
            8 -> {
                // Corrupted preferences file: log it and start over from default values.
                val error = p as CorruptionException
                // The message may be null. In that case toString logs the text null instead of
                // throwing.
                Log.e("appPreferencesStore ReplaceFileCorruptionHandler", error.message.toString())
                return PreferencesBuilder.preferencesOf(
                    PreferencePair(PreferenceKeys.tutorialShown, false),
                    PreferencePair(PreferenceKeys.searchHistory, emptySet<String>()),
                    PreferencePair(PreferenceKeys.language, AppConstants.defaultLanguage.code()),
                    PreferencePair(PreferenceKeys.lastLoginId, ""),
                    PreferencePair(PreferenceKeys.hiddenPostIds, emptySet<String>()),
                    PreferencePair(PreferenceKeys.deviceToken, ""),
                    PreferencePair(PreferenceKeys.notificationsEnabled, true),
                    PreferencePair(PreferenceKeys.soundEnabled, true)
                )
            }
            9 -> {
                // Selectors 9 and 11 run the same body and return the request state's current
                // value.
                return (p as RequestState).current
            }
            10 -> {
                return (p as CommunityMyComment).id
            }
            11 -> {
                return (p as RequestState).current
            }
            12 -> {
                return (p as CommunityPostItem).id
            }
            13 -> {
                p as ArtistTheme
                return Unit
            }
            14 -> {
                return when (p as RefreshState) {
                    // This uses the same mapping as selector 2, applied to RefreshState: idle
                    // gives zero seconds and complete gives 0.4 seconds.
                    RefreshStateIdle -> DurationExtensions.toDuration(0, DurationUnit.SECONDS)
                    is CompleteStatus -> DurationExtensions.toDuration(0.4, DurationUnit.SECONDS)
                }
            }
            15 -> {
                val model = p as ListModel
                return when (model) {
                    is AdItem -> StringUtils.join(model.ad::class.simpleName, model::class.simpleName)
                    is VoteItem -> model.item.ad_name
                }
            }
            16 -> {
                val item = p as ListModel
                // Yields the runtime class's simple name, which is null for an anonymous class.
                return item::class.simpleName
            }
            17 -> {
                // The nullable cast lets a null argument through to the call.
                return TnkContext.a(p as Int?)
            }
            18 -> {
                ProfileUtils.addItem(
                    p as LazyListScope,
                    12,
                    null,
                    null,
                    OtherComposables.otherLabelLambda,
                    6
                )
                return Unit
            }
            19 -> {
                val drawScope = p as DrawScope
                // Draws in the default fill style with a fixed color whose alpha is set to 0.1.
                drawScope.drawColor(
                    ColorValue.withAlpha(ColorFactory.color(4281013504L), 0.1f),
                    MiscHelpers.minusOffset(drawScope.size, 0L),
                    DrawStyleDefault.fill
                )
                return Unit
            }
            20 -> {
                return AdDetailNewsDialog.a(p as Boolean)
            }
            21 -> {
                val name = p as Map<String, Any?>
                val browserState = BrowserState()
                // Keys are read as stored: the pagetitle entry goes to url and lastloaded goes to
                // error. Any missing key leaves its field null, except for orientation.
                browserState.url = name.get("pagetitle") as String?
                browserState.error = name.get("lastloaded") as String?
                browserState.savedState = name.get("bundle") as Bundle?
                val originalOrientation = name.get("originalOrientationState") as Int?
                browserState.originalOrientation = originalOrientation
                // This cast is non-null, so a missing orientationState entry throws. valueOf also
                // throws IllegalArgumentException for a name that matches no BrowserMode constant.
                val orientationState = name.get("orientationState") as String
                val browserMode = BrowserMode.valueOf(orientationState)
                browserState.orientation = browserMode
                return browserState
            }
            22 -> {
                p as DrawScope
                return Unit
            }
            23 -> {
                val marker = p as Marker
                return when (marker) {
                    // This uses the same zero and 0.4 second mapping as selectors 2 and 14, here
                    // keyed on the Marker state.
                    LoadingStarted -> DurationExtensions.toDuration(0, DurationUnit.SECONDS)
                    is Complete -> DurationExtensions.toDuration(0.4, DurationUnit.SECONDS)
                }
            }
            24 -> {
                return (p as CreateCommunityUiState).isInit
            }
            25 -> {
                (p as NavOptionsBuilder).launchSingleTop = true
                return Unit
            }
            26 -> {
                // Branches 26 to 29 and the fallback only check the argument type and return Unit.
                // An argument of the wrong type throws ClassCastException.
                p as Notification2
                return Unit
            }
            27 -> {
                p as ItemGroup
                return Unit
            }
            28 -> {
                p as Notification2
                return Unit
            }
            29 -> {
                p as ItemGroup
                return Unit
            }
            else -> {
                p as ItemGroup
                return Unit
            }
        }
    }
}
