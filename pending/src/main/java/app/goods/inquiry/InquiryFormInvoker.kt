/*
 * Adapts InquirySheet into a function object that takes a j_2 value and a change mask, passing
 * every stored field through unchanged with the composer. The changed argument of invoke is not
 * used. flagsA gets bit 0 set before updateChangedFlags, flagsB goes through updateChangedFlags as
 * is, and flagsC is passed without change.
 */
package app.goods.inquiry

import app.sets.j_2
import kr.landebex.solroro.extension.ui.updateChangedFlags
import app.actions.EditPostUiState
import screen.InquirySheetKt
import v0.m_2

class InquiryFormInvoker(
    val modifier: m_2,
    val title: String,
    val textColor: Long,
    val backgroundColor: Long,
    val subtitle: String,
    val enabled: Boolean,
    val placeholder: String,
    val hint: String,
    val formState: EditPostUiState,
    val isLoading: Boolean,
    val isReadOnly: Boolean,
    val onBack: () -> Unit,
    val onTitleChange: (String) -> Unit,
    val onContentChange: (String) -> Unit,
    val onLinkChange: (String) -> Unit,
    val onSubmit: () -> Unit,
    val trailingContent: Function2<*, *, *>,
    val onSelect: (Any?) -> Unit,
    val onDismiss: () -> Unit,
    val onConfirm: () -> Unit,
    val flagsA: Int,
    val flagsB: Int,
    val flagsC: Int,
) : (j_2, Int) -> Unit {
    /**
     * Because of the or 1, the value handed to updateChangedFlags for flagsA always has bit 0 set.
     * For example, flagsA = 0 arrives as 1 and flagsA = 6 arrives as 7.
     */
    override fun invoke(composer: j_2, changed: Int) {
        InquirySheetKt.InquirySheet(
            modifier,
            title,
            textColor,
            backgroundColor,
            subtitle,
            enabled,
            placeholder,
            hint,
            formState,
            isLoading,
            isReadOnly,
            onBack,
            onTitleChange,
            onContentChange,
            onLinkChange,
            onSubmit,
            trailingContent,
            onSelect,
            onDismiss,
            onConfirm,
            composer,
            updateChangedFlags(flagsA or 1),
            updateChangedFlags(flagsB),
            flagsC
        )
    }
}
