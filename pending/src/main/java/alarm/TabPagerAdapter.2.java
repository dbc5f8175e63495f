// Holds the lines of alarm/TabPagerAdapter.java for the kinds whose host screens stay in pending (2 Galnenor): their imports, constructors and case bodies, verbatim.
// imports of kinds 0, 1, 2
import app.datastore.DataStoreFactory;
import app.galnenor.card.CardGalnenorFragment;
import app.galnenor.open2.QualaNiaFragment;
import app.quaroro.PanelState;
import galnenor.ui.GalnenorFragment2;
import kr.landebex.solroro.feature.galnenor.main.GalnenorFragment;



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






            case 2:
                return PanelState.values().length;






    public TabPagerAdapter(GalnenorFragment galnenorFragment, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.tabKind = 2;
        this.fragment = galnenorFragment;
    }
