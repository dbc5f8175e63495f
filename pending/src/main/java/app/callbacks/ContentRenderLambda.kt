/*
 * Holds sixteen captured arguments and, when invoked with a composer and a changed-flags value,
 * replays them into s00.b_2.e. The constructor sets every field once and they are all vals, so
 * invoke reads them unchanged. The same instance can therefore be invoked repeatedly; it forwards
 * the same captured values each time, along with whichever composer it is given.
 */
package app.callbacks

import ui.layout.g1_2
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that re-invokes the composable with the captured arguments.
 */
class ContentRenderLambda : Lambda<Any?>, co.o_2<Any?, Any?, Any?> {
    val removedForRendering: p1.s_2?
    val renderingState: ItemState?
    val snapshotState: g1_2?
    val stabilityFunction: Boolean
    val touched: Boolean
    val changedFlags: e0.l?
    val postStabilityHashProvider: Boolean
    val layoutMetricsMapper: c0.n_2?
    val targetState: p1.h_2?
    val metrics: i0.i_2?
    val adapterStateHolder: p1.i_2?
    val config: i0.g_2?
    val callback: Function1<Any?, Any?>?
    val stabilityHashes: Int
    val clipCount: Int
    val maxSpanCycleSize: Int

    /**
     * The 2 passed to super is the arity of invoke. Fields are assigned in parameter order, so the
     * three trailing Int parameters land in stabilityHashes, clipCount and maxSpanCycleSize
     * respectively.
     */
    constructor(
        anyParts: p1.s_2?,
        anyParts2: ItemState?,
        anyParts3: g1_2?,
        anyParts4: Boolean,
        anyParts5: Boolean,
        anyParts6: e0.l?,
        anyParts7: Boolean,
        anyParts8: c0.n_2?,
        anyParts9: p1.h_2?,
        anyParts10: i0.i_2?,
        anyParts11: p1.i_2?,
        anyParts12: i0.g_2?,
        anyParts13: Function1<Any?, Any?>?,
        anyExceptState: Int,
        anyExceptState1: Int,
        anyExceptState2: Int,
    ) : super(2) {
        this.removedForRendering = anyParts
        this.renderingState = anyParts2
        this.snapshotState = anyParts3
        this.stabilityFunction = anyParts4
        this.touched = anyParts5
        this.changedFlags = anyParts6
        this.postStabilityHashProvider = anyParts7
        this.layoutMetricsMapper = anyParts8
        this.targetState = anyParts9
        this.metrics = anyParts10
        this.adapterStateHolder = anyParts11
        this.config = anyParts12
        this.callback = anyParts13
        this.stabilityHashes = anyExceptState
        this.clipCount = anyExceptState1
        this.maxSpanCycleSize = anyExceptState2
    }

    override fun invoke(
        anyStore: Any?,
        anyScope: Any?,
    ): Any? {
        // The second argument is converted to Int only through the cast below, and its value is
        // then discarded; anything other than a non-null Number throws.
        val composer = anyStore as d1.n_2?
        (anyScope as Number).toInt()
        // The lowest bit is set before d1.b_2.t: a stored 6 becomes 7, while 7 stays 7.
        val value = d1.b_2.t(this.stabilityHashes or 1)
        // clipCount goes through d1.b_2.t without that bit, and maxSpanCycleSize is passed raw.
        val value2 = d1.b_2.t(this.clipCount)
        // Arguments follow field order, with the composer inserted before the three Int values;
        // several neighbours share a type, such as the three Booleans, so a swap here would still
        // compile.
        s00.b_2.e(
            this.removedForRendering,
            this.renderingState,
            this.snapshotState,
            this.stabilityFunction,
            this.touched,
            this.changedFlags,
            this.postStabilityHashProvider,
            this.layoutMetricsMapper,
            this.targetState,
            this.metrics,
            this.adapterStateHolder,
            this.config,
            this.callback,
            composer,
            value,
            value2,
            this.maxSpanCycleSize,
        )
        return mn.b0_2.a
    }
}
