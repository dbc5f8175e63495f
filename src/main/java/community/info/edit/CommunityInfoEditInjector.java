package community.info.edit;

/**
 * The info edit screen's injector marker: HiltBaseFragment casts the generated component (ProviderBundle) to it.
 */
public interface CommunityInfoEditInjector {
}
