// Holds the lines of alarm/TabPagerAdapter.java for kind 2's open-funding and card pages (QualaNiaFragment, CardGalnenorFragment; kind 2 counts 1 page while they are out) and kind 1's comment tab page (MyValriTraCommentTabFragment; kind 1 counts 1 page while it is out): their imports, constructors and case bodies, verbatim.
// imports of kinds 0, 1, 2
import app.datastore.DataStoreFactory;
import app.galnenor.card.CardGalnenorFragment;
import app.galnenor.open2.QualaNiaFragment;
import kr.landebex.solroro.feature.community.home.mine.commentTab.MyValriTraCommentTabFragment;



            case 1:
                // Position 0 is the post tab (built) and any other position is the comment tab. Both read
                // communityId from the host's shared view model arguments.
                if (i == 0) {
                    DataStoreFactory dataStoreFactory = MyValriTraPostTabFragment.Companion;
                    dataStoreFactory.getClass();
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






            case 2:
                return PanelState.values().length;
