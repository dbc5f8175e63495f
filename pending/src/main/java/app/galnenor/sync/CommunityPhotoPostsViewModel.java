/*
 * Holds one community's photo list as a state flow that starts empty, and exposes paging data
 * built from it, a load state starting at TorreVelAction.None, and two signal flows:
 * pendingNavigation, starting null, and showDialog, starting false. reset starts two loading
 * coroutines for the current communityId the first time it runs. removePhoto rewrites the list
 * with compare-and-set retries, and updateCommunityName copies the last photo's cursor into
 * communityName. PhotoPostsEmitter consumes both signals and writes null or false back after
 * acting, so each signal is handled once.
 */
package app.galnenor.sync;

import androidx.lifecycle.k_2;
import androidx.lifecycle.v0_2;

import app.fragments.ErrorViewModel;

import collections.CollectionUtils;
import collections.EmptyList;

import flow.CategoryState;
import flow.MutableStateFlow;

import app.community.ui.IndexedFlow;

import java.util.ArrayList;
import java.util.List;

import app.community2.CommunityPhotos;

import repository.CommunityRepository;

import app.payment.ui.UiComposablesKt;

import app.galnenor.ui.ArtistSelectionScreenKt;

import torrevel.TorreVelAction;

import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;

public final class CommunityPhotoPostsViewModel extends ErrorViewModel {
    public final CommunityRepository communityRepository;
    public long communityId;
    public String communityName;
    public final v0_2 mutableLiveData;
    public final v0_2 liveData;
    public final MutableStateFlow photos;
    public final k_2 photoPagingData;
    public final v0_2 mutableLoadState;
    public final v0_2 loadState;
    public final MutableStateFlow pendingNavigation;
    public final CategoryState pendingNavigationFlow;
    public final MutableStateFlow showDialog;
    public final CategoryState showDialogFlow;

    public CommunityPhotoPostsViewModel(CommunityRepository communityRepository) {
        AddressFormKt.checkParameterNotNull(communityRepository, "communityRepository");
        this.communityRepository = communityRepository;
        this.communityName = "";
        v0_2 liveDataSource = new v0_2();
        this.mutableLiveData = liveDataSource;
        // The public and mutable fields refer to the same object; the same holds for loadState
        // below.
        this.liveData = liveDataSource;
        this.photos = ArtistSelectionScreenKt.toOptionalValue(EmptyList.INSTANCE);
        // photoPagingData is built by wrapping the photos flow, so it follows every replacement of
        // the list, including those made by removePhoto.
        this.photoPagingData = com.bumptech.glide.d_2.s(new IndexedFlow(this.photos, 13));
        v0_2 loadStateSource = new v0_2(TorreVelAction.None);
        this.mutableLoadState = loadStateSource;
        this.loadState = loadStateSource;
        // Stays -1 until a caller assigns it; reset passes whatever value is current at that
        // moment.
        this.communityId = -1L;
        MutableStateFlow pendingNavigationState = ArtistSelectionScreenKt.toOptionalValue(null);
        this.pendingNavigation = pendingNavigationState;
        this.pendingNavigationFlow = new CategoryState(pendingNavigationState);
        MutableStateFlow showDialogState = ArtistSelectionScreenKt.toOptionalValue(Boolean.FALSE);
        this.showDialog = showDialogState;
        this.showDialogFlow = new CategoryState(showDialogState);
    }

    public static final void updateCommunityName(CommunityPhotoPostsViewModel communityPhotoPostsViewModel) {
        // With an empty list lastOrNull gives null, so communityName becomes an empty string, as
        // it also does when the last photo has no cursor.
        CommunityPhotos photo = (CommunityPhotos) CollectionUtils.lastOrNull((List) communityPhotoPostsViewModel.photos.getValue());
        String cursor = photo != null ? photo.cursor : null;
        if (cursor == null) {
            cursor = "";
        }
        communityPhotoPostsViewModel.communityName = cursor;
    }

    @Override
    public final void reset() {
        if (this.loaded) {
            return;
        } else {
            this.communityId = this.communityId;
        }
        // Both coroutines get this view model and the same communityId; loaded is set only after
        // both are launched, so later calls return early.
        CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(this), null, 0, new LoadPhotoSuspend(this, this.communityId, null), 3);
        CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(this), null, 0, new FetchAndFilterLambda(this, this.communityId, null), 3);
        this.loaded = true;
    }

    public final void removePhoto(long postId) {
        MutableStateFlow mutableStateFlow = this.photos;
        // Retry until the filtered list is stored without a concurrent change
        while (true) {
            Object value = mutableStateFlow.getValue();
            Iterable iterable = (Iterable) ((List) value);
            ArrayList arrayList = new ArrayList();
            // Every item with a matching postId is dropped, not just the first: removing 5 from
            // posts [5, 7, 5] leaves [7]. A new list is stored even when nothing matched.
            for (Object obj : iterable) {
                if (((CommunityPhotos) obj).postId != postId) {
                    arrayList.add(obj);
                }
            }
            if (mutableStateFlow.compareAndSet(value, arrayList)) {
                return;
            }
        }
    }
}
