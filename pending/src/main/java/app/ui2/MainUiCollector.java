/*
 * Routes values from the main activity's state flows to UI actions; each instance serves one flow,
 * and its variant picks what emit does with a value. Handlers show dialogs, navigate, open links
 * or change a view. Most then write a reset value back into the flow they reacted to, using a
 * getValue and compareAndSet retry loop. emit returns Unit without suspending and passes boolean,
 * error and pair values on to collectFlag, collectError and collectPair.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import app.collections.CollectionSizes;
import app.core.LazyValue;
import app.core.NicknameProfileState;
import app.core.Unit;
import app.coroutines2.Continuation2;
import app.date.TimeZoneInfo;
import app.errors.AlreadyExistEmailError;
import app.errors.BannedIdError;
import app.errors.BannedIpError;
import app.errors.CanceledError;
import app.errors.DroppedIdError;
import app.errors.EtcError;
import app.errors.HelpEmailError;
import app.errors.InvalidUserError;
import app.errors.SolroroCommonError;
import app.errors.SessionExpiredError;
import app.errors.SilentError;
import app.errors.TokenExpiredError;
import app.errors.UnauthorizedError;
import app.fragments.ErrorViewModel;
import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.BuildersKt2;
import app.lambda.MutableStateFlow2;
import app.lambda.ValueCollector;
import timber.log.Timber;
import app.mappers.HeaderComposables;
import app.model2.AdLoadStatus;
import app.model2.Attendance;
import app.model2.AttendanceInfo;
import app.model2.Friend;
import app.model2.MealData;
import app.model2.Meals;
import app.navigation.BackStackEntry;
import app.payment.ui.NetworkErrorState;
import delimited.StringUtils;
import app.ui5.ComponentsKt;
import kr.landebex.solroro.Event;
import kr.landebex.solroro.MainActivity;
import kr.landebex.solroro.MainActivityViewModel;
import kr.landebex.solroro.MainAdViewModel;
import kr.landebex.solroro.VerifyAlarmViewModel;
import kr.landebex.solroro.base.dialog.BaseDialog;
import kr.landebex.solroro.dialog.attendance.AttendanceDialog;
import kr.landebex.solroro.dialog.attendance.model.ParcelableAttendance;
import kr.landebex.solroro.dialog.exception.DialogETC;
import kr.landebex.solroro.dialog.exception.DialogHelpEmail;
import kr.landebex.solroro.dialog.login.DialogLoginAlreadyExistEmail;
import kr.landebex.solroro.dialog.login.DialogLoginBanID;
import kr.landebex.solroro.dialog.login.DialogLoginBanIP;
import kr.landebex.solroro.dialog.login.DialogLoginDropID;
import kr.landebex.solroro.dialog.reward.MealRewardsDialog;
import kr.landebex.solroro.dialog.title.TitleDialog;
import kr.landebex.solroro.feature.obritec.ObriTecActivity;
import kr.landebex.solroro.model.ParcelableFriend;

public final class MainUiCollector implements ValueCollector {
    /**
     * Selects the branch in emit and in the three helpers: 0 through 11 have their own cases, and
     * any other value ends in the member profile branch of collectPair.
     */
    public final int variant;
    public final MainActivity activity;

    public MainUiCollector(MainActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * Serves variants 10 and 11 and every variant outside 0 to 11 that reaches it through emit.
     * The pair's components are cast per variant, so a pair of the wrong shape throws
     * ClassCastException.
     */
    public final Object collectPair(NicknameProfileState pair) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        MainActivity activity = this.activity;
        switch (variant) {
            case 10: {
                AttendanceInfo info = (AttendanceInfo) pair.first;
                // The dialog opens only when second is FALSE and info is non-null; the loop below
                // writes TRUE into second of attendanceState, and a pair carrying TRUE is skipped
                // here.
                if (!((Boolean) pair.second).booleanValue() && info != null) {
                    int dialogId = AttendanceDialog.dialogId;
                    // The dialog receives the stored count plus one, so continuousDays 4 is put
                    // under CONTINUOUS_DAYS_KEY as 5.
                    int continuousDays = info.continuousDays + 1;
                    MainActivityClickAction clickAction = new MainActivityClickAction(activity, 5);
                    List attendanceList = info.attendanceList;
                    AddressFormKt.checkParameterNotNull(attendanceList, "attendanceList");
                    AttendanceDialog dialog = new AttendanceDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("CONTINUOUS_DAYS_KEY", continuousDays);
                    Iterable iterable = (Iterable) attendanceList;
                    ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                    // Each Attendance becomes a ParcelableAttendance carrying only day and
                    // checked, so the list can be stored in the Bundle.
                    for (Object item : (Iterable) iterable) {
                        AddressFormKt.checkParameterNotNull(item, "<this>");
                        list.add(new ParcelableAttendance(((Attendance) item).day, ((Attendance) item).checked));
                    }
                    bundle.putParcelableArrayList("ATTENDANCE_LIST_KEY", new ArrayList<>(list));
                    // The confirm callback is click action 5 and is set on the dialog object
                    // itself; it is not part of the arguments Bundle.
                    dialog.onConfirm = clickAction;
                    dialog.setArguments(bundle);
                    MainActivity.showDialog(activity, dialog);
                    TorreVelViewModel2 homeViewModel = activity.homeViewModel();
                    MutableStateFlow2 attendanceState;
                    Object value;
                    // Retries until compareAndSet succeeds against the value just read, so a value
                    // written concurrently is re-read and copied instead of being replaced by a
                    // stale copy; the copy gets TRUE as its second value.
                    do {
                        attendanceState = homeViewModel.attendanceState;
                    } while (!attendanceState.compareAndSet(value = attendanceState.getValue(), NicknameProfileState.copy((NicknameProfileState) value, null, Boolean.TRUE, 1)));
                }
                return unit;
            }
            case 11: {
                MealData mealData = (MealData) pair.first;
                // Same one-shot guard as the attendance branch: a null mealData or a TRUE second
                // value shows nothing.
                if (!((Boolean) pair.second).booleanValue() && mealData != null) {
                    LinkedHashSet instances = MainActivity.instances;
                    String string = activity.getString(2132017814);
                    AddressFormKt.checkNotNullMessage(string, "getString(...)");
                    int dialogId = MealRewardsDialog.dialogId;
                    Object[] formatArgs = new Object[2];
                    Meals meals = mealData.meals;
                    // Start and end times are both formatted with the pattern from the first
                    // string resource; the time zone provider is queried separately for each of
                    // the two.
                    formatArgs[0] = ComponentsKt.formatDateTime(meals.startTime, string, activity.homeViewModel().timeZoneProvider.current());
                    TimeZoneInfo timeZone = activity.homeViewModel().timeZoneProvider.current();
                    formatArgs[1] = ComponentsKt.formatDateTime(meals.endTime, string, timeZone);
                    String nextMealTimeText = activity.getString(2132018592, formatArgs);
                    AddressFormKt.checkNotNullMessage(nextMealTimeText, "getString(...)");
                    // Confirming the meal reward dialog runs click action 7.
                    MainActivityClickAction clickAction = new MainActivityClickAction(activity, 7);
                    AdLoadStatus type = mealData.type;
                    AddressFormKt.checkParameterNotNull(type, "type");
                    MealRewardsDialog dialog = new MealRewardsDialog();
                    Bundle bundle = new Bundle();
                    // The reward type is stored by its enum name, next to the reward amount and
                    // the formatted next meal time text.
                    bundle.putString("MEAL_REWARD_TYPE_KEY", type.name());
                    bundle.putLong("MEAL_REWARD_REWARDS_KEY", mealData.rewards);
                    bundle.putString("MEAL_REWARD_NEXT_MEAL_TIME_TEXT_KEY", nextMealTimeText);
                    dialog.onConfirm = clickAction;
                    dialog.setArguments(bundle);
                    MainActivity.showDialog(activity, dialog);
                    TorreVelViewModel2 homeViewModel = activity.homeViewModel();
                    MutableStateFlow2 mealRewardState;
                    Object value;
                    do {
                        mealRewardState = homeViewModel.mealRewardState;
                    } while (!mealRewardState.compareAndSet(value = mealRewardState.getValue(), NicknameProfileState.copy((NicknameProfileState) value, null, Boolean.TRUE, 1)));
                }
                return unit;
            }
            default: {
                // Catch-all branch: first is read as a community id and second as a Friend, which
                // is logged, made parcelable and passed inside a navigation action.
                long communityId = ((Number) pair.first).longValue();
                Friend member = (Friend) pair.second;
                LinkedHashSet instances = MainActivity.instances;
                activity.getClass();
                Timber.d("showMemberProfileDialog communityId: " + communityId + ", friend: " + member);
                ParcelableFriend friend = HeaderComposables.toParcelable(member);
                MemberProfileDialogAction action = new MemberProfileDialogAction(friend, communityId);
                activity.navController().navigateTo(action);
                return unit;
            }
        }
    }

    /**
     * Variant 8 turns an error into a dialog or a login redirect, and any other variant forwards
     * it. A null error does nothing and leaves every flow unchanged.
     */
    public final Object collectError(Throwable e) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        MainActivity activity = this.activity;
        switch (variant) {
            case 8:
                if (e != null) {
                    // Loading is dismissed for every non-null error, including those that end up
                    // showing no dialog.
                    activity.dismissLoading();
                    boolean isCommonError = e instanceof SolroroCommonError;
                    LazyValue etcDialog = activity.etcDialog;
                    handled: {
                        if (isCommonError) {
                            SolroroCommonError error = (SolroroCommonError) e;
                            BaseDialog dialog;
                            if (error instanceof HelpEmailError) {
                                dialog = new DialogHelpEmail();
                            } else {
                                boolean isCanceled = error instanceof CanceledError;
                                boolean matched = true;
                                // Canceled and silent errors leave the labelled block without a
                                // dialog but still reach the errorState reset after it.
                                if (isCanceled ? true : error instanceof SilentError) {
                                    break handled;
                                }
                                if (error instanceof DroppedIdError) {
                                    String string = activity.getString(2132017496);
                                    AddressFormKt.checkNotNullMessage(string, "getString(...)");
                                    DroppedIdError droppedIdError = (DroppedIdError) error;
                                    TimeZoneInfo timeZone = activity.homeViewModel().timeZoneProvider.current();
                                    // The drop time is formatted with a string resource pattern
                                    // and the current time zone before it is handed to the dialog
                                    // with click action 1.
                                    String droppedAt = ComponentsKt.formatDateTime(droppedIdError.droppedAt, string, timeZone);
                                    MainActivityClickAction clickAction = new MainActivityClickAction(activity, 1);
                                    dialog = new DialogLoginDropID(droppedAt, clickAction);
                                } else if (error instanceof BannedIdError) {
                                    MainActivityClickAction clickAction = new MainActivityClickAction(activity, 2);
                                    dialog = new DialogLoginBanID(clickAction);
                                } else if (error instanceof AlreadyExistEmailError) {
                                    AlreadyExistEmailError emailError = (AlreadyExistEmailError) error;
                                    MainActivityClickAction clickAction = new MainActivityClickAction(activity, 3);
                                    String email = emailError.email;
                                    dialog = new DialogLoginAlreadyExistEmail(email, clickAction);
                                } else if (error instanceof BannedIpError) {
                                    MainActivityClickAction clickAction = new MainActivityClickAction(activity, 4);
                                    dialog = new DialogLoginBanIP(clickAction);
                                } else {
                                    // Unauthorized, expired token, expired session and invalid
                                    // user errors all redirect to login and show no dialog.
                                    if (!((error instanceof UnauthorizedError ? true : error instanceof TokenExpiredError) ? true
                                            : error instanceof SessionExpiredError) ? error instanceof InvalidUserError : matched) {
                                        activity.moveToLogin();
                                        break handled;
                                    }
                                    if (!(error instanceof EtcError)) {
                                        // A common error of any other subtype throws here, which
                                        // also skips the errorState reset below.
                                        throw new androidx.fragment.app.y_2(0);
                                    }
                                    // EtcError reuses the activity's lazily created DialogETC
                                    // instead of building a new dialog.
                                    dialog = (DialogETC) etcDialog.getValue();
                                }
                            }
                            // Skips showing a dialog whose fragment is already added; this matters
                            // for the shared DialogETC, which can still be open from an earlier
                            // error.
                            if (!dialog.isAdded()) {
                                MainActivity.showDialog(activity, dialog);
                            }
                        } else {
                            // Errors outside the SolroroCommonError hierarchy always fall back to
                            // the shared DialogETC.
                            DialogETC value = (DialogETC) etcDialog.getValue();
                            if (!value.isAdded()) {
                                MainActivity.showDialog(activity, value);
                            }
                        }
                    }
                    // Clears the home view model's errorState to null with the same compareAndSet
                    // retry; the value read there is not otherwise used.
                    ErrorViewModel errorViewModel = activity.homeViewModel();
                    MutableStateFlow2 errorState;
                    Object current;
                    do {
                        errorState = errorViewModel.errorState;
                        Object value;
                        current = value = errorState.getValue();
                        Throwable previous = (Throwable) value;
                    } while (!errorState.compareAndSet(current, null));
                }
                return unit;
            default:
                // Other variants hand the error to the home view model's postError and then clear
                // this activity view model's errorState.
                if (e != null) {
                    activity.homeViewModel().postError(e);
                    MainActivityViewModel model = activity.viewModel();
                    MutableStateFlow2 errorState;
                    Object current;
                    do {
                        errorState = model.errorState;
                        Object value;
                        current = value = errorState.getValue();
                        Throwable previous = (Throwable) value;
                    } while (!errorState.compareAndSet(current, null));
                }
                return unit;
        }
    }

    /**
     * Handles boolean values: variant 2 shows the title dialog, 4 requests an ad, 6 handles ad
     * completion and 7 drives the connectivity view. Variants 2, 4 and 6 act only on true.
     */
    public final Object collectFlag(boolean z) {
        Unit unit = Unit.INSTANCE;
        int i = 0;
        int variant = this.variant;
        MainActivity activity = this.activity;
        switch (variant) {
            case 2:
                if (z) {
                    LinkedHashSet instances = MainActivity.instances;
                    activity.getClass();
                    String title = activity.getString(2132018621);
                    AddressFormKt.checkNotNullMessage(title, "getString(...)");
                    String buttonText = activity.getString(2132018792);
                    MainActivityClickAction clickAction = new MainActivityClickAction(activity, 6);
                    MainActivity.showDialog(activity, new TitleDialog(title, false, null, buttonText, clickAction, null, 38));
                    MainActivityViewModel model = activity.viewModel();
                    MutableStateFlow2 titleDialogRequested;
                    Object current;
                    // Resets titleDialogRequested to FALSE, so each true value opens the dialog
                    // once.
                    do {
                        titleDialogRequested = model.titleDialogRequested;
                        Object value;
                        current = value = titleDialogRequested.getValue();
                        ((Boolean) value).booleanValue();
                    } while (!titleDialogRequested.compareAndSet(current, Boolean.FALSE));
                }
                return unit;
            case 4:
                if (z) {
                    // A true value calls requestAd with 1; false does nothing, and no flow is
                    // reset in this branch.
                    activity.requestAd(1);
                }
                return unit;
            case 6:
                if (z) {
                    // When the user status has a dialog pending, DialogRunnable is posted to the
                    // UI thread; adCompleted is reset to FALSE in either case.
                    if (((UserStatusState) activity.viewModel().userStatus.getValue()).dialogPending) {
                        activity.runOnUiThread(new DialogRunnable(activity, 0));
                    }
                    MainAdViewModel model = activity.adViewModel();
                    MutableStateFlow2 adCompleted;
                    Object current;
                    do {
                        adCompleted = model.adCompleted;
                        Object value;
                        current = value = adCompleted.getValue();
                        ((Boolean) value).booleanValue();
                    } while (!adCompleted.compareAndSet(current, Boolean.FALSE));
                }
                return unit;
            default:
                // Acts on both values: it logs the state, then sets the view's visibility to 8
                // when z is true and to i, which is always 0, otherwise.
                Timber.d("@@ flInternetState isOnline " + z);
                View internetState = activity.binding().flInternetState;
                AddressFormKt.checkNotNullMessage(internetState, "flInternetState");
                internetState.setVisibility(z ? 8 : i);
                return unit;
        }
    }

    /**
     * Entry point for all variants. The continuation is ignored and Unit comes back at once, so
     * collection never suspends here. Cases 2, 4, 6 and 7 unbox the value as a Boolean, so a null
     * value there throws NullPointerException.
     */
    @Override
    public final Object emit(Object o, Continuation2 continuation) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        MainActivity activity = this.activity;
        switch (variant) {
            case 0: {
                MainUiState uiState = (MainUiState) o;
                Timber.d("MainActivityUiState " + uiState);
                // NoneState is ignored, and so is any MainUiState that is neither NoneState nor
                // SuccessState.
                if (AddressFormKt.safeEquals(uiState, NoneState.INSTANCE)) {
                    //no op
                } else if (uiState instanceof SuccessState) {
                    UserState userState = ((SuccessState) uiState).userState;
                    if (userState instanceof IsSignedIn) {
                        LinkedHashSet instances = MainActivity.instances;
                        Iterable iterable = (Iterable) activity.navController().backStack.getValue();
                        boolean z = false;
                        // Scans the back stack for the signed-in destination; an empty collection
                        // skips the loop and leaves z false.
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            for (Object entry : iterable) {
                                if ((((BackStackEntry) entry).destination.id == 2131363272 ? 1 : 0) != 0) {
                                    z = true;
                                    break;
                                }
                            }
                        }
                        // Only when that destination is missing does it become the graph's start
                        // destination and the navigate call run, so repeated signed-in states do
                        // not push it again.
                        if (!z) {
                            activity.navController().graph().setStartDestination(2131363272);
                            Bundle bundle = new Bundle();
                            activity.navController().navigate(2131361895, bundle, null);
                        }
                        // onSignedIn runs for every signed-in state, whether or not a navigation
                        // happened above.
                        activity.onSignedIn();
                    } else if (AddressFormKt.safeEquals(userState, NeedPermission.INSTANCE)) {
                        LinkedHashSet instances = MainActivity.instances;
                        // Same back stack check for the permission destination: it is navigated to
                        // only when missing, and the start destination is left unchanged.
                        Iterable iterable = (Iterable) activity.navController().backStack.getValue();
                        boolean z = false;
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            for (Object entry : iterable) {
                                if ((((BackStackEntry) entry).destination.id == 2131363334 ? 1 : 0) != 0) {
                                    z = true;
                                    break;
                                }
                            }
                        }
                        if (!z) {
                            Bundle bundle = new Bundle();
                            activity.navController().navigate(2131361934, bundle, null);
                        }
                    } else if (AddressFormKt.safeEquals(userState, NeedSignInState.INSTANCE)) {
                        LinkedHashSet instances = MainActivity.instances;
                        // A fresh UserStatusState replaces the current status before the redirect
                        // to login.
                        MainActivityViewModel model = activity.viewModel();
                        MutableStateFlow2 userStatus;
                        Object current;
                        do {
                            userStatus = model.mutableUserStatus;
                            Object value;
                            current = value = userStatus.getValue();
                            UserStatusState status = (UserStatusState) value;
                        } while (!userStatus.compareAndSet(current, new UserStatusState()));
                        activity.moveToLogin();
                    }
                    LinkedHashSet instances = MainActivity.instances;
                    MainActivityViewModel model = activity.viewModel();
                    // Runs for every SuccessState whatever its user state, launching
                    // MainActivityStateWaiter in the activity view model's scope.
                    BuildersKt2.launch(NetworkErrorState.viewModelScope(model), null, 0, new MainActivityStateWaiter(model, null), 3);
                }
                return unit;
            }
            case 1: {
                // The event's content is never read; every event navigates to the same fixed
                // destination with an empty Bundle.
                Event event = (Event) o;
                LinkedHashSet instances = MainActivity.instances;
                activity.getClass();
                Bundle bundle = new Bundle();
                activity.navController().navigate(2131361873, bundle, null);
                return unit;
            }
            // Boolean variants 2, 4, 6 and 7 all go to collectFlag, which branches on variant
            // again.
            case 2:
                collectFlag((Boolean) o);
                return unit;
            case 3: {
                UserStatusState status = (UserStatusState) o;
                AddressFormKt.checkParameterNotNull(status, "<this>");
                // Pending items take priority: a non-empty list navigates and skips the ready
                // checks, and a status that is not ready does nothing.
                if (!((Collection) status.pendingItems).isEmpty()) {
                    Bundle bundle = new Bundle();
                    activity.navController().navigate(2131361881, bundle, null);
                } else if (status.ready) {
                    // sessionPending wins over resultPending; each launches its own updater in the
                    // home view model's scope.
                    if (status.sessionPending) {
                        TorreVelViewModel2 homeViewModel = activity.homeViewModel();
                        BuildersKt2.launch(NetworkErrorState.viewModelScope(homeViewModel), null, 0, new SessionStateUpdater(homeViewModel, null), 3);
                    } else if (status.resultPending) {
                        TorreVelViewModel2 homeViewModel = activity.homeViewModel();
                        BuildersKt2.launch(NetworkErrorState.viewModelScope(homeViewModel), null, 0, new ResultStateUpdater(homeViewModel, null), 3);
                    }
                }
                return unit;
            }
            case 4:
                collectFlag((Boolean) o);
                return unit;
            case 5: {
                Uri uri = (Uri) o;
                // Uri.EMPTY is the cleared value this branch writes at its end, so receiving it
                // does nothing.
                if (!AddressFormKt.safeEquals(uri, Uri.EMPTY)) {
                    AddressFormKt.requireNonNull(uri);
                    LinkedHashSet instances = MainActivity.instances;
                    activity.getClass();
                    String link = uri.toString();
                    AddressFormKt.checkNotNullMessage(link, "toString(...)");
                    // Links with the goods prefix open ObriTecActivity with the uri as data and
                    // never touch linkIntent.
                    if (StringUtils.startsWith(link, "https://links.example/app/goods", false)) {
                        Intent intent = new Intent(activity, ObriTecActivity.class);
                        intent.setData(uri);
                        activity.startActivity(intent);
                    } else {
                        // When linkIntent carries the foreground extra set to true, the uri goes
                        // to handleAppLink instead of the navigation controller.
                        if (activity.linkIntent.getBooleanExtra("APP_LINK_FROM_FOREGROUND", false)) {
                            activity.handleAppLink(uri);
                        } else {
                            Intent linkIntent = activity.linkIntent;
                            linkIntent.setData(uri);
                            String fandingsLink = uri.toString();
                            AddressFormKt.checkNotNullMessage(fandingsLink, "toString(...)");
                            // Two specific link prefixes add the COMPOSE_NAV_DEEP_LINK_CLEAR_TASK
                            // extra holding the full uri; other links pass through without it.
                            if (StringUtils.startsWith(fandingsLink, "https://links.example/app/ofandings", false)) {
                                linkIntent.putExtra("COMPOSE_NAV_DEEP_LINK_CLEAR_TASK", uri.toString());
                            } else {
                                String quizLink = uri.toString();
                                AddressFormKt.checkNotNullMessage(quizLink, "toString(...)");
                                if (StringUtils.startsWith(quizLink, "https://links.example/app/quizzes", false)) {
                                    linkIntent.putExtra("COMPOSE_NAV_DEEP_LINK_CLEAR_TASK", uri.toString());
                                }
                            }
                            // ORs 0x8000 into the existing flags, so flags that are already set
                            // are kept.
                            linkIntent.setFlags(linkIntent.getFlags() | 0x8000);
                            // A copy of linkIntent is handed over because its data and link extra
                            // are cleared right after this call.
                            activity.navController().handleDeepLink(new Intent(activity.linkIntent));
                        }
                        activity.linkIntent.setData(null);
                        activity.linkIntent.removeExtra("link");
                    }
                    // Every non-empty uri, whichever path it took, resets pendingLink to
                    // Uri.EMPTY.
                    VerifyAlarmViewModel model = activity.verifyAlarmViewModel();
                    MutableStateFlow2 pendingLink;
                    Object current;
                    do {
                        pendingLink = model.pendingLink;
                        Object value;
                        current = value = pendingLink.getValue();
                        Uri previous = (Uri) value;
                    } while (!pendingLink.compareAndSet(current, Uri.EMPTY));
                }
                return unit;
            }
            case 6:
                collectFlag((Boolean) o);
                return unit;
            case 7:
                collectFlag((Boolean) o);
                return unit;
            // Error variants 8 and 9 share collectError, which tells them apart by variant.
            case 8:
                collectError((Throwable) o);
                return unit;
            case 9:
                collectError((Throwable) o);
                return unit;
            // Variants 10 and 11 and any variant outside 0 to 11 go to collectPair.
            case 10:
                collectPair((NicknameProfileState) o);
                return unit;
            case 11:
                collectPair((NicknameProfileState) o);
                return unit;
            default:
                collectPair((NicknameProfileState) o);
                return unit;
        }
    }
}
