/*
 * One flow class serving many wrappers, selected by the kind number given at construction. Collect
 * wraps the downstream collector in a kind-specific collector that also receives the stored
 * argument, then collects the upstream flow through it. Most kinds return COROUTINE_SUSPENDED when
 * upstream suspends and Unit otherwise. Kinds 2, 3 and 7 report suspended whatever upstream
 * returns. The argument's runtime type must match the cast its kind applies, or collect throws
 * ClassCastException.
 */
package app.dispatch;

import app.flow6.Flow;
import app.flow6.FlowCollector;
import app.flow6.CollectableFlow;
import app.flow6.NameListContinuation;
import app.flow6.MutableStateFlow;
import app.flow6.MutableFlow;

import app.bridge.BridgeEvent;
import app.searchartist.ExcludeListFilter;
import app.searchartist.MappedFlow;
import app.state5.MediaViewModel;
import app.artist.ArtistViewModel;
import app.paging2.TransformStep;
import app.projects.PunchProjectViewModel;
import app.model3.RalveNoLogTab;
import app.community.mapping.MappingFlowCollector;
import app.community.mapping.TransformCollector;
import app.preferences.AppPreferences;
import app.pagecache.ChannelSink;
import app.pagecache.VoteRepository;
import app.coroutines2.CoroutineSingletons;
import app.continuation.Continuation2;
import database.WrappedFlow;
import app.callbacks.SuspendFunction2;
import app.base.Unit;
import app.streams.StreamArgument;

import java.util.LinkedHashMap;

public final class TypedFlow implements Flow {

    /**
     * Values 0 to 15 have their own cases; any other value, including a negative one, uses the
     * default branch, which needs a StreamArgument.
     */
    public final int kind;
    /**
     * Collected by every branch. Kinds 1, 2, 3, 7, 13 and 15 first cast it to a narrower flow
     * type, so it must be built as that type.
     */
    public final Flow upstream;
    /**
     * Extra value handed to the wrapping collector. Its required type depends on kind, and kind 12
     * passes it uncast.
     */
    public final Object argument;

    public TypedFlow(Flow flow, Object obj, int i) {
        this.kind = i;
        this.upstream = flow;
        this.argument = obj;
    }

    @Override // app.flow6.Flow
    public final Object collect(FlowCollector flowCollector, Continuation2 continuation2) {
        // The SwitchCollector mode is not the same number as kind past kind 2: kind 3 uses mode 4,
        // kind 4 uses 7, kind 9 uses 12, kind 12 uses 17, kind 13 uses 22 and the default uses 25.
        // Renumbering one scheme does not renumber the other.
        switch (this.kind) {
            case 0:
                // The suspended check lets a suspension reach the caller unchanged. Any completed
                // result is replaced with Unit, so upstream's own return value never leaks out.
                Object objCollect = this.upstream.collect(new SwitchCollector(0, flowCollector, (ChildScopeState) this.argument), continuation2);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 1:
                Object bridgeResult = ((CollectableFlow) this.upstream).collect(new SwitchCollector(1, flowCollector, (BridgeEvent) this.argument), continuation2);
                if (bridgeResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    bridgeResult = Unit.INSTANCE;
                }
                return bridgeResult;
            case 2:
                ((NameListContinuation) this.upstream).collect(new SwitchCollector(2, flowCollector, (String[]) this.argument), continuation2);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 3:
                ((MutableStateFlow) this.upstream).collect(new SwitchCollector(4, flowCollector, (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.p_2) this.argument), continuation2);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 4:
                Object objCollect2 = this.upstream.collect(new SwitchCollector(7, flowCollector, (ExcludeListFilter) this.argument), continuation2);
                if (objCollect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect2 = Unit.INSTANCE;
                }
                return objCollect2;
            case 5:
                Object objCollect3 = this.upstream.collect(new SwitchCollector(8, flowCollector, (SuspendFunction2) this.argument), continuation2);
                if (objCollect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect3 = Unit.INSTANCE;
                }
                return objCollect3;
            case 6:
                Object objCollect4 = this.upstream.collect(new SwitchCollector(9, flowCollector, (TransformStep) this.argument), continuation2);
                if (objCollect4 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect4 = Unit.INSTANCE;
                }
                return objCollect4;
            case 7:
                ((MutableFlow) this.upstream).collect(new SwitchCollector(10, flowCollector, (ArtistViewModel) this.argument), continuation2);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 8:
                // Kinds 8, 11, 14 and 15 use collector classes other than SwitchCollector; this
                // one gets the AppPreferences argument.
                Object objCollect5 = this.upstream.collect(new TransformCollector(flowCollector, (AppPreferences) this.argument), continuation2);
                if (objCollect5 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect5 = Unit.INSTANCE;
                }
                return objCollect5;
            case 9:
                Object objCollect6 = this.upstream.collect(new SwitchCollector(12, flowCollector, (PunchProjectViewModel) this.argument), continuation2);
                if (objCollect6 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect6 = Unit.INSTANCE;
                }
                return objCollect6;
            case 10:
                Object objCollect7 = this.upstream.collect(new SwitchCollector(13, flowCollector, (RalveNoLogTab) this.argument), continuation2);
                if (objCollect7 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect7 = Unit.INSTANCE;
                }
                return objCollect7;
            case 11:
                // The argument must be a LinkedHashMap, and the collector is built with the fixed
                // variant 2.
                Object objCollect8 = this.upstream.collect(new MappingFlowCollector(flowCollector, (LinkedHashMap) this.argument, 2), continuation2);
                if (objCollect8 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect8 = Unit.INSTANCE;
                }
                return objCollect8;
            case 12:
                // No cast here, so any argument object, including null, reaches the collector.
                Object objCollect9 = this.upstream.collect(new SwitchCollector(17, flowCollector, this.argument), continuation2);
                if (objCollect9 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect9 = Unit.INSTANCE;
                }
                return objCollect9;
            case 13:
                Object objCollect10 = ((MappedFlow) this.upstream).collect(new SwitchCollector(22, flowCollector, (MediaViewModel) this.argument), continuation2);
                if (objCollect10 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect10 = Unit.INSTANCE;
                }
                return objCollect10;
            case 14:
                // Kinds 14 and 15 share ChannelSink and a VoteRepository argument, told apart by
                // variant 0 or 1.
                Object objCollect11 = this.upstream.collect(new ChannelSink(flowCollector, (VoteRepository) this.argument, 0), continuation2);
                if (objCollect11 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect11 = Unit.INSTANCE;
                }
                return objCollect11;
            case 15:
                // Differs from kind 14 only in the variant and in requiring upstream to be a
                // WrappedFlow.
                Object objCollect12 = ((WrappedFlow) this.upstream).collect(new ChannelSink(flowCollector, (VoteRepository) this.argument, 1), continuation2);
                if (objCollect12 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect12 = Unit.INSTANCE;
                }
                return objCollect12;
            default:
                Object objCollect13 = this.upstream.collect(new SwitchCollector(25, flowCollector, (StreamArgument) this.argument), continuation2);
                if (objCollect13 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect13 = Unit.INSTANCE;
                }
                return objCollect13;
        }
    }
}
