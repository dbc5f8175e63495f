package app.feature;

import app.compose.util.ComposableLambda;

/**
 * Abstract, with only static fields. It holds the two shared lambdas built in the static block
 * below.
 */
public abstract class Presets {
    public static final ComposableLambda firstPreset;

    public static final ComposableLambda secondPreset;

    // Composable lambdas created once, each under its own fixed key.
    static {
        firstPreset = new ComposableLambda(-1707597076, PresetsKt.imageSlot, false);
        secondPreset = new ComposableLambda(459559714, PresetsKt.overlaySlot, false);
    }
}
