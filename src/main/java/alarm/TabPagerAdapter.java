/*
 * Supplies ViewPager2 pages through FragmentStateAdapter, which asks getItemCount for the page
 * count and then createFragment for each position. Both methods switch on tabKind, so the count
 * for a kind must stay in step with the positions its createFragment branch handles. The fragment
 * field holds the host screen; kinds 1 and 5 cast it back to their host type to read a shared
 * value or held child fragments. getPageTitle reads its strings through the same host.
 */
package alarm;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import app.model2.AlarmKind;
import kr.landebex.solroro.feature.alarm.AlarmFragment;



import kr.landebex.solroro.R;
import app.home.HomePopularPostsFragment;
import kr.landebex.solroro.feature.home.root.HomeFragment;
import android.os.Bundle;
import app.news.NewsTabFragment;
import searchartist.ui.SearchArtistFragment;
import app.notice.search.NoticeListFragment;
import kr.landebex.solroro.feature.mypage.notice.NoticeSearchFragment;
import kr.landebex.solroro.feature.bradevex.SolroroFragment;
import app.valritra.MyValriTraFragmentArgs;
import kr.landebex.solroro.feature.community.home.mine.postTab.MyValriTraPostTabFragment;
import kr.landebex.solroro.feature.community.home.mine.commentTab.MyValriTraCommentTabFragment;
import kr.landebex.solroro.feature.community.home.mine.root.MyValriTraFragment;
import app.quaroro.PanelState;
import galnenor.ui.GalnenorFragment2;
import app.galnenor.open2.QualaNiaFragment;
import app.galnenor.card.CardGalnenorFragment;
import kr.landebex.solroro.feature.galnenor.main.GalnenorFragment;


/**
 * One adapter serves six host screens. The constructor fixes tabKind, and tabKind decides both the
 * page count and which fragment each position gets: alarm 0, community history 1, galnenor 2, home
 * 3, notice search 4, solroro 5.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    /**
     * Each constructor pairs this host with its own tabKind, which keeps the casts in
     * createFragment valid.
     */
    public final Fragment fragment;
    public final int tabKind;

    /**
     * Kind 0: one VerifyAlarmFragment page per AlarmKind constant.
     */
    public TabPagerAdapter(AlarmFragment alarmFragment, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.tabKind = 0;
        this.fragment = alarmFragment;
    }

    @Override
    public final Fragment createFragment(int i) {
        Fragment fragment = this.fragment;
        switch (this.tabKind) {
            case 0:
                AlarmKind alarmKind = AlarmKind.NORMAL;
                VerifyAlarmFragment verifyAlarmFragment;
                // Every position gets a new VerifyAlarmFragment whose tabIndex is the position, so
                // position 1 gives tabIndex 1.
                if (i == 0) {
                    verifyAlarmFragment = new VerifyAlarmFragment();
                    verifyAlarmFragment.tabIndex = i;
                } else if (i == 1) {
                    verifyAlarmFragment = new VerifyAlarmFragment();
                    verifyAlarmFragment.tabIndex = i;
                } else {
                    verifyAlarmFragment = new VerifyAlarmFragment();
                    verifyAlarmFragment.tabIndex = i;
                }
                return verifyAlarmFragment;
            case 1:
                // Position 0 is the post tab and any other position is the comment tab. Both read
                // communityId from the host's arguments.
                long j = ((MyValriTraFragmentArgs) ((MyValriTraFragment) fragment).sharedViewModel.getValue()).communityId;
                if (i != 0) {
                    MyValriTraCommentTabFragment myValriTraCommentTabFragment = new MyValriTraCommentTabFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putLong("communityId", j);
                    myValriTraCommentTabFragment.setArguments(bundle2);
                    return myValriTraCommentTabFragment;
                }
                MyValriTraPostTabFragment myValriTraPostTabFragment = new MyValriTraPostTabFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("communityId", j);
                myValriTraPostTabFragment.setArguments(bundle);
                return myValriTraPostTabFragment;
            case 2:
                // The position is taken as a PanelState ordinal. Ordinals 0 to 2 each have a
                // fragment, and the count is PanelState.values().length, so a fourth constant
                // would add a page that reaches the NoWhenBranchMatchedException below.
                PanelState panelState = PanelState.values()[i];
                int iOrdinal2 = panelState.ordinal();
                if (iOrdinal2 == 0) {
                    return new GalnenorFragment2();
                }
                if (iOrdinal2 == 1) {
                    return new QualaNiaFragment();
                }
                if (iOrdinal2 == 2) {
                    return new CardGalnenorFragment();
                }
                throw new kotlin.NoWhenBranchMatchedException();
            case 4:
                NoticeListFragment noticeListFragment = new NoticeListFragment();
                // selectedCategory equals the position, so the five pages counted by getItemCount
                // carry categories 0 to 4.
                noticeListFragment.selectedCategory = i;
                return noticeListFragment;
            // Java picks a case by its label, not by its place, so kind 3 still reaches case 3
            // below; since the constructors set only 0 to 5, only kind 5 lands here.
            default:
                // kind 5 (SolroroFragment)
                // Solroro pages are existing fragment instances owned by the host; no new fragment
                // is created.
                if (i == 0) {
                    return ((SolroroFragment) fragment).firstTabFragment;
                }
                return ((SolroroFragment) fragment).secondTabFragment;
            case 3:
                // Positions 0 and 1 get new fragments; position 2, and any higher one, gets a
                // SearchArtistFragment with FROM_COMMUNITY_SERVER set to true.
                if (i == 0) {
                    return new HomePopularPostsFragment();
                }
                if (i == 1) {
                    return new NewsTabFragment();
                }
                SearchArtistFragment searchArtistFragment = new SearchArtistFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putBoolean("FROM_COMMUNITY_SERVER", true);
                searchArtistFragment.setArguments(bundle3);
                return searchArtistFragment;
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.tabKind) {
            case 0:
                // One page per AlarmKind constant, which matches the tabIndex values from 0 upward
                // set in createFragment.
                return AlarmKind.values().length;
            case 2:
                return PanelState.values().length;
            case 1:
                // the post tab and the comment tab
                return 2;
            case 3:
                // Three pages, which matches the three branches of kind 3 and the three titles in
                // getPageTitle.
                return 3;
            case 4:
                return 5;
            default:
                // Kind 5 shows the two fragments held by its host.
                return 2;
        }
    }

    /**
     * Kind 1: createFragment reads communityId from this host's sharedViewModel value on each
     * call.
     */
    public TabPagerAdapter(MyValriTraFragment myValriTraFragment, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.tabKind = 1;
        this.fragment = myValriTraFragment;
    }

    /**
     * Kind 4: five NoticeListFragment pages, one per category index.
     */
    public TabPagerAdapter(NoticeSearchFragment noticeSearchFragment, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.tabKind = 4;
        this.fragment = noticeSearchFragment;
    }

    /**
     * Kind 5: the pages come from this host's firstTabFragment and secondTabFragment fields.
     */
    public TabPagerAdapter(SolroroFragment solroroFragment, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.tabKind = 5;
        this.fragment = solroroFragment;
    }

    /**
     * Kind 2: one page per PanelState constant.
     */
    public TabPagerAdapter(GalnenorFragment galnenorFragment, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.tabKind = 2;
        this.fragment = galnenorFragment;
    }

    /** The name of page position, for the tab and the host's title: the home tab's (kind 3) three pages. */
    public final String getPageTitle(int position) {
        // The array does not depend on tabKind, so every kind gets the home titles. A position of
        // 3 or more throws ArrayIndexOutOfBoundsException, and Fragment.getString throws
        // IllegalStateException while the host is not attached to a context.
        int[] titles = {R.string.home_tab_popular_posts, R.string.home_tab_news, R.string.home_tab_artists};
        return this.fragment.getString(titles[position]);
    }

    /**
     * Kind 3: the only kind whose page count matches the titles in getPageTitle.
     */
    public TabPagerAdapter(HomeFragment homeFragment, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.tabKind = 3;
        this.fragment = homeFragment;
    }
}
