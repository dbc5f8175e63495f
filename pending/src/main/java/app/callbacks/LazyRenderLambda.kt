/*
 * Stores the arguments of one of two composable calls in shared, loosely typed fields and replays
 * them on invoke. The secondary constructor sets kind 0 and routes to ry.d_2.d. The primary
 * constructor sets kind 1, and invoke sends every kind other than 0 to hr.d_2.b. Each branch casts
 * the fields back to the types its own constructor accepted, so a field is read only by the branch
 * that matches the constructor that filled it.
 */
package app.callbacks

import ui.layout.g1_2
import ui.layout.i1_2
import kotlin.jvm.internal.Lambda
import w1.m0_2

/**
 * Restart lambda for a composable call; [kind] picks which of the two call sites is invoked again.
 */
class LazyRenderLambda : Lambda<Any?>, co.o_2<Any?, Any?, Any?> {
    val kind: Int
    /**
     * Typing these fields Any? lets both constructors share the same storage even though their
     * parameter types differ; each field holds whatever the chosen constructor put there.
     */
    val content: Any?
    val target: p1.s_2?
    val flag: Boolean
    val config: Any?
    val options: Any?
    val settings: Any?
    val behavior: Any?
    val layoutSpec: Any?
    val body: mn.e_2<*>?
    val changedFlags: Int
    val defaultFlags: Int

    constructor(
        content: co.a_2<*>?,
        target: p1.s_2?,
        flag: Boolean,
        config: x0.m_2?,
        options: m0_2?,
        settings: c0.x_2?,
        behavior: x0.i_2?,
        layoutSpec: g1_2?,
        body: l1.b_2?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : super(2) {
        // kind must agree with the casts in invoke's else branch. Changing it would send these
        // values to casts written for the other call's types, and those casts can fail with
        // ClassCastException.
        this.kind = 1
        this.content = content
        this.target = target
        this.flag = flag
        this.config = config
        this.options = options
        this.settings = settings
        this.behavior = behavior
        this.layoutSpec = layoutSpec
        this.body = body
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        target: p1.s_2?,
        content: ItemState?,
        config: i1_2?,
        options: i0.g_2?,
        settings: p1.i_2?,
        behavior: e0.l?,
        flag: Boolean,
        layoutSpec: c0.n_2?,
        body: Function1<Any?, Any?>?,
        changedFlags: Int,
        defaultFlags: Int,
    ) : super(2) {
        this.kind = 0
        this.target = target
        this.content = content
        this.config = config
        this.options = options
        this.settings = settings
        this.behavior = behavior
        this.flag = flag
        this.layoutSpec = layoutSpec
        this.body = body
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        when (this.kind) {
            0 -> {
                val composer = composerArg as d1.n_2?
                (changedArg as Number).toInt()
                // The lowest bit is set on the stored flags before d1.b_2.t, so 4 becomes 5, for
                // example; defaultFlags is forwarded unchanged.
                val flags = d1.b_2.t(this.changedFlags or 1)
                ry.d_2.d(
                    this.target,
                    this.content as ItemState?,
                    this.config as i1_2?,
                    this.options as i0.g_2?,
                    this.settings as p1.i_2?,
                    this.behavior as e0.l?,
                    this.flag,
                    this.layoutSpec as c0.n_2?,
                    this.body as Function1<Any?, Any?>?,
                    composer,
                    flags,
                    this.defaultFlags,
                )
                return mn.b0_2.a
            }
            else -> {
                val composer = composerArg as d1.n_2?
                (changedArg as Number).toInt()
                val flags = d1.b_2.t(this.changedFlags or 1)
                // Unlike kind 0, content is passed before target here, which matches the parameter
                // order of the primary constructor.
                hr.d_2.b(
                    this.content as co.a_2<*>?,
                    this.target,
                    this.flag,
                    this.config as x0.m_2?,
                    this.options as m0_2?,
                    this.settings as c0.x_2?,
                    this.behavior as x0.i_2?,
                    this.layoutSpec as g1_2?,
                    this.body as l1.b_2?,
                    composer,
                    flags,
                    this.defaultFlags,
                )
                return mn.b0_2.a
            }
        }
    }
}
