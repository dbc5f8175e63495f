/*
 * A flow collector bound to a CommunityFragment, where a branch number fixed at construction
 * chooses how each emitted value updates the fragment's activation screen. emit casts the value to
 * the type its branch expects. It then loads the logo image, toggles a badge or the store menu,
 * shows a toast built from an ActivationStep, or, for the two event branches, calls onEvent.
 * Branch 1 and every branch above 5 go through updateBadgeVisibility, which picks the bell badge
 * for branch 1 and the store badge otherwise. Every path returns the UnitValue singleton without
 * suspending, so the continuation argument is never used.
 */
package app.community;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.binding.CommunityActivationBinding;
import app.community2.ActivationStep;
import app.compose.ComposerEmpty;
import app.coroutines2.Continuation2;
import app.flow.ValueCollector;
import app.fragments.BaseBindingFragment;
import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;
import app.image.ImageLoader;
import app.image.request.ImageRequestBuilder;
import app.lang.UnitValue;
import app.model.On;
import app.model.Option;
import app.payment.ui.UiComposablesKt;
import app.ui.compose4.ScheduleUiKt;

import kr.landebex.solroro.Event;
import kr.landebex.solroro.feature.community.CommunityActivationViewModel;
import kr.landebex.solroro.feature.community.CommunityFragment;
import kr.landebex.solroro.util.UtilsKt;

public final class CommunityFragmentCollector implements ValueCollector {
    /**
     * Chooses the emit case and is never reassigned, so one instance always performs the same kind
     * of update.
     */
    public final int branch;
    public final CommunityFragment fragment;

    public CommunityFragmentCollector(CommunityFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    /**
     * Branch 1 toggles badgeBell and any other branch toggles badgeStore; hiding uses GONE, so a
     * hidden badge takes no layout space.
     */
    public final Object updateBadgeVisibility(boolean visible) {
        UnitValue unit = UnitValue.INSTANCE;
        BaseBindingFragment fragment = this.fragment;
        switch (this.branch) {
            case 1: {
                View badgeBell = ((CommunityActivationBinding) fragment.getBinding()).badgeBell;
                AddressFormKt.checkNotNullExpressionValue(badgeBell, "ivBadgeBell");
                badgeBell.setVisibility(visible ? View.VISIBLE : View.GONE);
                return unit;
            }
            default: {
                View badgeStore = ((CommunityActivationBinding) fragment.getBinding()).badgeStore;
                AddressFormKt.checkNotNullExpressionValue(badgeStore, "ivBadgeStore");
                badgeStore.setVisibility(visible ? View.VISIBLE : View.GONE);
                return unit;
            }
        }
    }

    /**
     * Branch 4 asks the activation view model to reload; any other branch starts a page load. When
     * called from emit, that other branch is 5.
     */
    public final Object onEvent() {
        UnitValue unit = UnitValue.INSTANCE;
        CommunityFragment fragment = this.fragment;
        switch (this.branch) {
            case 4: {
                int defaultTab = CommunityFragment.defaultTab;
                ((CommunityActivationViewModel) fragment.activationViewModel.getValue()).reload();
                return unit;
            }
            default: {
                CommunityViewModel viewModel = (CommunityViewModel) fragment.getViewModel();
                CommunitySearchNavigator navigator = new CommunitySearchNavigator(fragment);
                CreationErrorDialogHandler errorHandler = new CreationErrorDialogHandler(fragment);
                // A fresh navigator and error-dialog handler are built on the fragment for each
                // event and handed, with the view model, to PageLoadAction, which is launched in
                // the view model's coroutine scope.
                CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(viewModel), null, 0,
                        new PageLoadAction(viewModel, navigator, errorHandler, null), 3);
                return unit;
            }
        }
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        UnitValue unit = UnitValue.INSTANCE;
        CommunityFragment fragment = this.fragment;
        switch (this.branch) {
            case 0: {
                // The emitted value is taken as the logo URL. The same drawable resource is set
                // for both placeholder and error, with the drawable fields cleared.
                String url = (String) value;
                ImageView logo = ((CommunityActivationBinding) fragment.getBinding()).logo;
                AddressFormKt.checkNotNullExpressionValue(logo, "logo");
                ImageLoader imageLoader = ComposerEmpty.getImageLoader(logo.getContext());
                ImageRequestBuilder builder = new ImageRequestBuilder(logo.getContext());
                builder.data = url;
                builder.target(logo);
                builder.placeholderResId = 2131231566;
                builder.placeholder = null;
                builder.errorResId = 2131231566;
                builder.error = null;
                builder.diskCachePolicy = 2;
                // emit returns right after enqueue and does not wait for any result of the
                // request.
                imageLoader.enqueue(builder.build());
                return unit;
            }
            case 1: {
                updateBadgeVisibility((Boolean) value);
                return unit;
            }
            case 2: {
                Option option = (Option) value;
                View menuStore = ((CommunityActivationBinding) fragment.getBinding()).menuStore;
                AddressFormKt.checkNotNullExpressionValue(menuStore, "menuStore");
                // Only an Option that is an On instance makes the store menu visible; any other
                // Option hides it with GONE.
                menuStore.setVisibility(!(option instanceof On) ? View.GONE : View.VISIBLE);
                return unit;
            }
            case 3: {
                ActivationStep step = (ActivationStep) value;
                Context requireContext = fragment.requireContext();
                AddressFormKt.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // The toast text is one string resource formatted with the title string whose id
                // toTitleResId returns for the emitted step.
                String message = fragment.getString(2132018114, fragment.getString(ScheduleUiKt.toTitleResId(step)));
                AddressFormKt.checkNotNullExpressionValue(message, "getString(...)");
                UtilsKt.showToast(requireContext, message);
                return unit;
            }
            case 4: {
                // The Event payload is not read; its arrival alone triggers onEvent, and cases 4
                // and 5 differ only through the branch check inside onEvent.
                Event event = (Event) value;
                onEvent();
                return unit;
            }
            case 5: {
                Event event = (Event) value;
                onEvent();
                return unit;
            }
            default: {
                updateBadgeVisibility((Boolean) value);
                return unit;
            }
        }
    }
}
