/*
 * Packs many two-argument lambda bodies into one class, where selector decides which body runs and
 * firstArg, secondArg and changedFlags hold its captured values. Selector 2 acts as a measure
 * policy: it subcomposes content through a new selector-1 instance and hands the measurables to
 * firstArg. Every other selector treats its arguments as a Composer and an int of change bits and
 * goes through render. Most render branches either skip when nothing changed and the composer is
 * skipping, or call another composable again with the same two captured values and bit 0 of the
 * flags set.
 */
package app.ui.compose5

import androidx.compose.material3.c4_2
import androidx.compose.material3.h4_2
import androidx.compose.material3.i4_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidComposeView
import kotlin.jvm.internal.Lambda
import app.compose.ComposeUtils
import kr.landebex.solroro.feature.galnenor.certificate.CertificatesViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.apply.SelectAdtViewModel
import kr.landebex.solroro.feature.galnenor.open.ui.apply.SelectArtistViewModel

class ComposeSlotLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    // Chooses which of the merged lambda bodies runs.
    val selector: Int
    /**
     * First captured value; its type depends on selector and each branch casts it accordingly.
     */
    val firstArg: Any?
    val changedFlags: Int
    /**
     * Second captured value, cast per branch like firstArg.
     */
    val secondArg: Any?

    constructor(changedFlags: Int, selector: Int, secondArg: Any?, firstArg: Function<*>) : super(2) {
        // Takes flags and selector first and a Function as the first value; fills the same fields
        // as the general constructor.
        this.selector = selector
        this.firstArg = firstArg
        this.changedFlags = changedFlags
        this.secondArg = secondArg
    }

    /**
     * General order is first value, second value, flags, selector; the selector-1 wrapper built in
     * invoke uses this form.
     */
    constructor(f: Any?, s: Any?, ext: Int, selector: Int) : super(2) {
        this.selector = selector
        firstArg = f; secondArg = s; changedFlags = ext
    }

    /**
     * Fixes selector to 6 with the modifier in firstArg and the nullable content in secondArg,
     * which is how branch 6 reads them.
     */
    constructor(content: Function2<*, *, *>?, modifier: Modifier, changedFlags: Int) : super(2) {
        selector = 6
        secondArg = content
        firstArg = modifier
        this.changedFlags = changedFlags
    }

    /**
     * Selector 2 returns the measure result; every other selector returns Unit after render.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (selector == 2) {
            // Measure policy of a constraints-aware subcomposed layout
            val measureScope = p1 as n1.f1_2
            // The constraints are unwrapped from field a of the second argument.
            val constraints = (p2 as h2.a_2).a
            // The scope built from the measure scope and constraints becomes secondArg of the
            // selector-1 instance below.
            val boxScope = v.v_2(measureScope, constraints)
            // Subcomposes under slot id Unit with a lambda keyed -1945019079 that wraps a
            // selector-1 instance holding the original content Function3 and the new scope, so
            // branch 1 later calls that content with the scope.
            val measurables = measureScope.a0(
                Unit,
                ComposeUtils.composableLambdaInstance(
                    -1945019079,
                    ComposeSlotLambda(secondArg as Function3<*, *, *, *>, boxScope, changedFlags, 1),
                    true
                )
            )
            // Measurement itself is delegated to firstArg's b, given the scope, the subcomposed
            // measurables and the same constraints.
            return (firstArg as n1.i0_2).b(measureScope, measurables, constraints)
        }
        // For all selectors except 2, p1 must be a Composer and p2 a Number of change bits.
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    /**
     * Skip checks below compare fire and 0xb with 2: fire 2 gives 2 and can skip, while fire 3
     * gives 3 and always runs the body.
     */
    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, fire: Int) {
        when (selector) {
            // Calls a_2.b again with the same modifier and Function1; changedFlags or 1 sets bit 0
            // before updateChangedFlags.
            0 -> androidx.compose.foundation.a_2.b(
                firstArg as Modifier, secondArg as Function1<*, *>, composer,
                ComposeUtils.updateChangedFlags(changedFlags or 1)
            )

            // Calls the content Function3 with the box scope; its flags are (changedFlags shr 6)
            // and 0x70, so changedFlags 0x1C00 gives 0x70.
            1 -> {
                if ((fire and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (firstArg as Function3<Any?, Any?, Any?, Any?>).invoke(
                    secondArg as v.v_2, composer, (changedFlags shr 6) and 0x70
                )
            }

            // Same re-invoke pattern as selector 0, with a Function0 and a w.c0_2.
            3 -> hu.c_2.S(
                firstArg as Function0<*>, secondArg as w.c0_2, composer,
                ComposeUtils.updateChangedFlags(changedFlags or 1)
            )

            // Same re-invoke pattern with a Function0 and an x.l0_2.
            4 -> com.bumptech.glide.d_2.j(
                firstArg as Function0<*>, secondArg as x.l0_2, composer,
                ComposeUtils.updateChangedFlags(changedFlags or 1)
            )

            5 -> {
                if ((fire and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The holder's state b is set to the value from hu.c_2.M0 before the content runs,
                // so the content reads the current value.
                val holder = firstArg as y.p0_2
                val current = hu.c_2.M0(composer)
                // Content flags are ((changedFlags shl 3) and 0x70) or 8; changedFlags 0xE gives
                // 0x70 or 8, which is 0x78.
                holder.b.setValue(current)
                (secondArg as Function3<Any?, Any?, Any?, Any?>).invoke(
                    holder, composer, ((changedFlags shl 3) and 0x70) or 8
                )
            }

            6 -> {
                if ((fire and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Null content composes d0.c_2.b with the modifier, otherwise the content runs;
                // the two group keys differ so switching between the cases does not reuse the
                // other case's slots.
                val content = secondArg as Function2<Any?, Any?, Any?>?
                if (content == null) {
                    composer.startReplaceableGroup(1275643833)
                    // Modifier flags come from (changedFlags shr 3) and 0xe.
                    d0.c_2.b(firstArg as Modifier, composer, (changedFlags shr 3) and 0xe)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1275643903)
                    content.invoke(composer, (changedFlags shr 6) and 0xe)
                    composer.endReplaceableGroup()
                }
            }

            // Same re-invoke pattern with a v1.e_2 and a List.
            7 -> d0.d_2.a(
                firstArg as v1.e_2, secondArg as List<*>, composer,
                ComposeUtils.updateChangedFlags(changedFlags or 1)
            )

            // The content in firstArg always runs first; the handles are drawn only when
            // handleState.d() is true and handleState.e() is not null.
            8 -> {
                if ((fire and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (firstArg as Function2<Any?, Any?, Any?>).invoke(composer, (changedFlags shr 9) and 0xe)
                val handleState = secondArg as f0.g0_2
                if (handleState.d()) {
                    val handleData = handleState.e()
                    if (handleData != null) {
                        // The list holds true then false, so the first handle is handled before
                        // the second.
                        val handles = com.bumptech.glide.e_2.z0(arrayOf(true, false))
                        val size = handles.size
                        for (index in 0 until size) {
                            val isFirst = handles.get(index) as Boolean
                            val boxed: Any? = isFirst
                            // The remembered observer is keyed on isFirst: it is rebuilt on first
                            // composition or when the boolean differs from the stored one.
                            composer.startReplaceableGroup(1157296644)
                            val keyChanged = composer.changed(boxed)
                            var remembered = composer.rememberedValue()
                            if (keyChanged || remembered === Composer.Empty) {
                                remembered = f0.d0_2(handleState, isFirst, 0)
                                composer.updateRememberedValue(remembered)
                            }
                            composer.endReplaceableGroup()
                            val handleObserver = remembered as d0.f1_2
                            // Position comes from state m for the first handle and n for the
                            // second; a null position draws nothing for that handle.
                            val position: z0.c_2? = if (isFirst) {
                                handleState.m.getValue() as z0.c_2?
                            } else {
                                handleState.n.getValue() as z0.c_2?
                            }
                            // Direction is field a of handleData.a for the first handle and of
                            // handleData.b for the second.
                            val direction = if (isFirst) handleData.a.a else handleData.b.a
                            if (position != null) {
                                // The handle's modifier is built from the remembered observer,
                                // which ties drawing and input to the same object.
                                b6.b_2.G(
                                    position.a, isFirst, direction, handleData.c,
                                    k1.h0_2.a(Modifier, handleObserver, f0.q_2(handleObserver, null)),
                                    null, composer, 196608
                                )
                            }
                        }
                    }
                }
            }

            // Passes field c of the g0.l0_2 to the content, with flags (changedFlags shr 9) and
            // 0x70.
            9 -> {
                if ((fire and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (firstArg as Function3<Any?, Any?, Any?, Any?>).invoke(
                    (secondArg as g0.l0_2).c, composer, (changedFlags shr 9) and 0x70
                )
            }

            10 -> {
                if ((fire and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                a1.s_2.t(secondArg)
                // This body always ends with a null pointer failure
                throw NullPointerException()
            }

            // Calls c4_2.a with field j of the h4_2 and the content, flags (changedFlags shr 6)
            // and 0x70.
            11 -> {
                if ((fire and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                c4_2.a((firstArg as h4_2).j, secondArg as Function2<*, *, *>, composer, (changedFlags shr 6) and 0x70)
            }

            // Runs the content with one provided value built by m2_2.a.b from firstArg; flags are
            // ((changedFlags shr 15) and 0x70) or 8.
            12 -> {
                if ((fire and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                com.bumptech.glide.d_2.c(
                    arrayOf<ProvidedValue<*>>(
                        androidx.compose.material3.m2_2.a.b(firstArg as androidx.compose.material3.i0_2)
                    ),
                    secondArg as Function2<*, *, *>, composer, ((changedFlags shr 15) and 0x70) or 8
                )
            }

            // Passes the List to the content, with flags ((changedFlags shr 9) and 0x70) or 8.
            13 -> {
                if ((fire and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (firstArg as Function3<Any?, Any?, Any?, Any?>).invoke(
                    secondArg as List<*>, composer, ((changedFlags shr 9) and 0x70) or 8
                )
            }

            // copyOf hands the callee a fresh array on every call instead of the stored one.
            14 -> {
                val providedValues = firstArg as Array<ProvidedValue<*>>
                com.bumptech.glide.d_2.c(
                    providedValues.copyOf(), secondArg as Function2<*, *, *>, composer,
                    ComposeUtils.updateChangedFlags(changedFlags or 1)
                )
            }

            // Unlike the other re-invoke branches, bit 0 is set after updateChangedFlags rather
            // than before it.
            15 -> (firstArg as r0.b_2).f(secondArg, composer, ComposeUtils.updateChangedFlags(changedFlags) or 1)

            // Same re-invoke pattern with the AndroidComposeView and a content Function2.
            16 -> androidx.compose.ui.platform.m0_2.a(
                firstArg as AndroidComposeView, secondArg as Function2<*, *, *>, composer,
                ComposeUtils.updateChangedFlags(changedFlags or 1)
            )

            // Same re-invoke pattern with a List and a Collection.
            17 -> com.bumptech.glide.c_2.e(
                firstArg as List<*>, secondArg as Collection<*>, composer,
                ComposeUtils.updateChangedFlags(changedFlags or 1)
            )

            // The entry's field d is cast to a9.b_2, and its m.t draws the entry in the given
            // scope with flags (changedFlags and 0xe) or 0x40.
            18 -> {
                if ((fire and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val entry = firstArg as e4.p_2
                val destination = entry.d as a9.b_2
                val scope = secondArg as v.z_2
                destination.m.t(scope, entry, composer, (changedFlags and 0xe) or 0x40)
            }

            // Flags join the constant a9.h_2.g with changedFlags and 0x70.
            19 -> {
                if ((fire and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (firstArg as Function3<Any?, Any?, Any?, Any?>).invoke(
                    secondArg as a9.h_2, composer, a9.h_2.g or (changedFlags and 0x70)
                )
            }

            // Same re-invoke pattern with a g0.y2_2 and a Function3.
            20 -> ju.a_2.w(
                firstArg as g0.y2_2, secondArg as Function3<*, *, *, *>, composer,
                ComposeUtils.updateChangedFlags(changedFlags or 1)
            )

            // Content flags are taken from changedFlags shifted right by 21 and masked with 0x70.
            21 -> {
                if ((fire and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (firstArg as Function3<Any?, Any?, Any?, Any?>).invoke(
                    secondArg as bo.d0_2, composer, (changedFlags shr 21) and 0x70
                )
            }

            // Lays out a column holding a title box, a divider and a clickable button box;
            // firstArg is the click callback and secondArg the title text.
            22 -> {
                if ((fire and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val columnModifier = androidx.compose.foundation.a_2.f(
                    androidx.compose.ui.draw.a_2.b(
                        androidx.compose.foundation.layout.c_2.b(
                            androidx.compose.foundation.layout.c_2.f(Modifier, 0.8f), 0.0f, 123f, 1
                        ),
                        c0.f_2.a(10)
                    ),
                    eo.a_2.e0
                )
                val onClick = firstArg as Function0<*>
                val text = secondArg as v1.e_2

                // Outer column
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = v.y_2.a(v.k_2.c, s6.d_2.t, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val nodeFactory = p1.h_2.b
                val columnContent = androidx.compose.ui.layout.a_2.l(columnModifier)
                // Checked once and reused for all three nodes; a composer without an Applier leads
                // to c_2.T() and a NullPointerException.
                val validApplier = composer.applier is Applier<*>
                if (!validApplier) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // While inserting, a new node is created from the factory; otherwise the existing
                // node is reused.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = p1.h_2.f
                com.bumptech.glide.d_2.O(composer, columnPolicy, setMeasurePolicy)
                val setLocals = p1.h_2.e
                com.bumptech.glide.d_2.O(composer, columnLocals, setLocals)
                val setKeyHash = p1.h_2.i
                // The key hash setter runs on insert, or when the remembered value differs from
                // the current compound key hash.
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    k1.k_2.A(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                k1.k_2.C(composer, columnContent, composer, 0, 2058660585)

                // Title box
                val titleRowModifier = androidx.compose.foundation.layout.a_2.x(
                    androidx.compose.foundation.layout.c_2.f(Modifier, 1.0f), 0.0f, 26f, 1
                )
                // The same 15f horizontal padding is applied to the title box and to the divider.
                val horizontalPadding = 15f
                val titleModifier = androidx.compose.foundation.layout.a_2.x(titleRowModifier, horizontalPadding, 0.0f, 2)
                val contentAlignment = s6.d_2.l
                // The title box and the button box share this content alignment and build their
                // policies the same way.
                val titlePolicy = p.k0_2.s(composer, 733328855, contentAlignment, false, composer, -1323940314)
                val titleKeyHash = composer.compoundKeyHash
                val titleLocals = composer.currentCompositionLocalMap
                val titleContent = androidx.compose.ui.layout.a_2.l(titleModifier)
                if (!validApplier) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.O(composer, titlePolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.O(composer, titleLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != titleKeyHash) {
                    k1.k_2.A(titleKeyHash, composer, titleKeyHash, setKeyHash)
                }
                k1.k_2.C(composer, titleContent, composer, 0, 2058660585)
                val typography = i4_2.a
                // The title style is field h of the h4_2 read from the i4_2.a local; the button
                // label uses field k of the same value.
                val titleStyle = (composer.consume(typography) as h4_2).h
                // The title text's flags are changedFlags and 0xe.
                c4_2.c(
                    text, null, 0L, 0L, null, null, null, 0L, null, g2.l_2(3), 0L, 0, false, 0, 0, null, null,
                    titleStyle, composer, changedFlags and 0xe, 0, 130558
                )
                k1.k_2.D(composer, false, true, false, false)

                // Divider
                val dividerColor = eo.a_2.L
                au.b_2.J(
                    androidx.compose.foundation.layout.a_2.x(Modifier, horizontalPadding, 0.0f, 2),
                    0.0f, dividerColor, composer, 390, 2
                )

                // Clickable button box
                val buttonBaseModifier = androidx.compose.foundation.layout.c_2.b(
                    androidx.compose.foundation.layout.c_2.f(Modifier, 1.0f), 0.0f, 46f, 1
                )
                // The click handler is remembered with onClick as key, so a new d0.k_2 is made
                // only on first composition or when onClick changes.
                composer.startReplaceableGroup(1157296644)
                val onClickChanged = composer.changed(onClick)
                var clickHandler = composer.rememberedValue()
                if (onClickChanged || clickHandler === Composer.Empty) {
                    clickHandler = d0.k_2(15, onClick)
                    composer.updateRememberedValue(clickHandler)
                }
                composer.endReplaceableGroup()
                val buttonModifier = androidx.compose.foundation.layout.a_2.x(
                    androidx.compose.foundation.a_2.m(buttonBaseModifier, false, clickHandler as Function0<*>, 7),
                    0.0f, 13f, 1
                )
                val buttonPolicy = p.k0_2.s(composer, 733328855, contentAlignment, false, composer, -1323940314)
                val buttonKeyHash = composer.compoundKeyHash
                val buttonLocals = composer.currentCompositionLocalMap
                val buttonContent = androidx.compose.ui.layout.a_2.l(buttonModifier)
                if (!validApplier) {
                    com.bumptech.glide.c_2.T()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                com.bumptech.glide.d_2.O(composer, buttonPolicy, setMeasurePolicy)
                com.bumptech.glide.d_2.O(composer, buttonLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != buttonKeyHash) {
                    k1.k_2.A(buttonKeyHash, composer, buttonKeyHash, setKeyHash)
                }
                k1.k_2.C(composer, buttonContent, composer, 0, 2058660585)
                c4_2.b(
                    nu.a_2.U1(2132017456, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, (composer.consume(typography) as h4_2).k, composer, 0, 0, 65534
                )
                k1.k_2.D(composer, false, true, false, false)
                k1.k_2.D(composer, false, true, false, false)
            }

            // Same re-invoke pattern with an hm.r_2 and a Function0.
            23 -> k8.c_2.j(
                firstArg as hm.r_2, secondArg as Function0<*>, composer,
                ComposeUtils.updateChangedFlags(changedFlags or 1)
            )

            // Same re-invoke pattern with a List and a Function1.
            24 -> kotlin.jvm.internal.k_2.l(
                firstArg as List<*>, secondArg as Function1<*, *>, composer,
                ComposeUtils.updateChangedFlags(changedFlags or 1)
            )

            // Same re-invoke pattern with the certificates view model and an hq.p_2.
            25 -> d0.d1_2.k(
                firstArg as CertificatesViewModel, secondArg as hq.p_2, composer,
                ComposeUtils.updateChangedFlags(changedFlags or 1)
            )

            // Same re-invoke pattern with the view model and a Function1; selector 27 does the
            // same with the artist view model.
            26 -> kotlin.jvm.internal.k_2.X(
                firstArg as SelectAdtViewModel, secondArg as Function1<*, *>, composer,
                ComposeUtils.updateChangedFlags(changedFlags or 1)
            )

            27 -> eu.a_2.e0(
                firstArg as SelectArtistViewModel, secondArg as Function1<*, *>, composer,
                ComposeUtils.updateChangedFlags(changedFlags or 1)
            )

            // Same re-invoke pattern with an lm.o_2 and a Function1; any unmatched selector,
            // including 2 when render is called directly, falls to the branch below.
            28 -> hu.c_2.E(
                firstArg as lm.o_2, secondArg as Function1<*, *>, composer,
                ComposeUtils.updateChangedFlags(changedFlags or 1)
            )

            else -> kb.f_2.p0(
                firstArg as Function0<*>, secondArg as lm.n_2, composer,
                ComposeUtils.updateChangedFlags(changedFlags or 1)
            )
        }
    }
}
