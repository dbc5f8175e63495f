/*
 * Adapts one incoming value and hands it to the callback b. The fixed code a chooses how the value
 * is cast and reshaped. Most branches pass on a field, a wrapped value or a filtered value and
 * then return Unit. Branch 22 returns the FrameLayout it creates, branch 23 returns what
 * CoroutineBuilders.from builds from b's result, and branch 12 registers b with a WebView instead
 * of calling it.
 */
package androidx.room

import app.ui.amount.InputAmountUnitButtonState
import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import app.coroutines.CoroutineBuilders
import app.model3.RalveNoLogTab
import density.PackedSize
import app.focus.Result
import app.focus.SuccessResult
import holder.ValueHolder
import model.CodedTextInput
import app.model.EventBanner
import app.model.Inquiry
import model.TextInput
import reasons.Reason
import sqlite.DbStatement
import text.TextMatcher
import app.vote.model.MyArtistVoteItem
import vote.VoteRecord
import app.webview.ConfiguredWebView
import app.webview.DataPayload
import app.webview.JsMessageBridge
import app.webview.UiMarker

class a1_2(
    @JvmField val b: ((Any?) -> Any?)?,
    @JvmField val a: Int,
) : (Any?) -> Any? {
    override fun invoke(source: Any?): Any? = when (a) {
        0 -> {
            b!!(a_2(source as DbStatement))
            Unit
        }
        1 -> {
            b!!((source as Inquiry).id)
            Unit
        }
        2 -> {
            val command = source as UiMarker
            // Markers that are not DataPayload are ignored, so b is not called for them.
            if (command is DataPayload) {
                b!!(command.bodyJsonString)
            }
            Unit
        }
        // The lower 32 bits of the packed value
        3 -> {
            // Example: packed value 0x0000000A00000014 masks to 0x14, so b receives 20 and the
            // upper half is dropped.
            b!!(((source as PackedSize).packedValue and 0xffffffffL).toInt())
            Unit
        }
        4 -> {
            b!!(((source as PackedSize).packedValue and 0xffffffffL).toInt())
            Unit
        }
        5 -> {
            val state = source as Result
            // b runs with true only on success; a failed result reaches no callback.
            if ((state as SuccessResult).isSuccess()) {
                b!!(true)
            }
            Unit
        }
        6 -> {
            val value = source as String
            // Strings longer than 5000 characters are dropped without calling b; a string of
            // exactly 5000 still passes.
            if (value.length <= 5000) {
                b!!(value)
            }
            Unit
        }
        7 -> {
            // The source is ignored; b always receives Reason.Reason5.
            b!!(Reason.Reason5)
            Unit
        }
        8 -> {
            b!!((source as InputAmountUnitButtonState).amount)
            Unit
        }
        9 -> {
            b!!((source as MyArtistVoteItem).id)
            Unit
        }
        10 -> {
            b!!((source as EventBanner).eventLink)
            Unit
        }
        11 -> {
            b!!((source as EventBanner).eventLink)
            Unit
        }
        12 -> {
            val view: WebView = source as ConfiguredWebView
            // This is the only branch that tolerates a null b, and then no interface is added.
            // Otherwise page scripts reach the bridge under the name bridge.
            if (b != null) {
                view.addJavascriptInterface(JsMessageBridge(b), "bridge")
            }
            Unit
        }
        13 -> {
            b!!(source as RalveNoLogTab)
            Unit
        }
        14 -> {
            b!!((source as Inquiry).id)
            Unit
        }
        15 -> {
            b!!((source as EventBanner).eventLink)
            Unit
        }
        16 -> {
            b!!((source as EventBanner).eventLink)
            Unit
        }
        17 -> {
            val text = source as String
            // Text accepted by TextMatcher becomes a TextInput, and any other text becomes a
            // CodedTextInput with 2; branches 18 and 24 do the same.
            val input: Any = if (TextMatcher.matches(text, "")) TextInput(text) else CodedTextInput(text, 2)
            b!!(input)
            Unit
        }
        18 -> {
            val text = source as String
            val input: Any = if (TextMatcher.matches(text, "")) TextInput(text) else CodedTextInput(text, 2)
            b!!(input)
            Unit
        }
        19 -> {
            val command = source as UiMarker
            if (command is DataPayload) {
                b!!(command.bodyJsonString)
            }
            Unit
        }
        20 -> {
            // Example: 4 gives b the value 5, and Int.MAX_VALUE wraps to Int.MIN_VALUE.
            b!!((source as Int) + 1)
            Unit
        }
        21 -> {
            b!!((source as Int) + 1)
            Unit
        }
        22 -> {
            val layout = FrameLayout(source as Context)
            b!!(layout)
            layout
        }
        // b's result must be a ValueHolder, or the cast throws.
        23 -> CoroutineBuilders.from((b!!(source) as ValueHolder).value)
        24 -> {
            val text = source as String
            val input: Any = if (TextMatcher.matches(text, "")) TextInput(text) else CodedTextInput(text, 2)
            b!!(input)
            Unit
        }
        25 -> {
            b!!(source as Boolean)
            Unit
        }
        else -> {
            b!!((source as VoteRecord).recordId)
            Unit
        }
    }
}
