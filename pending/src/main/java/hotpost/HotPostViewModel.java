/*
 * Holds the hot-post screen state as state flows: the post list, also exposed as postsLiveData; a
 * pending navigation target that starts as null; and a dialog flag and a loading flag that both
 * start false. navigationEvents and dialogEvents wrap the navigation and dialog flows, which the
 * fragment clears after acting on them. reset() starts InitialPageLoader in the view model's
 * coroutine scope only while loaded is false. removePost and updateCommunityName both work from
 * the current post list.
 */
package hotpost;

import app.fragments.ErrorViewModel;

import collections.CollectionUtils;

import app.obritec.ui2.CoroutineLauncher;

import app.comment.report.IndexedFlowCollector;

import app.community2.CommunityPostItem;

import oj.z1_2;

import repository.CommunityRepository;

import app.payment.ui.UiComposablesKt;

import app.galnenor.ui.ArtistSelectionScreenKt;

import state.CategoryState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HotPostViewModel extends ErrorViewModel {
    public final CommunityRepository communityRepository;
    /**
     * Starts as "" and changes only through updateCommunityName.
     */
    public String communityName;
    public final CategoryState navigationEvents;
    public final z1_2 dialogState;
    public final CategoryState dialogEvents;
    public final z1_2 navigationState;
    public final z1_2 postsState;
    public final androidx.lifecycle.k_2 postsLiveData;
    public final z1_2 isLoading;

    public HotPostViewModel(CommunityRepository communityRepository2) {
        super();
        this.communityRepository = communityRepository2;
        this.postsState = ArtistSelectionScreenKt.toOptionalValue(jg.t_2.c);
        this.postsLiveData = com.bumptech.glide.d_2.s(new IndexedFlowCollector(this.postsState, 10));
        this.communityName = "";
        this.navigationState = ArtistSelectionScreenKt.toOptionalValue(null);
        this.navigationEvents = new CategoryState(this.navigationState);
        Boolean initialFlag = Boolean.FALSE;
        this.dialogState = ArtistSelectionScreenKt.toOptionalValue(initialFlag);
        this.dialogEvents = new CategoryState(this.dialogState);
        this.isLoading = ArtistSelectionScreenKt.toOptionalValue(initialFlag);
    }

    @Override
    public final void reset() {
        // loaded is set right after launching, not when loading ends, so a second reset() during a
        // running load starts nothing.
        if (!loaded) {
            CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(this), null, 0, new InitialPageLoader(this, null), 3);
            loaded = true;
        }
    }

    /**
     * Builds a new list of every post whose id differs from the given one, keeping their order,
     * and retries on a fresh read until the flow's j call accepts it. For example, ids [4, 7, 4]
     * with 4 leave [7]; an absent id yields an equal copy.
     */
    public final void removePost(long j) {
        z1_2 mutableStateFlow = this.postsState;
        Object value;
        ArrayList destination;
        do {
            value = mutableStateFlow.getValue();
            Iterable postsState2 = (List) value;
            destination = new ArrayList();
            Iterator it = postsState2.iterator();
            while (it.hasNext()) {
                Object element = it.next();
                if (((CommunityPostItem) element).id != j) {
                    destination.add(element);
                }
            }
        } while (!mutableStateFlow.j(value, destination));
    }

    /**
     * Stores the cursor of the element chosen by elementOrNull from the current post list. A null
     * element or a null cursor gives "".
     */
    public static final void updateCommunityName(HotPostViewModel hotPostViewModel) {
        String str;
        CommunityPostItem communityPostItem = (CommunityPostItem) CollectionUtils.elementOrNull((List) hotPostViewModel.postsState.getValue());
        hotPostViewModel.communityName = (communityPostItem == null || (str = communityPostItem.cursor) == null) ? "" : str;
    }
}
