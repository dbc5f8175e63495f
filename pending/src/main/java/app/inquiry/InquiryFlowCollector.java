/*
 * Receives items from a flow and handles them in one of two ways, chosen by kind at construction.
 * Kind 0 treats each item as an InquiryCategory and binds it into the fragment's form. Any other
 * kind treats items as InquiryUiState: when a ban-word warning is set, it shows the warning dialog
 * and then resets that flag in the view model's uiState. Both paths return ig.z_2.a.
 */
package app.inquiry;

import app.binding.InquiryFormBinding;
import app.model2.InquiryCategory;

import kr.landebex.solroro.dialog.comment.DialogCommentBanWord;
import kr.landebex.solroro.feature.mypage.inquiry.InquiryFragment;

import oj.z1_2;

public final class InquiryFlowCollector implements oj.h_2 {

    public final int kind;
    public final InquiryFragment fragment;


    public InquiryFlowCollector(InquiryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object item, mg.d_2 continuation) {
        ig.z_2 unit = ig.z_2.a;
        switch (kind) {
            case 0: {
                InquiryCategory category = (InquiryCategory) item;
                // The value of canBindCategory is unboxed, so a null value throws. A null category
                // is skipped and leaves pendingCategory unchanged.
                if ((Boolean) fragment.canBindCategory.getValue() && category != null) {
                    fragment.pendingCategory = category;
                    InquiryFragment.bindCategory((InquiryFragment) fragment,
                            (InquiryFormBinding) fragment.getBinding(),
                            category);
                }
                return unit;
            }

            default: {
                InquiryUiState state =  (InquiryUiState) item;
                if (( state).banWordWarning) {
                    int defaultCategory = InquiryFragment.DEFAULT_CATEGORY;
                    new DialogCommentBanWord().show(fragment.getChildFragmentManager(), "DialogCommentBanWord");
                    final MainViewModel viewModel = (MainViewModel) ((InquiryFragment) fragment).getViewModel();
                    z1_2 flow;
                    Object value;
                    // Clear the ban word warning atomically
                    do {
                        flow = viewModel.uiState;
                        value = flow.getValue();
                    } while (!flow.j(value, InquiryUiState.copy$default((InquiryUiState) value, false, false, 2)));
                }
                return unit;
            }
        }
    }

}
