// The lines of src/main/java/kr/landebex/solroro/feature/galnenor/main/GalnenorFragment.kt (moved from
// kr/landebex/solroro/galnenor/main) over classes that stand in no file, verbatim: the top bar's Compose content
// (GalnenorPage), the four icons (GalnenorClickListener kinds 1-4 open webFragment, action_global_dialogRightMenu,
// artistSelectionFragment, myGalnenorFragment: no graph holds them), the lazy tab adapter (initializers), the
// page callback (PageChangeDispatcher mode 4: GalnenorLoadJob/GalnenorStateJob over another GalnenorViewModel version) and the six
// collectors of the app bar state (galnenor.Observe*).
import androidx.viewpager2.adapter.PageChangeDispatcher
import com.applovin.exoplayer2.a.j_2
import galnenor.ObserveActiveTab
import galnenor.ObserveAppBar
import galnenor.ObserveBottomNav
import galnenor.ObserveFooter
import galnenor.ObserveHeader
import galnenor.ObservePopupState
import initializers.FragmentInitializer
import insets.InsetsListener
import kotlinx.coroutines.launch

    val tabAdapter by lazy(FragmentInitializer(this, 10))

            ViewCompat.setOnApplyWindowInsetsListener(root, InsetsListener(1))

            contentLayout.setContent {
                GalnenorPage()
            }

            alarmIcon.setOnClickListener(GalnenorClickListener(this@GalnenorFragment, 1))

            searchIcon.setOnClickListener(GalnenorClickListener(this@GalnenorFragment, 2))

            filterIcon.setOnClickListener(GalnenorClickListener(this@GalnenorFragment, 3))

            timelineIcon.setOnClickListener(GalnenorClickListener(this@GalnenorFragment, 4))

            TabLayoutMediator(tabs, pager, j_2(5, this@GalnenorFragment, this)).attach()

            // built: pager.registerOnPageChangeCallback(PageChangeDispatcher(this@GalnenorFragment, 4)) (kind 4's other lines: PageChangeDispatcher.2.java)
            pager.a(PageChangeDispatcher(this@GalnenorFragment, 4))

        // All six collectors run on the view lifecycle scope and are cancelled together when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = ObservePopupState(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = ObserveActiveTab(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = ObserveHeader(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = ObserveFooter(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = ObserveAppBar(this, null))
        viewLifecycleOwner.lifecycleScope.launch(block = ObserveBottomNav(this, null))
