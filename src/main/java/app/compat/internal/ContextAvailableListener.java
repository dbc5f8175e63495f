package app.compat.internal;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import app.ui2.CommunityMember;
import app.ui2.InjectableActivity;
import dagger.hilt.internal.UnsafeCasts;
import kr.landebex.solroro.MainActivity;

/**
 * The context listener that a Hilt base registers; the shrinker merged several into this class,
 * so the int picks which one. Kind 1 injects the main activity once its context is available.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Object owner;
    public final int kind;

    public ContextAvailableListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 1:
                InjectableActivity activity = (InjectableActivity) this.owner;
                if (!activity.injected) {
                    activity.injected = true;
                    if (activity instanceof kr.landebex.solroro.feature.obritec.ObriTecActivity) {
                        ((app.goods.GoodsInjector) activity.generatedComponent()).injectObriTecActivity((kr.landebex.solroro.feature.obritec.ObriTecActivity) activity);
                    } else {
                        ((CommunityMember) activity.generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(activity));
                    }
                }
                return;
            default:
                throw new AssertionError(this.kind);
        }
    }
}
