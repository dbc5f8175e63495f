/*
 * View model holding PunchMenuUiState in stateFlow and exposing it through m1_2 as uiState. The
 * constructor starts two pipelines with w_2.y, each a TypedFlow pairing a repository flow with one
 * of the coroutine blocks that rewrite stateFlow.
 */
package app.punch.menu;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.j1_2;

import app.data.DataRepository;
import app.dispatch.TypedFlow;
import app.flow5.SwitchingFlow;
import app.model.ProfileBadge;
import app.remote.SyncRepository;
import app.repository.Repository;
import app.source.DataSourceRef;

import app.flow6.e2_2;
import app.flow6.m1_2;
import app.flow6.w_2;

public final class ListViewModel extends j1_2 {
    public final e2_2 stateFlow;
    public final m1_2 uiState;

    public ListViewModel(Repository holder, DataSourceRef dataSourceRef) {
        // Starts with empty strings, a ProfileBadge built from 7 and a count of 0.
        e2_2 createStateFlow = w_2.c(new PunchMenuUiState("", "", new ProfileBadge(7), "", 0L));
        this.stateFlow = createStateFlow;
        this.uiState = new m1_2(createStateFlow);

        DataRepository repo = (DataRepository) holder;
        // The holder and dataSourceRef are cast to DataRepository and SyncRepository, so other
        // Repository or DataSourceRef types fail here.
        w_2.y(
                new TypedFlow(repo.userProfile, new AnimateEffect(this, null), 12),
                c1_2.i(this)
        );

        SyncRepository syncRepo = (SyncRepository) dataSourceRef;
        w_2.y(
                new TypedFlow(
                        new SwitchingFlow(syncRepo.cachedPublicProfiles, 4),
                        new ListCollector(this, null),
                        12
                ),
                c1_2.i(this)
        );
    }
}
