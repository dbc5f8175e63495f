/*
 * Packs four different three-argument composable bodies into one Function3 class, with the body
 * chosen by an integer kind that each secondary constructor fixes. Every constructor stores its
 * four arguments in the shared primary, secondary, label and action slots, and invoke casts them
 * back according to kind. Kinds 0 and 1 run inline in invoke, while kinds 2 and 3 are forwarded to
 * columnContent, which calls either DialogMessage and DialogButton or SheetHeader followed by up
 * to three option entries. The flags value is shifted and masked to build the int passed last to
 * each nested call.
 */
package app.compose

import buttons.DialogButton
import components.SheetDivider
import components.SheetHeader
import dialog.DialogMessage
import kotlin.jvm.internal.Lambda
import options.SheetOptions
import app.ui.compose5.w1_2

/**
 * Slot meaning depends on kind: kind 0 holds contentScope, targetState, currentlyVisible and
 * content; kind 1 holds prefetchState, modifier, measurePolicy and itemProvider; kind 2 holds
 * title, text, buttonText and onClick; kind 3 holds onClose, options, selectedId and onSelect. The
 * arity 3 given to Lambda matches the three arguments of invoke.
 */
class ComposableLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val flags: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val label: Any?,
    @JvmField val action: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    constructor(title: String?, text: String?, flags: Int, buttonText: String?, onClick: Function0<Unit>?) :
        this(2, flags, title, text, buttonText, onClick)

    constructor(contentScope: y_2?, targetState: Any?, currentlyVisible: t0.u_2?, content: ug.p_2?, flags: Int) :
        this(0, flags, contentScope, targetState, currentlyVisible, content)

    constructor(onClose: Function0<Unit>?, flags: Int, options: SheetOptions?, selectedId: String?, onSelect: Function1<Any?, Any?>?) :
        this(3, flags, onClose, options, selectedId, onSelect)

    constructor(prefetchState: y.g0_2?, modifier: v0.m_2?, measurePolicy: Function2<Any?, Any?, Any?>?, flags: Int, itemProvider: k0.i1_2?) :
        this(1, flags, prefetchState, modifier, measurePolicy, itemProvider)

    /**
     * Serves kinds 2 and 3 for invoke; every kind other than 2 takes the sheet branch.
     */
    fun columnContent(scope: v.z_2, composer: k0.j_2, changed: Int) {
        when (kind) {
            2 -> {
                // The body is skipped only when changed masked with 0x51 is exactly 16 and H()
                // returns true, in which case c0() is called instead; changed 16 qualifies, but 17
                // or 80 do not.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.y_2
                    if (composerImpl.H()) {
                        composerImpl.c0()
                        return
                    }
                }
                // The message call gets flags masked with 0x7e, which keeps bits 1 to 6 unchanged,
                // so flags 0x5a passes 0x5a.
                DialogMessage(primary as String?, secondary as String?, composer, (flags and 0xe) or (flags and 0x70))
                // Bits 7 to 9 of flags move down to bits 4 to 6 and bits 13 to 15 move down to 7
                // to 9, so flags 0x380 gives 0x70 and flags 0xE000 gives 0x380.
                DialogButton(((flags shr 3) and 0x70) or ((flags shr 6) and 0x380), 1, composer, null, label as String?, action as Function0<Unit>?)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as k0.y_2
                    if (composerImpl.H()) {
                        composerImpl.c0()
                        return
                    }
                }
                // The header receives bits 10 to 12 of flags moved down to bits 7 to 9, so flags
                // 0x1C00 gives 0x380, together with primary, the onClose value from the
                // constructor.
                SheetHeader((flags shr 3) and 0x380, 1, composer, null, nu.a_2.U1(2132018422, composer), primary as Function0<Unit>?)
                // Options must be non-null here; a null value fails this cast before any entry is
                // handled.
                val options = secondary as SheetOptions
                val first = options.first
                val composerImpl = composer as k0.y_2
                // The first and second entries are each bracketed by i0 with a fixed key and
                // u(false), and both calls run even when the entry is null, so the same calls
                // happen on every pass; the third entry has no such bracket.
                composerImpl.i0(514291560)
                // The e0 call runs only for a non-null entry and is given true when label equals
                // the entry id, so a null label matches an entry whose id is null. It gets bits 13
                // to 15 of flags plus 0x200, so flags 0xE000 gives 0xE200.
                if (first != null) {
                    val selectedId = label as String?
                    val onSelect = action as Function1<Any?, Any?>?
                    kotlin.jvm.internal.k_2.e0((flags and 0xe000) or 0x200, 1, composer, null, nu.a_2.U1(2132017701, composer), onSelect, first,
                        selectedId == first.id)
                }
                composerImpl.u(false)
                composerImpl.i0(514291863)
                val companion = v0.j_2.c
                val second = options.second
                // The second and third entries are each preceded by a SheetDivider, so a second
                // entry still gets one when the first entry is null.
                if (second != null) {
                    val selectedId = label as String?
                    val onSelect = action as Function1<Any?, Any?>?
                    SheetDivider(androidx.compose.foundation.layout.a_2.x(companion, 16f, 0f, 2), composer, 6, 0)
                    kotlin.jvm.internal.k_2.e0((flags and 0xe000) or 0x200, 1, composer, null, nu.a_2.U1(2132017702, composer), onSelect, second,
                        selectedId == second.id)
                }
                composerImpl.u(false)
                val third = options.third
                if (third != null) {
                    val selectedId = label as String?
                    val onSelect = action as Function1<Any?, Any?>?
                    SheetDivider(androidx.compose.foundation.layout.a_2.x(companion, 16f, 0f, 2), composer, 6, 0)
                    kotlin.jvm.internal.k_2.e0((flags and 0xe000) or 0x200, 1, composer, null, nu.a_2.U1(2132017703, composer), onSelect, third,
                        selectedId == third.id)
                }
            }
        }
    }

    /**
     * Every branch casts p3 to Number for the changed bits, so a third argument that is not a
     * Number fails the cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = dd.d_2.o
        when (kind) {
            0 -> {
                val visibilityScope = p1 as g0_2
                val composer = p2 as k0.j_2
                val changed = (p3 as Number).toInt()
                // When bits 1 to 3 of changed are all clear, 4 is added if f(visibilityScope)
                // returns true and 2 otherwise. For example, changed 16 with f returning false
                // gives dirty 18.
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as k0.y_2).f(visibilityScope)) 4 else 2) else changed
                // Dirty 18 masked with 0x5b stays 18, so the skip check runs; dirty 2 or 20 does
                // not reach it.
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as k0.y_2
                    if (composerImpl.H()) {
                        composerImpl.c0()
                        return Unit
                    }
                }
                val currentlyVisible = label as t0.u_2?
                val contentScope = primary as y_2
                // The scope, composer and a new b.f_2 built from currentlyVisible, secondary and
                // contentScope go to hu.c_2.l before the scope value is recorded under secondary.
                hu.c_2.l(visibilityScope, b.f_2(1, currentlyVisible, secondary, contentScope), composer)
                contentScope.d.put(secondary, (visibilityScope as h0_2).b)
                val composerImpl = composer as k0.y_2
                composerImpl.i0(-492369756)
                var remembered = composerImpl.K()
                // A new r_2 wrapping visibilityScope is built and passed to u0 only when K()
                // returns the dd.d_2.o marker itself; otherwise the value K() returned is reused
                // unchanged.
                if (remembered === empty) {
                    remembered = r_2(visibilityScope)
                    composerImpl.u0(remembered)
                }
                // After this call, action runs with bits 16 to 18 of flags moved down to bits 7 to
                // 9, so flags 0x70000 gives 0x380.
                composerImpl.u(false)
                (action as ug.p_2).t(remembered as r_2, secondary, composer, (flags shr 9) and 0x380)
                return Unit
            }
            1 -> {
                val stateHolder = p1 as s0.e_2
                val composer = p2 as k0.j_2
                (p3 as Number).toInt()
                val itemProvider = action as k0.j3_2?
                val composerImpl = composer as k0.y_2
                composerImpl.i0(-492369756)
                var rememberedFactory = composerImpl.K()
                // The factory is built from stateHolder and itemProvider only when K() yields the
                // marker, so later passes keep the first one built.
                if (rememberedFactory === empty) {
                    rememberedFactory = y.u_2(stateHolder, w1_2(5, itemProvider))
                    composerImpl.u0(rememberedFactory)
                }
                composerImpl.u(false)
                val contentFactory = rememberedFactory as y.u_2
                composerImpl.i0(-492369756)
                var rememberedLayoutState = composerImpl.K()
                // The layout state wraps the factory that was just read back, and it too is built
                // only once.
                if (rememberedLayoutState === empty) {
                    rememberedLayoutState = n1.e1_2(y.x_2(contentFactory))
                    composerImpl.u0(rememberedLayoutState)
                }
                composerImpl.u(false)
                val layoutState = rememberedLayoutState as n1.e1_2
                val prefetchState = primary as y.g0_2?
                composerImpl.i0(-1523808190)
                // The prefetch call runs only for a non-null prefetchState, with bits 7 to 9 of
                // flags moved down to bits 1 to 3 plus 0x240, so flags 0x380 gives 0x24E. The i0
                // and u(false) around it run either way.
                if (prefetchState != null) {
                    androidx.compose.foundation.lazy.layout.b_2.c(prefetchState, contentFactory, layoutState, composer,
                        ((flags shr 6) and 0xe) or 0x40 or 0x200)
                }
                composerImpl.u(false)
                val modifier = secondary as v0.m_2?
                val measurePolicy = label as Function2<Any?, Any?, Any?>?
                composerImpl.i0(511388516)
                // The non-short-circuit or makes both f calls run on every pass; the policy is
                // rebuilt when either returns true or when nothing has been stored yet.
                val inputsChanged = composerImpl.f(contentFactory) or composerImpl.f(measurePolicy)
                var rememberedPolicy = composerImpl.K()
                if (inputsChanged || rememberedPolicy === empty) {
                    rememberedPolicy = s.d0_2(3, contentFactory, measurePolicy)
                    composerImpl.u0(rememberedPolicy)
                }
                composerImpl.u(false)
                // The final call keeps bits 4 to 6 of flags and adds 8, so flags 0x70 passes 0x78.
                androidx.compose.ui.layout.a_2.b(layoutState, modifier, rememberedPolicy as Function2<Any?, Any?, Any?>?, composer,
                    (flags and 0x70) or 8, 0)
                return Unit
            }
            2 -> {
                // Kind 2 runs the dialog branch of columnContent.
                columnContent(p1 as v.z_2, p2 as k0.j_2, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                // Kind 3 and any other kind run the sheet branch of columnContent.
                columnContent(p1 as v.z_2, p2 as k0.j_2, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
