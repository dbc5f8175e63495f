/*
 * Maps an integer id, fixed at construction, to one concrete object. Each call to invoke picks a
 * branch of a single when, fetches every constructor argument from the passed DependencyScope by
 * class, casts it, and returns a freshly constructed object. Ids 0 through 27 build view models,
 * 28 builds a QuestUseCase, and every other int falls through to QuestViewModel. The only state is
 * id, so invoke itself never reuses a result; any sharing of instances comes from what the scope
 * returns for repeated lookups. Most lookups pass a null qualifier; only the TaskDispatcher
 * lookups pass a named one.
 */
package app.di3

import account.AccountViewModel
import ads.AdManager
import androidx.lifecycle.z0_2
import chat.ChatViewModel
import community.CommunityViewModel
import config.AppConfig
import detail.DetailListViewModel
import detail.DetailViewModel
import dispatcher.TaskDispatcher
import event.EventDetailViewModel
import factory.InstanceFactory
import home.HomeViewModel
import logging.ActionLogger
import logging.ScreenLogger
import login.LoginViewModel
import app.mypage.MainViewModel
import membership.MembershipViewModel
import message.MessageListViewModel
import messagedetail.MessageDetailViewModel
import mypage.MyPageViewModel
import network.NetworkMonitor
import notice.NoticeDetailViewModel
import noticelist.NoticeListViewModel
import onboarding.OnboardingViewModel
import order.OrderViewModel
import orderdetail.OrderDetailViewModel
import parameter.InjectionParameters
import point.PointViewModel
import pointhistory.PointHistoryViewModel
import preference.PreferenceStore
import profile.ProfileViewModel
import push.PushManager
import qualifier.NameQualifier
import quest.QuestUseCase
import questdetail.QuestViewModel
import repository.AuthRepository
import repository.CommunityRepository
import repository.DetailRepository
import repository.EventRepository
import repository.GiftRepository
import repository.HomeRepository
import repository.MembershipRepository
import repository.MessageRepository
import repository.NoticeRepository
import repository.OrderRepository
import repository.PointRepository
import repository.QuestRepository
import repository.SettingRepository
import repository.UploadRepository
import repository.UserRepository
import repository.WalletRepository
import resource.ResourceProvider
import reward.RewardViewModel
import scope.DependencyScope
import settings.SettingsViewModel
import splash.SplashViewModel
import store.StoreViewModel
import upload.UploadViewModel
import wallet.WalletViewModel
import webview.WebViewViewModel

/**
 * Builds the instance registered under [id], resolving its dependencies from the given scope.
 */
class ViewModelFactory(@JvmField val id: Int) : InstanceFactory<DependencyScope, InjectionParameters, Any> {

    /**
     * The result is typed Any, so the caller has to cast it to the class registered for this id.
     * Within a branch, lookups run top to bottom, and a lookup that returns null or an object of
     * another class fails its as-cast with an exception before the constructor runs.
     */
    override fun invoke(scope: DependencyScope, parameters: InjectionParameters): Any {
        // Example of branch choice: id 13 builds OnboardingViewModel without touching the scope.
        // Id 2 performs twelve lookups before building MainViewModel. An unlisted id such as 29 or
        // -1 lands in the fallback branch.
        return when (id) {
            // HomeRepository is also requested by cases 2, 3 and 19. Whether they get the same
            // instance depends only on how the scope answers repeated gets for that class.
            0 -> {
                val homeRepository = scope.get(HomeRepository::class, null) as HomeRepository
                SplashViewModel(homeRepository)
            }
            1 -> {
                // z0_2 is fetched like any other dependency, here and in cases 5, 9, 12, 15, 18,
                // 23 and the fallback. Those branches can only succeed where the scope can supply
                // a z0_2.
                val stateHandle = scope.get(z0_2::class, null) as z0_2
                val noticeRepository = scope.get(NoticeRepository::class, null) as NoticeRepository
                NoticeDetailViewModel(stateHandle, noticeRepository)
            }
            2 -> {
                // The qualifier selects which TaskDispatcher definition is asked for. The same
                // name string is rebuilt inline in case 28 and in the fallback, so a change to it
                // has to be made in all three places.
                val ioQualifier = NameQualifier("kr.landebex.solroro.core.common.di.IoDispatcher")
                val ioDispatcher = scope.get(TaskDispatcher::class, ioQualifier) as TaskDispatcher
                val eventRepository = scope.get(EventRepository::class, null) as EventRepository
                val authRepository = scope.get(AuthRepository::class, null) as AuthRepository
                val appConfig = scope.get(AppConfig::class, null) as AppConfig
                val homeRepository = scope.get(HomeRepository::class, null) as HomeRepository
                val giftRepository = scope.get(GiftRepository::class, null) as GiftRepository
                val userRepository = scope.get(UserRepository::class, null) as UserRepository
                val screenLogger = scope.get(ScreenLogger::class, null) as ScreenLogger
                val settingRepository = scope.get(SettingRepository::class, null) as SettingRepository
                val walletRepository = scope.get(WalletRepository::class, null) as WalletRepository
                val preferenceStore = scope.get(PreferenceStore::class, null) as PreferenceStore
                val pushManager = scope.get(PushManager::class, null) as PushManager
                // Arguments are passed positionally in the order they were fetched. When the
                // MainViewModel constructor changes, keep the lookups and this argument list
                // aligned, since nothing ties a lookup to a parameter position.
                MainViewModel(
                    ioDispatcher,
                    eventRepository,
                    authRepository,
                    appConfig,
                    homeRepository,
                    giftRepository,
                    userRepository,
                    screenLogger,
                    settingRepository,
                    walletRepository,
                    preferenceStore,
                    pushManager
                )
            }
            3 -> {
                // CommunityViewModel is the only class here that takes an ActionLogger. Other
                // branches that log ask for ScreenLogger instead.
                val communityRepository = scope.get(CommunityRepository::class, null) as CommunityRepository
                val actionLogger = scope.get(ActionLogger::class, null) as ActionLogger
                val userRepository = scope.get(UserRepository::class, null) as UserRepository
                val homeRepository = scope.get(HomeRepository::class, null) as HomeRepository
                CommunityViewModel(communityRepository, actionLogger, userRepository, homeRepository)
            }
            4 -> {
                val screenLogger = scope.get(ScreenLogger::class, null) as ScreenLogger
                // This branch needs just one dependency, so it fails only if the scope cannot
                // produce a ScreenLogger.
                WebViewViewModel(screenLogger)
            }
            5 -> {
                val stateHandle = scope.get(z0_2::class, null) as z0_2
                val noticeRepository = scope.get(NoticeRepository::class, null) as NoticeRepository
                // Cases 1 and 5 fetch the same two dependencies, z0_2 and NoticeRepository, and
                // differ only in the class they construct.
                EventDetailViewModel(stateHandle, noticeRepository)
            }
            6 -> {
                val noticeRepository = scope.get(NoticeRepository::class, null) as NoticeRepository
                NoticeListViewModel(noticeRepository)
            }
            7 -> {
                val detailRepository = scope.get(DetailRepository::class, null) as DetailRepository
                // DetailRepository is also used by case 25, which pairs it with UserRepository.
                DetailListViewModel(detailRepository)
            }
            8 -> {
                val userRepository = scope.get(UserRepository::class, null) as UserRepository
                val uploadRepository = scope.get(UploadRepository::class, null) as UploadRepository
                // UploadRepository is requested by this branch alone.
                UploadViewModel(userRepository, uploadRepository)
            }
            9 -> {
                val stateHandle = scope.get(z0_2::class, null) as z0_2
                val userRepository = scope.get(UserRepository::class, null) as UserRepository
                // Like the other z0_2 branches, this one passes the z0_2 as the first constructor
                // argument.
                ProfileViewModel(stateHandle, userRepository)
            }
            10 -> {
                val userRepository = scope.get(UserRepository::class, null) as UserRepository
                SettingsViewModel(userRepository)
            }
            11 -> {
                val messageRepository = scope.get(MessageRepository::class, null) as MessageRepository
                // Case 11 takes only MessageRepository. Cases 12 and 15 add a z0_2, and case 12
                // also adds UserRepository.
                MessageListViewModel(messageRepository)
            }
            12 -> {
                val stateHandle = scope.get(z0_2::class, null) as z0_2
                val messageRepository = scope.get(MessageRepository::class, null) as MessageRepository
                val userRepository = scope.get(UserRepository::class, null) as UserRepository
                ChatViewModel(stateHandle, messageRepository, userRepository)
            }
            // This is the only branch that never calls scope.get. It returns a new
            // OnboardingViewModel even if the scope defines nothing.
            13 -> OnboardingViewModel()
            14 -> {
                val authRepository = scope.get(AuthRepository::class, null) as AuthRepository
                val userRepository = scope.get(UserRepository::class, null) as UserRepository
                val membershipRepository = scope.get(MembershipRepository::class, null) as MembershipRepository
                val giftRepository = scope.get(GiftRepository::class, null) as GiftRepository
                val eventRepository = scope.get(EventRepository::class, null) as EventRepository
                val preferenceStore = scope.get(PreferenceStore::class, null) as PreferenceStore
                val adManager = scope.get(AdManager::class, null) as AdManager
                // The seven arguments follow the order of the lookups above. AdManager, also
                // requested by cases 21 and 22, is fetched last.
                StoreViewModel(
                    authRepository,
                    userRepository,
                    membershipRepository,
                    giftRepository,
                    eventRepository,
                    preferenceStore,
                    adManager
                )
            }
            15 -> {
                val stateHandle = scope.get(z0_2::class, null) as z0_2
                val messageRepository = scope.get(MessageRepository::class, null) as MessageRepository
                MessageDetailViewModel(stateHandle, messageRepository)
            }
            16 -> {
                val orderRepository = scope.get(OrderRepository::class, null) as OrderRepository
                val userRepository = scope.get(UserRepository::class, null) as UserRepository
                // OrderRepository also appears in case 18, which pairs it with a z0_2 instead of
                // UserRepository.
                OrderViewModel(orderRepository, userRepository)
            }
            17 -> {
                val userRepository = scope.get(UserRepository::class, null) as UserRepository
                val eventRepository = scope.get(EventRepository::class, null) as EventRepository
                // EventRepository is shared with cases 2 and 14, so all three draw on whatever
                // single definition the scope holds for it.
                MyPageViewModel(userRepository, eventRepository)
            }
            18 -> {
                val stateHandle = scope.get(z0_2::class, null) as z0_2
                val orderRepository = scope.get(OrderRepository::class, null) as OrderRepository
                OrderDetailViewModel(stateHandle, orderRepository)
            }
            19 -> {
                val homeRepository = scope.get(HomeRepository::class, null) as HomeRepository
                // HomeViewModel takes only HomeRepository, the same single dependency as
                // SplashViewModel in case 0.
                HomeViewModel(homeRepository)
            }
            20 -> {
                val userRepository = scope.get(UserRepository::class, null) as UserRepository
                AccountViewModel(userRepository)
            }
            21 -> {
                val userRepository = scope.get(UserRepository::class, null) as UserRepository
                val screenLogger = scope.get(ScreenLogger::class, null) as ScreenLogger
                val adManager = scope.get(AdManager::class, null) as AdManager
                // The branches that fetch AdManager are this one, case 14 and case 22. Each of
                // them also fetches UserRepository.
                LoginViewModel(userRepository, screenLogger, adManager)
            }
            22 -> {
                val userRepository = scope.get(UserRepository::class, null) as UserRepository
                val adManager = scope.get(AdManager::class, null) as AdManager
                RewardViewModel(userRepository, adManager)
            }
            23 -> {
                val stateHandle = scope.get(z0_2::class, null) as z0_2
                val walletRepository = scope.get(WalletRepository::class, null) as WalletRepository
                // WalletRepository is also passed to MainViewModel in case 2, but without a z0_2.
                WalletViewModel(stateHandle, walletRepository)
            }
            24 -> {
                val membershipRepository = scope.get(MembershipRepository::class, null) as MembershipRepository
                val pointRepository = scope.get(PointRepository::class, null) as PointRepository
                val userRepository = scope.get(UserRepository::class, null) as UserRepository
                // PointRepository is shared by cases 24, 26 and 27. Only case 26 pairs it with a
                // NetworkMonitor.
                MembershipViewModel(membershipRepository, pointRepository, userRepository)
            }
            25 -> {
                val detailRepository = scope.get(DetailRepository::class, null) as DetailRepository
                val userRepository = scope.get(UserRepository::class, null) as UserRepository
                DetailViewModel(detailRepository, userRepository)
            }
            26 -> {
                val pointRepository = scope.get(PointRepository::class, null) as PointRepository
                val networkMonitor = scope.get(NetworkMonitor::class, null) as NetworkMonitor
                PointViewModel(pointRepository, networkMonitor)
            }
            27 -> {
                val pointRepository = scope.get(PointRepository::class, null) as PointRepository
                PointHistoryViewModel(pointRepository)
            }
            // Factory definition: a new instance for every request.
            28 -> {
                // Unlike cases 0 to 27, this branch builds a use case rather than a view model. It
                // fetches the qualified dispatcher with the same name string as case 2.
                val ioQualifier = NameQualifier("kr.landebex.solroro.core.common.di.IoDispatcher")
                val ioDispatcher = scope.get(TaskDispatcher::class, ioQualifier) as TaskDispatcher
                val questRepository = scope.get(QuestRepository::class, null) as QuestRepository
                val resourceProvider = scope.get(ResourceProvider::class, null) as ResourceProvider
                QuestUseCase(ioDispatcher, questRepository, resourceProvider)
            }
            else -> {
                // Any id outside 0 to 28, including negative ones, ends here and builds a
                // QuestViewModel. With six lookups it has the second-longest dependency list after
                // case 2.
                val stateHandle = scope.get(z0_2::class, null) as z0_2
                val ioQualifier = NameQualifier("kr.landebex.solroro.core.common.di.IoDispatcher")
                val ioDispatcher = scope.get(TaskDispatcher::class, ioQualifier) as TaskDispatcher
                // QuestUseCase comes from scope.get rather than from constructing it inline, so
                // this branch receives whatever the scope's QuestUseCase definition supplies. That
                // definition must be resolvable wherever this id is invoked.
                val questUseCase = scope.get(QuestUseCase::class, null) as QuestUseCase
                val questRepository = scope.get(QuestRepository::class, null) as QuestRepository
                val userRepository = scope.get(UserRepository::class, null) as UserRepository
                val resourceProvider = scope.get(ResourceProvider::class, null) as ResourceProvider
                // The dispatcher, QuestRepository and ResourceProvider are fetched here even
                // though the use case was built from the same three classes. The view model
                // receives its own references to them alongside the use case.
                QuestViewModel(stateHandle, ioDispatcher, questUseCase, questRepository, userRepository, resourceProvider)
            }
        }
    }
}
