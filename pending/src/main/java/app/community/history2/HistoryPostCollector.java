/*
 * Reacts to values emitted by the post tab's view-model flows, and kind picks how each value is
 * read. Kind 0 takes a post list, shows either the empty-state view or the list, and hands the
 * list to the adapter. Kind 1 takes a selected post, navigates to its detail only from one
 * specific current destination, then sets the view model's selected item back to null. Any other
 * kind takes a flag that, when true, shows a title dialog and then sets the view model's dialog
 * flag back to false. Every branch returns the unit result at once without suspending.
 */
package app.community.history2;

import android.os.Bundle;
import android.view.View;

import app.nav.AnimatorAttrs;

import app.navigation.NavController2;
import app.navigation.NoticeErrorType;

import torrevel.PostListAdapter;

import app.lang.EmptyResult;
import app.lang.NicknameProfileState;

import java.util.List;

import app.datastore.DataStoreFactory;

import app.coroutines2.Continuation2;

import kr.landebex.solroro.dialog.title.TitleDialog;
import kr.landebex.solroro.feature.community.home.mine.postTab.MyValriTraPostTabFragment;
import kr.landebex.solroro.feature.community.home.mine.root.MyValriTraViewModel;

import app.obritec.ui2.AddressFormKt;

import app.flow.MutableValueFlow;
import app.flow.ValueCollector;

public final class HistoryPostCollector implements ValueCollector {

    /**
     * Branch selector read on every emit: 0 for the post list, 1 for the selected post, any other
     * value for the dialog flag. It must match the flow this collector is attached to, since each
     * branch casts the value to a different type.
     */
    public final int kind;

    public final MyValriTraPostTabFragment fragment;


    public HistoryPostCollector(MyValriTraPostTabFragment myValriTraPostTabFragment, int i) {
        this.kind = i;
        this.fragment = myValriTraPostTabFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation2) {
        EmptyResult unit = EmptyResult.INSTANCE;
        int i = this.kind;
        MyValriTraPostTabFragment myValriTraPostTabFragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                DataStoreFactory dataStoreFactory = MyValriTraPostTabFragment.Companion;
                View constraintLayout = myValriTraPostTabFragment.getBinding6().nonePostView;
                AddressFormKt.checkNotNullMessage(constraintLayout, "clNonePost");
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so an empty list shows the
                // placeholder and hides the list, a non-empty list does the reverse, and the two
                // views are never shown together.
                constraintLayout.setVisibility(list.isEmpty() ? 0 : 8);
                View recyclerView = myValriTraPostTabFragment.getBinding6().postListView;
                AddressFormKt.checkNotNullMessage(recyclerView, "rvPost");
                recyclerView.setVisibility(list.isEmpty() ? 8 : 0);
                ((PostListAdapter) myValriTraPostTabFragment.adapter.getValue()).submitList(list);
                return unit;
            case 1:
                NicknameProfileState nicknameProfileState = (NicknameProfileState) obj;
                if (nicknameProfileState != null) {
                    // Both ids go through Number, so any boxed numeric type is accepted and
                    // widened to long.
                    long longValue = ((Number) nicknameProfileState.communityId).longValue();
                    long longValue2 = ((Number) nicknameProfileState.postId).longValue();
                    DataStoreFactory dataStoreFactory2 = MyValriTraPostTabFragment.Companion;
                    NavController2 findNavController = AnimatorAttrs.findNavController(myValriTraPostTabFragment);
                    NoticeErrorType currentDestination = findNavController.getCurrentDestination();
                    boolean z2 = false;
                    // Navigation happens only when the controller currently sits on that one
                    // destination; from anywhere else it is skipped, yet the selected item below
                    // is still cleared.
                    if (currentDestination != null && currentDestination.id == 2131363239) {
                        z2 = true;
                    }
                    if (z2) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("communityId", longValue);
                        bundle.putLong("postId", longValue2);
                        bundle.putInt("fromHome", 103);
                        findNavController.navigate(2131361876, bundle, null);
                    }
                    // Clear the selected item once it has been handled.
                    MyValriTraViewModel viewModel = myValriTraPostTabFragment.getViewModel();
                    MutableValueFlow selectedItem;
                    Object current;
                    // Compare-and-set retry: if another writer changes the value between the read
                    // and the set, the set fails and the loop rereads, so it ends only once null
                    // has been written.
                    do {
                        selectedItem = viewModel.selectedItem;
                        current = selectedItem.getValue();
                    } while (!selectedItem.compareAndSet(current, null));
                }
                return unit;
            default:
                // Unboxing needs a non-null Boolean; false does nothing and leaves the flag as it
                // is.
                if (((Boolean) obj).booleanValue()) {
                    String string = myValriTraPostTabFragment.getString(2132018693);
                    AddressFormKt.checkNotNullMessage(string, "getString(...)");
                    new TitleDialog(string, false, null, null, null, null, 62).show(myValriTraPostTabFragment.getChildFragmentManager(), (String) null);
                    DataStoreFactory dataStoreFactory3 = MyValriTraPostTabFragment.Companion;
                    // Reset the flag so the dialog is shown only once.
                    MyValriTraViewModel dialogViewModel = myValriTraPostTabFragment.getViewModel();
                    MutableValueFlow showTitleDialog;
                    Object shown;
                    do {
                        showTitleDialog = dialogViewModel.showTitleDialog;
                        shown = showTitleDialog.getValue();
                    } while (!showTitleDialog.compareAndSet(shown, Boolean.FALSE));
                }
                return unit;
        }
    }
}
