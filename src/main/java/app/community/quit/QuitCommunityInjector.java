package app.community.quit;

/**
 * The quit screen's injector marker: HiltBaseFragment casts the generated component (ProviderBundle) to it.
 */
public interface QuitCommunityInjector {
}
