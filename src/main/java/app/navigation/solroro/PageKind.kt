package app.navigation.solroro

import app.fourthtab.FourthTabRoute
import app.hometab.HomeTabRoute
import app.secondtab.SecondTabRoute
import app.thirdtab.ThirdTabRoute
import kotlin.reflect.KClass
import kr.landebex.solroro.R

/**
 * The other version's top-level destinations, one bottom-bar item each, in the order MainNavigator's switch opens
 * them (0 home, 1 vote, 2 community, 3 my page): the item's icons, its label and the tab route it selects.
 */
enum class PageKind(val selectedIcon: Int, val unselectedIcon: Int, val labelRes: Int, val route: KClass<*>) {
    Home(R.drawable.ic_main_tab_selected, R.drawable.ic_main_tab_normal, R.string.menu_home, HomeTabRoute::class),
    Vote(R.drawable.ic_main_tab_selected, R.drawable.ic_main_tab_normal, R.string.menu_vote, SecondTabRoute::class),
    Community(R.drawable.ic_main_tab_selected, R.drawable.ic_main_tab_normal, R.string.menu_community, ThirdTabRoute::class),
    MyPage(R.drawable.ic_main_tab_selected, R.drawable.ic_main_tab_normal, R.string.menu_profile, FourthTabRoute::class),
}
