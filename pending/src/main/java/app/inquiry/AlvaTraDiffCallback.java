package app.inquiry;

import app.alvatra.AlvaTra;

import app.obritec.ui2.j0_2;

public final class AlvaTraDiffCallback extends b6.u_2 {

    /**
     * a compares the whole items; b compares only uri. Both cast, so items of any other type
     * throw.
     */
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return j0_2.H((AlvaTra) oldItem, (AlvaTra) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        AlvaTra alvaTra = (AlvaTra) oldItem;
        AlvaTra alvaTra2 = (AlvaTra) newItem;
        return j0_2.H((alvaTra).uri, alvaTra2.uri);
    }
}
