/*
 * Bundles three one-argument callbacks selected by mode: mode 0 inserts typed text into a text
 * field, mode 1 draws a painter over the content and may flip it horizontally, and any other mode
 * fires one of two callbacks depending on the phone input state. Each constructor fixes its mode
 * and stores values in the untyped fields that its branch casts. Only mode 0 returns something
 * other than Unit, a Boolean saying whether the text was handled.
 */
package app.ui

import app.canvas.DrawScopeKt
import app.direction.LayoutDirection
import app.drawing.DrawScope
import app.editing.AuthenticationScreenKt
import app.graphics.BitmapDrawParams
import app.graphics.DrawParams
import app.graphics.Painter
import app.actions.InputPhoneNumber
import app.phone.PhoneInputState
import app.platform.EditCallback
import app.ranges.TextRanges
import app.text.PackedRanges
import app.text.TextInput
import app.textinput.ChatLinks
import app.textinput.EditCommand
import app.textinput.TextFieldValue
import app.textinput.TextInputChange
import kotlin.jvm.internal.Lambda

class MultiModeLambda : Lambda<Any?>, (Any?) -> Any? {

    val mode: Int
    val flagA: Boolean
    val holder: Any?
    val flagB: Boolean
    val callbackA: Any?
    val callbackB: Any?

    constructor(holder: PhoneInputState, flagA: Boolean, callbackA: Function0<*>, flagB: Boolean, callbackB: Function0<*>) : super(1) {
        this.mode = 2
        this.holder = holder
        this.flagA = flagA
        this.callbackA = callbackA
        this.flagB = flagB
        this.callbackB = callbackB
    }

    constructor(flagA: Boolean, direction: LayoutDirection, flagB: Boolean, drawParams: BitmapDrawParams, painter: Painter) : super(1) {
        this.mode = 1
        this.flagA = flagA
        this.holder = direction
        this.flagB = flagB
        this.callbackA = drawParams
        this.callbackB = painter
    }

    constructor(flagA: Boolean, flagB: Boolean, state: TextFieldController, callback: EditCallback, value: TextFieldValue) : super(1) {
        this.mode = 0
        this.flagA = flagA
        this.flagB = flagB
        this.holder = state
        this.callbackA = callback
        this.callbackB = value
    }

    override operator fun invoke(o: Any?): Any? {
        val a = Unit
        var i = 0
        val mode = this.mode
        val k1 = this.callbackA
        val l = this.callbackB
        val j = this.holder
        val i1 = this.flagB
        val h1 = this.flagA
        when (mode) {
            0 -> {
                val e = o as TextInput
                val b1: Boolean
                // Text is handled only when flagA is false and flagB is true; otherwise nothing
                // changes and false is returned.
                if (!h1 && i1) {
                    val y1 = j as TextFieldController
                    val d1 = y1.inputSession
                    val r = y1.onValueChange
                    if (d1 != null) {
                        // With an input session the edit is expressed as two commands and applied
                        // through the edit processor rather than spliced by hand.
                        AuthenticationScreenKt.applyCommands(
                            com.bumptech.glide.e_2.z0(
                                arrayOf<EditCommand>(
                                    ChatLinks(),
                                    TextInputChange(e, 1)
                                )
                            ),
                            y1.editProcessor,
                            r,
                            d1
                        )
                    } else {
                        // Without an input session, splice the text into the current selection directly
                        val d0 = l as TextFieldValue
                        val c2 = d0.annotatedString.text
                        val b3 = d0.selection
                        // The selection start sits in the upper 32 bits of the packed value, and
                        // the end comes from PackedRanges.end.
                        val i2 = (b3 shr 32).toInt()
                        val c3 = PackedRanges.end(b3)
                        // A selection whose end precedes its start throws instead of being
                        // normalized.
                        if (c3 < i2) {
                            throw IndexOutOfBoundsException("End index ($c3) is less than start index ($i2).")
                        }
                        val s = StringBuilder().append(c2, 0, i2).append(e).append(c2, c3, c2.length)
                            .toString()
                        // The cursor lands right after the inserted text: text hello, selection 1
                        // to 3 and input XY give hXYlo with the cursor at 2 + 1 = 3.
                        val i3 = e.length + i2
                        val l1 = TextRanges.of(i3, i3)
                        r.invoke(TextFieldValue(s, l1, 4))
                    }
                    b1 = true
                } else {
                    b1 = false
                }
                return b1
            }

            1 -> {
                val f0 = o as DrawScope
                f0.drawContent()
                val k = j as LayoutDirection
                val ltr = LayoutDirection.Ltr
                val rtl = LayoutDirection.Rtl
                // Mirroring is on when flagA agrees with the condition (Ltr and not flagB, or Rtl
                // and flagB): flagA true with Ltr and flagB false mirrors, and flagA false in the
                // same case does not.
                if (h1) {
                    if (k == ltr && !i1 || k == rtl && i1) i = 1
                } else if (!(k == ltr && !i1 || k == rtl && i1)) i = 1
                if (i != 0) {
                    // Mirror horizontally around the center before drawing
                    val d0 = k1 as DrawParams
                    val w = l as Painter
                    val d01 = f0.center()
                    val d1 = f0.canvasScope.drawContext
                    // Canvas save and restore undo the flip, and the size captured here is written
                    // back afterwards so the draw context ends as it began.
                    val b1 = d1.size()
                    d1.canvas().save()
                    d1.transform.scale(-1.0f, 1.0f, d01)
                    DrawScopeKt.drawWith(f0, d0, w)
                    d1.canvas().restore()
                    d1.setSize(b1)
                } else DrawScopeKt.drawWith(
                    o as DrawScope,
                    k1 as DrawParams, l as Painter)
                return a
            }

            else -> {
                // At most one callback fires: callbackA for an InputPhoneNumber state with flagA
                // set, otherwise callbackB when flagB is set.
                val j0 = j as PhoneInputState
                if (j0 is InputPhoneNumber && h1) {
                    (k1 as Function0<*>).invoke()
                } else if (i1) {
                    (l as Function0<*>).invoke()
                }
                return a
            }
        }
    }
}
