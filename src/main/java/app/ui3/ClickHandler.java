/*
 * Row click listener that carries its owning adapter, the row's data and position, and a kind code
 * that picks the action. Only kind 0 acts: it passes the item to the bottom sheet's
 * FilterDialogFragment, closes the dialog and moves the selection.
 */
package app.ui3;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {

    public final int kind; // 0: bottom sheet item, otherwise: community comment

    public final Object data;
    public final ListAdapter owner;

    public final int position;

    public ClickHandler(ListAdapter ownerAdapter, Object data, int position, int kind) {
        this.kind = kind;
        this.owner = ownerAdapter;
        this.data = data;
        this.position = position;
    }


    @Override public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 expects a BottomSheetAdapter owner with BottomSheetItem data. Any other
                // kind does nothing.
                BottomSheetAdapter adapter = (BottomSheetAdapter) this.owner;
                hooked(adapter, (BottomSheetItem) data, position, view);
                break;
        }
    }

    /**
     * The fragment stores the item, and its onItemSelected callback receives it before dismiss.
     * Then selectedPosition is updated and the whole list is redrawn, so the check image moves to
     * the clicked row.
     */
    private static void hooked(BottomSheetAdapter this$0, BottomSheetItem data, int position, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        FilterDialogFragment fragment = (FilterDialogFragment)this$0.clickListener;
        fragment.setSelectedItem(data);
        ((FilterDialogFragment)this$0.clickListener)
                .getOnItemSelected().invoke(data);
        fragment.dismiss();
        this$0.selectedPosition = position;
        this$0.notifyDataSetChanged();
    }
}
