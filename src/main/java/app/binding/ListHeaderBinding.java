/*
 * Data-binding base holding a list and a more button, plus an items list that subclasses bind
 * through setItems. It registers zero observable local fields with ViewDataBinding, so nothing
 * here is observed for changes.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ListHeaderBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final AppCompatImageButton moreButton;

    public List items;

    public ListHeaderBinding(Object obj, View view, RecyclerView list, AppCompatImageButton moreButton) {
        super(obj, view, 0);
        this.list = list;
        this.moreButton = moreButton;
    }

    public abstract void setItems(List list);
}
