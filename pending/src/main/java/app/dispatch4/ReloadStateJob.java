/*
 * Coroutine body that rebuilds, per PunchType, the flow map held in a SearchViewModel's
 * queryState. invoke builds a fresh instance bound to the given continuation and runs
 * invokeSuspend once with mn.b0_2.a. invokeSuspend maps every PunchType entry to a flow made from
 * the repository and bound to the view model's scope. It then writes a copy of the state that
 * holds the new map.
 */
package app.dispatch4;

import androidx.lifecycle.c1_2;

import app.punch2.PunchType;

import java.util.LinkedHashMap;

import marker.EnumEntryIterator;

public final class ReloadStateJob extends tn.i_2 implements co.o_2 {

    public final /* synthetic */ SearchViewModel viewModel;

    public ReloadStateJob(SearchViewModel searchViewModel, rn.c_2 continuation) {
        super(2, continuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public final rn.c_2 create(Object value, rn.c_2 continuation) {
        return new ReloadStateJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        ReloadStateJob viewModelLaunch = (ReloadStateJob) create((oo.d0_2) scopeArg, (rn.c_2) continuationArg);
        mn.b0_2 unit = mn.b0_2.a;
        // The body runs directly on the new instance, and invoke returns mn.b0_2.a whatever
        // invokeSuspend returns.
        viewModelLaunch.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        i50.b_2.o(result);
        SearchViewModel searchViewModel = this.viewModel;
        ro.e2_2 mutableStateFlow = searchViewModel.queryState;
        Object previous;
        PunchNoticesUiState punchNoticesUiState;
        LinkedHashMap linkedHashMap;
        // The loop re-reads the state value and rebuilds the whole map each pass until
        // mutableStateFlow.j(previous, newState) returns true. Each retry therefore starts from
        // the latest value read, not a stale one.
        do {
            Object value = mutableStateFlow.getValue();
            previous = value;
            punchNoticesUiState = (PunchNoticesUiState) value;
            un.b_2 entries = PunchType.ENTRIES;
            int capacity = nn.c0_2.o(nn.p_2.E(entries, 10));
            // Capacity never drops below 16. A larger value from nn.c0_2.o is used as is.
            linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            EnumEntryIterator iterator = new EnumEntryIterator(entries, 6);
            while (iterator.hasNext()) {
                Object name = iterator.next();
                PunchType punchType = (PunchType) name;
                // one flow per punch type, bound to the view model
                linkedHashMap.put(name, e6.y_2.c(com.bumptech.glide.e_2.m(searchViewModel.repository, null, punchType, 5), c1_2.i(searchViewModel)));
            }
        } while (!mutableStateFlow.j(previous, PunchNoticesUiState.copy(punchNoticesUiState, null, linkedHashMap, 1)));
        return mn.b0_2.a;
    }
}
