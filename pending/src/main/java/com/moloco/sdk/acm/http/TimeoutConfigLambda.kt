/*
 * Applies one of four setups to its argument, chosen by kind, all reusing the single Long field.
 * Kinds 0 and 1 both set a timeout config, kind 2 draws on a painter scope, and other kinds set
 * selection handle info. Only kind 2 returns the draw result; the rest return Unit.
 */
package com.moloco.sdk.acm.http

import drawing.Continuation4
import graphics.Continuation5
import painting.PainterScope
import plugins.TimeoutConfig
import selection.Anchor
import selection.Handle
import selection.ImageFactory
import selection.SelectionKeys
import semantics.ScopeHolder
import text.SelectionMode

class TimeoutConfigLambda(
    @JvmField val timeoutMillis: Long,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> {
                val config = obj as TimeoutConfig
                val j = timeoutMillis
                // Validation runs before the field is written, so the config is changed only once
                // validate returns.
                TimeoutConfig.validate(j)
                config.timeoutMillis = j
                Unit
            }
            1 -> {
                val config = obj as TimeoutConfig
                val j = timeoutMillis
                TimeoutConfig.validate(j)
                config.timeoutMillis = j
                Unit
            }
            2 -> {
                val painterScope = obj as PainterScope
                // The upper 32 bits of the packed size hold the width.
                val f = Float.fromBits((painterScope.params.packedSize() shr 32).toInt()) / 2.0f
                val combined = ImageFactory.create(painterScope, f)
                // The Long field is passed unchanged to a Continuation5 with tag 5, which is
                // combined with f and the created image in the draw call.
                val filter = Continuation5(timeoutMillis, 5)
                painterScope.draw(Continuation4(f, combined, filter, 2))
            }
            else -> {
                val receiver = obj as ScopeHolder
                val key = SelectionKeys.handleInfo
                val mode = SelectionMode.Cursor
                val anchor = Anchor.Middle
                // timeoutMillis is passed as the handle's second argument, along with cursor mode,
                // a middle anchor and true.
                val handle = Handle(mode, timeoutMillis, anchor, true)
                receiver.set(key, handle)
                Unit
            }
        }
    }
}
