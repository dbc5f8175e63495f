/*
 * Keeps the inquiry view state: holders for the selected countries and five boolean flags, plus an
 * InquiryUiState flow exposed read-only through readonlyUiState. The constructor turns four of the
 * flags into flows and merges them. It passes the result through UpdateSubmitEnabledSuspend and
 * hands that pipeline, with g0.k_2, to nu.a_2.p1 alongside e0_2.W0(this).
 */
package app.inquiry;

import androidx.lifecycle.v0_2;

import app.comment.report.IndexedFlowCollector;

import app.domain.InquirySource;
import app.domain.RepositoryHandle;

import app.fragments.ErrorViewModel;

import app.repository.FavoriteArtistRepository;
import app.repository.InquiryRepository;

import app.flow.z2_2;

import java.util.ArrayList;

import app.payment.ui.e0_2;

import oj.j0_2;
import oj.j1_2;
import oj.z1_2;

public final class MainViewModel extends ErrorViewModel {

    public final InquirySource events;
    public final RepositoryHandle session;
    public final v0_2 selectedCountries;
    public final androidx.lifecycle.k_2 countries;
    public final v0_2 showLoading;
    public final v0_2 showError;
    public final v0_2 showEmpty;
    public final v0_2 showRetry;
    public final v0_2 showContent;
    public final z1_2 uiState;
    public final j1_2 readonlyUiState;

    public MainViewModel(InquiryRepository inquiryRepository, FavoriteArtistRepository favoriteArtistRepository) {
        this.events = inquiryRepository;
        this.session = favoriteArtistRepository;
        this.selectedCountries = new v0_2(new ArrayList<>());
        // countries is derived from selectedCountries, so that holder, starting as an empty list,
        // must exist first.
        this.countries = com.bumptech.glide.d_2.s(new IndexedFlowCollector(com.bumptech.glide.d_2.r(this.selectedCountries), 12));
        // All five flags start false. showContent is the one not added to the merged flows below.
        Boolean bool = Boolean.FALSE;
        this.showLoading = new v0_2(bool);
        this.showError = new v0_2(bool);
        this.showEmpty = new v0_2(bool);
        this.showRetry = new v0_2(bool);
        this.showContent = new v0_2(bool);
        // readonlyUiState wraps the same flow object as uiState, so both see the initial
        // InquiryUiState(false, false) and every later value.
        z1_2 optionalValue = eu.a_2.E(new InquiryUiState(false, false));
        this.uiState = optionalValue;
        this.readonlyUiState = new j1_2(optionalValue);
        oj.g_2[] stateArr = new oj.g_2[4];
        stateArr[0] = com.bumptech.glide.d_2.r(this.showLoading);
        stateArr[1] = com.bumptech.glide.d_2.r(this.showError);
        stateArr[2] = com.bumptech.glide.d_2.r(this.showEmpty);
        stateArr[3] = com.bumptech.glide.d_2.r(this.showRetry);
        int flowConstant = j0_2.a;
        Iterable flows = jg.n_2.e1(stateArr);
        // Merges the four flag flows and reacts to the latest of their values.
        oj.g_2 combinedFlow = nu.a_2.M(new pj.p_2(flows, mg.i_2.c, -2, nj.a_2.SUSPEND), -1);
        // this is passed out before the constructor returns, so every field the pipeline reads
        // must already be assigned above this point.
        z2_2 latestFlow = nu.a_2.x1(new UpdateSubmitEnabledSuspend(this, null), combinedFlow);
        g0.k_2 onEachAction = new g0.k_2(this, null, 5);
        nu.a_2.p1(new oj.y_2(latestFlow, onEachAction), e0_2.W0(this));
    }
}
