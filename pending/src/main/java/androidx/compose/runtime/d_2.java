/*
 * Builds snapshot state: mutable holders for objects, floats, ints and longs, derived values with
 * or without a comparator, and a stream driven by a calculation. The composer-bound methods a and
 * k read slots with nextSlot in a fixed order and store a fresh object with storeSlot when a slot
 * is ComposerEmpty.EMPTY, so the meaning of each slot depends on that call order. b delegates to
 * a, seeding the state with the stream's current value.
 */
package androidx.compose.runtime;

import lambdas.Action;
import lambdas.SuspendBlock;

import compose.runtime.internal.ComposeSnapshotState;
import compose.runtime.internal.ComposerEmpty;
import compose.runtime.internal.ComposerHandle;
import compose.runtime.internal.CompositionKeys;
import compose.runtime.internal.DerivedValue;
import compose.runtime.internal.Effects;
import compose.runtime.internal.FloatStateHolder;
import compose.runtime.internal.FlowCollectBlock;
import compose.runtime.internal.IntStateHolder;
import compose.runtime.internal.LongStateHolder;
import compose.runtime.internal.ProducerBlock;
import compose.runtime.internal.SnapshotFlowBlock;
import compose.runtime.internal.StateHolder;
import compose.runtime.internal.StateObserver;
import compose.runtime.internal.ValueComparator;

import support.ValueBox;

import scope.EmptyExecutionContext;
import scope.ExecutionContext;

import app.flow.BlockStream;
import app.flow.StateStream;
import app.flow.ValueStream;

import vectors.ObjectVector;

public abstract class d_2 {
    public static final StateHolder a(ValueStream stream, Object initial, ExecutionContext context, ComposerHandle composer, int changedFlags, int defaultMask) {
        // With bit 2 set, the given context is ignored.
        if ((defaultMask & 2) != 0) {
            context = EmptyExecutionContext.INSTANCE;
        }
        // The non-short-circuit | makes both hasChanged calls run every time, even when the first
        // already reports a change.
        boolean changed = composer.hasChanged(context) | composer.hasChanged(stream);
        Object collectSlot = composer.nextSlot();
        ComposeSnapshotState empty = ComposerEmpty.EMPTY;
        // The collect block is rebuilt when the context or the stream changed, and otherwise the
        // remembered one is reused.
        if (changed || collectSlot == empty) {
            collectSlot = new FlowCollectBlock(context, stream, null);
            composer.storeSlot(collectSlot);
        }
        SuspendBlock collectBlock = (SuspendBlock) collectSlot;
        Object stateSlot = composer.nextSlot();
        // The state is created only once, from initial with the structural policy via j; later
        // calls keep it and ignore initial.
        if (stateSlot == empty) {
            stateSlot = j(initial);
            composer.storeSlot(stateSlot);
        }
        StateHolder state = (StateHolder) stateSlot;
        boolean blockChanged = composer.hasChanged(collectBlock);
        Object producerSlot = composer.nextSlot();
        // A new producer is built whenever hasChanged reports the collect block as changed, so a
        // rebuilt collect block also gets a new producer.
        if (blockChanged || producerSlot == empty) {
            producerSlot = new ProducerBlock(collectBlock, state, null);
            composer.storeSlot(producerSlot);
        }
        Effects.launch(stream, context, (SuspendBlock) producerSlot, composer);
        return state;
    }

    public static final StateHolder b(StateStream stream, ComposerHandle composer, int changedFlags) {
        EmptyExecutionContext context = EmptyExecutionContext.INSTANCE;
        // changedFlags is masked with 0xe (bits 1 to 3) before being passed on, and a defaultMask
        // of 0 keeps the empty context passed here.
        return a(stream, stream.getValue(), context, composer, changedFlags & 0xe, 0);
    }

    public static final ObjectVector c() {
        ValueBox observers = CompositionKeys.OBSERVERS;
        ObjectVector vector = (ObjectVector) observers.get();
        // The observer vector is created on first use and stored back into
        // CompositionKeys.OBSERVERS, so later calls reuse the same vector.
        if (vector == null) {
            vector = new ObjectVector(new StateObserver[0]);
            observers.set(vector);
        }
        return vector;
    }

    public static final DerivedValue d(Action calculation) {
        ValueBox depth = CompositionKeys.CALCULATION_DEPTH;
        return new DerivedValue(calculation, null);
    }

    public static final DerivedValue e(Action calculation, ValueComparator policy) {
        ValueBox depth = CompositionKeys.CALCULATION_DEPTH;
        return new DerivedValue(calculation, policy);
    }

    public static final FloatStateHolder f(float value) {
        return new ParcelableSnapshotMutableFloatState(value);
    }

    public static final IntStateHolder g(int value) {
        return new ParcelableSnapshotMutableIntState(value);
    }

    public static final LongStateHolder h(long value) {
        return new ParcelableSnapshotMutableLongState(value);
    }

    public static final StateHolder i(Object value, ValueComparator policy) {
        return new ParcelableSnapshotMutableState(value, policy);
    }

    public static StateHolder j(Object value) {
        ComposeSnapshotState policy = ComposeSnapshotState.STRUCTURAL;
        return new ParcelableSnapshotMutableState(value, policy);
    }

    public static final StateHolder k(Object value, ComposerHandle composer) {
        Object slot = composer.nextSlot();
        if (slot == ComposerEmpty.EMPTY) {
            slot = j(value);
            composer.storeSlot(slot);
        }
        StateHolder state = (StateHolder) slot;
        // Unlike a, this overwrites the remembered state's value on every call, so the state holds
        // the latest argument.
        state.setValue(value);
        return state;
    }

    public static final BlockStream l(Action calculation) {
        SnapshotFlowBlock block = new SnapshotFlowBlock(calculation, null);
        return new BlockStream(block);
    }
}
