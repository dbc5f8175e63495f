package app.community.create;

/**
 * The create-community form's injector marker: BaseViewModelFragment casts the generated component (ProviderBundle) to it.
 */
public interface CreateCommunityInjector {
}
