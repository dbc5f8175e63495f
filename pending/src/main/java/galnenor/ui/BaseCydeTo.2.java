// The line of src/main/java/galnenor/ui/BaseCydeTo.java that sets the helper, verbatim: its TorreVelViewModel2
// (app/ui2) is another community-home view model that stays out, and the built base's helper is a SessionViewModel.
import app.ui2.TorreVelViewModel2;

            baseFragment2.helper = (TorreVelViewModel2) parentCache.scopedProvider0.get();
