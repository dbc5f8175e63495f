package kr.landebex.solroro

import ads.SolroroAds
import ads.SolroroAdsImpl

import android.content.Intent
import android.net.Uri
import app.model2.Popup
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.navigation.ui.setupWithNavController

import app.ActionGlobalProfile
import app.MainActivityContent
import app.SharedViewModel
import android.widget.Toast
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.error.Unauthorized
import kotlin.coroutines.cancellation.CancellationException
import kr.landebex.solroro.dialog.exception.DialogETC
import app.model2.Friend
import app.ui2.AdLoadCoroutine
import app.ui2.AlarmUriProcessor
import app.ui2.VerifyAlarmLauncher
import app.ui2.ComponentMarker
import app.ui2.DialogRunnable
import app.ui2.NeedPermission
import app.ui2.NeedSignInState
import app.ui2.UserStatusState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import timber.log.Timber
import app.ui2.InjectableActivity
import app.ui2.IsSignedIn
import app.ui2.MainActivityCallbacks
import app.ui2.initAds
import app.ui2.launchAdCollection
import app.ui2.SuccessState
import app.ui2.ViewModelFlagProvider

import callback.CallbackRegistryImpl

import dagger.hilt.android.AndroidEntryPoint

import databinding.ActivityMainBinding

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import kr.landebex.solroro.model.ParcelableFriend
import kr.landebex.solroro.dialog.userblock.UserBlockDialog
import kr.landebex.solroro.feature.community.CommunityActivationViewModel

import model.DeepLink
import model.ExternalLink
import model.Link
import model.ScreenLink

import kr.landebex.solroro.feature.obritec.ObriTecActivity
import navigation.MainNavDirections

import progress.BlockingProgressDialog

import visibility.isVisibleFlag

@AndroidEntryPoint
class MainActivity : InjectableActivity() {

    val mainActivityViewModel: MainActivityViewModel by viewModels()
    val adViewModel: MainAdViewModel by viewModels()
    val bottomNavViewModel: MainBottomNavViewModel by viewModels()
    val communityActivationViewModel: CommunityActivationViewModel by viewModels()
    val verifyAlarmViewModel: VerifyAlarmViewModel by viewModels()
    val homeViewModel: app.ui2.TorreVelViewModel2 by viewModels()

    val binding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    lateinit var navController: NavController

    @Inject
    lateinit var viewmodel: SharedViewModel

    @Inject
    lateinit var solroroAds: SolroroAds

    var pendingIntent: Intent = Intent()

    /** The intent whose Compose deep-link extras a Compose host (the quiz) reads once. */
    val deepLinkIntent: Intent get() = pendingIntent

    fun clearDeepLink() {
        pendingIntent.removeExtra("COMPOSE_NAV_DEEP_LINK")
        pendingIntent.removeExtra("COMPOSE_NAV_DEEP_LINK_CLEAR_TASK")
    }
    var isIntentHandled: Boolean = false
    var selectedTabIndex: Int = 0

    val blockDialog = lazy { BlockingProgressDialog() }
    val progressDialog = lazy { BlockingProgressDialog() }
    val etcDialog = lazy { DialogETC() }

    var resultCallback: (Any?) -> Unit = {}

    /** What the shown tab does when its bottom-navigation item is selected again (the tab sets it). */
    var onTabReselected: () -> Unit = {}

    /** What the shown write screen does when editing is reported allowed or not (the write screen sets it). */
    var verifyPermission: (Boolean) -> Unit = {}

    /** A hook the shown form screen sets (the inquiry form: whether it still holds its initial values). */
    var pendingUserBlock: Function<Any?>? = null

    val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> resultCallback(result) }

    /** main_nav's activity destinations (the image picker) start for a result, which goes to resultCallback. */
    override fun startActivity(intent: Intent, options: Bundle?) {
        if (intent.hasExtra("android-support-navigation:ActivityNavigator:current")) permissionLauncher.launch(intent)
        else super.startActivity(intent, options)
    }

    companion object Helpers {
        val openedScreens = LinkedHashSet<Int>()
        val blockedUserIds = LinkedHashSet<Long>()
    }

    /**
     * The launch state picks the first screen once preferences and the sign-in state are known: the
     * home tab for a signed-in user, the permission screen while a permission is pending, else the
     * sign-in screen. A destination already on the back stack is not stacked again.
     */
    fun onLaunchState(state: ComponentMarker) {
        Timber.d("MainActivityUiState $state")
        if (state !is SuccessState) return
        when (state.userState) {
            is IsSignedIn -> {
                if (navController.currentBackStack.value.none { it.destination.id == R.id.homeFragment }) {
                    navController.graph.setStartDestination(R.id.homeFragment)
                    navController.navigate(R.id.action_global_homeFragment, Bundle(), null)
                }
            }
            is NeedPermission -> {
                if (navController.currentBackStack.value.none { it.destination.id == R.id.permissionFragment }) {
                    navController.navigate(R.id.action_global_permissionFragment, Bundle(), null)
                }
            }
            is NeedSignInState -> {
                mainActivityViewModel._uiState.update { UserStatusState() }
                moveToLogin()
            }
        }
        // Every ready state releases the splash screen.
        mainActivityViewModel.isLoading.update { false }
    }

    /**
     * An expired or missing sign-in sends the user to the sign-in screen, a cancelled call shows
     * nothing, and any other error shows the one shared ETC dialog. The error is cleared so that it
     * is handled once.
     */
    fun onError(error: Throwable?) {
        if (error == null) return
        dismissBlockDialog()
        when (error) {
            is Unauthorized, is app.error2.Unauthorized, is app.error2.ExpiredTokenError, is app.error2.InvalidTokenError -> moveToLogin()
            is CancellationException -> Timber.d(error)
            // A withdrawn account's sign-in (MainUiCollector case 8): when it may join again; its button opens the language settings.
            is app.error.DropId -> kr.landebex.solroro.dialog.login.DialogLoginDropID(app.ui5.formatDateTime(error.endDateTime,
                getString(R.string.date_picker_date_pattern), homeViewModel.timeZoneProvider.current())) { navigateToDefaultScreen() }.showDialogSafely()
            else -> if (!etcDialog.value.isAdded) etcDialog.value.showDialogSafely()
        }
        mainActivityViewModel.unhandledError.update { null }
    }

    /** A rating below five gets the thank-you dialog instead of the store. */
    fun showLowRatingFeedback() = DialogRunnable(this, 1).run()

    /** Clears the back stack and opens the sign-in screen, the graph's sign-in destination. */
    fun moveToLogin() {
        if (navController.currentDestination?.id == R.id.loginFragment) return
        navController.navigate(R.id.action_global_loginFragment, Bundle(), navOptions { popUpTo(navController.graph.id) { inclusive = true } })
    }

    /** 다이얼로그를 예외 없이 안전하게 표시 */
    /** The attendance calendar, once: the dialog shows one more than the days in a row stored, and its confirm checks in. */
    fun showAttendance(state: Pair<app.model2.AttendanceInfo?, Boolean>) {
        val info = state.first ?: return
        if (state.second) return
        val dialog = kr.landebex.solroro.dialog.attendance.AttendanceDialog()
        dialog.arguments = Bundle().apply {
            putInt(kr.landebex.solroro.dialog.attendance.AttendanceDialog.CONTINUOUS_DAYS_KEY, info.day + 1)
            putParcelableArrayList(kr.landebex.solroro.dialog.attendance.AttendanceDialog.ATTENDANCE_LIST_KEY,
                ArrayList(info.attendanceList.map { kr.landebex.solroro.dialog.attendance.model.ParcelableAttendance(it.day, it.amount) }))
        }
        dialog.onDismissCallback = { homeViewModel.viewModelScope.launch { app.ui2.ListLoader(homeViewModel) } }
        dialog.showDialogSafely()
        homeViewModel.attendanceState.update { it.copy(second = true) }
    }

    /** The meal reward, once (MainUiCollector case 11): its meal, reward and next meal time; its confirm takes it. */
    fun showMealReward(state: Pair<app.model2.Meals?, Boolean>) {
        val meals = state.first ?: return
        if (state.second) return
        val pattern = getString(R.string.meal_time_pattern)
        val zone = homeViewModel.timeZoneProvider.current()
        val nextMealTimeText = getString(R.string.meal_reward_next_time, app.ui5.formatDateTime(meals.nextMealData.startTime, pattern, zone),
            app.ui5.formatDateTime(meals.nextMealData.endTime, pattern, zone))
        val dialog = kr.landebex.solroro.dialog.reward.MealRewardsDialog()
        dialog.arguments = Bundle().apply {
            putString("MEAL_REWARD_TYPE_KEY", meals.type.name)
            putLong("MEAL_REWARD_REWARDS_KEY", meals.amount)
            putString("MEAL_REWARD_NEXT_MEAL_TIME_TEXT_KEY", nextMealTimeText)
        }
        dialog.dismissCallback = { homeViewModel.viewModelScope.launch { app.ui2.SafeLoader(homeViewModel) } }
        dialog.showDialogSafely()
        homeViewModel.mealRewardState.update { it.copy(second = true) }
    }

    fun DialogFragment.showDialogSafely() = runCatching {
        // The isAdded check keeps the same fragment from being shown twice. runCatching swallows
        // exceptions such as the IllegalStateException that show() throws after state has been
        // saved.
        if (!isAdded) show(supportFragmentManager, null)
    }

    /**
     * UserBlockDialog 표시용
     *
     * @param userId 대상 유저 ID
     * @param userNickName 대상 유저 닉네임
     * @param fromReport 신고에서 열렸는지 여부
     * @param onResult 결과 콜백(선택)
     * @param onDismissed 다이얼로그 닫힘 콜백(선택)
     */
    fun showUserBlockDialog(
        userId: Long,
        userNickName: String = "",
        fromReport: Boolean = false,
        onResult: ((Any?) -> Unit)? = null,
        onDismissed: (() -> Unit)? = null
    ) {
        val resultHandler: (String?) -> Unit = { blockedUserId ->
            // The blocked user's id is handed to every screen that lists that user's content.
            val userIdValue = blockedUserId?.toLongOrNull() ?: userId
            blockedUserIds.add(userIdValue)
            for (id in listOf(2131362411, R.id.communityPostsSearchFragment, R.id.communityPostsDetailFragment, 2131362409, 2131362408, R.id.addressAction, R.id.galnenorReplyFragment)) {
                runCatching { navController.getBackStackEntry(id).savedStateHandle["BLOCK_USER_ID_KEY"] = userIdValue }
                    .exceptionOrNull()?.let { Timber.d(it.message) }
            }
            onResult?.invoke(userIdValue)
        }
        val dialog = UserBlockDialog()
        dialog.onResult = resultHandler
        dialog.onDismissed = onDismissed
        // UserBlockDialog reads its arguments under these keys.
        dialog.arguments = bundleOf(
            "USER_ID_KEY" to userId,
            "USER_NICK_NAME_KEY" to userNickName,
            "FROM_REPORT_KEY" to fromReport,
        )
        dialog.showDialogSafely()
    }

    fun handleLink(link: Link) {
        if (link is DeepLink) {
            handleDeepLink(Uri.parse(link.url))
        } else if (link is ScreenLink) {
            navController.navigate(MainNavDirections.actionGlobalScreen(link.screen, link.targetId))
        } else if (link is ExternalLink) {
            val url = link.url
            // An empty external URL is ignored.
            if (url.isNotEmpty()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }

    fun handleIntent() {
        val pending = pendingIntent
        val value = mainActivityViewModel.launchState.value
        // Nothing happens until launch state is LaunchReady with a MainDestination.
        if (value is SuccessState && value.userState is IsSignedIn) {
            Timber.d("handleIntent with Link")
            var data: Uri? = pending.data
            // A null data gives "null" from toString(), so it never matches either prefix and
            // falls through to the "link" extra. That extra counts as absent when it is empty or
            // the literal string "null".
            if (!data.toString().startsWith("https://service.example/app") &&
                !data.toString().startsWith("https://global.service.example/app")
            ) {
                data = pending.getStringExtra("link")
                    ?.takeIf { it.isNotEmpty() && it != "null" }
                    ?.let { Uri.parse(it) }
            }
            // A missing alarmId becomes an empty string. Verification only starts when a link was
            // found.
            val alarmId = pending.getStringExtra("alarmId") ?: ""
            if (data != null) {
                val model = verifyAlarmViewModel
                model.viewModelScope.launch { AlarmUriProcessor(model, data, alarmId) }
            }
        }
    }

    @JvmName("dismissBlockDialog") // the news web view's client (Java) calls it by this name
    fun dismissBlockDialog() = runCatching { blockDialog.value.dismiss() }

    fun navigateToProfile(userId: Long) {
        // 0 is treated as "no user", and nothing is navigated.
        if (userId == 0L) return
        navController.navigate(ActionGlobalProfile(userId))
    }

    /** The official votes' header's show-all row (GalnenorLambda kind 16): my vote certificates. */
    fun handleGalnenorAction() {
        navController.navigate(R.id.certificateFragment)
    }

    fun navigateToDefaultScreen() {
        // Keeps a second language dialog from stacking when one is already on the back stack.
        val isOpened = navController.currentBackStack.value.any { it.destination.id == R.id.appLanguageDialog }
        if (isOpened) return
        navController.navigate(R.id.action_global_appLanguageDialog, Bundle(), null)
    }

    /** A start popup's image was tapped: the next popup is the one after it, and its link opens. */
    fun logPopupClick(popup: Popup) {
        selectedTabIndex += 1
        handleDeepLink(Uri.parse(popup.link))
    }

    fun handleDeepLink(uri: Uri) {
        runCatching {
            // URIs under these two prefixes are also stored on pendingIntent for Compose
            // navigation. Every URI is then navigated single-top. runCatching drops the
            // IllegalArgumentException that navigate throws for a URI no destination matches.
            if (uri.toString().startsWith("https://service.example/app/ofandings")) {
                pendingIntent.putExtra("COMPOSE_NAV_DEEP_LINK", uri.toString())
            } else if (uri.toString().startsWith("https://service.example/app/quizzes")) {
                pendingIntent.putExtra("COMPOSE_NAV_DEEP_LINK", uri.toString())
            }
            navController.navigate(uri, navOptions { launchSingleTop = true })
        }
    }

    /**
     * A link that passed its check opens once: one that came while the app was in the foreground
     * through handleDeepLink, any other through the graph's deep links with the task cleared.
     * Goods links open the goods shop's ObriTecActivity with the link as its data.
     */
    fun openVerifiedLink(uri: Uri) {
        // Uri.EMPTY means no link is pending; it is also the value written back after handling.
        if (uri == Uri.EMPTY) return
        if (uri.toString().startsWith("https://service.example/app/goods")) {
            startActivity(Intent(this, ObriTecActivity::class.java).setData(uri))
        } else if (pendingIntent.getBooleanExtra("APP_LINK_FROM_FOREGROUND", false)) {
            handleDeepLink(uri)
        } else {
            pendingIntent.data = uri
            // Only these two link prefixes get the clear-task extra.
            if (uri.toString().startsWith("https://service.example/app/ofandings") ||
                uri.toString().startsWith("https://service.example/app/quizzes")
            ) {
                pendingIntent.putExtra("COMPOSE_NAV_DEEP_LINK_CLEAR_TASK", uri.toString())
            }
            pendingIntent.flags = pendingIntent.flags or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // A copy goes to the navigation controller, so clearing pendingIntent below leaves it whole.
            navController.handleDeepLink(Intent(pendingIntent))
        }
        // The data and the "link" extra are cleared so that the same link is not opened again.
        pendingIntent.data = null
        pendingIntent.removeExtra("link")
        verifyAlarmViewModel._alarmUri.update { Uri.EMPTY }
    }

    fun selectBottomTab(index: Int) {
        // Index 0 is home, 1 is tube and 2 is profile. Every other value, including negatives,
        // selects community.
        binding.bnv.selectedItemId = when (index) {
            0 -> R.id.homeFragment
            1 -> R.id.tubeFragment
            2 -> R.id.profileFragment
            else -> R.id.communityFragment
        }
    }

    /** A screen hands in its destination when shown: the bottom navigation shows on the tabs' destinations only. */
    fun applyBottomInsetToFragment(destinationId: Int) = setBottomNavVisibility(destinationId)

    fun setBottomNavVisibility(visibility: Int) {
        binding.bnv.isVisible = isVisibleFlag(visibility)
    }

    fun loadAdIfNeeded() = adViewModel.run {
        // A new ad load is skipped while a request is already in flight, so loads never overlap.
        if (!adState.value.isAdRequesting) viewModelScope.launch { AdLoadCoroutine(this@run) }
    }

    fun showBlockDialogIfHidden() = runCatching {
        // Reading value creates the dialog on first use.
        if (!blockDialog.value.isVisible) blockDialog.value.showDialogSafely()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, as the splash screen library
        // requires. The keep condition can only be set after that.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        splashScreen.setKeepOnScreenCondition(ViewModelFlagProvider(this))
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The launch intent is copied so that later putExtra calls in handleDeepLink never touch
        // the system intent. The activity's own intent is cleared so that only pendingIntent is
        // read from here on.
        pendingIntent = Intent(intent)
        intent = null

        setContentView(binding.root)
        // openedScreens lives in the companion object and outlives any single activity instance,
        // so it is reset on every create.
        openedScreens.clear()
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

        navController = navHostFragment.navController
        navController.addOnDestinationChangedListener { controller, _, _ ->
            Timber.d("================================")
            controller.currentBackStack.value.forEach { Timber.d("navController stack: ${it.destination.displayName}") }
            Timber.d("================================")
            dismissBlockDialog()
        }

        binding.bnv.setupWithNavController(navController)
        // Registering a listener, even an empty one, stops reselection from reaching the
        // navigation handler. Tapping the active tab therefore does nothing.
        binding.bnv.setOnItemReselectedListener { }

        val composeView = binding.composeView
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent { MainActivityContent(this@MainActivity) }

        // All observers run in lifecycleScope and are cancelled when the activity is destroyed.
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { mainActivityViewModel.launchState.collect(::onLaunchState) } }
        viewmodel.events.onEach { handleLink(it) }.launchIn(lifecycleScope)
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { mainActivityViewModel.errorState.collect(::onError) } }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainActivityViewModel.visibleNoticeErrors.collect { errors ->
                    // Each notice error is shown once, then the list is emptied.
                    errors.forEach { Toast.makeText(this@MainActivity, it.message, Toast.LENGTH_SHORT).show() }
                    if (errors.isNotEmpty()) mainActivityViewModel.noticeErrors.update { emptyList() }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainActivityViewModel.events.collect { event ->
                    // A requested friend arrives as (community id, friend): open that member's profile in the community.
                    if (event is Pair<*, *>) (event.second as? Friend)?.let { member ->
                        navController.navigate(app.ui2.MemberProfileDialogAction(
                            ParcelableFriend(member.id, member.nickName, member.thumbnailUrl, member.cursor.orEmpty()), (event.first as Number).toLong()))
                    }
                }
            }
        }
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { mainActivityViewModel.isPopupShown.collect { if (it) dismissBlockDialog() } } }
        lifecycleScope.launch {
            // A link that came with the launch intent is handled once the launch state is ready.
            mainActivityViewModel.launchState.first { it is SuccessState }
            isIntentHandled = pendingIntent.data != null || !pendingIntent.getStringExtra("link").isNullOrEmpty()
            handleIntent()
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Once the start prompts are done, an attendance check the server says is due loads its calendar.
                mainActivityViewModel.uiState.collect {
                    // Terms the server asks to agree to come first (MainUiCollector case 3): nothing else loads meanwhile.
                    if (it.termsListRequiringAgreement.isNotEmpty()) {
                        if (navController.currentBackStack.value.none { entry -> entry.destination.id == R.id.termsAgreementFragment }) {
                            navController.navigate(R.id.action_global_termsAgreementFragment, Bundle(), null)
                        }
                        return@collect
                    }
                    Timber.d("MainActivityUiState $it")
                    if (it.isNoticePopupsChecked && it.canGetAttendanceReward) homeViewModel.viewModelScope.launch { app.ui2.SessionStateUpdater(homeViewModel) }
                    // Else a meal reward the server says is due loads it (MainUiCollector case 3's other branch).
                    else if (it.isNoticePopupsChecked && it.canGetMealReward) homeViewModel.viewModelScope.launch { app.ui2.ResultStateUpdater(homeViewModel) }
                }
            }
        }
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { homeViewModel.attendanceState.collect(::showAttendance) } }
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { homeViewModel.mealRewardState.collect(::showMealReward) } }
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { mainActivityViewModel.notices.collect { Timber.d("notices ${it.size}") } } }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                adViewModel.adState.collect { if (it.showAdLoadingDialog) showBlockDialogIfHidden() else dismissBlockDialog() }
            }
        }
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { bottomNavViewModel.visible.collect { if (it) loadAdIfNeeded() } } }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainActivityViewModel.selectedItem.collect { item -> if (item is Int) selectBottomTab(item) }
            }
        }
        lifecycleScope.launch { VerifyAlarmLauncher(this@MainActivity) }
        // The ad SDK and the offerwalls start with the activity.
        lifecycleScope.launch { initAds(this@MainActivity) }
        lifecycleScope.launch { launchAdCollection(this@MainActivity) }
        // Every start reads the community's activation again from the server's switches.
        lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.STARTED) { communityActivationViewModel.activate() } }

        addOnConfigurationChangedListener { Timber.d("configuration: $it") }

        // The cast throws ClassCastException if any other CallbackRegistry implementation is
        // bound.
        val callback = MainActivityCallbacks(this, 0)
        (viewmodel.callbackRegistry as CallbackRegistryImpl).callback = callback
    }

    /** A community join's reward, handed to the callback registered above (its reward dialog). */
    fun showJoinReward(reward: app.community2.CommunityJoinReward) {
        (viewmodel.callbackRegistry as? CallbackRegistryImpl)?.callback?.invoke(reward)
    }

    /**
     * The new intent replaces any pending one and is tagged as having arrived while the app was in
     * the foreground.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.also {
            pendingIntent = Intent(it).putExtra("APP_LINK_FROM_FOREGROUND", true)
            handleIntent()
        }
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp()

    /**
     * Ads are torn down only when the activity is really finishing, not on recreation such as a
     * configuration change. Each ad is destroyed before its reference is cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing.not()) return
        val adManager = (solroroAds as SolroroAdsImpl).adManager
        adManager.isEnabled = false
        adManager.registry = null
        val adUnits = adManager.adUnits
        if (adUnits != null) {
            val banner = adUnits.banner
            if (banner != null) {
                banner.bannerAd?.destroy()
                banner.bannerAd = null
            }
            adUnits.banner = null
            val rewarded = adUnits.rewarded
            if (rewarded != null) {
                rewarded.rewardedAd?.destroy()
                rewarded.rewardedAd = null
            }
            adUnits.rewarded = null
            val interstitial = adUnits.interstitial
            if (interstitial != null) {
                interstitial.interstitialAd?.destroy()
                interstitial.interstitialAd = null
            }
            adUnits.interstitial = null
        }
        adManager.adUnits = null
        adManager.pendingRequest = null
    }
}
