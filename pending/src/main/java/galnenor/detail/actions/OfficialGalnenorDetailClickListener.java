package galnenor.detail.actions;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.comment.GalnenorDetail;
import app.community.detail.CommunityPostsDetailTab;
import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;
import app.ui.compose4.ScheduleUiKt;

import kr.landebex.solroro.feature.galnenor.detail.OfficialGalnenorDetailFragment;

/**
 * Shared click handler for the fragment. clickAction picks the branch: 0 goes to the first case
 * and every other value goes to the default.
 */
public final class OfficialGalnenorDetailClickListener implements View.OnClickListener {

    public final int $clickAction;
    public final OfficialGalnenorDetailFragment $fragment;

    public OfficialGalnenorDetailClickListener(OfficialGalnenorDetailFragment officialGalnenorDetailFragment, int clickAction) {
        this.$clickAction = clickAction;
        this.$fragment = officialGalnenorDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int clickAction = this.$clickAction;
        OfficialGalnenorDetailFragment fragment = this.$fragment;
        // A new action needs its own case above default, because default catches every non-zero
        // value.
        switch (clickAction) {
            case 0:
                CommunityPostsDetailTab[] properties = OfficialGalnenorDetailFragment.bindingProperties;
                AddressFormKt.checkParameterNotNull(fragment, "this$0");
                fragment.requireActivity().getOnBackPressedDispatcher().c();
                return;
            default:
                CommunityPostsDetailTab[] properties2 = OfficialGalnenorDetailFragment.bindingProperties;
                AddressFormKt.checkParameterNotNull(fragment, "this$0");
                // The share link is read from the view model state when the click happens, not
                // when the listener is built.
                String shareLink = ((GalnenorDetail) fragment.getViewModel().state.getValue()).shareLink;
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                AddressFormKt.checkNotNullMessage(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // Launched in the view lifecycle scope, so the join task is tied to the fragment's
                // view.
                CoroutineLauncher.launch(ScheduleUiKt.getLifecycleScope(viewLifecycleOwner), null, 0, new GalnenorDetailJoinTask(fragment, shareLink, null), 3);
                return;
        }
    }
}
