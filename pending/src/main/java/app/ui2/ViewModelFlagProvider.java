package app.ui2;

import java.util.LinkedHashSet;

import app.splash.KeepCondition;
import kr.landebex.solroro.MainActivity;

public final class ViewModelFlagProvider implements KeepCondition {
    public final MainActivity activity;

    public ViewModelFlagProvider(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the splash screen up while keepOnScreen is true. The value is read fresh on every
     * call.
     */
    @Override
    public final boolean shouldKeep() {
        LinkedHashSet instances = MainActivity.instances;
        return ((Boolean) activity.viewModel().keepOnScreen.getValue()).booleanValue();
    }
}
