/*
 * Holds the order-history screen state in a state flow and starts the background work tied to it.
 * The constructor builds the first state with a fixed earliest month, the current year and month
 * in both middle slots, and v_2.a in the last two. It then launches
 * ObserveOrderHistoriesContinuation and a flow chain over uiStateFlow, both scoped to
 * c1_2.i(this).
 */
package app.orderhistory;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.j1_2;
import data.OrderHistoryRepository;
import app.dispatch4.ScopedFlow;
import app.dispatch4.SuspendBlockRunner;
import app.paging2.y_2;
import app.ui5.v_2;
import app.coroutines.g0_2;
import app.flow6.e2_2;
import app.flow6.m1_2;
import app.flow6.w_2;
import zo.c0_2;
import zo.t_2;

public final class HistoryViewModel extends j1_2 {
    public final OrderHistoryRepository repository;
    public final e2_2 uiState;
    public final m1_2 uiStateFlow;
    public HistoryViewModel(OrderHistoryRepository repository) {
        super();

        t_2 minMonth;
        t_2 defaultMonth;
        t_2 now;
        this.repository = repository;

        minMonth = new t_2(2024, n50.d_2.a(10));
        c0_2.Companion.getClass();
        now = mx.d_2.o(zo.b0_2.a());
        defaultMonth = new t_2(now.a.getYear(), now.b());
        e2_2 mutableStateFlow = w_2.c(
                new PunchProjectOrderHistoriesUiState(
                        false,
                        minMonth,
                        defaultMonth,
                        defaultMonth,
                        v_2.a,
                        v_2.a
                )
        );
        // Both fields are set before either job starts, since each job receives this or
        // uiStateFlow.
        this.uiState = mutableStateFlow;
        this.uiStateFlow = new m1_2(mutableStateFlow);
        g0_2.H(c1_2.i(this), null, null, new ObserveOrderHistoriesContinuation(this, null), 3);
        y_2.c(w_2.D(w_2.n(new ScopedFlow(this.uiStateFlow, 27)), new SuspendBlockRunner(null, this, 23)), c1_2.i(this));

    }

}
