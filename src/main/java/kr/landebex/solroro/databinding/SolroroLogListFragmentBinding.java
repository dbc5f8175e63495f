package kr.landebex.solroro.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** A wallet history page (layout solroro_log_list_fragment, LogListBindingInflater): the logs and the view shown when there are none. */
public final class SolroroLogListFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View llEmpty;
    public final RecyclerView list;

    public SolroroLogListFragmentBinding(ConstraintLayout root, View llEmpty, RecyclerView list) {
        this.root = root;
        this.llEmpty = llEmpty;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
