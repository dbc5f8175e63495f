/*
 * Click handler for one menu row. It holds the adapter and the row's MenuItem2, and on click it
 * hands the item to navigate on the adapter's listener, cast to MyPageFragment.
 */
package app.mypage;

import android.view.View;

import kr.landebex.solroro.feature.mypage.MyPageFragment;

import app.obritec.ui2.AddressFormKt;

public final class MenuClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick. Both branches run the same checks and the same
     * navigate call, so 0 and any other value behave alike.
     */
    public final /* synthetic */ int $r8$classId;
    public final MyPageMenuAdapter adapter;
    public final MenuItem2 item;

    public /* synthetic */ MenuClickListener(MyPageMenuAdapter myPageMenuAdapter, MenuItem2 menuItem, int classId) {
        this.$r8$classId = classId;
        this.adapter = myPageMenuAdapter;
        this.item = menuItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int classId = this.$r8$classId;
        MenuItem2 menuItem = this.item;
        MyPageMenuAdapter myPageMenuAdapter = this.adapter;
        switch (classId) {
            case 0:
                // Guards the captured adapter and item against null before they are used. The cast
                // that follows requires the adapter's listener to be a MyPageFragment.
                AddressFormKt.checkParameterNotNull(myPageMenuAdapter, "this$0");
                AddressFormKt.checkParameterNotNull(menuItem, "$data");
                ((MyPageFragment) myPageMenuAdapter.listener).navigate(menuItem);
                break;
            default:
                AddressFormKt.checkParameterNotNull(myPageMenuAdapter, "this$0");
                AddressFormKt.checkParameterNotNull(menuItem, "$data");
                ((MyPageFragment) myPageMenuAdapter.listener).navigate(menuItem);
                break;
        }
    }
}
