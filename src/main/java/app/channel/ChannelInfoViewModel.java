/*
 * Holds a channel screen's state in LiveData and starts its loads. Each MutableLiveData has a
 * second field that refers to the same object, and the adapter observes those second fields, so a
 * write through either name reaches the same observers. reset launches four coroutines in
 * viewModelScope, each given this view model. updateFirstMemberName derives firstMemberName from
 * the current member list.
 */
package app.channel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import app.community2.ChannelCommunityInfo;
import app.community2.ChannelInfo;
import app.community2.CommunityItem;
import app.community2.GalnenorRewardsCount;
import app.community3.ChannelNetworkRepository;
import app.community3.CommunityRepositoryImpl;
import app.fragments.ErrorViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import timezone.TimeZoneProvider;

public final class ChannelInfoViewModel extends ErrorViewModel {
    public float offset;
    public boolean isFirstLoad;
    public boolean isRefreshing;
    public final ChannelNetworkRepository api;
    public final CommunityRepositoryImpl communityRepository;
    /** The create check of the community card (ChannelRequestCoroutine): the community repository's. */
    public final CommunityRepositoryImpl tokenApi;
    public final TimeZoneProvider timeZoneProvider;
    public final MutableLiveData<List<Object>> channelState;
    public final MutableLiveData<List<Object>> channelStateLive;
    public final MutableLiveData<ChannelInfo> notice;
    public final MutableLiveData<ChannelInfo> noticeLive;
    public final MutableLiveData<ChannelCommunityInfo> pendingAction;
    public final MutableLiveData<ChannelCommunityInfo> pendingActionLive;
    public final MutableLiveData<List<CommunityItem>> members;
    public final MutableLiveData<List<CommunityItem>> membersLive;
    public final MutableLiveData<GalnenorRewardsCount> errorMessage;
    public final MutableLiveData<GalnenorRewardsCount> errorMessageLive;
    public long channelId;
    public String firstMemberName;

    public ChannelInfoViewModel(ChannelNetworkRepository channelUseCase, CommunityRepositoryImpl communityRepository, TimeZoneProvider timeZoneProvider) {
        super();
        this.api = channelUseCase;
        this.communityRepository = communityRepository;
        this.tokenApi = communityRepository;
        this.timeZoneProvider = timeZoneProvider;
        this.channelState = new MutableLiveData<>();
        // An alias, not a copy: both names refer to one MutableLiveData, and the same holds for
        // each pair below.
        this.channelStateLive = this.channelState;
        this.notice = new MutableLiveData<>();
        this.noticeLive = this.notice;
        this.pendingAction = new MutableLiveData<>();
        this.pendingActionLive = this.pendingAction;
        // Starts as an empty list rather than null, so updateFirstMemberName yields "" until
        // members are set.
        this.members = new MutableLiveData<>(EmptyList.INSTANCE);
        this.membersLive = this.members;
        this.errorMessage = new MutableLiveData<>();
        this.errorMessageLive = this.errorMessage;
        // Starts at -1, which passes reset's nonzero check; only 0 blocks the launch there.
        this.channelId = -1L;
        // Starts empty, not null, so readers never see null before the first update.
        this.firstMemberName = "";
    }

    // Takes the name of the first loaded member, or "" when it has none.
    public static final void updateFirstMemberName(ChannelInfoViewModel viewModel) {
        // A null list leaves firstMemberName unchanged. An empty list, or a first member whose
        // name is null, gives "". Example: members holding items named x and y gives x.
        List<CommunityItem> list = viewModel.members.getValue();
        if (list != null) {
            CommunityItem communityItem = (CommunityItem) CollectionsKt.firstOrNull(list);
            String name;
            if (communityItem != null) {
                name = communityItem.name;
            } else {
                name = null;
            }
            viewModel.firstMemberName = name == null ? "" : name;
        }
    }

    @Override // app.fragments.ErrorViewModel
    public final void reset() {
        // Loads only when channelId is nonzero and loaded is false. The three coroutines are
        // launched independently in one scope and finish in no fixed order.
        if (this.channelId != 0L && !loaded) {
            // Each launch runs in viewModelScope and is cancelled when the view model is cleared.
            // CoroutineStart.DEFAULT schedules it immediately, and EmptyCoroutineContext adds
            // nothing to the scope's context. Each lambda passes this view model to its loader.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ChannelInfoCoroutineKt.doInfoQuery(this, continuation));
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ChannelChartCoroutineKt.loadChart(this, 16, continuation));
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ChannelDetailCoroutineKt.doChannelLoad(this, 3, continuation));
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ChannelStatusCoroutineKt.doLoadDetail(this, continuation));
        }
    }
}
