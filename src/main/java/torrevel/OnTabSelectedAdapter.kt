package torrevel

import com.google.android.material.tabs.TabLayout

/**
 * Adapts the view model's onClickTab as the tab layout's listener: a selected tab goes to it; unselect and reselect
 * do nothing.
 */
internal class OnTabSelectedAdapter(private val onTabSelected: (TabLayout.Tab) -> Unit) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) = onTabSelected.invoke(tab)

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
