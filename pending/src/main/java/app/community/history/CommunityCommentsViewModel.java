/*
 * Holds state for the comment tab. Comments sit in commentsLiveData, from which the comments flow
 * is derived, and nextCursor tracks paging from the last loaded comment. commentsState and
 * isLoadingState are mutable flows exposed read-only through CategoryState wrappers, and the
 * fragment's collectors reset them. reset and fetchPage each launch an updater in the view model's
 * coroutine scope.
 */
package app.community.history;

import androidx.lifecycle.k_2;
import androidx.lifecycle.v0_2;

import app.collections.CollectionUtils;
import app.community.ui.IndexedFlow;
import app.community2.CommunityComment;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.flow.CategoryState;
import app.flow.MutableValueFlow;
import app.flow.ValueFlow;
import app.fragments.ErrorViewModel;
import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;
import app.payment.ui.UiComposablesKt;
import app.repository.CommunityRepository;
import app.stream.SettingsRepository;

import java.util.ArrayList;

public final class CommunityCommentsViewModel extends ErrorViewModel {

    public final v0_2 commentsLiveData;

    public final k_2 comments;

    /**
     * Starts empty; syncCursor copies the last comment's cursor here.
     */
    public String nextCursor;

    public final CommunityRepository communityRepository;

    public long currentId;

    public final SettingsRepository timeZoneProvider;

    public final MutableValueFlow commentsState;

    public final CategoryState commentsFlow;

    public final CategoryState isLoading;

    public final MutableValueFlow isLoadingState;

    public CommunityCommentsViewModel(CommunityRepository communityRepository, SettingsRepository timeZoneProvider) {
        super();
        AddressFormKt.checkParameterNotNull(communityRepository, "communityRepository");
        AddressFormKt.checkParameterNotNull(timeZoneProvider, "timeZoneProvider");

        this.communityRepository = communityRepository;
        this.timeZoneProvider = timeZoneProvider;

        this.commentsLiveData = new v0_2();

        ValueFlow commentsSource = com.bumptech.glide.d_2.r(this.commentsLiveData);
        this.comments = com.bumptech.glide.d_2.s(new IndexedFlow(commentsSource, 12));

        this.nextCursor = "";

        // Starts null; a non-null pair here makes CommunityCommentsCollector navigate, after which
        // it sets the value back to null.
        this.commentsState = ArtistSelectionScreenKt.toOptionalValue(null);
        this.commentsFlow = new CategoryState(this.commentsState);

        // Starts false; a true value makes the collector show a dialog, after which it sets the
        // value back to false.
        this.isLoadingState = ArtistSelectionScreenKt.toOptionalValue(Boolean.FALSE);
        this.isLoading = new CategoryState(this.isLoadingState);
    }

    /**
     * Leaves nextCursor unchanged when the live data holds no list. An empty list, or a last
     * comment with a null cursor, gives "". Example: a last comment whose cursor is c123 sets
     * nextCursor to c123.
     */
    public static final void syncCursor(CommunityCommentsViewModel viewModel) {

        ArrayList list = (ArrayList) viewModel.commentsLiveData.d();
        if (list != null) {
            CommunityComment lastOrNull = (CommunityComment) CollectionUtils.lastOrNull(list);
            String cursor = null;
            if (lastOrNull != null) {
                cursor = lastOrNull.cursor;
            }
            if (cursor == null) {
                cursor = "";
            }
            viewModel.nextCursor = cursor;
        }
    }

    @Override
    public final void reset() {
        // Uses "" rather than nextCursor, so the load does not depend on earlier paging.
        CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(this), null, 0, new LoadCommentsUpdater(this, "", null), 3);
    }

    public final void fetchPage(long i, long i2, long i3) {

        // The three arguments go to RemoveCommentItemUpdater unchanged and in the same order.
        CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(this), null, 0, new RemoveCommentItemUpdater(this, i, i2, i3, null), 3);
    }
}
