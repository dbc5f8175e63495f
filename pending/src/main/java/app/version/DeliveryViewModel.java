package app.version;

import app.fragments.ErrorViewModel;

import app.payment.ui.UiComposablesKt;

import app.obritec.ui2.CoroutineLauncher;

import app.repository.TrackRepository;

import app.galnenor.ui.ArtistSelectionScreenKt;

import oj.j1_2;
import oj.z1_2;

public final class DeliveryViewModel extends ErrorViewModel {
    public final j1_2 counterStateFlow;
    public final TrackRepository state;
    /**
     * Field initializers run before the constructor body, so this flow exists, starting at 0, when
     * counterStateFlow wraps it.
     */
    public final z1_2 counterFlow = ArtistSelectionScreenKt.toOptionalValue(0);

    public DeliveryViewModel(TrackRepository trackRepository) {
        this.state = trackRepository;
        this.counterStateFlow = new j1_2(this.counterFlow);
        // Collection starts at construction, before any observer subscribes, on the scope tied to
        // this view model.
        CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(this), null, 0, new CountCollector(this, null), 3);
    }
}
