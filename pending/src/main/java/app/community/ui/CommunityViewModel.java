package app.community.ui;

import app.community.data.CommunityRepository;

import app.community2.CommunityMember;
import app.community2.CommunityMemberProfile;

import app.databinding.DataBindingUtils;

import app.datastore.DataFlow;
import app.datastore.DataStoreFactory;

import app.galnenor.ui.ArtistSelectionScreenKt;

import app.flow.PipelineStep;

import app.fragments.ErrorViewModel;

import app.model2.PageType;

import app.payment.ui.UiComposablesKt;

import app.repository.FavoriteArtistRepository;

import app.stream.SettingsRepository;

import app.user.SwitchingFlow;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import oj.c1_2;

/**
 * State behind the member profile dialog. The profile and member values are each combined with the
 * user data stream and shared while subscribed.
 */
public final class CommunityViewModel extends ErrorViewModel {
   public final CommunityRepository communityRepository;
   public final SettingsRepository timeZoneProvider;
   public final MutableStateFlow memberProfileState;
   public final StateFlow memberProfile;
   public final MutableStateFlow memberState;
   public final StateFlow member;
   public final StateFlow pageType;
   /**
    * Read by the profile dialog on click. It shows a withdrawn notice instead of navigating.
    */
   public boolean isWithdrawn;

   public CommunityViewModel(CommunityRepository communityRepository, SettingsRepository timeZoneProvider, FavoriteArtistRepository userRepository) {
      super();
      this.communityRepository = communityRepository;
      this.timeZoneProvider = timeZoneProvider;
      // Seeded with an empty member and an empty community list, so the source state never holds
      // null.
      this.memberProfileState = ArtistSelectionScreenKt.toOptionalValue(new CommunityMemberProfile(new CommunityMember(), EmptyList.INSTANCE));
      DataFlow userData = userRepository.userData;
      // Each pipeline takes its own distinctUntilChanged view of userData, so repeated equal
      // values do not re-run it.
      DataFlow distinctUserData = DataBindingUtils.distinctUntilChanged(userData);
      // The selectors 1, 2, 0 and 29 choose the mapping inside IndexedFlow and SwitchingFlow.
      // Changing any of them changes what the pipeline emits.
      IndexedFlow userFlow = new IndexedFlow(distinctUserData, 1);
      SwitchingFlow profileFlow = new SwitchingFlow(this.memberProfileState, 29);
      PipelineStep profileStep = new PipelineStep(3, null);
      // The initial value is null until the first combined emission. Collectors must ignore null.
      this.memberProfile = DataBindingUtils.stateIn(new c1_2(userFlow, profileFlow, profileStep), UiComposablesKt.getViewModelCoroutineScope(this), DataStoreFactory.whileSubscribed(0L, 3), null);
      this.memberState = ArtistSelectionScreenKt.toOptionalValue(new CommunityMember());
      DataFlow distinctMemberUserData = DataBindingUtils.distinctUntilChanged(userData);
      IndexedFlow memberUserFlow = new IndexedFlow(distinctMemberUserData, 2);
      IndexedFlow memberFlow = new IndexedFlow(this.memberState, 0);
      PipelineStep memberStep = new PipelineStep(4, null);
      this.member = DataBindingUtils.stateIn(new c1_2(memberUserFlow, memberFlow, memberStep), UiComposablesKt.getViewModelCoroutineScope(this), DataStoreFactory.whileSubscribed(0L, 3), null);
      CoroutineScope scope = UiComposablesKt.getViewModelCoroutineScope(this);
      SharingStarted started = DataStoreFactory.whileSubscribed(0L, 3);
      PageType initialPageType = PageType.Unknown;
      // Unlike the other two states, pageType starts at PageType.Unknown instead of null.
      this.pageType = DataBindingUtils.stateIn(userRepository.pageTypeFlow, scope, started, initialPageType);
   }
}
