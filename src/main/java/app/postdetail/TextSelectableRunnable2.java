/*
 * Makes the subtitle text of an ItemPostListBinding selectable when run; as a Runnable it can be
 * queued and executed later, once the view exists.
 */
package app.postdetail;

import app.binding.ItemPostListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TextSelectableRunnable2 implements Runnable {
    public final int kind;
    public final ItemPostListBinding binding;

    public TextSelectableRunnable2(ItemPostListBinding itemPostListBinding, int kind) {
        this.kind = kind;
        this.binding = itemPostListBinding;
    }

    @Override
    public final void run() {
        // Every kind, including any value besides 0 and 1, does the same thing, so kind does not
        // change the result.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                this.binding.subtitle.setTextIsSelectable(true);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                this.binding.subtitle.setTextIsSelectable(true);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                this.binding.subtitle.setTextIsSelectable(true);
                return;
        }
    }
}
