/*
 * Builds the view-model-level Hilt component. The constructor keeps the singleton component and
 * the saved-state handle, then initialize creates 120 SwitchingProvider instances. Each gets the
 * singleton component, this component, and an index equal to its field number. getHiltViewModelMap
 * pairs every provider with a fully qualified view-model class name and wraps the pairs in a
 * class-keyed lazy map, which Hilt's view-model factory reads. The assisted map is always empty,
 * and provideUserAuthMonitor is a static helper that builds a UserAuthMonitor from a given
 * instance's singleton component.
 */
package app.ui2;

import java.util.Map;

import androidx.lifecycle.SavedStateHandle;
import app.repository.FavoriteArtistRepository;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kr.landebex.solroro.util.UserAuthMonitor;

/**
 * ViewModelComponent marks the Hilt scope, ViewModelFactoriesEntryPoint is the interface through
 * which HiltViewModelFactory reads the two maps below, and GeneratedComponent marks this as a
 * Dagger-built component.
 */
public final class AppProviders implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Passed to every provider in initialize and read by provideUserAuthMonitor; it is assigned
     * before initialize runs, so providers receive the constructor's argument rather than an unset
     * field.
     */
    public final AppComponent singletonComponent;
    /**
     * The SavedStateHandle given at construction, fixed for this component's lifetime.
     */
    public final SavedStateHandle savedStateHandle;
    /**
     * provider0 through provider119 form one block with one field per view model. Each is assigned
     * once in initialize with an index equal to its suffix, and getHiltViewModelMap binds
     * providerN to the Nth class name. Adding a view model therefore needs a new field, a new line
     * in initialize with the next index, a matching put, and an updated size passed to
     * newMapBuilder.
     */
    public SwitchingProvider provider0;
    public SwitchingProvider provider1;
    public SwitchingProvider provider2;
    public SwitchingProvider provider3;
    public SwitchingProvider provider4;
    public SwitchingProvider provider5;
    public SwitchingProvider provider6;
    public SwitchingProvider provider7;
    public SwitchingProvider provider8;
    public SwitchingProvider provider9;
    public SwitchingProvider provider10;
    public SwitchingProvider provider11;
    public SwitchingProvider provider12;
    public SwitchingProvider provider13;
    public SwitchingProvider provider14;
    public SwitchingProvider provider15;
    public SwitchingProvider provider16;
    public SwitchingProvider provider17;
    public SwitchingProvider provider18;
    public SwitchingProvider provider19;
    public SwitchingProvider provider20;
    public SwitchingProvider provider21;
    public SwitchingProvider provider22;
    public SwitchingProvider provider23;
    public SwitchingProvider provider24;
    public SwitchingProvider provider25;
    public SwitchingProvider provider26;
    public SwitchingProvider provider27;
    public SwitchingProvider provider28;
    public SwitchingProvider provider29;
    public SwitchingProvider provider30;
    public SwitchingProvider provider31;
    public SwitchingProvider provider32;
    public SwitchingProvider provider33;
    public SwitchingProvider provider34;
    public SwitchingProvider provider35;
    public SwitchingProvider provider36;
    public SwitchingProvider provider37;
    public SwitchingProvider provider38;
    public SwitchingProvider provider39;
    public SwitchingProvider provider40;
    public SwitchingProvider provider41;
    public SwitchingProvider provider42;
    public SwitchingProvider provider43;
    public SwitchingProvider provider44;
    public SwitchingProvider provider45;
    public SwitchingProvider provider46;
    public SwitchingProvider provider47;
    public SwitchingProvider provider48;
    public SwitchingProvider provider49;
    public SwitchingProvider provider50;
    public SwitchingProvider provider51;
    public SwitchingProvider provider52;
    public SwitchingProvider provider53;
    public SwitchingProvider provider54;
    public SwitchingProvider provider55;
    public SwitchingProvider provider56;
    public SwitchingProvider provider57;
    public SwitchingProvider provider58;
    public SwitchingProvider provider59;
    public SwitchingProvider provider60;
    public SwitchingProvider provider61;
    public SwitchingProvider provider62;
    public SwitchingProvider provider63;
    public SwitchingProvider provider64;
    public SwitchingProvider provider65;
    public SwitchingProvider provider66;
    public SwitchingProvider provider67;
    public SwitchingProvider provider68;
    public SwitchingProvider provider69;
    public SwitchingProvider provider70;
    public SwitchingProvider provider71;
    public SwitchingProvider provider72;
    public SwitchingProvider provider73;
    public SwitchingProvider provider74;
    public SwitchingProvider provider75;
    public SwitchingProvider provider76;
    public SwitchingProvider provider77;
    public SwitchingProvider provider78;
    public SwitchingProvider provider79;
    public SwitchingProvider provider80;
    public SwitchingProvider provider81;
    public SwitchingProvider provider82;
    public SwitchingProvider provider83;
    public SwitchingProvider provider84;
    public SwitchingProvider provider85;
    public SwitchingProvider provider86;
    public SwitchingProvider provider87;
    public SwitchingProvider provider88;
    public SwitchingProvider provider89;
    public SwitchingProvider provider90;
    public SwitchingProvider provider91;
    public SwitchingProvider provider92;
    public SwitchingProvider provider93;
    public SwitchingProvider provider94;
    public SwitchingProvider provider95;
    public SwitchingProvider provider96;
    public SwitchingProvider provider97;
    public SwitchingProvider provider98;
    public SwitchingProvider provider99;
    public SwitchingProvider provider100;
    public SwitchingProvider provider101;
    public SwitchingProvider provider102;
    public SwitchingProvider provider103;
    public SwitchingProvider provider104;
    public SwitchingProvider provider105;
    public SwitchingProvider provider106;
    public SwitchingProvider provider107;
    public SwitchingProvider provider108;
    public SwitchingProvider provider109;
    public SwitchingProvider provider110;
    public SwitchingProvider provider111;
    public SwitchingProvider provider112;
    public SwitchingProvider provider113;
    public SwitchingProvider provider114;
    public SwitchingProvider provider115;
    public SwitchingProvider provider116;
    public SwitchingProvider provider117;
    public SwitchingProvider provider118;
    /**
     * Last of the 120 fields; its map key, app.ui2.TorreVelViewModel2, is the only one outside the
     * kr.landebex.solroro package tree.
     */
    public SwitchingProvider provider119;

    /**
     * All providers are created eagerly here, so every construction allocates 120
     * SwitchingProvider objects whether or not a view model is later requested.
     */
    public AppProviders(AppComponent singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        SavedStateHandle savedStateHandle) {
      this.singletonComponent = singletonComponent;
      this.savedStateHandle = savedStateHandle;
      // Must run last: initialize reads singletonComponent, which would still be null if this call
      // came before the assignment above.
      initialize();
    }

    /**
     * Every line passes the same singleton component and this component, varies only the third
     * argument, and uses 1 as the fourth. The object under construction is handed out here, after
     * both final fields are set.
     */
    private void initialize() {
      // Index 0 pairs with AdDetailViewModel, the first map entry; from here on, the index order
      // matches the put order in getHiltViewModelMap one for one.
      this.provider0 = new SwitchingProvider(singletonComponent, this, 0, 1);
      this.provider1 = new SwitchingProvider(singletonComponent, this, 1, 1);
      this.provider2 = new SwitchingProvider(singletonComponent, this, 2, 1);
      this.provider3 = new SwitchingProvider(singletonComponent, this, 3, 1);
      this.provider4 = new SwitchingProvider(singletonComponent, this, 4, 1);
      this.provider5 = new SwitchingProvider(singletonComponent, this, 5, 1);
      this.provider6 = new SwitchingProvider(singletonComponent, this, 6, 1);
      this.provider7 = new SwitchingProvider(singletonComponent, this, 7, 1);
      this.provider8 = new SwitchingProvider(singletonComponent, this, 8, 1);
      this.provider9 = new SwitchingProvider(singletonComponent, this, 9, 1);
      this.provider10 = new SwitchingProvider(singletonComponent, this, 10, 1);
      this.provider11 = new SwitchingProvider(singletonComponent, this, 11, 1);
      this.provider12 = new SwitchingProvider(singletonComponent, this, 12, 1);
      this.provider13 = new SwitchingProvider(singletonComponent, this, 13, 1);
      this.provider14 = new SwitchingProvider(singletonComponent, this, 14, 1);
      this.provider15 = new SwitchingProvider(singletonComponent, this, 15, 1);
      this.provider16 = new SwitchingProvider(singletonComponent, this, 16, 1);
      this.provider17 = new SwitchingProvider(singletonComponent, this, 17, 1);
      this.provider18 = new SwitchingProvider(singletonComponent, this, 18, 1);
      this.provider19 = new SwitchingProvider(singletonComponent, this, 19, 1);
      this.provider20 = new SwitchingProvider(singletonComponent, this, 20, 1);
      this.provider21 = new SwitchingProvider(singletonComponent, this, 21, 1);
      this.provider22 = new SwitchingProvider(singletonComponent, this, 22, 1);
      this.provider23 = new SwitchingProvider(singletonComponent, this, 23, 1);
      this.provider24 = new SwitchingProvider(singletonComponent, this, 24, 1);
      this.provider25 = new SwitchingProvider(singletonComponent, this, 25, 1);
      this.provider26 = new SwitchingProvider(singletonComponent, this, 26, 1);
      this.provider27 = new SwitchingProvider(singletonComponent, this, 27, 1);
      this.provider28 = new SwitchingProvider(singletonComponent, this, 28, 1);
      this.provider29 = new SwitchingProvider(singletonComponent, this, 29, 1);
      this.provider30 = new SwitchingProvider(singletonComponent, this, 30, 1);
      this.provider31 = new SwitchingProvider(singletonComponent, this, 31, 1);
      this.provider32 = new SwitchingProvider(singletonComponent, this, 32, 1);
      this.provider33 = new SwitchingProvider(singletonComponent, this, 33, 1);
      this.provider34 = new SwitchingProvider(singletonComponent, this, 34, 1);
      this.provider35 = new SwitchingProvider(singletonComponent, this, 35, 1);
      this.provider36 = new SwitchingProvider(singletonComponent, this, 36, 1);
      this.provider37 = new SwitchingProvider(singletonComponent, this, 37, 1);
      this.provider38 = new SwitchingProvider(singletonComponent, this, 38, 1);
      this.provider39 = new SwitchingProvider(singletonComponent, this, 39, 1);
      this.provider40 = new SwitchingProvider(singletonComponent, this, 40, 1);
      this.provider41 = new SwitchingProvider(singletonComponent, this, 41, 1);
      this.provider42 = new SwitchingProvider(singletonComponent, this, 42, 1);
      this.provider43 = new SwitchingProvider(singletonComponent, this, 43, 1);
      this.provider44 = new SwitchingProvider(singletonComponent, this, 44, 1);
      this.provider45 = new SwitchingProvider(singletonComponent, this, 45, 1);
      this.provider46 = new SwitchingProvider(singletonComponent, this, 46, 1);
      this.provider47 = new SwitchingProvider(singletonComponent, this, 47, 1);
      this.provider48 = new SwitchingProvider(singletonComponent, this, 48, 1);
      this.provider49 = new SwitchingProvider(singletonComponent, this, 49, 1);
      this.provider50 = new SwitchingProvider(singletonComponent, this, 50, 1);
      this.provider51 = new SwitchingProvider(singletonComponent, this, 51, 1);
      this.provider52 = new SwitchingProvider(singletonComponent, this, 52, 1);
      this.provider53 = new SwitchingProvider(singletonComponent, this, 53, 1);
      this.provider54 = new SwitchingProvider(singletonComponent, this, 54, 1);
      this.provider55 = new SwitchingProvider(singletonComponent, this, 55, 1);
      this.provider56 = new SwitchingProvider(singletonComponent, this, 56, 1);
      this.provider57 = new SwitchingProvider(singletonComponent, this, 57, 1);
      this.provider58 = new SwitchingProvider(singletonComponent, this, 58, 1);
      this.provider59 = new SwitchingProvider(singletonComponent, this, 59, 1);
      this.provider60 = new SwitchingProvider(singletonComponent, this, 60, 1);
      // For example, index 61 here and the key kr.landebex.solroro.MainActivityViewModel in the
      // map refer to the same object, so a request for that class is served by this provider.
      this.provider61 = new SwitchingProvider(singletonComponent, this, 61, 1);
      this.provider62 = new SwitchingProvider(singletonComponent, this, 62, 1);
      this.provider63 = new SwitchingProvider(singletonComponent, this, 63, 1);
      this.provider64 = new SwitchingProvider(singletonComponent, this, 64, 1);
      this.provider65 = new SwitchingProvider(singletonComponent, this, 65, 1);
      this.provider66 = new SwitchingProvider(singletonComponent, this, 66, 1);
      this.provider67 = new SwitchingProvider(singletonComponent, this, 67, 1);
      this.provider68 = new SwitchingProvider(singletonComponent, this, 68, 1);
      this.provider69 = new SwitchingProvider(singletonComponent, this, 69, 1);
      this.provider70 = new SwitchingProvider(singletonComponent, this, 70, 1);
      this.provider71 = new SwitchingProvider(singletonComponent, this, 71, 1);
      this.provider72 = new SwitchingProvider(singletonComponent, this, 72, 1);
      this.provider73 = new SwitchingProvider(singletonComponent, this, 73, 1);
      this.provider74 = new SwitchingProvider(singletonComponent, this, 74, 1);
      this.provider75 = new SwitchingProvider(singletonComponent, this, 75, 1);
      this.provider76 = new SwitchingProvider(singletonComponent, this, 76, 1);
      this.provider77 = new SwitchingProvider(singletonComponent, this, 77, 1);
      this.provider78 = new SwitchingProvider(singletonComponent, this, 78, 1);
      this.provider79 = new SwitchingProvider(singletonComponent, this, 79, 1);
      this.provider80 = new SwitchingProvider(singletonComponent, this, 80, 1);
      this.provider81 = new SwitchingProvider(singletonComponent, this, 81, 1);
      this.provider82 = new SwitchingProvider(singletonComponent, this, 82, 1);
      this.provider83 = new SwitchingProvider(singletonComponent, this, 83, 1);
      this.provider84 = new SwitchingProvider(singletonComponent, this, 84, 1);
      this.provider85 = new SwitchingProvider(singletonComponent, this, 85, 1);
      this.provider86 = new SwitchingProvider(singletonComponent, this, 86, 1);
      this.provider87 = new SwitchingProvider(singletonComponent, this, 87, 1);
      this.provider88 = new SwitchingProvider(singletonComponent, this, 88, 1);
      this.provider89 = new SwitchingProvider(singletonComponent, this, 89, 1);
      this.provider90 = new SwitchingProvider(singletonComponent, this, 90, 1);
      this.provider91 = new SwitchingProvider(singletonComponent, this, 91, 1);
      this.provider92 = new SwitchingProvider(singletonComponent, this, 92, 1);
      this.provider93 = new SwitchingProvider(singletonComponent, this, 93, 1);
      this.provider94 = new SwitchingProvider(singletonComponent, this, 94, 1);
      this.provider95 = new SwitchingProvider(singletonComponent, this, 95, 1);
      this.provider96 = new SwitchingProvider(singletonComponent, this, 96, 1);
      this.provider97 = new SwitchingProvider(singletonComponent, this, 97, 1);
      this.provider98 = new SwitchingProvider(singletonComponent, this, 98, 1);
      this.provider99 = new SwitchingProvider(singletonComponent, this, 99, 1);
      this.provider100 = new SwitchingProvider(singletonComponent, this, 100, 1);
      this.provider101 = new SwitchingProvider(singletonComponent, this, 101, 1);
      this.provider102 = new SwitchingProvider(singletonComponent, this, 102, 1);
      this.provider103 = new SwitchingProvider(singletonComponent, this, 103, 1);
      this.provider104 = new SwitchingProvider(singletonComponent, this, 104, 1);
      this.provider105 = new SwitchingProvider(singletonComponent, this, 105, 1);
      this.provider106 = new SwitchingProvider(singletonComponent, this, 106, 1);
      this.provider107 = new SwitchingProvider(singletonComponent, this, 107, 1);
      this.provider108 = new SwitchingProvider(singletonComponent, this, 108, 1);
      this.provider109 = new SwitchingProvider(singletonComponent, this, 109, 1);
      this.provider110 = new SwitchingProvider(singletonComponent, this, 110, 1);
      this.provider111 = new SwitchingProvider(singletonComponent, this, 111, 1);
      this.provider112 = new SwitchingProvider(singletonComponent, this, 112, 1);
      this.provider113 = new SwitchingProvider(singletonComponent, this, 113, 1);
      this.provider114 = new SwitchingProvider(singletonComponent, this, 114, 1);
      this.provider115 = new SwitchingProvider(singletonComponent, this, 115, 1);
      this.provider116 = new SwitchingProvider(singletonComponent, this, 116, 1);
      this.provider117 = new SwitchingProvider(singletonComponent, this, 117, 1);
      this.provider118 = new SwitchingProvider(singletonComponent, this, 118, 1);
      // Index 119 ends the range, so indices 0 to 119 give the 120 entries the map's size hint
      // counts.
      this.provider119 = new SwitchingProvider(singletonComponent, this, 119, 1);
    }

    /**
     * Static, so the instance is passed in only to reach its singleton component. A new
     * UserAuthMonitor is built on every call, and nothing here keeps it.
     */
    public static UserAuthMonitor provideUserAuthMonitor(AppProviders appProviders) {
      CoroutineDispatcher dispatcher = Dispatchers.getIO();
      // Dagger's check throws NullPointerException if the dispatcher is null; the dispatcher is
      // fetched again on each call rather than stored.
      Preconditions.checkNotNullFromProvides(dispatcher);
      // The router comes from the singleton component held by the given instance, and the
      // dispatcher is always the IO dispatcher.
      FavoriteArtistRepository router = AppComponent.createFavoriteArtistRepository(appProviders.singletonComponent);
      return new UserAuthMonitor(dispatcher, router);
    }

    /**
     * The view models by class name, each to its provider: the same order and names as
     * ActivityComponentImpl.getViewModelKeys.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
      // The 120 is a capacity hint equal to the number of puts below; keys are class-name strings
      // rather than Class objects.
      MapBuilder<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> map = MapBuilder.newMapBuilder(120);
      // Each full name appears once, so no put replaces another. Simple names can repeat across
      // packages: SelectArtistViewModel under lorvifen.selectartist maps to provider105, and under
      // galnenor.open.ui.apply to provider106. The keys must therefore stay fully qualified.
      map
          .put("kr.landebex.solroro.feature.galnenor.open.ui.apply.AdDetailViewModel", (javax.inject.Provider) provider0)
          .put("kr.landebex.solroro.dialog.solroro.AdMissionRewardDialogViewModel", (javax.inject.Provider) provider1)
          .put("kr.landebex.solroro.AppBarViewModel", (javax.inject.Provider) provider2)
          .put("kr.landebex.solroro.dialog.attendance.AttendanceDialogViewModel", (javax.inject.Provider) provider3)
          .put("kr.landebex.solroro.feature.signup.authentication.AuthenticationViewModel", (javax.inject.Provider) provider4)
          .put("kr.landebex.solroro.feature.galnenor.card.CardGalnenorViewModel", (javax.inject.Provider) provider5)
          .put("kr.landebex.solroro.feature.galnenor.certificate.CertificatesViewModel", (javax.inject.Provider) provider6)
          .put("kr.landebex.solroro.feature.mypage.profile.ChangeNicknameViewModel", (javax.inject.Provider) provider7)
          .put("kr.landebex.solroro.feature.community.CommunityActivationViewModel", (javax.inject.Provider) provider8)
          .put("kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2ViewModel", (javax.inject.Provider) provider9)
          .put("kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentViewModel", (javax.inject.Provider) provider10)
          .put("kr.landebex.solroro.feature.community.dialog.CommunityFilterBottomSheetViewModel", (javax.inject.Provider) provider11)
          .put("kr.landebex.solroro.feature.community.home.TorreVelViewModel", (javax.inject.Provider) provider12)
          .put("kr.landebex.solroro.feature.community.home.info.CommunityInfoViewModel", (javax.inject.Provider) provider13)
          .put("kr.landebex.solroro.feature.community.home.join.CommunityJoinViewModel", (javax.inject.Provider) provider14)
          .put("kr.landebex.solroro.feature.community.home.member.CommunityMemberViewModel", (javax.inject.Provider) provider15)
          .put("kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel", (javax.inject.Provider) provider16)
          .put("kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchViewModel", (javax.inject.Provider) provider17)
          .put("kr.landebex.solroro.feature.signup.countryselect.CountrySelectViewModel", (javax.inject.Provider) provider18)
          .put("kr.landebex.solroro.feature.community.create.search.CreateCommunitySearchArtistViewModel", (javax.inject.Provider) provider19)
          .put("kr.landebex.solroro.feature.bradevex.trade.CurrencyExchangeViewModel", (javax.inject.Provider) provider20)
          .put("kr.landebex.solroro.feature.eventpass.EventPassViewModel", (javax.inject.Provider) provider21)
          .put("kr.landebex.solroro.feature.lanratro.loading.MelvoDexLoadingViewModel", (javax.inject.Provider) provider22)
          .put("kr.landebex.solroro.feature.lanratro.result.MelvoDexResultViewModel", (javax.inject.Provider) provider23)
          .put("kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorCommentViewModel", (javax.inject.Provider) provider24)
          .put("kr.landebex.solroro.feature.galnenor.dialog.GalnenorFilterBottomSheetViewModel", (javax.inject.Provider) provider25)
          .put("kr.landebex.solroro.feature.mypage.qualania.ui.GalnenorHistoryViewModel", (javax.inject.Provider) provider26)
          .put("kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyViewModel", (javax.inject.Provider) provider27)
          .put("kr.landebex.solroro.feature.galnenor.main.GalnenorViewModel", (javax.inject.Provider) provider28)
          .put("kr.landebex.solroro.feature.obritec.ui.goodsdetail.GoodsDetailViewModel", (javax.inject.Provider) provider29)
          .put("kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsExchangeFormStep3ViewModel", (javax.inject.Provider) provider30)
          .put("kr.landebex.solroro.feature.obritec.ui.goodsinquiryform.GoodsInquiryFormViewModel", (javax.inject.Provider) provider31)
          .put("kr.landebex.solroro.feature.obritec.ui.goodsmain.GoodsMainViewModel", (javax.inject.Provider) provider32)
          .put("kr.landebex.solroro.feature.obritec.ObriTecActivityViewModel", (javax.inject.Provider) provider33)
          .put("kr.landebex.solroro.feature.obritec.ui.goodsmyercdetail.GoodsMyERCDetailViewModel", (javax.inject.Provider) provider34)
          .put("kr.landebex.solroro.feature.obritec.ui.goodsmyercs.GoodsMyERCsViewModel", (javax.inject.Provider) provider35)
          .put("kr.landebex.solroro.feature.obritec.ui.goodsmyinquiries.GoodsMyInquiriesViewModel", (javax.inject.Provider) provider36)
          .put("kr.landebex.solroro.feature.obritec.ui.goodsmyinquiry.GoodsMyInquiryViewModel", (javax.inject.Provider) provider37)
          .put("kr.landebex.solroro.feature.obritec.ui.goodsmyorder.GoodsMyOrderViewModel", (javax.inject.Provider) provider38)
          .put("kr.landebex.solroro.feature.obritec.ui.goodsmyorders.GoodsMyOrdersViewModel", (javax.inject.Provider) provider39)
          .put("kr.landebex.solroro.feature.obritec.ui.goodsmypage.GoodsMyPageViewModel", (javax.inject.Provider) provider40)
          .put("kr.landebex.solroro.feature.obritec.ui.drarivik.DrariVikViewModel", (javax.inject.Provider) provider41)
          .put("kr.landebex.solroro.feature.obritec.ui.goodsnotices.GoodsNoticesViewModel", (javax.inject.Provider) provider42)
          .put("kr.landebex.solroro.feature.obritec.ui.goodsordercancel.GoodsOrderCancelViewModel", (javax.inject.Provider) provider43)
          .put("kr.landebex.solroro.feature.obritec.ui.goodsorderform.GoodsOrderFormViewModel", (javax.inject.Provider) provider44)
          .put("kr.landebex.solroro.feature.obritec.ui.goodspayment.GoodsPaymentViewModel", (javax.inject.Provider) provider45)
          .put("kr.landebex.solroro.feature.obritec.ui.goodsorderform.GoodsPhoneAuthViewModel", (javax.inject.Provider) provider46)
          .put("kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnExchangeFormViewModel", (javax.inject.Provider) provider47)
          .put("kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnFormStep3ViewModel", (javax.inject.Provider) provider48)
          .put("kr.landebex.solroro.feature.obritec.ui.goodsupdatedelivery.GoodsUpdateDeliveryViewModel", (javax.inject.Provider) provider49)
          .put("kr.landebex.solroro.feature.obritec.ui.briberex.GoodsUpdatePickUpyViewModel", (javax.inject.Provider) provider50)
          .put("kr.landebex.solroro.feature.galnenor.fame.HallOfFameFilterBottomSheetViewModel", (javax.inject.Provider) provider51)
          .put("kr.landebex.solroro.feature.galnenor.fame.HallOfFameViewModel", (javax.inject.Provider) provider52)
          .put("kr.landebex.solroro.feature.home.root.HomePopularPostsViewModel", (javax.inject.Provider) provider53)
          .put("kr.landebex.solroro.feature.inactive.InactiveIdViewModel", (javax.inject.Provider) provider54)
          .put("kr.landebex.solroro.feature.mypage.inquiry.InquiryCategoryViewModel", (javax.inject.Provider) provider55)
          .put("kr.landebex.solroro.feature.mypage.languagesettings.LanguageSettingsViewModel", (javax.inject.Provider) provider56)
          .put("kr.landebex.solroro.feature.lanratro.result.LessonResultViewModel", (javax.inject.Provider) provider57)
          .put("kr.landebex.solroro.feature.lanratro.main.LessonViewModel", (javax.inject.Provider) provider58)
          .put("kr.landebex.solroro.ui.lightbox.LightBoxViewModel", (javax.inject.Provider) provider59)
          .put("kr.landebex.solroro.feature.signin.LoginViewModel", (javax.inject.Provider) provider60)
          .put("kr.landebex.solroro.MainActivityViewModel", (javax.inject.Provider) provider61)
          .put("kr.landebex.solroro.MainAdViewModel", (javax.inject.Provider) provider62)
          .put("kr.landebex.solroro.MainBottomNavViewModel", (javax.inject.Provider) provider63)
          .put("kr.landebex.solroro.feature.lorvifen.evneren.EvneRenViewModel", (javax.inject.Provider) provider64)
          .put("kr.landebex.solroro.feature.community.home.mine.root.MyValriTraViewModel", (javax.inject.Provider) provider65)
          .put("kr.landebex.solroro.feature.mypage.qualania.ui.MyQualaNiaHistoryViewModel", (javax.inject.Provider) provider66)
          .put("kr.landebex.solroro.feature.mypage.qualania.MyQualaNiaViewModel", (javax.inject.Provider) provider67)
          .put("kr.landebex.solroro.feature.signup.nickname.NicknameViewModel", (javax.inject.Provider) provider68)
          .put("kr.landebex.solroro.feature.offerwall.OfferwallViewModel", (javax.inject.Provider) provider69)
          .put("kr.landebex.solroro.feature.galnenor.detail.OfficialGalnenorDetailViewModel", (javax.inject.Provider) provider70)
          .put("kr.landebex.solroro.feature.galnenor.detail.join.OfficialGalnenorJoinViewModel", (javax.inject.Provider) provider71)
          .put("kr.landebex.solroro.feature.galnenor.open.QualaNiaApplyViewModel", (javax.inject.Provider) provider72)
          .put("kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel", (javax.inject.Provider) provider73)
          .put("kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailViewModel", (javax.inject.Provider) provider74)
          .put("kr.landebex.solroro.feature.galnenor.open.ui.notice.edit.QualaNiaEditNoticeViewModel", (javax.inject.Provider) provider75)
          .put("kr.landebex.solroro.feature.galnenor.open.QualaNiaMainViewModel", (javax.inject.Provider) provider76)
          .put("kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeCommentsViewModel", (javax.inject.Provider) provider77)
          .put("kr.landebex.solroro.feature.galnenor.open.ui.notice.detail.QualaNiaNoticeDetailViewModel", (javax.inject.Provider) provider78)
          .put("kr.landebex.solroro.feature.galnenor.open.ui.notice.comments.QualaNiaNoticeRepliesViewModel", (javax.inject.Provider) provider79)
          .put("kr.landebex.solroro.feature.galnenor.open.ui.notice.QualaNiaNoticesViewModel", (javax.inject.Provider) provider80)
          .put("kr.landebex.solroro.feature.galnenor.open.ui.detail.orderform.QualaNiaOrderFormViewModel", (javax.inject.Provider) provider81)
          .put("kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel", (javax.inject.Provider) provider82)
          .put("kr.landebex.solroro.feature.galnenor.open.ui.notice.write.QualaNiaWriteNoticeViewModel", (javax.inject.Provider) provider83)
          .put("kr.landebex.solroro.feature.mypage.qualania.ui.OrderDetailViewModel", (javax.inject.Provider) provider84)
          .put("kr.landebex.solroro.feature.mypage.qualania.ui.OrderInquiryViewModel", (javax.inject.Provider) provider85)
          .put("kr.landebex.solroro.feature.mypage.qualania.ui.OrdersViewModel", (javax.inject.Provider) provider86)
          .put("kr.landebex.solroro.feature.permission.PermissionsViewModel", (javax.inject.Provider) provider87)
          .put("kr.landebex.solroro.feature.mypage.profile.PhoneAuthViewModel", (javax.inject.Provider) provider88)
          .put("kr.landebex.solroro.feature.lanratro.enter.LanraTroMelvoDexEnterViewModel", (javax.inject.Provider) provider89)
          .put("kr.landebex.solroro.feature.lanratro.main.LanraTroMainViewModel", (javax.inject.Provider) provider90)
          .put("kr.landebex.solroro.feature.lanratro.LanraTroViewModel", (javax.inject.Provider) provider91)
          .put("kr.landebex.solroro.core.ads.SolroroAdEntryViewModel", (javax.inject.Provider) provider92)
          .put("kr.landebex.solroro.feature.community.home.posting.PostCategorySelectViewModel", (javax.inject.Provider) provider93)
          .put("kr.landebex.solroro.feature.mypage.profile.ProfileViewModel", (javax.inject.Provider) provider94)
          .put("kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexRetryViewModel", (javax.inject.Provider) provider95)
          .put("kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexViewModel", (javax.inject.Provider) provider96)
          .put("kr.landebex.solroro.feature.lanratro.quiz.lesson.QuizLessonRetryViewModel", (javax.inject.Provider) provider97)
          .put("kr.landebex.solroro.feature.lanratro.quiz.lesson.QuizLessonViewModel", (javax.inject.Provider) provider98)
          .put("kr.landebex.solroro.feature.lanratro.post.QuizPostViewModel", (javax.inject.Provider) provider99)
          .put("kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel", (javax.inject.Provider) provider100)
          .put("kr.landebex.solroro.feature.lanratro.ranking.RankingViewModel", (javax.inject.Provider) provider101)
          .put("kr.landebex.solroro.core.ads.almevex.AlmeVexViewModel", (javax.inject.Provider) provider102)
          .put("kr.landebex.solroro.feature.searchartist.SearchArtistViewModel", (javax.inject.Provider) provider103)
          .put("kr.landebex.solroro.feature.galnenor.open.ui.apply.SelectAdtViewModel", (javax.inject.Provider) provider104)
          .put("kr.landebex.solroro.feature.lorvifen.selectartist.SelectArtistViewModel", (javax.inject.Provider) provider105)
          .put("kr.landebex.solroro.feature.galnenor.open.ui.apply.SelectArtistViewModel", (javax.inject.Provider) provider106)
          .put("kr.landebex.solroro.feature.obritec.ui.goodsmyorder.SharedGoodsMyOrderViewModel", (javax.inject.Provider) provider107)
          .put("kr.landebex.solroro.feature.signup.SignUpViewModel", (javax.inject.Provider) provider108)
          .put("kr.landebex.solroro.feature.store.StoreAdsViewModel", (javax.inject.Provider) provider109)
          .put("kr.landebex.solroro.feature.store.StoreViewModel", (javax.inject.Provider) provider110)
          .put("kr.landebex.solroro.feature.terms.TermsAgreementViewModel", (javax.inject.Provider) provider111)
          .put("kr.landebex.solroro.feature.terms.TermsAndPolicyViewModel", (javax.inject.Provider) provider112)
          .put("kr.landebex.solroro.feature.signup.terms.TermsViewModel", (javax.inject.Provider) provider113)
          .put("kr.landebex.solroro.feature.mypage.qualania.ui.UpdateDeliveryInfoViewModel", (javax.inject.Provider) provider114)
          .put("kr.landebex.solroro.dialog.userblock.UserBlockViewModel", (javax.inject.Provider) provider115)
          .put("kr.landebex.solroro.VerifyAlarmViewModel", (javax.inject.Provider) provider116)
          .put("kr.landebex.solroro.feature.home.newsTab.WebViewOrientationViewModel", (javax.inject.Provider) provider117)
          .put("kr.landebex.solroro.ui.webview.WebViewViewModel", (javax.inject.Provider) provider118)
          .put("app.ui2.TorreVelViewModel2", (javax.inject.Provider) provider119);
      // LazyClassKeyMap looks up a Class by its getName(), so each string above must match that
      // name exactly; a class that is absent or misspelled finds no provider.
      return LazyClassKeyMap.of(map.build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // An empty map with capacity 0: no view model in this component is created through an
      // assisted factory, so Hilt finds no assisted entry for any class.
      return LazyClassKeyMap.of(MapBuilder.<String, Object>newMapBuilder(0).build());
    }
  }
