/*
 * Maps the community activation layout to view fields, observes the view model's activated state
 * flow, and shows the content layout only while that flow does not hold true. Changes are tracked
 * in the dirtyFlags bit mask: bit 1 for a flow emission, bit 2 for a new view model and bit 8 for
 * a full bind. Setters and onFieldChange set bits under the instance lock and request a rebind;
 * executeBindings later swaps the mask to zero and applies only the parts whose bits were set. A
 * click on the floating button starts a coroutine on the actionHandler's view model scope.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import kr.landebex.solroro.R;
import kr.landebex.solroro.feature.community.CommunityActivationViewModel;

public final class CommunityActivationScreenBinding extends CommunityActivationBinding {
    /**
     * Maps layout view ids to their index in the array that mapBindings fills; indexes 0 to 2 are
     * not listed here and are read as the root FrameLayout, the fab and the content layout.
     */
    public static final SparseIntArray viewIdMap;
    public final FrameLayout container;
    public final ConstraintLayout contentLayout;
    public final View.OnClickListener fabClickListener;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.coordinator, 3);
        sparseIntArray.put(R.id.tabContainer, 4);
        sparseIntArray.put(R.id.tabSearchHost, 5);
        sparseIntArray.put(R.id.contentLayout, 6);
        sparseIntArray.put(R.id.storiesComposeHost, 7);
        sparseIntArray.put(R.id.ivMore, 8);
        sparseIntArray.put(R.id.loadingState, 9);
        sparseIntArray.put(R.id.progressBar, 10);
        sparseIntArray.put(R.id.loadingMessage, 11);
        sparseIntArray.put(R.id.errorState, 12);
        sparseIntArray.put(R.id.errorMessage, 13);
        sparseIntArray.put(R.id.retryButton, 14);
        sparseIntArray.put(R.id.emptyState, 15);
        sparseIntArray.put(R.id.emptyMessage, 16);
        sparseIntArray.put(R.id.layoutHeader, 17);
        sparseIntArray.put(R.id.postList, 18);
    }

    public CommunityActivationScreenBinding(View view) {
        // 19 is the size of the slot array, one more than the highest index 18 in viewIdMap.
        this(view, ViewDataBinding.mapBindings(null, view, 19, null, viewIdMap));
    }

    private CommunityActivationScreenBinding(View view, Object[] objArr) {
        // Slots are passed by index and must match the super constructor's parameter order (fab,
        // closeButton, shareButton, moreButton and so on), so any change to viewIdMap or the
        // layout means rechecking every index and cast here.
        super(null, view, (ExtendedFloatingActionButton) objArr[1], (ImageView) objArr[18], (ImageView) objArr[15], (ImageView) objArr[8], (ConstraintLayout) objArr[16], (ComposeView) objArr[10], (ConstraintLayout) objArr[11], (ConstraintLayout) objArr[13], (RecyclerView) objArr[5], (SwipeRefreshLayout) objArr[4]);
        // -1 sets every bit so hasPendingBindings reports true until invalidateAll below replaces
        // the mask with 8.
        this.dirtyFlags = -1L;
        this.fab.setTag(null);
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.container = frameLayout;
        frameLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[2];
        this.contentLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Storing this binding as the root's dataBinding tag lets data binding find the same
        // instance from the view later.
        view.setTag(R.id.dataBinding, this);
        // Created once here; executeBindings attaches it only when bit 8 is set, that is on a full
        // bind.
        this.fabClickListener = v -> onRefresh();
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing the mask in one locked step means flags set by another thread
            // after this point cause a later rebind instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CommunityActivationViewModel communityActivationViewModel = this.viewModel;
        boolean z;
        // Mask 11 is bits 1, 2 and 8. Example: after setViewModel the mask is 2, and 2 & 11 is
        // nonzero, so the flow is registered again and its value re-read.
        if ((11 & j) != 0) {
            StateFlow categoryState = communityActivationViewModel != null ? communityActivationViewModel.getActivatedFlow() : null;
            // Registers the flow in observable slot 0 so emissions reach onFieldChange with
            // localFieldId 0; passing null when the view model is absent drops the previous
            // registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, categoryState);
            Boolean bool = categoryState != null ? (Boolean) categoryState.getValue() : null;
            // safeUnbox turns a null value into false, so a missing view model or flow gives z
            // true and a visible content layout, while a flow value of true hides it.
            z = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(bool));
        } else {
            z = false;
        }
        if ((j & 8) != 0) {
            this.fab.setOnClickListener(this.fabClickListener);
        }
        if ((j & 11) != 0) {
            this.contentLayout.setVisibility(z ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the mask; any pending single bits are covered because 8
            // passes both the & 8 and the & 11 tests.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the activated flow, is observed; a change there sets bit 1 and returning
        // true tells the framework a rebind is needed.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable ids; the fragment sets the view models through the fields
        // and setViewModel.
        return false;
    }

    @Override
    public final void setViewModel(CommunityActivationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    public final void onRefresh() {
        // Does nothing while actionHandler is null; otherwise the coroutine runs in that view
        // model's scope, so it is cancelled when the view model is cleared.
        app.community.CommunityViewModel communityViewModel = this.actionHandler;
        if (communityViewModel != null) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(communityViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new app.community.ViewModelEventContinuation(communityViewModel).run(continuation));
        }
    }
}
