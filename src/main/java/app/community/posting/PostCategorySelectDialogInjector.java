package app.community.posting;

/** The category dialog's injector marker (HiltInjectedFragment kind 1), implemented by app.ui2.ProviderBundle. */
public interface PostCategorySelectDialogInjector {
}
