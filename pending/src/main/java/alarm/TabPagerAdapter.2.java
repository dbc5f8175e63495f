// Holds the lines of alarm/TabPagerAdapter.java for the kinds whose host screens stay in pending (0 Alarm, 1 MyValriTra, 2 Galnenor, 4 NoticeSearch, 5 Solroro): their imports, constructors and case bodies, verbatim.
// imports of kinds 0, 1, 2, 4, 5
import app.valritra.MyValriTraFragmentArgs;
import app.datastore.DataStoreFactory;
import app.galnenor.card.CardGalnenorFragment;
import app.galnenor.open2.QualaNiaFragment;
import app.quaroro.PanelState;
import app.notice.search.NoticeListFragment;
import galnenor.ui.GalnenorFragment2;
import kr.landebex.solroro.feature.alarm.AlarmFragment;
import kr.landebex.solroro.feature.community.home.mine.commentTab.MyValriTraCommentTabFragment;
import kr.landebex.solroro.feature.community.home.mine.postTab.MyValriTraPostTabFragment;
import kr.landebex.solroro.feature.community.home.mine.root.MyValriTraFragment;
import kr.landebex.solroro.feature.galnenor.main.GalnenorFragment;
import kr.landebex.solroro.feature.mypage.notice.NoticeSearchFragment;
import kr.landebex.solroro.feature.bradevex.SolroroFragment;
import app.model2.AlarmKind;

    public TabPagerAdapter(AlarmFragment alarmFragment, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.tabKind = 0;
        this.fragment = alarmFragment;
    }


            case 0:
                AlarmKind alarmKind = AlarmKind.NORMAL;
                VerifyAlarmFragment verifyAlarmFragment;
                // Every position builds the same fragment type; only tabIndex differs, and it
                // equals the position.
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
                // communityId from the host's shared view model arguments.
                if (i == 0) {
                    DataStoreFactory dataStoreFactory = MyValriTraPostTabFragment.Companion;
                    long j = ((MyValriTraFragmentArgs) ((MyValriTraFragment) fragment).sharedViewModel.getValue()).communityId;
                    dataStoreFactory.getClass();
                    MyValriTraPostTabFragment myValriTraPostTabFragment = new MyValriTraPostTabFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("communityId", j);
                    myValriTraPostTabFragment.setArguments(bundle);
                    return myValriTraPostTabFragment;
                }
                int i2 = MyValriTraCommentTabFragment.tabPosition;
                long j2 = ((MyValriTraFragmentArgs) ((MyValriTraFragment) fragment).sharedViewModel.getValue()).communityId;
                MyValriTraCommentTabFragment myValriTraCommentTabFragment = new MyValriTraCommentTabFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putLong("communityId", j2);
                myValriTraCommentTabFragment.setArguments(bundle2);
                return myValriTraCommentTabFragment;
            case 2:
                // The position indexes PanelState directly. A position outside values() throws
                // before the switch, and a constant past ordinal 2 reaches the throw below.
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
                throw new androidx.fragment.app.y_2(0);


            case 4:
                NoticeListFragment noticeListFragment = new NoticeListFragment();
                // The page position becomes the category, so the 5 pages map to categories 0 to 4.
                noticeListFragment.selectedCategory = i;
                return noticeListFragment;
            default:
                // Solroro pages are existing fragment instances owned by the host; no new fragment
                // is created.
                if (i == 0) {
                    return ((SolroroFragment) fragment).firstTabFragment;
                }
                return ((SolroroFragment) fragment).secondTabFragment;


            case 0:
                return AlarmKind.values().length;


            case 2:
                return PanelState.values().length;


    public TabPagerAdapter(MyValriTraFragment myValriTraFragment, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.tabKind = 1;
        this.fragment = myValriTraFragment;
    }


    public TabPagerAdapter(NoticeSearchFragment noticeSearchFragment, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.tabKind = 4;
        this.fragment = noticeSearchFragment;
    }


    public TabPagerAdapter(SolroroFragment solroroFragment, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.tabKind = 5;
        this.fragment = solroroFragment;
    }


    public TabPagerAdapter(GalnenorFragment galnenorFragment, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.tabKind = 2;
        this.fragment = galnenorFragment;
    }


// kind 3's page imports and case body for positions 1 and 2 (until NewsTabFragment and SearchArtistFragment build)
import android.os.Bundle;
import app.news.NewsTabFragment;
import searchartist.ui.SearchArtistFragment;
                if (i == 1) {
                    return new NewsTabFragment();
                }
                // Position 2, the last of the 3 pages, opens artist search with
                // FROM_COMMUNITY_SERVER set to true.
                SearchArtistFragment searchArtistFragment = new SearchArtistFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putBoolean("FROM_COMMUNITY_SERVER", true);
                searchArtistFragment.setArguments(bundle3);
                return searchArtistFragment;
