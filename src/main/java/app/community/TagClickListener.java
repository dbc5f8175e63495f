/*
 * A click listener that passes one CommunityTags to the adapter's onTagClick callback. The
 * callback is read at click time, so one assigned after binding is still used. Type 0 and every
 * other type behave the same, and a null callback makes the click do nothing.
 */
package app.community;

import android.view.View;

import app.community2.CommunityTags;
import kotlin.jvm.functions.Function1;

public final class TagClickListener implements View.OnClickListener {
    public final int type;
    public final TagAdapter adapter;
    public final CommunityTags tag;

    public TagClickListener(TagAdapter adapter, CommunityTags tag, int type) {
        this.type = type;
        this.adapter = adapter;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Function1 onTagClick = this.adapter.onTagClick;
                if (onTagClick != null) {
                    onTagClick.invoke(this.tag);
                }
                return;
            }
            default: {
                int index = SelectedTagViewHolder.DEFAULT_INDEX;
                Function1 onTagClick = this.adapter.onTagClick;
                if (onTagClick != null) {
                    onTagClick.invoke(this.tag);
                }
                return;
            }
        }
    }
}
