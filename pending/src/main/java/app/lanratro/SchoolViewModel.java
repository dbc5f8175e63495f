/*
 * View model that keeps the school screen state in one e2_2 holder and exposes it through uiState,
 * an m1_2 wrapped around that same holder. The constructor seeds the holder with an empty starting
 * state. handleError records failures into the state's errors list, and ClearErrorCoroutine later
 * takes them out again. loadAll hands two loading tasks, each given this view model, to g0_2.H.
 */
package app.lanratro;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.j1_2;

import java.util.Collection;
import java.util.concurrent.CancellationException;

import app.school.WeeklyQuiz;
import app.school.WeeklyQuizRanks;
import app.school.NetworkCommunityReplySerializer;

import app.coroutines.g0_2;

import app.flow6.e2_2;
import app.flow6.m1_2;

import network.punch.constants.PunchDefaults;

import app.ui5.EmptyList;
import app.ui5.EmptySet;

import app.music.MusicRepository;
import app.community.CommunityRepository;
import timber.log.Timber;

public final class SchoolViewModel extends j1_2 {

    public final MusicRepository musicRepository;

    public final CommunityRepository communityRepository;

    public final e2_2 mutableState;

    public final m1_2 uiState;

    public SchoolViewModel(MusicRepository musicRepository, CommunityRepository communityRepository) {
        this.musicRepository = musicRepository;
        this.communityRepository = communityRepository;
        EmptyList emptyList;
        // The starting state uses empty lists and an empty set, PunchDefaults.ZERO and placeholder
        // quiz objects. Both conditional WeeklyQuiz arguments evaluate to the empty string,
        // because 0x7f & 0x20 is 0x20 and 0x7f & 0x40 is 0x40, and both are nonzero.
        e2_2 c = ro.w_2.c(new LanraTroMainUiState(false, false, emptyList = EmptyList.INSTANCE,
                new WeeklyQuiz("", "", false, 0L, NetworkCommunityReplySerializer.INSTANCE,
                        (0x7f & 0x20) != 0 ? "" : "13\ucc28",
                        (0x7f & 0x40) != 0 ? "" : "\uc8fc\uac04 \ub355\ub825\uace0\uc0ac"),
                PunchDefaults.ZERO, new WeeklyQuizRanks("", emptyList), EmptySet.INSTANCE, emptyList));
        this.mutableState = c;
        this.uiState = new m1_2(c);
    }

    public static final void handleError(SchoolViewModel schoolViewModel, Throwable th) {
        // Every throwable is logged, cancellations included; only throwables that are not a
        // CancellationException reach the state.
        Timber.e(th);
        if (!(th instanceof CancellationException)) {
            e2_2 stateFlow;
            Object value;
            LanraTroMainUiState lanraTroMainUiState;
            // Retry until the compare-and-set of the new state succeeds.
            do {
                // The read and the j call repeat as a pair, so the new errors list, built by
                // nn.n_2.r0 from the current errors and th, always comes from the value j is
                // checked against.
                stateFlow = schoolViewModel.mutableState;
                value = stateFlow.getValue();
                lanraTroMainUiState = (LanraTroMainUiState) value;
            } while (!stateFlow.j(value, LanraTroMainUiState.copy(lanraTroMainUiState, false, null, null, null, null, null, nn.n_2.r0((Collection) lanraTroMainUiState.errors, th), 127)));
        }
    }

    public final void loadAll() {
        // The scope comes from c1_2.i(this). Each call builds fresh task instances, so calling
        // loadAll twice hands both tasks over again.
        g0_2.H(c1_2.i(this), null, null, new LessonsRefreshCoroutine(this, null), 3);
        g0_2.H(c1_2.i(this), null, null, new LoadAdminIdsTask(this, null), 3);
    }
}
