package app.ui2;

import androidx.core.splashscreen.SplashScreen;

import kr.landebex.solroro.MainActivity;

public final class ViewModelFlagProvider implements SplashScreen.KeepOnScreenCondition {
    public final MainActivity activity;

    public ViewModelFlagProvider(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Keeps the splash screen up while the launch is loading. The value is read fresh on every
     * call.
     */
    @Override
    public final boolean shouldKeepOnScreen() {
        return activity.getMainActivityViewModel().isLoading().getValue().booleanValue();
    }
}
