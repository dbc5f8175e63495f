/*
 * Wraps one WrappedFlow so that, when collected, every item is routed through a mapping collector
 * chosen by index, letting one class carry many distinct flow transforms. collect picks a
 * collector type and a numeric code from index, wraps the downstream FlowCollector in it, and lets
 * the source push each item through that wrapper. The source's collect result is returned when it
 * is COROUTINE_SUSPENDED and replaced by Unit otherwise, so a caller sees only suspension or
 * completion. index and source are set once in the constructor, so an instance applies the same
 * transform every time it is collected.
 */
package app.community.mapping;

import app.flow3.SwitchingFlowMapper;
import app.remote.ItemFlowMapper;
import app.user.SwitchMapper;
import database.WrappedFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    /**
     * Selects the transform. Indexes 0 to 2 use SwitchMapper codes 24 to 26, 3 uses
     * TransformCollector code 7, 4 to 17 use SwitchingFlowMapper codes, 18 to 21 use
     * ItemFlowMapper codes 0 to 3, and any other value, including a negative one, uses
     * ItemFlowMapper code 13.
     */
    public final int index;
    public final WrappedFlow source;

    /**
     * The constructor takes the flow first and the index second, the reverse of the field order.
     */
    public IndexedFlow(WrappedFlow flow, int i) {
        this.index = i;
        this.source = flow;
    }

    /**
     * Each collection starts a new pass over source with a newly built wrapper, so separate
     * collections do not share a wrapper instance.
     */
    @Override
    public final Object collect(FlowCollector outputFlowCollector, Continuation continuation) {
        switch (this.index) {
            case 0:
                // For indexes 0 to 2 the SwitchMapper code is the index plus 24; for example,
                // index 1 gives 25.
                Object collect = this.source.collect(new SwitchMapper(outputFlowCollector, 24), continuation);
                // Only the suspension marker is passed on; any other value the source's collect
                // returns is dropped in favour of Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.source.collect(new SwitchMapper(outputFlowCollector, 25), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = this.source.collect(new SwitchMapper(outputFlowCollector, 26), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                // Index 3 is the only case that uses TransformCollector, whose emit is also
                // re-entered by several resume continuations in this package.
                Object collect4 = this.source.collect(new TransformCollector(outputFlowCollector, 7), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                // From here through index 12 the SwitchingFlowMapper code is the index plus 13:
                // index 4 gives 17 and index 12 gives 25.
                Object collect5 = this.source.collect(new SwitchingFlowMapper(outputFlowCollector, 17), continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 5:
                Object collect6 = this.source.collect(new SwitchingFlowMapper(outputFlowCollector, 18), continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            case 6:
                Object collect7 = this.source.collect(new SwitchingFlowMapper(outputFlowCollector, 19), continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
            case 7:
                Object collect8 = this.source.collect(new SwitchingFlowMapper(outputFlowCollector, 20), continuation);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
            case 8:
                Object collect9 = this.source.collect(new SwitchingFlowMapper(outputFlowCollector, 21), continuation);
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : Unit.INSTANCE;
            case 9:
                Object collect10 = this.source.collect(new SwitchingFlowMapper(outputFlowCollector, 22), continuation);
                return collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : Unit.INSTANCE;
            case 10:
                Object collect11 = this.source.collect(new SwitchingFlowMapper(outputFlowCollector, 23), continuation);
                return collect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : Unit.INSTANCE;
            case 11:
                Object collect12 = this.source.collect(new SwitchingFlowMapper(outputFlowCollector, 24), continuation);
                return collect12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : Unit.INSTANCE;
            case 12:
                Object collect13 = this.source.collect(new SwitchingFlowMapper(outputFlowCollector, 25), continuation);
                return collect13 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : Unit.INSTANCE;
            // Index 13 breaks that pattern by using code 16 instead of 26; indexes 14 to 17 then
            // take codes 26 to 29, so code 26 belongs to index 14.
            case 13:
                Object collect14 = this.source.collect(new SwitchingFlowMapper(outputFlowCollector, 16), continuation);
                return collect14 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect14 : Unit.INSTANCE;
            case 14:
                Object collect15 = this.source.collect(new SwitchingFlowMapper(outputFlowCollector, 26), continuation);
                return collect15 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect15 : Unit.INSTANCE;
            case 15:
                Object collect16 = this.source.collect(new SwitchingFlowMapper(outputFlowCollector, 27), continuation);
                return collect16 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect16 : Unit.INSTANCE;
            case 16:
                Object collect17 = this.source.collect(new SwitchingFlowMapper(outputFlowCollector, 28), continuation);
                return collect17 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect17 : Unit.INSTANCE;
            case 17:
                Object collect18 = this.source.collect(new SwitchingFlowMapper(outputFlowCollector, 29), continuation);
                return collect18 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect18 : Unit.INSTANCE;
            case 18:
                // Indexes 18 to 21 map to ItemFlowMapper codes 0 to 3, which is the index minus
                // 18.
                Object collect19 = this.source.collect(new ItemFlowMapper(outputFlowCollector, 0), continuation);
                return collect19 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect19 : Unit.INSTANCE;
            case 19:
                Object collect20 = this.source.collect(new ItemFlowMapper(outputFlowCollector, 1), continuation);
                return collect20 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect20 : Unit.INSTANCE;
            case 20:
                Object collect21 = this.source.collect(new ItemFlowMapper(outputFlowCollector, 2), continuation);
                return collect21 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect21 : Unit.INSTANCE;
            case 21:
                Object collect22 = this.source.collect(new ItemFlowMapper(outputFlowCollector, 3), continuation);
                return collect22 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect22 : Unit.INSTANCE;
            // Any index above 21 or below 0 lands here, so an unexpected index still yields a
            // working flow, using ItemFlowMapper code 13, instead of throwing.
            default:
                Object collect23 = this.source.collect(new ItemFlowMapper(outputFlowCollector, 13), continuation);
                return collect23 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect23 : Unit.INSTANCE;
        }
    }
}
