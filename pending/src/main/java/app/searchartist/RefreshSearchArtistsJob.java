/*
 * Copies the ids of the artists in artistsFlow into the view model's selectedThemes. Each run
 * turns the current EvneRen value into an artist list through CheckoutUiKt.toArtistList. It then
 * writes the id list with j, retrying in a loop until j accepts it against the value just read.
 */
package app.searchartist;

import app.model.EvneRen;
import app.model.Artist;

import ig.z_2;

import java.util.ArrayList;
import java.util.List;

import app.sets.j3_2;

import app.checkout.ui.CheckoutUiKt;

import kr.landebex.solroro.feature.searchartist.SearchArtistViewModel;

import app.payment.ui.d0_2;

import app.coroutines2.d_2;

import og.h_2;

import oj.z1_2;

import ug.n_2;

import app.galnenor.ui.ArtistSelectionScreenKt;

public final class RefreshSearchArtistsJob extends h_2 implements n_2 {
    public final SearchArtistViewModel viewModel;

    public final j3_2 artistsFlow;

    public RefreshSearchArtistsJob(SearchArtistViewModel searchArtistViewModel, j3_2 artistsState, d_2 continuation) {
        super(2, continuation);
        this.viewModel = searchArtistViewModel;
        this.artistsFlow = artistsState;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new RefreshSearchArtistsJob(this.viewModel, this.artistsFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshSearchArtistsJob refreshSearchArtistsJob = (RefreshSearchArtistsJob) create((d0_2) obj, (d_2) obj2);
        z_2 unit = z_2.a;
        refreshSearchArtistsJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ng.a_2 coroutineSuspended = ng.a_2.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        ArrayList<Artist> artists = CheckoutUiKt.toArtistList((EvneRen) artistsFlow.getValue());
        SearchArtistViewModel searchArtistViewModel = this.viewModel;
        // getClass throws on a null view model before the state is touched.
        searchArtistViewModel.getClass();
        z1_2 mutableStateFlow = searchArtistViewModel.selectedThemes;
        // Replaces the stored ids with the ids of the current artists.
        while (true) {
            Object value = mutableStateFlow.getValue();
            List<Long> list = (List) value;
            // Each attempt rebuilds the ids from the same artists. Artists with ids 3 and 8 store
            // [3, 8] whatever was there before, and no artists store an empty list.
            ArrayList arrayList = new ArrayList(jg.o_2.e1(artists, 10));
            for (Artist artist : artists) {
                arrayList.add(artist.id);
            }
            // A false result from j sends the loop back to getValue for another attempt.
            if (mutableStateFlow.j(value, arrayList)) {
                return z_2.a;
            }
        }
    }
}
