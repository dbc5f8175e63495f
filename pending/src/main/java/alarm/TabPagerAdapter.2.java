// Holds the lines of alarm/TabPagerAdapter.java for kind 2's open-funding and card pages (QualaNiaFragment, CardGalnenorFragment; kind 2 counts 1 page while they are out): their imports, constructors and case bodies, verbatim.
// imports of kinds 0, 1, 2
import app.datastore.DataStoreFactory;
import app.galnenor.card.CardGalnenorFragment;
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
                if (iOrdinal2 == 2) {
                    return new CardGalnenorFragment();
                }
                throw new androidx.fragment.app.y_2(0);






            case 2:
                return PanelState.values().length;
