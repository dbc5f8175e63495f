/*
 * Takes reported throwables, prints their stack traces, stores the latest in errorFlow and
 * republishes it, debounced, as errorState.
 */
package app.fragments;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class ErrorViewModel extends ViewModel {
    public final MutableStateFlow errorFlow = StateFlowKt.MutableStateFlow(null);
    /**
     * Started eagerly in the view model scope; debounce means a burst of errors less than 100 ms
     * apart publishes only the last.
     */
    public final StateFlow errorState = FlowKt.stateIn(FlowKt.debounce(errorFlow, 100L), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
    public boolean loaded;

    public void reset() {
    }

    public final void reportError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        throwable.printStackTrace();
        // Publish the throwable as the latest error with a compare-and-set retry loop
        MutableStateFlow stateFlow;
        Object current;
        do {
            stateFlow = this.errorFlow;
            // Retries until compareAndSet succeeds, since another thread may change the value
            // between the read and the write.
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, throwable));
    }
}
