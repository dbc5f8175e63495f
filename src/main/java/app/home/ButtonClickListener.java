/*
 * Forwards a click to the NewsAdapter's onNewsClickListener, with the action chosen by the index
 * fixed at construction: 0 calls onLoadMore and any other value calls onRefresh. The same class
 * can be attached to different views, each with its own index.
 */
package app.home;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    public final int index;
    public final NewsAdapter target;

    public ButtonClickListener(NewsAdapter target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        NewsAdapter target = this.target;

        switch (index) {
            case 0: {
                // Fails fast with an exception if target is null, before onNewsClickListener is
                // read.
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.onNewsClickListener.onLoadMore();
                return;
            }
            
            default: {
                int i = LinearViewHolder.ID;
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.onNewsClickListener.onRefresh();
                return;
            }
        }

        
    }
}
