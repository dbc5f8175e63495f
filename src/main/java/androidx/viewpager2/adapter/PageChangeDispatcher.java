package androidx.viewpager2.adapter;

import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import app.quaroro.GalnenorLoadJob;
import app.quaroro.PanelState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kr.landebex.solroro.feature.galnenor.main.GalnenorFragment;
import kr.landebex.solroro.feature.galnenor.main.GalnenorViewModel;

/**
 * One callback class serving several roles, picked by mode. The target's runtime type must match
 * the mode (4 GalnenorFragment), or the first event throws ClassCastException.
 */
public final class PageChangeDispatcher extends OnPageChangeCallback {
    public final Object target;
    public final int mode;

    @Override
    public final void onPageSelected(int position) {
        switch (mode) {
            case 4: {
                GalnenorFragment galnenorFragment = (GalnenorFragment) target;
                // Pages map one-to-one onto PanelState in declaration order. A position past the
                // last constant throws ArrayIndexOutOfBoundsException.
                PanelState newState = PanelState.values()[position];
                switch (newState.ordinal()) {
                    case 0: {
                        GalnenorViewModel updateProgramSheet = galnenorFragment.getGalnenorViewModel();
                        // The official page's popups load on the view model's scope.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(updateProgramSheet), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new GalnenorLoadJob(updateProgramSheet).run(continuation));
                        break;
                    }
                }
                return;
            }
            default:
                super.onPageSelected(position);
        }
    }

    public PageChangeDispatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }
}
