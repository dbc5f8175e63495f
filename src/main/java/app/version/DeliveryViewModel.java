/*
 * A ViewModel that holds a TrackRepository and exposes a counter as a read-only StateFlow starting
 * at 0. Its constructor launches a CountCollector coroutine in viewModelScope with default start,
 * so that work begins as soon as the object is built and is cancelled when the scope is.
 */
package app.version;

import app.fragments.ErrorViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.repository.TrackRepository;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DeliveryViewModel extends ErrorViewModel {
    public final StateFlow counterStateFlow;
    public final TrackRepository state;
    public final MutableStateFlow counterFlow = StateFlowKt.MutableStateFlow(0);

    public DeliveryViewModel(TrackRepository trackRepository) {
        this.state = trackRepository;
        this.counterStateFlow = FlowKt.asStateFlow(this.counterFlow);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new CountCollector(this));
    }
}
