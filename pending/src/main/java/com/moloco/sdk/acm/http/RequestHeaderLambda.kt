/*
 * Runs one of three unrelated one-argument behaviours, chosen by kind, over six untyped slots
 * whose meaning depends on kind. Kind 0 adds three info headers, kind 1 places an array of
 * placeables, and any other kind sets dismiss, expand or collapse semantics for a sheet. Each
 * branch casts the slots to the types it needs, so a slot of the wrong type throws
 * ClassCastException at invoke time. Every branch returns Unit.
 */
package com.moloco.sdk.acm.http

import actions.ActionLambda
import androidx.fragment.app.n_2
import app.coroutines.CoroutineScope
import app.http.Headers2
import java.io.Serializable
import kotlin.jvm.internal.d0_2
import layout.Alignment
import layout.LayoutDirectionHolder
import app.compose.ui.MeasureScope
import layout.Placeable
import placement.ColorHolder
import placement.PlaceableUtils
import runtime.StateHolder
import semantics.Key
import semantics.ScopeHolder
import semantics.Value
import app.ui.compose5.ArtistStore
import sheet.SheetValue
import tasks.Continuation12

class RequestHeaderLambda(
    @JvmField val bundle: Serializable?,
    @JvmField val version: Any?,
    @JvmField val appKey: Any?,
    @JvmField val sdkVersion: Any?,
    @JvmField val mediator: Any?,
    @JvmField val osVersion: Any?,
    // Selects which of the bundled behaviours invoke() runs.
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Maps its arguments to the slots for the sheet branch: s is the dismiss label, s2 the expand
     * label and s3 the collapse label. state is the sheet store, action the dismiss action and
     * scope the coroutine scope.
     */
    constructor(state: ArtistStore, s: String, s2: String, s3: String, action: () -> Any?, scope: CoroutineScope) : this(s, s2, s3, state, action, scope, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any {
        return when (kind) {
            0 -> {
                val headers = obj as Headers2
                // Null slots are skipped. With bundle "b", version "2" and no appKey, the app
                // header is "AppBundle/b;AppVersion/2;". If every app field is null, the header is
                // still added with an empty value.
                val appInfo = StringBuilder()
                val bundle = bundle as String?
                if (bundle != null) {
                    appInfo.append("AppBundle/$bundle;")
                }
                val version = version as String?
                if (version != null) {
                    appInfo.append("AppVersion/$version;")
                }
                val appKey = appKey as String?
                if (appKey != null) {
                    appInfo.append("AppKey/$appKey;")
                }
                val appInfoHeader = appInfo.toString()
                val sdkInfo = StringBuilder()
                val sdkVersion = sdkVersion as String?
                if (sdkVersion != null) {
                    sdkInfo.append("SdkVersion/$sdkVersion;")
                }
                val mediator = mediator as String?
                if (mediator != null) {
                    sdkInfo.append("Mediator/$mediator;")
                }
                val sdkInfoHeader = sdkInfo.toString()
                // Device info always starts with "OS/Android;", so it is never empty.
                val deviceInfo = StringBuilder("OS/Android;")
                val osVersion = osVersion as String?
                if (osVersion != null) {
                    deviceInfo.append("osv/$osVersion;")
                }
                val deviceInfoHeader = deviceInfo.toString()
                // Headers are added in the order app, device, SDK.
                headers.add2("X-Moloco-App-Info", appInfoHeader)
                headers.add2("X-Moloco-Device-Info", deviceInfoHeader)
                headers.add2("X-Moloco-SDK-Info", sdkInfoHeader)
                Unit
            }
            1 -> {
                val placementScope = obj as MeasureScope
                val placeables = bundle as Array<*>
                // version is indexed in step with the array, so it must be at least as long. Each
                // placeable gets its own alignment but shares the same direction, a values and
                // color.
                for (index in placeables.indices) {
                    val placeable = placeables[index] as Placeable
                    PlaceableUtils.place(
                        placementScope,
                        placeable,
                        (version as List<*>)[index] as Alignment,
                        (appKey as LayoutDirectionHolder).layoutDirection,
                        (sdkVersion as d0_2).a,
                        (mediator as d0_2).a,
                        (osVersion as ColorHolder).color
                    )
                }
                Unit
            }
            else -> {
                val receiver = obj as ScopeHolder
                val function0 = ActionLambda(4, mediator as Function0<*>)
                // The dismiss action is always set, with mediator wrapped in an ActionLambda with
                // tag 4.
                receiver.set(Key.dismiss, Value(bundle as String?, function0))
                val sheetState = sdkVersion as ArtistStore
                val value = (sheetState.anchoredState.currentValue as StateHolder<*>).value
                val scope = osVersion as CoroutineScope
                // At most one of expand and collapse is set. Expand is set when the sheet is
                // partially expanded; otherwise collapse is set only if a PartiallyExpanded anchor
                // exists. A sheet without that anchor gets neither.
                if (value == SheetValue.PartiallyExpanded) {
                    val continuation14 = n_2(sheetState, scope, sheetState, 14)
                    receiver.set(Key.expand, Value(version as String?, continuation14))
                } else if (((sheetState.anchoredState.anchors().positions as Map<*, *>).containsKey(SheetValue.PartiallyExpanded))) {
                    val continuation12 = Continuation12(12, sheetState, scope)
                    receiver.set(Key.collapse, Value(appKey as String?, continuation12))
                }
                Unit
            }
        }
    }
}
