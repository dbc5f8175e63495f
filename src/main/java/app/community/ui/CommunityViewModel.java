package app.community.ui;

import androidx.lifecycle.ViewModelKt;

import app.community2.CommunityMember;
import app.community2.CommunityMemberProfile;

import app.community3.CommunityRepositoryImpl;

import app.fragments.ErrorViewModel;

import app.model2.PageType;

import app.repository.FavoriteArtistRepository;

import app.stream.SettingsRepository;

import app.user.UserProfile;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State behind the member profile dialog. The profile and member values are each combined with the
 * user data stream and shared while subscribed.
 */
public final class CommunityViewModel extends ErrorViewModel {
   public final CommunityRepositoryImpl communityRepository;
   /** The community users' service: a member's report (SubmitCommunityReport). */
   public final app.api2.UserApi userApi;
   public final SettingsRepository timeZoneProvider;
   public final MutableStateFlow<CommunityMemberProfile> memberProfileState;
   public final StateFlow memberProfile;
   public final MutableStateFlow<CommunityMember> memberState;
   public final StateFlow member;
   public final StateFlow pageType;
   /**
    * Read by the profile dialog on click. It shows a withdrawn notice instead of navigating.
    */
   public boolean isWithdrawn;

   public CommunityViewModel(CommunityRepositoryImpl communityRepository, SettingsRepository timeZoneProvider, FavoriteArtistRepository userRepository, app.api2.UserApi userApi) {
      super();
      this.communityRepository = communityRepository;
      this.userApi = userApi;
      this.timeZoneProvider = timeZoneProvider;
      // Seeded with an empty member and an empty community list, so the source state never holds
      // null.
      this.memberProfileState = StateFlowKt.MutableStateFlow(new CommunityMemberProfile(new CommunityMember(), CollectionsKt.emptyList()));
      Flow userData = userRepository.getProfileFlow();
      // Each pipeline takes its own distinctUntilChanged view of userData, so repeated equal
      // values do not re-run it; each maps the stored user to the signed-in user's id.
      Flow userFlow = FlowKt.map(FlowKt.distinctUntilChanged(userData), (user, continuation) -> ((UserProfile) user).getId());
      // The profile's member is the signed-in user's own when its id is that user's id (the
      // profile answer's member id is the user's id).
      Flow profileFlow = FlowKt.combine(userFlow, this.memberProfileState, (selectedId, value, continuation) -> {
         CommunityMemberProfile profile = (CommunityMemberProfile) value;
         CommunityMember member = profile.member;
         return new CommunityMemberProfile(CommunityMember.copyWithMine(member, selectedId != null && (Long) selectedId == member.id), profile.communities);
      });
      // The initial value is null until the first combined emission. Collectors must ignore null.
      this.memberProfile = FlowKt.stateIn(profileFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), null);
      this.memberState = StateFlowKt.MutableStateFlow(new CommunityMember());
      Flow memberUserFlow = FlowKt.map(FlowKt.distinctUntilChanged(userData), (user, continuation) -> ((UserProfile) user).getId());
      // A member is the signed-in user's own when its userId is that user's id.
      Flow memberFlow = FlowKt.combine(memberUserFlow, this.memberState, (selectedId, value, continuation) -> {
         CommunityMember member = (CommunityMember) value;
         return CommunityMember.copyWithMine(member, selectedId != null && (Long) selectedId == member.userId);
      });
      this.member = FlowKt.stateIn(memberFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), null);
      CoroutineScope scope = ViewModelKt.getViewModelScope(this);
      SharingStarted started = SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
      PageType initialPageType = PageType.Unknown;
      // Unlike the other two states, pageType starts at PageType.Unknown instead of null.
      this.pageType = FlowKt.stateIn(userRepository.getPageTypeFlow(), scope, started, initialPageType);
   }
}
