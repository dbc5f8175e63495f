package common;

/**
 * The base of the open-funding list's load states (app.galnenor.open2 IdleState, LoadingState,
 * LoadedState): it holds nothing; the int constructor is the one the singletons call.
 */
public abstract class HeaderComposables {
    protected HeaderComposables() {
    }

    protected HeaderComposables(int unused) {
    }
}
