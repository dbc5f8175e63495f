/*
 * Keeps every value for one PostEditorForm call so that call can be repeated; the j_2 value is the
 * only input supplied at call time.
 */
package app.actions

import app.obritec.ui2.PostEditorForm
import app.sets.j_2
import kr.landebex.solroro.extension.ui.UiExtensionsKt

/**
 * Restart callback for [PostEditorForm]. It calls the form again with the captured
 * arguments, the given composer and the captured change and default flags.
 */
class ComposableContentLambda(
    val contentState: EditPostUiState,
    val headerContent: (Any?) -> Unit,
    val bodyContent: (Any?) -> Unit,
    val footerContent: (Any?) -> Unit,
    val title: String,
    val subtitle: String,
    val isEnabled: Boolean,
    val isLoading: Boolean,
    val onClick: () -> Unit,
    val contentLambda: (Any?, Any?) -> Unit,
    val itemContent: (Any?) -> Unit,
    val onDismiss: () -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : (j_2, Int) -> Unit {
    /**
     * The Int parameter is never read, so the flags passed on come only from the values captured
     * at construction.
     */
    override fun invoke(p1: j_2, p2: Int) {
        // The composer goes in after the twelve captured values. `changed or 1` sets bit 0, so
        // changed 4 is passed as 5 while 5 stays 5, and changed1 gets no such bit.
        PostEditorForm(
            contentState,
            headerContent,
            bodyContent,
            footerContent,
            title,
            subtitle,
            isEnabled,
            isLoading,
            onClick,
            contentLambda,
            itemContent,
            onDismiss,
            p1,
            UiExtensionsKt.updateChangedFlags(changed or 1),
            UiExtensionsKt.updateChangedFlags(changed1),
            defaults,
        )
    }
}
