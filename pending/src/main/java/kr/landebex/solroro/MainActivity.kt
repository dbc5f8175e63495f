package kr.landebex.solroro

import ads.SolroroAds
import ads.SolroroAdsImpl

import android.content.Intent
import android.net.Uri
import android.os.Bundle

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
import app.AdStateObserver
import app.AppBarObserver
import app.BaseActivity
import app.BottomNavObserver
import app.CommunityActivationObserver
import app.DestinationObserver
import app.DialogStateObserver
import app.ErrorObserver
import app.GlobalEventHandler
import app.ItemListObserver
import app.LaunchReady
import app.LaunchStateObserver
import app.LoadAdsJob
import app.MainActivityContent
import app.MainCallback
import app.MainDestination
import app.MainDestinationListener
import app.MainEventObserver
import app.NoticeErrorObserver
import app.PendingLinkObserver
import app.SharedViewModel
import app.SplashKeepCondition
import app.UiStateObserver
import app.VerifyAlarmJob
import app.VerifyAlarmObserver

import callback.CallbackRegistryImpl

import dagger.hilt.android.AndroidEntryPoint

import databinding.ActivityMainBinding

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import kr.landebex.solroro.dialog.userblock.UserBlockDialog
import kr.landebex.solroro.feature.community.CommunityActivationViewModel

import model.DeepLink
import model.ExternalLink
import model.Link
import model.ScreenLink

import navigation.MainNavDirections

import progress.BlockingProgressDialog

import visibility.isVisibleFlag

@AndroidEntryPoint
class MainActivity : BaseActivity() {

    val mainActivityViewModel: MainActivityViewModel by viewModels()
    val adViewModel: MainAdViewModel by viewModels()
    val appBarViewModel: AppBarViewModel by viewModels()
    val bottomNavViewModel: MainBottomNavViewModel by viewModels()
    val communityActivationViewModel: CommunityActivationViewModel by viewModels()
    val verifyAlarmViewModel: VerifyAlarmViewModel by viewModels()

    val binding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    lateinit var navController: NavController

    @Inject
    lateinit var viewmodel: SharedViewModel

    @Inject
    lateinit var solroroAds: SolroroAds

    var pendingIntent: Intent = Intent()
    var isIntentHandled: Boolean = false
    var selectedTabIndex: Int = 0

    val blockDialog = lazy { BlockingProgressDialog() }
    val progressDialog = lazy { BlockingProgressDialog() }

    var resultCallback: (Any?) -> Unit = {}

    val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), androidx.recyclerview.widget.w0_2(this, 1))

    companion object Helpers {
        val openedScreens = LinkedHashSet<Int>()
    }

    /** 다이얼로그를 예외 없이 안전하게 표시 */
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
        val resultHandler = androidx.navigation.compose.q_2(14, this, onResult)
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
        if (value is LaunchReady && value.destination is MainDestination) {
            jw.d_2.a.a("handleIntent with Link")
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
                model.viewModelScope.launch(block = VerifyAlarmJob(model, data, alarmId, null))
            }
        }
    }

    fun dismissBlockDialog() = runCatching { blockDialog.value.dismiss() }

    fun navigateToProfile(userId: Long) {
        // 0 is treated as "no user", and nothing is navigated.
        if (userId == 0L) return
        navController.navigate(ActionGlobalProfile(userId))
    }

    fun navigateToDefaultScreen() {
        // Keeps a second language dialog from stacking when one is already on the back stack.
        val isOpened = navController.currentBackStack.value.any { it.destination.id == R.id.appLanguageDialog }
        if (isOpened) return
        navController.navigate(R.id.action_global_appLanguageDialog, Bundle(), null)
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

    fun setBottomNavVisibility(visibility: Int) {
        binding.bnv.isVisible = isVisibleFlag(visibility)
    }

    fun loadAdIfNeeded() = adViewModel.run {
        // A new ad load is skipped while a request is already in flight, so loads never overlap.
        if (!readOnlyAdState.value.isAdRequesting) viewModelScope.launch(block = LoadAdsJob(this, null))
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
        splashScreen.setKeepOnScreenCondition(SplashKeepCondition(this))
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
        navController.addOnDestinationChangedListener(MainDestinationListener(this))

        binding.bnv.setupWithNavController(navController)
        // Registering a listener, even an empty one, stops reselection from reaching the
        // navigation handler. Tapping the active tab therefore does nothing.
        binding.bnv.setOnItemReselectedListener { }

        val composeView = binding.composeView
        composeView.setViewCompositionStrategy(gw.d_2.i)
        composeView.setContent { MainActivityContent(this@MainActivity) }

        // All observers run in lifecycleScope and are cancelled when the activity is destroyed.
        lifecycleScope.launch(block = LaunchStateObserver(this, null))
        viewmodel.events.onEach(GlobalEventHandler(this, null)).launchIn(lifecycleScope)
        lifecycleScope.launch(block = ErrorObserver(this, null))
        lifecycleScope.launch(block = NoticeErrorObserver(this, null))
        lifecycleScope.launch(block = MainEventObserver(this, null))
        lifecycleScope.launch(block = DialogStateObserver(this, null))
        lifecycleScope.launch(block = PendingLinkObserver(this, null))
        lifecycleScope.launch(block = UiStateObserver(this, null))
        lifecycleScope.launch(block = ItemListObserver(this, null))
        lifecycleScope.launch(block = AdStateObserver(this, null))
        lifecycleScope.launch(block = AppBarObserver(this, null))
        lifecycleScope.launch(block = BottomNavObserver(this, null))
        lifecycleScope.launch(block = CommunityActivationObserver(this, null))
        lifecycleScope.launch(block = VerifyAlarmObserver(this, null))
        lifecycleScope.launch(block = DestinationObserver(this, null))

        addOnConfigurationChangedListener(androidx.fragment.app.b0_2(this, 2))

        // The cast throws ClassCastException if any other CallbackRegistry implementation is
        // bound.
        val callback = MainCallback(this, 0)
        (viewmodel.callbackRegistry as CallbackRegistryImpl).callback = callback
    }

    /**
     * The new intent replaces any pending one and is tagged as having arrived while the app was in
     * the foreground. A null intent is ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.also {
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
