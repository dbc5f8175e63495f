package alarm;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;



import kr.landebex.solroro.R;
import app.home.HomePopularPostsFragment;
import kr.landebex.solroro.feature.home.root.HomeFragment;


/**
 * One adapter serves six host screens. The constructor fixes tabKind, and tabKind decides both the
 * page count and which fragment each position gets: alarm 0, community history 1, galnenor 2, home
 * 3, notice search 4, solroro 5.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    public final Fragment fragment;
    public final int tabKind;

    // kind 0's constructor (AlarmFragment): TabPagerAdapter.2.java

    @Override
    public final Fragment createFragment(int i) {
        // The casts below rely on tabKind being paired with the right host type by its
        // constructor; any other pairing fails with ClassCastException.
        Fragment fragment = this.fragment;
        switch (this.tabKind) {
            // kinds 0 (AlarmFragment), 1 (MyValriTraFragment), 2 (GalnenorFragment): TabPagerAdapter.2.java
            case 3:
                if (i == 0) {
                    return new HomePopularPostsFragment();
                }
                // kind 3's positions 1 (NewsTabFragment) and 2 (SearchArtistFragment) come back from
                // TabPagerAdapter.2.java once the fragments build
                break;
            // kinds 4 (NoticeSearchFragment) and 5 (SolroroFragment, the default): TabPagerAdapter.2.java
        }
        // Reached only by the kinds whose pages stay in pending.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    @Override
    public final int getItemCount() {
        // These counts must match createFragment. Kinds 1 and 5 fall through to 2, and kinds 0 and
        // 2 follow their enum sizes.
        switch (this.tabKind) {
            // kind 0's count (AlarmKind's size): TabPagerAdapter.2.java
            // kind 2's count (PanelState's size): TabPagerAdapter.2.java
            case 3:
                return 3;
            case 4:
                return 5;
            default:
                return 2;
        }
    }

    // the constructor of MyValriTraFragment: TabPagerAdapter.2.java

    // the constructor of NoticeSearchFragment: TabPagerAdapter.2.java

    // the constructor of SolroroFragment: TabPagerAdapter.2.java

    // the constructor of GalnenorFragment: TabPagerAdapter.2.java

    /** The name of page position, for the tab and the host's title: the home tab's (kind 3) three pages. */
    public final String getPageTitle(int position) {
        int[] titles = {R.string.home_tab_popular_posts, R.string.home_tab_news, R.string.home_tab_artists};
        return this.fragment.getString(titles[position]);
    }

    public TabPagerAdapter(HomeFragment homeFragment, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.tabKind = 3;
        this.fragment = homeFragment;
    }
}
