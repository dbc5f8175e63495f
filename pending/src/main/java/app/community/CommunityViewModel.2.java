// The lines of app/community/CommunityViewModel.java over the favourite artists (app.model.EvneRen, FavoriteArtistRepository.favoriteArtistsFlow, not in the build): its titleFlow, the pipelines that start from it, and getTabTitle.
package app.community;

import android.os.Parcelable;

import app.community.ui.IndexedFlow;
import app.community2.ActivationStep;
import app.community2.CommunityTags;
import app.datastore.DataStoreFactory;
import app.flow.MediaType;
import app.fragments.ErrorViewModel;
import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;
import app.model.Artist;
import app.model.EvneRen;
import app.payment.ui.UiComposablesKt;
import app.repository.ContentActivationRepository;
import app.repository.FavoriteArtistRepository;
import app.repository.TrackRepository;
import app.stream.SettingsRepository;
import app.ui.AddressFormScreenKt;

import collections.CollectionSizes;

import data.CommunityRepository;

import java.util.ArrayList;

import streams.CategoryState;
import streams.EventFlow;
import streams.LiveDataFlow;
import streams.MutableEventFlow;
import streams.SharingPolicy;

import util.DataBindingUtils;


    public final CategoryState titleFlow;

        lj.d0_2 vmScope2 = UiComposablesKt.getViewModelCoroutineScope(CommunityViewModel.this);
        SharingPolicy sharing2 = DataStoreFactory.whileSubscribed(0L, 3);
        titleFlow = DataBindingUtils.stateIn(
                DataBindingUtils.transformLatest(new StateUpdateSuspendLambda(CommunityViewModel.this, null), myArtistRepository.favoriteArtistsFlow),
                vmScope2, sharing2, null);

        lj.d0_2 vmScope3 = UiComposablesKt.getViewModelCoroutineScope(CommunityViewModel.this);
        DataBindingUtils.launchIn(titleFlow, vmScope3);

        // Only one value of the selection is taken, so StateChangeHandler is not re-run by later
        // tab changes through this pipeline.
        MediaType asFlow = DataBindingUtils.take(com.bumptech.glide.d_2.r(tabSelectionView), 1);
        lj.d0_2 vmScope4 = UiComposablesKt.getViewModelCoroutineScope(CommunityViewModel.this);
        DataBindingUtils.launchIn(DataBindingUtils.transformLatest(new StateChangeHandler(CommunityViewModel.this, null), asFlow), vmScope4);

        LiveDataFlow postsStateFlow = com.bumptech.glide.d_2.r(postsState);
        lj.d0_2 vmScope5 = UiComposablesKt.getViewModelCoroutineScope(CommunityViewModel.this);
        DataBindingUtils.launchIn(DataBindingUtils.transformLatest(new ListLoadHandler(CommunityViewModel.this, null), postsStateFlow), vmScope5);
    }

    /**
     * Returns the id field of the favourite artist in the selected slot, not a display name.
     */
    public static final String getTabTitle(CommunityViewModel communityViewModel) {
        Object selected = communityViewModel.tabSelectionView.d();
        // The selection must be non-null here, or this call fails.
        AddressFormKt.requireNonNull(selected);

        int ordinal = ((ActivationStep) selected).ordinal();
        // Ordinals 0, 1 and 2 map to favorite, secondFavorite and thirdFavorite. Reordering or
        // inserting ActivationStep constants changes which artist is shown.
        switch (ordinal) {
            case 0: {
                EvneRen favArtists = (EvneRen) (communityViewModel.titleFlow.getValue());
                if (favArtists != null) {
                    Artist artistFan = favArtists.favorite;
                    if (artistFan != null) {
                        String name = artistFan.id;
                        if (name != null)
                            return name;
                    }
                }
                break;
            }
            case 1: {
                EvneRen favArtists = (EvneRen) (communityViewModel.titleFlow.getValue());
                if (favArtists != null) {
                    Artist artistFan = favArtists.secondFavorite;
                    if (artistFan != null) {
                        String name = artistFan.id;
                        if (name != null)
                            return name;
                    }
                }
                break;
            }
            case 2: {
                EvneRen favArtists = (EvneRen) (communityViewModel.titleFlow.getValue());
                if (favArtists != null) {
                    Artist artistFan = favArtists.thirdFavorite;
                    if (artistFan != null) {
                        String name = artistFan.id;
                        if (name != null)
                            return name;
                    }
                }
                break;
            }
            default: {
                // Any ordinal above 2 throws.
                throw new androidx.fragment.app.y_2(0);
            }
        }
        // An empty string is returned when favourites are not loaded, the slot is empty or its id
        // is null.
        return "";
    }

}
