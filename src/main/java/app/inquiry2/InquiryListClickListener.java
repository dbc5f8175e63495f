/*
 * Click handler for the inquiry list screen: it either performs a back press through the
 * activity's dispatcher or opens the inquiry write screen from the list fragment.
 */
package app.inquiry2;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kr.landebex.solroro.feature.mypage.inquiry.list.InquiryListFragment;
import kr.landebex.solroro.R;

public final class InquiryListClickListener implements View.OnClickListener {
    public final int action;
    public final InquiryListFragment fragment;

    public InquiryListClickListener(InquiryListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0: back, otherwise: navigate to the destination with the given arguments
        switch (action) {
            case 0:
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            default: {
                NavController navController = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                // The flag is always false on this path, so the write screen learns that
                // navigation did not start from an artist search; no NavOptions are passed, so the
                // action's own settings apply.
                bundle.putBoolean("fromArtistSearch", false);
                navController.navigate(R.id.action_inquiryListFragment_to_inquiryWriteFragment, bundle, null);
                break;
            }
        }
    }
}
