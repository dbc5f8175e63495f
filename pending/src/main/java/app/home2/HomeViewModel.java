package app.home2;

import app.datasource.ContentActivationDataSource;
import app.fragments.ErrorViewModel;
import app.model.Off;
import app.repository.ContentActivationRepository;
import app.repository.TrackRepository;

import app.obritec.ui2.c1_2;

import oj.j1_2;

public final class HomeViewModel extends ErrorViewModel {
    public final TrackRepository argsHolder;
    public final j1_2 goodsStateFlow;
    public final j1_2 userStateFlow;
    public final j1_2 logoFlow;
    public final ContentActivationDataSource dataSource;

    public HomeViewModel(ContentActivationRepository obriTecRepo, TrackRepository argsHolder) {
        this.dataSource = obriTecRepo;
        this.argsHolder = argsHolder;
        // The fallback values passed here are Off for the two menu states and an empty string for
        // the logo. All three flows use the view model's scope.
        this.goodsStateFlow = nu.a_2.S1(obriTecRepo.obriTecService, lj.e0_2.W0(this), m3.h_2.r(0L, 3), new Off());
        this.userStateFlow = nu.a_2.S1(obriTecRepo.quizService, lj.e0_2.W0(this), m3.h_2.r(0L, 3), new Off());
        this.logoFlow = nu.a_2.S1(argsHolder.clockScope, lj.e0_2.W0(this), m3.h_2.r(0L, 3), "");
        // SessionRefreshJob starts once, at construction.
        c1_2.J(lj.e0_2.W0(this), null, 0, new SessionRefreshJob(this, null), 3);
    }

    @Override
    public final void reset() {
        // Each call starts a new SessionCheckJob on the same scope.
        c1_2.J(lj.e0_2.W0(this), null, 0, new SessionCheckJob(this, null), 3);
    }
}
