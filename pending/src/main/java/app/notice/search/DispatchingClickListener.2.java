// Holds the lines of app/notice/search/DispatchingClickListener.java for the click type whose screen takes it in another form (2 Withdrawal): their imports and case bodies, verbatim (cases 1, Profile, 3, Solroro, and 4, FriendList, are built).
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.binding.SolroroBinding;
import app.binding.ProfileBinding;
import app.binding.WithdrawalFragmentBinding;

import app.fragments.BaseBindingFragment;

import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;

import app.model2.Friend;
import app.model2.Notice;
import app.model2.UserProfile;

import app.payment.ui.UiComposablesKt;

import app.friendlist.FriendListAdapter;
import app.friendlist.FriendViewHolder;

import app.ui2.TransferFriendAction;

import app.withdrawal.ui.WithdrawalActions;
import app.withdrawal.ui.WithdrawalRequestCoroutine;
import app.withdrawal.ui.WithdrawalViewModel;

import callbacks.DispatchingCallback;

import common.AnimatorAttrs;
import common.DelegatedProperty;

import flow.MutableStateFlow;

import header.HeaderComposables;

import nav.NavController2;

import profile.ProfileUpdateJob;

import delimited.StringUtils;

import kr.landebex.solroro.feature.mypage.profile.ProfileFragment;
import kr.landebex.solroro.feature.mypage.profile.ProfileViewModel;
import kr.landebex.solroro.feature.mypage.withdrawal.WithdrawalFragment;
import kr.landebex.solroro.feature.bradevex.SolroroFragment;
import kr.landebex.solroro.feature.bradevex.friendlist.FriendListFragment;
import kr.landebex.solroro.model.ParcelableFriend;
import kr.landebex.solroro.util.UtilsKt;

            /**
             * Runs when clickType is 2. Here target is the WithdrawalFragment and data is its
             * binding, in the same argument order as the other cases.
             */
            case 2:
                {
                    WithdrawalFragment fragment = (WithdrawalFragment) target;
                    WithdrawalFragmentBinding binding = (WithdrawalFragmentBinding) data;
                    int stable = WithdrawalFragment.$stable;
                    AddressFormKt.checkParameterNotNull(fragment, "this$0");
                    AddressFormKt.checkParameterNotNull(binding, "$this_apply");
                    // An empty withdrawalReason stops the request: a toast is shown on the binding
                    // root's context and nothing is launched. Any non-empty reason, even a single
                    // space, goes on to the request.
                    if (((WithdrawalViewModel) fragment.getViewModel()).withdrawalReason.length() == 0) {
                        Context context = binding.root.getContext();
                        AddressFormKt.checkNotNullMessage(context, "getContext(...)");
                        // The toast text comes from a string resource looked up by its numeric id
                        // on the fragment.
                        String string = fragment.getString(2132017605);
                        AddressFormKt.checkNotNullMessage(string, "getString(...)");
                        UtilsKt.showToast(context, string);
                    } else {
                        WithdrawalViewModel viewModel = (WithdrawalViewModel) fragment.getViewModel();
                        // The actions object carries the fragment into the request coroutine
                        // launched below.
                        WithdrawalActions actions = new WithdrawalActions(fragment, 1);
                        MutableStateFlow loading;
                        Object expected;
                        // sets the loading flag to true atomically
                        do {
                            // The flow and its current value are read again on each pass, so a
                            // compareAndSet that loses to a concurrent change retries with the
                            // newer value.
                            loading = viewModel.loading;
                            Object value;
                            expected = value = loading.getValue();
                            ((Boolean) value).booleanValue();
                        } while (!loading.compareAndSet(expected, Boolean.TRUE));
                        // TRUE is stored whatever the prior value was, so the request is launched
                        // even when loading was already true. It runs in the view model's
                        // coroutine scope with the view model and the fragment-bound actions.
                        CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(viewModel), null, 0, new WithdrawalRequestCoroutine(viewModel, actions, null), 3);
                    }
                    return;
                }
