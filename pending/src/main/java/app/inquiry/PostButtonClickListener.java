/*
 * Handles clicks on two controls of the inquiry form, and the constructor's parameter order picks
 * which one. Mode 0 opens a category picker seeded with the fragment's current selection. Mode 1
 * picks an email and checks it, then either shows an error dialog or starts an InquirySubmitter
 * with the form's title, email and content. Both paths read the same InquiryFormBinding and
 * InquiryFragment.
 */
package app.inquiry;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;

import app.base.InquiryCategoryFragment;
import app.binding.InquiryFormBinding;
import app.model2.InquiryCategory;
import app.ui3.BottomSheetItem;
import app.ui3.FilterDialogFragment;

import kr.landebex.solroro.R;
import kr.landebex.solroro.dialog.title.TitleDialog;
import kr.landebex.solroro.feature.mypage.inquiry.InquiryFragment;
import kr.landebex.solroro.util.UtilsKt;

import app.obritec.ui2.c1_2;

public final class PostButtonClickListener implements View.OnClickListener {
        /**
         * Fixed at construction: 1 for the (binding, fragment) constructor and 0 for (fragment,
         * binding). onClick treats any value other than 1 as the type dialog.
         */
        public final int mode;
        public final InquiryFormBinding binding;
        public final InquiryFragment fragment;

        public PostButtonClickListener(InquiryFormBinding binding, InquiryFragment fragment) {
            mode = 1;
            this.binding = binding;
            this.fragment = fragment;
        }

        public PostButtonClickListener(InquiryFragment fragment, InquiryFormBinding binding) {
            mode = 0;
            this.fragment = fragment;
            this.binding = binding;
        }

        @Override
        public final void onClick(View v) {
            switch (mode) {
                case 1:
                    submitInquiry(binding, fragment, v);
                    break;
                default:
                    showTypeDialog(fragment, binding, v);
            }
        }

        private void showTypeDialog(
                InquiryFragment fragment,
                InquiryFormBinding binding,
                View it
        ) {
            int defaultCategory = InquiryFragment.DEFAULT_CATEGORY;
            Intrinsics.checkNotNullParameter(fragment, "this$0")
            ;
            j0_2
                    .W(binding, "$this_setTypeDialog")
            ;
            int defaultIndex = InquiryCategoryFragment.DEFAULT_INDEX;

            InquiryTextCallback callback = new InquiryTextCallback(fragment, binding);

            // With no selection the picker opens without an initial item. Otherwise the item
            // carries the category name and its id as a decimal string, so id 7 becomes "7".
            InquiryCategory selected = fragment.selectedCategory;

            BottomSheetItem initial = null;
            if (selected != null) {
                initial = new BottomSheetItem(
                        selected.name,
                        String.valueOf(selected.id),
                        6
                );
            }

            FilterDialogFragment dialog = new InquiryCategoryFragment();
            dialog.selectedItem = initial;

            dialog.onItemSelected = new androidx.navigation.compose.ChannelHeaderObserver(21,dialog,callback);


            fragment.showDialog(dialog);
        }

        private void submitInquiry(
                InquiryFormBinding binding,
                InquiryFragment fragment,
                View it
        ) {
            int defaultCategory = InquiryFragment.DEFAULT_CATEGORY;
            Intrinsics.checkNotNullParameter(binding, "$this_setPostBtn")
            ;
            Intrinsics.checkNotNullParameter(fragment, "this$0")
            ;

            EditText emailInput = binding.emailInput;
            CharSequence text = emailInput.getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");

            // An empty email field falls back to originalEmail, while any typed text, even spaces,
            // is used as entered. Example: with the field empty, originalEmail is used for both
            // the check and the submission.
            String emailToUse = (text.length() == 0) ? fragment.originalEmail : emailInput.getText().toString();

            // An invalid address stops here: the error dialog is shown, no submission starts, and
            // title and content are never read.
            if (!UtilsKt.isValidEmail(emailToUse)) {
                String errorMessage = fragment.getString(R.string.inquiry_error_invalid_email);
                Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                TitleDialog errorDialog = new TitleDialog(errorMessage, false, null, null, null, null, 62);
                errorDialog.show(fragment.getChildFragmentManager(), null);
                return;
            }

                String title = binding.titleInput.getText().toString();
                String text2 = binding.contentInput.getText().toString();

                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // The submitter gets the email that passed the check, which may differ from the
                // field's text. It is launched through c1_2.J with what H0 returns for the view
                // lifecycle owner, so that owner is fetched and null-checked first.
                c1_2.J(f8.l_2.H0(viewLifecycleOwner), null, 0, new InquirySubmitter(fragment,title,emailToUse, text2,  null), 3);


        }
    }
