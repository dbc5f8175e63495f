package app.channel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.collections.CollectionUtils;
import app.collections.EmptyListHolder;
import app.community2.CommunityItem;
import app.community3.ChannelNetworkRepository;
import app.fragments.ErrorViewModel;
import app.obritec.ui2.CoroutineLauncher;
import app.payment.ui.UiComposablesKt;
import app.channels.ChannelRepository;
import app.repository.CommunityRepository;
import app.time.TimeZoneProvider;

/**
 * Each MutableLiveData is exposed under a second name that refers to the same object, so a value
 * set through one is seen by observers of the other.
 */
public final class ChannelInfoViewModel extends ErrorViewModel {
    public float offset;
    public boolean isFirstLoad;
    public boolean isRefreshing;
    public final ChannelRepository channelUseCase;
    public final CommunityRepository communityRepository;
    public final TimeZoneProvider timeZoneProvider;
    public final MutableLiveData channelState;
    public final MutableLiveData channelStateLive;
    public final MutableLiveData notice;
    public final MutableLiveData noticeLive;
    public final MutableLiveData pendingAction;
    public final MutableLiveData pendingActionLive;
    public final MutableLiveData members;
    public final MutableLiveData membersLive;
    public final MutableLiveData errorMessage;
    public final MutableLiveData errorMessageLive;
    public long channelId;
    public String firstMemberName;

    public ChannelInfoViewModel(ChannelNetworkRepository channelUseCase, CommunityRepository communityRepository, TimeZoneProvider timeZoneProvider) {
        super();
        this.channelUseCase = channelUseCase;
        this.communityRepository = communityRepository;
        this.timeZoneProvider = timeZoneProvider;
        this.channelState = new MutableLiveData();
        this.channelStateLive = this.channelState;
        this.notice = new MutableLiveData();
        this.noticeLive = this.notice;
        this.pendingAction = new MutableLiveData();
        this.pendingActionLive = this.pendingAction;
        // The members list starts with a value instead of null, so observers get a list before the
        // first load.
        this.members = new MutableLiveData(EmptyListHolder.INSTANCE);
        this.membersLive = this.members;
        this.errorMessage = new MutableLiveData();
        this.errorMessageLive = this.errorMessage;
        // channelId starts at -1, which is nonzero and so passes the check in reset.
        this.channelId = -1L;
        this.firstMemberName = "";
    }

    // Takes the name of the first loaded member, or "" when it has none.
    public static final void updateFirstMemberName(ChannelInfoViewModel viewModel) {
        // A null value leaves firstMemberName unchanged. An empty list or a member with a null
        // name sets it to "".
        List list = (List) viewModel.members.getValue();
        if (list != null) {
            CommunityItem communityItem = (CommunityItem) CollectionUtils.firstOrNull(list);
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
        // Loads only when channelId is nonzero and loaded is false. The four coroutines are
        // launched independently in one scope and finish in no fixed order.
        if (this.channelId != 0L && !loaded) {
            CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(this), null, 0, new ChannelInfoCoroutine(this, null), 3);
            CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(this), null, 0, new ChannelChartCoroutine(this, 16, null), 3);
            CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(this), null, 0, new ChannelDetailCoroutine(this, 3, null), 3);
            CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(this), null, 0, new ChannelStatusCoroutine(this, null), 3);
        }
    }
}
