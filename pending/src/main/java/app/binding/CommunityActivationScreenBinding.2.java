// The lines of app/binding/CommunityActivationScreenBinding.java over the fab's refresh (ViewModelEventContinuation reads CommunityViewModel's sourceRepository and galnenorState, members of another version).
import app.click.ClickListenerAdapter;
import app.click.OnClickHandler;
import app.community.ViewModelEventContinuation;
import app.obritec.ui2.CoroutineLauncher;
import app.lifecycle.ViewModelScopes;

public final class CommunityActivationScreenBinding extends CommunityActivationBinding implements OnClickHandler {
    public final ClickListenerAdapter fabClickListener;

        // Built once. It is attached only when bit 8 is set, so rebinds for other bits leave the
        // listener alone.
        this.fabClickListener = new ClickListenerAdapter(this);

        if ((j & 8) != 0) {
            this.fab.setOnClickListener(this.fabClickListener);
        }

    @Override
    public final void onRefresh() {
        CommunityViewModel communityViewModel = this.actionHandler;
        if (communityViewModel != null) {
            CoroutineLauncher.launch(ViewModelScopes.scopeOf(communityViewModel), null, 0, new ViewModelEventContinuation(communityViewModel, null), 3);
        }
    }

}
