/*
 * Handles two clicks on InquiryFragment, chosen by index. Index 0 sends a back press through the
 * activity's OnBackPressedDispatcher, and any other value opens an OptionPickerFragment.
 */
package app.inquiry;

import android.view.View;

import kr.landebex.solroro.feature.mypage.inquiry.InquiryFragment;


import qualania.ui.OptionPickerFragment;

    public final class InquiryClickListener implements View.OnClickListener {
        public final int index;
        public final InquiryFragment fragment;

        public InquiryClickListener(InquiryFragment fragment, int index) {
            this.index = index;
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View v) {
            switch (index) {
                case 0:
                    onBackClick((InquiryFragment) fragment, v);
                    break;
                default:
                    onOptionClick((InquiryFragment) fragment, v);
            }
        }

        private void onBackClick(InquiryFragment this$0, View it) {
            int defaultCategory = InquiryFragment.DEFAULT_CATEGORY;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0")
            ;
            // Going through the dispatcher lets enabled OnBackPressedCallbacks receive the event
            // before the default behaviour.
            this$0.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }

        private void onOptionClick(InquiryFragment this$0, View it) {
            int defaultCategory = InquiryFragment.DEFAULT_CATEGORY;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0")
            ;
            // The picker gets DEFAULT_OPTION_KEY set to false in its arguments. Its selection is
            // forwarded to onPickerOption on the fragment that opened it, and the lambda returns
            // Unit as its function result.
            OptionPickerFragment optionPickerFragment = new OptionPickerFragment();
            kotlin.Pair[] arguments = new kotlin.Pair[1];
            arguments[0] = new kotlin.Pair("DEFAULT_OPTION_KEY", Boolean.FALSE);
            optionPickerFragment.setArguments(androidx.core.os.BundleKt.bundleOf(arguments));
            optionPickerFragment.setOnItemSelected(item -> { this$0.onPickerOption(item); return kotlin.Unit.INSTANCE; });
            this$0.showDialog(optionPickerFragment);
        }
    }
