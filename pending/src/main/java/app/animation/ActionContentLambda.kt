/*
 * Packs six unrelated two-argument bodies into one Lambda object. A constructor stores four
 * untyped values plus caseId, and invoke later picks a body by caseId. It casts scope to d1.n_2
 * and the stored values to the types that body needs, then calls out. Because the fields are typed
 * Any?, a value of the wrong type for its case fails with ClassCastException only when invoke
 * runs, not at construction. Every case returns Unit. Case 0 also emits a layout node whose child
 * content is body, and case 1 wraps its values in a content lambda before handing it to state.
 */
package app.animation

import android.content.Context
import android.net.Uri
import animation.b2_2
import animation.g2_2
import animation.k2_2
import animation.l2_2
import animation.m2_2
import animation.n2_2
import compose.runtime.internal.e2_2
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty0
import app.ui.compose5.u3_2

class ActionContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    // Selects which of the merged bodies below runs
    val caseId: Int
    /**
     * Read by invoke under a different type in each case, for example as g2_2 in case 0 and as
     * p1.s_2 in cases 2 and 3; context, value and body are reinterpreted the same way.
     */
    val state: Any?
    val context: Any?
    val value: Any?
    val body: Any?

    constructor(state: Any?, context: Any?, value: Any?, body: Any?, extra: Int, caseId: Int) : super(2) {
        this.caseId = caseId
        this.state = state
        this.context = context
        this.value = value
        this.body = body
    }

    constructor(state: Any?, context: Any?, value: Any?, body: Function<*>, caseId: Int) : super(2) {
        this.caseId = caseId
        this.state = state
        this.context = context
        this.value = value
        this.body = body
    }

    override fun invoke(scope: Any?, input: Any?): Any? {
        when (caseId) {
            0 -> {
                val composer = scope as d1.n_2
                val changed = (input as Number).toInt()
                // The body runs only when N accepts the low bit of changed together with whether
                // its two low bits differ from 2; otherwise Q is called and nothing is emitted.
                // For example, changed = 2 passes 0 and false.
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val specFactory = ScreenCallback(context as l2_2, 1)
                    val converter: m2_2 = n2_2.a
                    val transition = state as g2_2
                    val currentState = transition.a.o()
                    composer.W(-438678252)
                    val targetKey = value
                    // Each key becomes 1f when the transition's state equals value and 0f
                    // otherwise. So for value "B" with current state "A" and target "B", the
                    // animation runs from 0f to 1f.
                    val initialValue = if (currentState == targetKey) 1.0f else 0.0f
                    composer.r(false)
                    val targetState = (transition.d as e2_2).value
                    composer.W(-438678252)
                    val targetValue = if (targetState == targetKey) 1.0f else 0.0f
                    composer.r(false)
                    val animation: b2_2 = k2_2.c(
                        transition,
                        initialValue,
                        targetValue,
                        specFactory.invoke(transition.f(), composer, 0) as b0.d0_2,
                        converter,
                        composer
                    )
                    val modifier = p1.p_2.a
                    val animationChanged = composer.h(animation)
                    var layerBlock = composer.K()
                    // The ItemMap layer block is rebuilt and saved with h0 only when h reports the
                    // animation changed or K returns the k_2.a marker; otherwise the block saved
                    // earlier is reused.
                    if (animationChanged || layerBlock === d1.k_2.a) {
                        layerBlock = ItemMap(animation, 1)
                        composer.h0(layerBlock)
                    }
                    val layerModifier = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock as Function1<*, *>)
                    val measurePolicy = i0.p_2.d(p1.c_2.a, false)
                    val keyHash = composer.P
                    val locals = composer.n()
                    val materialized = p1.a_2.c(composer, layerModifier)
                    val factory = o2.j_2.b
                    composer.a0()
                    // O picks between m with the factory and k0; either way, the following r calls
                    // then set the measure policy, locals and materialized modifier.
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    d1.b_2.r(o2.j_2.g, composer, measurePolicy)
                    d1.b_2.r(o2.j_2.f, composer, locals)
                    val setKeyHash = o2.j_2.j
                    // keyHash is written through j6.a_2.v only when O holds or the stored value
                    // differs, so an unchanged key causes no write.
                    if (composer.O || composer.K() != keyHash) {
                        j6.a_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    d1.b_2.r(o2.j_2.d, composer, materialized)
                    (body as l1.b_2).invoke(targetKey, composer, 0)
                    composer.r(true)
                } else {
                    composer.Q()
                }
                return Unit
            }
            1 -> {
                val composer = scope as d1.n_2
                // Masking with 0xb keeps bits 0, 1 and 3; only when that gives exactly 2 and A()
                // holds is the body skipped via Q.
                if (((input as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.Q()
                } else {
                    // The key -441378049 and the f_2 wrapper around context, the Uri and body
                    // build the lambda that state.b receives with flag 6.
                    val contentLambda = l1.c_2.b(
                        -441378049,
                        composer,
                        com.moloco.sdk.internal.publisher.nativead.ui.f_2(
                            context as Context,
                            value as Uri,
                            body as a30.a0_2,
                            0
                        )
                    )
                    (state as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.o_2).b(contentLambda, composer, 6)
                }
                return Unit
            }
            2 -> {
                val composer = scope as d1.n_2
                (input as Number).toInt()
                // Cases 2 to 5 ignore the changed bits from input and pass fixed flags instead: 1,
                // 24577, and the result of t(1) twice.
                android.support.v4.media.session.b_2.e(
                    state as p1.s_2,
                    context as String,
                    value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d1_2,
                    body as Function1<*, *>,
                    composer,
                    1
                )
                return Unit
            }
            3 -> {
                val composer = scope as d1.n_2
                (input as Number).toInt()
                val contextText = context as String
                val valueText = value as String
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.a0_2.a(
                    state as p1.s_2,
                    contextText,
                    valueText,
                    body as String,
                    composer,
                    24577
                )
                return Unit
            }
            4 -> {
                val composer = scope as d1.n_2
                (input as Number).toInt()
                val flags = d1.b_2.t(1)
                m0.e0_2.a(
                    state as KProperty0<*>,
                    context as p1.s_2,
                    value as m0.s0_2,
                    body as Function2<*, *, *>,
                    composer,
                    flags
                )
                return Unit
            }
            else -> {
                val composer = scope as d1.n_2
                (input as Number).toInt()
                val flags = d1.b_2.t(1)
                z0.z_2.a(
                    state as z0.l,
                    context as z0.l2_2,
                    value as u3_2,
                    body as Function2<*, *, *>,
                    composer,
                    flags
                )
                return Unit
            }
        }
    }
}
