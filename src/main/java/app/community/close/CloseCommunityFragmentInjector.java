package app.community.close;

/**
 * The close screen's injector marker: HiltBaseFragment casts the generated component (ProviderBundle) to it.
 */
public interface CloseCommunityFragmentInjector {
}
