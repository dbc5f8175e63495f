/*
 * Adapts interval content, a key provider and item state to the i0_2 interface. Item lookups go to
 * intervals, key-to-index lookups go to keyProvider.r, and per-index keys come from keyProvider.s
 * with intervals.c as the fallback. Rendering an index calls m0.e0_2.b between two composer calls,
 * passing state.q and a lambda built from this provider and that index.
 */
package app.callbacks

import m0.i0_2

class LazyItemProvider : i0_2 {
    val state: ItemState
    val intervals: ScopeState
    val keyIndexMap: AttendanceRankingInfo
    val keyProvider: ai.l

    constructor(
        anyParts: ItemState,
        anyParts2: ScopeState,
        anyParts3: AttendanceRankingInfo,
        anyScope: ai.l,
    ) {
        this.state = anyParts
        this.intervals = anyParts2
        this.keyIndexMap = anyParts3
        this.keyProvider = anyScope
    }

    override fun a(anyContext: Int): Any? {
        return this.intervals.a(anyContext)
    }

    override fun b(
        anyStore: Int,
        composer: d1.n_2,
        prepared: Any?,
    ) {
        composer.W(-462424778)
        m0.e0_2.b(
            prepared,
            anyStore,
            this.state.q,
            l1.c_2.e(-824725566, composer, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.n_2(this, anyStore, 2)),
            composer,
            3072,
        )
        composer.r(false)
    }

    override fun c(anyScope: Any?): Int {
        return this.keyProvider.r(anyScope)
    }

    override fun d(anyScope: Int): Any? {
        // Falls back to the interval content when no key is mapped for this index
        val name = this.keyProvider.s(anyScope)
        val name2 = name ?: this.intervals.c(anyScope)
        return name2
    }

    /**
     * Equality and hashCode use only intervals, so providers that differ only in state,
     * keyIndexMap or keyProvider compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is LazyItemProvider && this.intervals == other.intervals
    }

    override fun getItemCount(): Int {
        return this.intervals.b().b
    }

    override fun hashCode(): Int {
        return this.intervals.hashCode()
    }
}
