// Holds the lines of alarm/TabPagerAdapter.java for kind 2's open-funding page (QualaNiaFragment): their imports, constructors and case bodies, verbatim.
// imports of kinds 0, 1, 2
import app.datastore.DataStoreFactory;
import app.galnenor.open2.QualaNiaFragment;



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
                throw new androidx.fragment.app.y_2(0);







