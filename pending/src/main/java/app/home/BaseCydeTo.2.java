// The line of app/home/BaseCydeTo.java's inject that fills helper from scopedProvider0 (TorreVelViewModel2, still in pending), verbatim.
import app.ui2.TorreVelViewModel2;
            fragment.helper = (TorreVelViewModel2) module.scopedProvider0.get();
