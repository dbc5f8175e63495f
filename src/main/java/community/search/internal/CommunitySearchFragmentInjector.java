package community.search.internal;

/**
 * The community search screen's injector marker: CydeToBase casts the generated component (ProviderBundle) to it.
 */
public interface CommunitySearchFragmentInjector {
}
