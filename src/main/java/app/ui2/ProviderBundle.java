/*
 * Acts as the fragment-level Hilt component. One final class implements FragmentComponent, Hilt's
 * fragment view-model entry point and the injector or entry-point interfaces of many screens,
 * dialogs and fragments, so a single instance serves whichever of them asks. It is built from an
 * app component, a retained-activity component and an activity component, and keeps all three. It
 * creates four providers through SwitchingProvider2 over the app and activity components and
 * caches them per instance. Default view model factories are not made here; they are fetched from
 * the activity component.
 */
package app.ui2;

import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class ProviderBundle implements dagger.hilt.android.components.FragmentComponent, app.dialog.DialogInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent,
        app.screen.main.MainScreenInjector, app.screen.splash.SplashInjector, app.screen.intro.IntroInjector,
        app.base.BaseInjector, app.screen.alarm.AlarmInjector, app.alarm.setting.AlarmSettingFragment_GeneratedInjector, app.friendlist.Hilt_FriendListFragment_GeneratedInjector, app.transfer.NetworkAlarm, app.screen.attendance.AttendanceInjector,
        app.screen.artist.ArtistInjector, app.screen.artist.ArtistListInjector, app.screen.banner.BannerInjector,
        app.screen.celeb.CelebInjector, app.screen.chart.ChartInjector, app.screen.board.BoardInjector,
        block.UserBlockEntryPoint,
        app.screen.boardlist.BoardListInjector, app.cydeto.ApplicationComponentHolder,
        app.screen.communityfeed.CommunityFeedInjector, torrevel.TorreVelComponent,
        app.screen.communitynotice.CommunityNoticeInjector, app.callback2.CommunityInfoComponent,
        app.screen.communityintro.CommunityIntroInjector, app.community.join.CommunityJoinComponent,
        app.community.member.CommunityMemberComponent, app.screen.mycommunity.MyCommunityInjector,
        app.community.history2.MyValriTraPostTabComponent,
        app.valritra.MyValriTraComponent, app.screen.postwrite.PostWriteInjector,
        app.postdetail.PostListItem, app.postdetail.PostPicDetailEntryPoint,
        app.comment.task.CommunityCommentComponent, app.ui.actions.CommunityCommentDep2Component, members.MemberProfileEntryPoint,
        app.screen.postdetail.PostDetailInjector, app.screen.postdetail.PostReportInjector,
        app.screen.postdetail.PostShareInjector, app.screen.communityprofile.CommunityProfileInjector,
        app.community.search.CommunityPostsSearchComponent, app.screen.communitysetting.CommunitySettingInjector,
        app.screen.communitytab.CommunityTabInjector, app.galnenor.eventpass.EventPassComponentHolder,
        app.galnenor.card.EventPassComponent, app.galnenor.certificate.CertificateComponent,
        galnenor.detail.actions.OfficialGalnenorDetailComponent, app.galnenor.comment.GalnenorCommentComponent,
        app.galnenor.comment.GalnenorReplyInjector, app.galnenor.official.OfficialGalnenorJoinComponent,
        app.screen.goods.GoodsInjector, app.screen.fame.FameInjector, galnenor.fame.HallOfFameComponent,
        app.quaroro.GalnenorComponent, galnenor.ui.FragmentComponent,
        app.galnenor.open2.QualaNiaApplyComponent, app.galnenor.open2.QualaNiaDetailComponent,
        app.galnenor.open2.QualaNiaComponentHolder, searchartist.ui.GalnenorDetailComponentHolder,
        app.home.UiMarker, app.screen.gift.GiftInjector, app.screen.store.StoreInjector,
        app.screen.store.StoreItemInjector, app.screen.store.StorePurchaseInjector,
        app.screen.store.StoreHistoryInjector, app.screen.inquiry.InquiryInjector,
        inactive.screen.InactiveIdComponent, app.screen.mall.MallInjector, app.screen.mission.MissionInjector,
        app.screen.notice.NoticeListInjector, app.screen.settings.SettingsInjector,
        app.screen.settings.NotificationSettingsInjector, app.screen.settings.TermsSettingsInjector,
        app.screen.account.AccountSettingsInjector, app.language.LanguageSettingsComponent,
        app.screen.openlist.QualaNiaListInjector, app.screen.myopen.MyQualaNiaListInjector,
        app.screen.myopen.MyQualaNiaDetailInjector, app.screen.myopen.MyQualaNiaEditInjector,
        app.nav.qualania.MyQualaNiaComponent, app.hilt.ChangeNicknameComponent,
        app.hilt.PhoneAuthComponent, app.hilt.ProfileEntryPoint, app.news.NewsTabFragment_GeneratedInjector, app.news.NewsWebViewFragment_GeneratedInjector, app.news.WebViewFragment_GeneratedInjector, app.news.NewsDetailFragment_GeneratedInjector, app.channel.ChannelFragmentInjector, lorvifen.ui.EditArtistComponent, hotpost.HotPostFragment_GeneratedInjector, app.channel.reward.GeneratedComponentHolder, app.community.posting.RankingChange, app.community.posting.MediaType2, app.community.quit.QuitCommunityInjector, community.search.internal.CommunitySearchFragmentInjector, app.community.close.CloseCommunityFragmentInjector, community.info.edit.CommunityInfoEditInjector, app.community.create.CreateCommunityInjector, app.community.posting.PostCategorySelectDialogInjector, app.screen.quiz.QuizInjector,
        app.screen.ranking.RankingInjector, app.screen.reward.RewardInjector,
        app.screen.schedule.ScheduleInjector, app.screen.search.SearchInjector,
        app.screen.search.SearchResultInjector, app.screen.support.SupportInjector,
        app.screen.survey.SurveyInjector, app.screen.ticket.TicketInjector, app.screen.vote.VoteInjector,
        app.screen.web.WebInjector, app.screen.auth.AuthInjector, app.login.LoginMarker,
        app.screen.onboarding.OnboardingInjector, app.screen.signup.SignUpInjector,
        app.screen.signup.SignUpTermsInjector, app.offerwall.OfferwallEntryPoint, app.permission.coroutine.PermissionEntryPoint {
    // All three components are set once in the constructor; only the app and activity components
    // are passed on to SwitchingProvider2.
    public final AppComponent component;
    public final ActivityComponentImpl module;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    // Each of these four is wrapped in SingleCheck, so the first get() caches a value for this
    // ProviderBundle, and another ProviderBundle builds its own. Under concurrent first calls,
    // SingleCheck may run the factory more than once.
    public Provider sessionProvider;
    public Provider storageProvider;
    public Provider tokenProvider;
    public Provider userProvider;

    public ProviderBundle(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, ActivityComponentImpl activityComponentImpl) {
        this.component = appComponent;
        this.module = activityComponentImpl;
        this.activityRetainedComponent = activityRetainedComponentImpl;
        // The integer picks the binding inside SwitchingProvider2. Assignment order differs from
        // declaration order (storageProvider gets 3 and is set last), but nothing is built until a
        // get() call, so the order has no effect.
        this.sessionProvider = SingleCheck.provider(new SwitchingProvider2(appComponent, activityComponentImpl, 0));
        this.tokenProvider = SingleCheck.provider(new SwitchingProvider2(appComponent, activityComponentImpl, 1));
        this.userProvider = SingleCheck.provider(new SwitchingProvider2(appComponent, activityComponentImpl, 2));
        this.storageProvider = SingleCheck.provider(new SwitchingProvider2(appComponent, activityComponentImpl, 3));
    }

    // Answers Hilt's fragment entry point for default view model factories by delegating to the
    // activity component, so every fragment component built over the same ActivityComponentImpl
    // gets its factories from there.
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.module.getHiltInternalFactoryFactory();
    }
}
