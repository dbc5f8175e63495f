/*
 * Acts as the single process-wide entry point of the offerwall. init saves the pub and usr keys to
 * OfferwallPrefs, builds the ParamsProvider config and registers a one-shot battery receiver; for
 * slot group O it also creates a loading dialog and an InitPresenter. Every later call reads that
 * config, so init must run first; most setters and launchers do nothing, or show the not-found
 * message, while UiUtils.hasOffer(config) is false. The launchers pick an activity or an embedded
 * view from the stored offer code, and adjust config flags through prepareConfig and
 * applyUserState. They then hand config to the target as the EXTRA_PARAMS extra, while group O
 * results come back through OfferwallInitCallback.
 */
package com.eltetec.offerwall;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.n0_2;

import com.eltetec.offerwall.tabs.AdPointRequest;
import com.eltetec.offerwall.tabs.AdUnitChecker;
import com.eltetec.offerwall.tabs.AgreeState;
import com.eltetec.offerwall.tabs.BaseTabFragment;
import com.eltetec.offerwall.tabs.CategoryTabView;
import com.eltetec.offerwall.tabs.ContactType;
import com.eltetec.offerwall.tabs.DefaultOfferwallList;
import com.eltetec.offerwall.tabs.DialogHelper;
import com.eltetec.offerwall.tabs.DialogHelper2;
import com.eltetec.offerwall.tabs.FanPlusOfferwallView;
import com.eltetec.offerwall.tabs.FragmentPage;
import com.eltetec.offerwall.tabs.IbkTabsFragment;
import com.eltetec.offerwall.tabs.InitPresenter;
import com.eltetec.offerwall.tabs.KbPayOfferwallView;
import com.eltetec.offerwall.tabs.Logger2;
import com.eltetec.offerwall.tabs.LpointOfferwallView;
import com.eltetec.offerwall.tabs.OfferPageView;
import com.eltetec.offerwall.tabs.OfferwallPrefs;
import com.eltetec.offerwall.tabs.ParamsProvider;
import com.eltetec.offerwall.tabs.PermissionCallback;
import com.eltetec.offerwall.tabs.PermissionRequester;
import com.eltetec.offerwall.tabs.SimpleTabFragment;
import com.eltetec.offerwall.tabs.UiUtils;
import com.eltetec.offerwall.tabs.WezuroTabFragment;
import com.eltetec.offerwall.ui.base.ActivityController;
import com.eltetec.offerwall.ui.common.impl.EltetecCloseImpl;
import com.eltetec.offerwall.ui.contact.EltetecContactActivity;
import com.eltetec.offerwall.ui.contact.EltetecContactLandscapeActivity;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;
import com.eltetec.offerwall.ui.custom.basic_category.EltetecCategoryActivity;
import com.eltetec.offerwall.ui.custom.comico.EltetecComicoActivity;
import com.eltetec.offerwall.ui.custom.fanplus.EltetecFanPlusActivity;
import com.eltetec.offerwall.ui.custom.hana.EltetecHanaActivity;
import com.eltetec.offerwall.ui.custom.ibk.EltetecIBKActivity;
import com.eltetec.offerwall.ui.custom.kbpay.EltetecKbPayActivity;
import com.eltetec.offerwall.ui.custom.lezhin.EltetecLezhinActivity;
import com.eltetec.offerwall.ui.custom.lpoint.EltetecLpointActivity;
import com.eltetec.offerwall.ui.custom.thessen.EltetecTheSsenActivity;
import com.eltetec.offerwall.ui.custom.wezuro.EltetecWezuroActivity;
import com.eltetec.offerwall.util.point.impl.EltetecAdPointImpl;
import com.eltetec.offerwall.util.point.model.EltetecAdPointInfo;

import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import defaults.OfferwallDefaults;

public class EltetecOfferwall {
    /**
     * Theme mode values accepted by setDarkMode; any other int passed there leaves the stored mode
     * unchanged.
     */
    public static final int LIGHT = 1;
    public static final int DARK = 2;
    public static final int AUTO = 0;

    /**
     * Category values passed straight through setOfferwallCategory to the config; nothing here
     * checks the range.
     */
    public static final int CATEGORY_FINANCE = 1;
    public static final int CATEGORY_CPA = 2;
    public static final int CATEGORY_SOCIAL = 3;
    public static final int CATEGORY_CPS = 4;

    /**
     * Offerwall type values; applyUserState forces BAR_PREMIUM_TYPE or PREMIUM_TYPE for some slot
     * groups, overriding what setOfferwallType stored.
     */
    public static final int BAR_TYPE = 1;
    public static final int BAR_PREMIUM_TYPE = 2;
    public static final int PREMIUM_TYPE = 3;

    /**
     * Created on the first getInstance call; all state below lives on this one object for the life
     * of the process.
     */
    private static EltetecOfferwall instance;
    /**
     * Set by each getEltetecOfferwallView call that builds a view; destroyView and
     * refreshOfferwall act on it and do nothing while it is null.
     */
    private ActivityController currentView;
    private InitPresenter initializer;
    /**
     * Null until init runs, and replaced on every init, so setter values from before a repeated
     * init are lost.
     */
    private ParamsProvider config;
    /**
     * Created only when init sees slot group O; startInitializedOfferwall shows it and
     * OfferwallInitCallback dismisses it.
     */
    private Dialog loadingDialog;
    /**
     * Written only by OfferwallInitCallback.onInitSuccess, which substitutes a new AgreeState for
     * null.
     */
    private AgreeState agreeState;

    /**
     * These static accessors let OfferwallInitCallback, in the same package, read and write the
     * private fields of the instance it was built with.
     */
    public static Dialog getLoadingDialog(EltetecOfferwall offerwall) {
        return offerwall.loadingDialog;
    }

    public static AgreeState getAgreeState(EltetecOfferwall offerwall) {
        return offerwall.agreeState;
    }

    public static ParamsProvider getConfig(EltetecOfferwall offerwall) {
        return offerwall.config;
    }

    /**
     * Returns the state it stored, so the caller can use the value in the same expression.
     */
    public static AgreeState setAgreeState(EltetecOfferwall offerwall, AgreeState state) {
        offerwall.agreeState = state;
        return state;
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static EltetecOfferwall getInstance() {
        if (instance == null) {
            instance = new EltetecOfferwall();
        }
        return instance;
    }

    public void destroyView() {
        if (currentView != null) {
            currentView.destroy();
        }
    }

    /**
     * Returns silently, with no callback at all, when the listener is null or the email is null or
     * empty.
     */
    public void getAdPoint(final Context context, String email, final EltetecAdPointImpl listener) {
        if (listener == null || TextUtils.isEmpty(email)) {
            return;
        }

        // If none of these three slot checks holds, the listener gets an empty EltetecAdPointInfo
        // right away and no request is made.
        if (!(AdUnitChecker.hasSlotGroupI(context) ||
                AdUnitChecker.hasSlotGroupF(context) ||
                AdUnitChecker.isBlockedByAnyGroup(context))) {
            EltetecAdPointInfo info = new EltetecAdPointInfo();
            listener.onReceivePoint(info);
            return;
        }

        // When a slot check passes, the result reaches the listener through AdPointRequest instead
        // of the empty info above.
        AdPointRequest request = new AdPointRequest(context, email, listener);
        request.request();
    }

    /**
     * Builds an embeddable view instead of starting an activity. It calls listener.onClose and
     * returns null when there is no offer, or when the settings already mark the offerwall as
     * opened. The listener is used on every path, so it must not be null.
     */
    public View getEltetecOfferwallView(n0_2 activity, final EltetecCloseImpl listener) {
        if (!UiUtils.hasOffer(config)) {
            UiUtils.showInfoNotFound(activity);
            listener.onClose();
            return null;
        }

        // Runs before the opened check, so the tracking preference is written even on calls that
        // return null.
        applyTrackingPreference(activity);

        // A second call returns null until one of the activity, detail or contact launchers resets
        // the opened flag to false.
        if (config.getSettings().isOpened()) {
            listener.onClose();
            return null;
        }

        // Adjusts theme, ad detail and default category before opened is set, so prepareConfig
        // sees the flag still false.
        prepareConfig();
        config.getSettings().setOpened(true);

        // The offer code is read from prefs on every call. This mapping must match the one in
        // startEltetecOfferwallActivity, and unknown codes fall back to BaseTabFragment.
        switch (OfferwallPrefs.getInstance().getOfferCode(activity)) {
            case "910620":
                currentView = new OfferPageView(activity, config);
                break;
            case "910676":
            case "911504":
                currentView = new FanPlusOfferwallView(activity, config);
                break;
            case "910889":
                currentView = new DefaultOfferwallList(activity, config);
                break;
            case "911088":
                currentView = new LpointOfferwallView(activity, config);
                break;
            case "911151":
            case "911168":
            case "911403":
            case "911871":
            case "911896":
            case "911915":
            case "911917":
                currentView = new CategoryTabView(activity, config);
                break;
            case "911232":
                currentView = new SimpleTabFragment(activity, config);
                break;
            case "911506":
                currentView = new FragmentPage(activity, config);
                break;
            case "911566":
            case "911608":
            case "911610":
                currentView = new KbPayOfferwallView(activity, config);
                break;
            case "911585":
            case "911606":
                // Called after setOpened(true), so when no slot group matches, applyUserState
                // takes its opened branch: ad detail off and page step 2.
                applyUserState(activity);
                currentView = new IbkTabsFragment(activity, config);
                break;
            case "911715":
                currentView = new WezuroTabFragment(activity, config);
                break;
            default:
                currentView = new BaseTabFragment(activity, config);
        }

        // The listener goes to the view, which decides when to close; the attached view is
        // returned to the caller.
        return currentView.attachView(listener);
    }

    /**
     * Saves both keys to prefs before the group K comparison, so that comparison already reads the
     * values saved by this call.
     */
    public void init(final Context context, String pubKey, String usrKey) {
        Logger2.log("EltetecOfferwall", "init - pubkey=" + pubKey + ", usrkey=" + usrKey);

        OfferwallPrefs.getInstance().savePubKey(context, pubKey);
        OfferwallPrefs.getInstance().saveUsrKey(context, usrKey);

        // Only for slot group K, and only when a saved usr key exists; a null saved key skips the
        // comparison and leaves the session flag as it was.
        if (AdUnitChecker.hasSlotGroupK(context)) {
            if (OfferwallPrefs.getInstance().getSavedUsrKey(context) != null) {
                if (!OfferwallPrefs.getInstance().getUsrKey(context).equals(OfferwallPrefs.getInstance().getSavedUsrKey(context))) {
                    OfferwallPrefs.getInstance().setSessionCleared(context, false);
                }
            }
        }

        // Registered before config is assigned below, which is why the receiver checks config for
        // null before writing to it.
        registerBatteryReceiver(context);
        applyTrackingPreference(context);

        config = new ParamsProvider(pubKey, usrKey);

        // Below API 25 a new default SSL socket factory is installed for the process; any failure
        // is printed and init continues.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            try {
                trustAllCertificates();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Without group O, initializer stays null and the activity launcher's group O path would
        // have nothing to run; the two checks use the same group.
        if (AdUnitChecker.hasSlotGroupO(context)) {
            loadingDialog = DialogHelper2.createProgressDialog(context);
            initializer = new InitPresenter(context, new OfferwallInitCallback(this, context));
        }
    }

    public void refreshOfferwall() {
        if (currentView != null) {
            currentView.refresh();
        }
    }

    /**
     * Each setter from here on is a no-op until hasOffer(config) holds. The launchers may still
     * override the stored value: prepareConfig leaves ad detail false in every theme mode, and
     * applyUserState can turn it back on.
     */
    public void setAdDetail(boolean enabled) {
        if (UiUtils.hasOffer(config)) {
            config.getSettings().setAdDetailEnabled(enabled);
        }
    }

    /**
     * Any value other than AUTO, LIGHT or DARK is ignored and the previous theme mode stays.
     */
    public void setDarkMode(int mode) {
        if (!UiUtils.hasOffer(config)) {
            return;
        }

        if (mode == AUTO) {
            config.getSettings().setThemeMode(AUTO);
        } else if (mode == LIGHT) {
            config.getSettings().setThemeMode(LIGHT);
        } else if (mode == DARK) {
            config.getSettings().setThemeMode(DARK);
        }
    }

    public void setDisableCPS(boolean disabled) {
        if (UiUtils.hasOffer(config)) {
            config.getSettings().setCpsDisabled(disabled);
        }
    }

    public void setEnableScrollTopButton(boolean enabled) {
        if (UiUtils.hasOffer(config)) {
            config.getSettings().setScrollTopEnabled(enabled);
        }
    }

    public void setEnableTab(boolean enabled) {
        if (UiUtils.hasOffer(config)) {
            config.getSettings().setTabEnabled(enabled);
        }
    }

    /**
     * Unlike the other setters, this checks only that config is non-null, so the category is
     * stored even while hasOffer is false.
     */
    public void setOfferwallCategory(int category) {
        if (config != null) {
            config.setCategory(category);
        }
    }

    public void setOfferwallThemeColor(String color) {
        if (UiUtils.hasOffer(config)) {
            config.getSettings().setThemeColor(color);
        }
    }

    public void setOfferwallTitle(String title) {
        if (UiUtils.hasOffer(config)) {
            config.getSettings().setTitle(title);
        }
    }

    /**
     * applyUserState replaces this with BAR_PREMIUM_TYPE or PREMIUM_TYPE when the device is in
     * slot group I, M, G or F, or any group blocks it.
     */
    public void setOfferwallType(int type) {
        if (UiUtils.hasOffer(config)) {
            config.getSettings().setOfferwallType(type);
        }
    }

    public void setOfferwallUnity(boolean unity) {
        if (UiUtils.hasOffer(config)) {
            config.getSettings().setUnityEnabled(unity);
        }
    }

    /**
     * prepareConfig clears landscape whenever the theme mode is not LIGHT. For example, DARK with
     * landscape true opens in portrait, and several applyUserState branches also clear it.
     */
    public void setOrientationLandscape(boolean landscape) {
        if (UiUtils.hasOffer(config)) {
            config.getSettings().setLandscape(landscape);
        }
    }

    /**
     * Unlike getEltetecOfferwallView, this applies applyUserState for every offer code and resets
     * opened to false. Slot group O skips the offer-code mapping entirely in favour of the
     * InitPresenter flow.
     */
    public void startEltetecOfferwallActivity(final Context context) {
        if (!UiUtils.hasOffer(config)) {
            UiUtils.showInfoNotFound(context);
            return;
        }

        applyTrackingPreference(context);
        prepareConfig();
        // Runs before opened is reset, so its final fallback branch applies only if an embedded
        // view was built earlier.
        applyUserState(context);
        config.getSettings().setOpened(false);

        if (AdUnitChecker.hasSlotGroupO(context)) {
            startInitializedOfferwall(context);
            return;
        }

        Intent intent;
        // The code groups here match the view mapping in getEltetecOfferwallView, and unknown
        // codes open EltetecDefaultActivity.
        switch (OfferwallPrefs.getInstance().getOfferCode(context)) {
            case "910620":
                intent = new Intent(context, EltetecLezhinActivity.class);
                break;
            case "910676":
            case "911504":
                intent = new Intent(context, EltetecFanPlusActivity.class);
                break;
            case "910889":
                intent = new Intent(context, EltetecHanaActivity.class);
                break;
            case "911088":
                intent = new Intent(context, EltetecLpointActivity.class);
                break;
            case "911151":
            case "911168":
            case "911403":
            case "911871":
            case "911896":
            case "911915":
            case "911917":
                intent = new Intent(context, EltetecCategoryActivity.class);
                break;
            case "911232":
                intent = new Intent(context, EltetecComicoActivity.class);
                break;
            case "911506":
                intent = new Intent(context, EltetecTheSsenActivity.class);
                break;
            case "911566":
            case "911608":
            case "911610":
                intent = new Intent(context, EltetecKbPayActivity.class);
                break;
            case "911585":
            case "911606":
                intent = new Intent(context, EltetecIBKActivity.class);
                break;
            case "911715":
                intent = new Intent(context, EltetecWezuroActivity.class);
                break;
            default:
                intent = new Intent(context, EltetecDefaultActivity.class);
                break;
        }

        // The activity receives config through the intent extra, so setter calls made after the
        // launch do not reach the activity.
        intent.putExtra(ParamsProvider.EXTRA_PARAMS, config);
        // NEW_TASK lets the launch work from a non-activity context such as the application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * hasOffer is checked before spKey, so with no offer an empty key shows the not-found message,
     * not the app-key dialog.
     */
    public void startEltetecOfferwallDetailActivity(final Context context, final String spKey) {
        if (!UiUtils.hasOffer(config)) {
            UiUtils.showInfoNotFound(context);
            return;
        }

        applyTrackingPreference(context);
        config.getSettings().setOpened(false);

        if (TextUtils.isEmpty(spKey)) {
            DialogHelper.createMessageDialog(context, R.string.eltetec_offerwall_appkey_not_found).show();
            return;
        }

        openDetailActivity(context, spKey);
    }

    /**
     * Does nothing, not even show the dialog, when init did not create an initializer; otherwise
     * the dialog stays up until OfferwallInitCallback dismisses it.
     */
    private void startInitializedOfferwall(Context context) {
        if (initializer != null) {
            UiUtils.showDialog(loadingDialog);
            initializer.requestInit(context, config);
        }
    }

    /**
     * Writes false on every call, whatever the context; init and each launcher call it before
     * doing their own work.
     */
    private void applyTrackingPreference(Context context) {
        OfferwallPrefs.getInstance().setTrackingAllowed(context, false);
    }

    /**
     * Trace for DARK: landscape goes false and ad detail true, then the second check turns ad
     * detail false. For LIGHT, landscape is kept and ad detail is cleared if set. Either way, ad
     * detail leaves here false before the category defaults are applied.
     */
    private void prepareConfig() {
        if (config.getSettings().getThemeMode() != LIGHT) {
            config.getSettings().setLandscape(false);
            config.getSettings().setAdDetailEnabled(true);
        }

        if (config.getSettings().isAdDetailEnabled()) {
            config.getSettings().setAdDetailEnabled(false);
        }

        applyDefaultOptions();
    }

    // Installs an SSL context backed by the platform's default trust store for every HttpsURLConnection in the process.
    @SuppressLint("TrulyRandom")
    private void trustAllCertificates() {
        try {
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception ignored) {
        }
    }

    /**
     * A default category below 1, such as 0, counts as none chosen. The group then comes from
     * OfferwallDefaults.DEFAULT_GROUP and page step becomes 1, and applyUserState may later raise
     * the page step to 2.
     */
    private void applyDefaultOptions() {
        if (config.getSettings().getDefaultCategory() < 1) {
            config.getSettings().setDefaultGroup(OfferwallDefaults.DEFAULT_GROUP);
            config.getSettings().setPageStep(1);
        }
    }

    /**
     * ACTION_BATTERY_CHANGED is a sticky broadcast, so the current battery state is delivered soon
     * after registering. Registration failures are printed so init still continues.
     */
    private void registerBatteryReceiver(final Context context) {
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_BATTERY_CHANGED);
            context.registerReceiver(batteryReceiver, filter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Branches are tried in order and the first match wins. For example, a device in both group N
     * and group F gets login required and page step 2, but keeps its theme mode, because the F
     * branch is never reached. Only when no group matches and the offerwall is marked opened does
     * the last branch apply.
     */
    private void applyUserState(Context context) {
        if (AdUnitChecker.hasSlotGroupI(context) ||
                AdUnitChecker.hasSlotGroupM(context) ||
                AdUnitChecker.isBlockedByAnyGroup(context)) {
            config.getSettings().setLandscape(false);
            config.getSettings().setAdDetailEnabled(true);
            config.getSettings().setTabEnabled(true);
            config.getSettings().setCpsDisabled(false);
            config.getSettings().setOfferwallType(BAR_PREMIUM_TYPE);
        } else if (AdUnitChecker.hasSlotGroupN(context)) {
            config.getSettings().setLandscape(false);
            config.getSettings().setAdDetailEnabled(true);
            config.getSettings().setLoginRequired(true);
            config.getSettings().setPageStep(2);
        } else if (AdUnitChecker.hasSlotGroupH(context)) {
            config.getSettings().setLandscape(false);
            config.getSettings().setAdDetailEnabled(true);
            config.getSettings().setLoginRequired(false);
            config.getSettings().setPageStep(2);
        } else if (AdUnitChecker.hasSlotGroupG(context)) {
            config.getSettings().setLandscape(false);
            config.getSettings().setAdDetailEnabled(true);
            config.getSettings().setLoginRequired(true);
            config.getSettings().setOfferwallType(BAR_PREMIUM_TYPE);
        } else if (AdUnitChecker.hasSlotGroupF(context)) {
            config.getSettings().setLandscape(false);
            config.getSettings().setAdDetailEnabled(true);
            config.getSettings().setLoginRequired(false);
            config.getSettings().setThemeMode(LIGHT);
            config.getSettings().setTabEnabled(true);
            config.getSettings().setOfferwallType(PREMIUM_TYPE);
            config.getSettings().setPageStep(2);
        } else if (config.getSettings().isOpened()) {
            if (config.getSettings().isAdDetailEnabled()) {
                config.getSettings().setAdDetailEnabled(false);
            }

            config.getSettings().setPageStep(2);
        }
    }

    /**
     * The permission result decides the outcome: on grant, the detail activity opens with the key
     * and a direct-detail flag; on denial, only the ad-id-not-found dialog shows.
     */
    private void openDetailActivity(final Context context, final String adId) {
        final PermissionRequester permissionRequester = new PermissionRequester();
        permissionRequester.request(context, config, new PermissionCallback() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(context, EltetecDefaultDetailActivity.class);
                intent.putExtra(ParamsProvider.EXTRA_PARAMS, config);
                // These extra names are plain string literals; the receiving activity has to read
                // the same strings.
                intent.putExtra("ELTETEC_OFFERWALL_APP_KEY", adId);
                intent.putExtra("ELTETEC_OFFERWALL_DIRECT_DETAIL", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            @Override
            public void onDenied() {
                DialogHelper.createMessageDialog(context, R.string.eltetec_offerwall_adid_not_found).show();
            }
        });
    }

    /**
     * Slot group P shows a popup and returns before the tracking write and the opened reset.
     * Otherwise a permission request comes first, and UiUtils.isVerified picks the landscape
     * contact screen when it holds.
     */
    public void startEltetecContactActivity(final Context context) {
        if (!UiUtils.hasOffer(config)) {
            UiUtils.showInfoNotFound(context);
            return;
        }

        if (AdUnitChecker.hasSlotGroupP(context)) {
            UiUtils.showContactPopup(context);
            return;
        }

        applyTrackingPreference(context);
        config.getSettings().setOpened(false);
        final PermissionRequester permissionRequester = new PermissionRequester();
        permissionRequester.request(context, config, new PermissionCallback() {
            @Override
            public void onGranted() {
                Intent intent;
                if (UiUtils.isVerified(config)) {
                    intent = new Intent(context, EltetecContactLandscapeActivity.class);
                } else {
                    intent = new Intent(context, EltetecContactActivity.class);
                }

                // The contact type travels as the enum ordinal, so reordering ContactType changes
                // the number the activity receives.
                intent.putExtra("ELTETEC_OFFERWALL_CONTACT_TYPE", ContactType.contact.ordinal());
                intent.putExtra("ELTETEC_OFFERWALL_CONTACT_TITLE", context.getString(R.string.eltetec_offerwall_contact_title));
                intent.putExtra("ELTETEC_OFFERWALL_DIRECT_CONTACT", true);
                intent.putExtra(ParamsProvider.EXTRA_PARAMS, config);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            @Override
            public void onDenied() {
                DialogHelper.createMessageDialog(context, R.string.eltetec_offerwall_permission_dialog_finish).show();
            }
        });
    }

    /**
     * Only AC and USB are named; every other plug value, including 0 for running on battery,
     * becomes Unknown.
     */
    private String toPlugTypeName(int plugType) {
        if (plugType == BatteryManager.BATTERY_PLUGGED_AC) {
            return "AC";
        } else if (plugType == BatteryManager.BATTERY_PLUGGED_USB) {
            return "USB";
        }

        return "Unknown";
    }

    // Reads the battery state once into the config, then unregisters itself.
    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The whole body is in one try so that any exception, including one from
            // unregisterReceiver, is printed instead of escaping onReceive.
            try {
                if (intent == null || intent.getAction() == null) {
                    // Returning here skips unregisterReceiver below, so the receiver stays
                    // registered and handles the next broadcast.
                    return;
                }

                if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                    // Missing extras read as 0, present as false, and technology as null, which
                    // the builder appends as the text null.
                    int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
                    int icon = intent.getIntExtra(BatteryManager.EXTRA_ICON_SMALL, 0);
                    int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                    int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
                    boolean present = intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);
                    int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
                    int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
                    String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
                    int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
                    int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);

                    // Produces comma-separated key:value pairs in fixed order, e.g.
                    // health:2,icon:0,level:85,plugged:AC,present:true, and so on through voltage.
                    StringBuilder builder = new StringBuilder();
                    builder.append("health:").append(health).append(",");
                    builder.append("icon:").append(icon).append(",");
                    builder.append("level:").append(level).append(",");
                    builder.append("plugged:").append(toPlugTypeName(plugged)).append(",");
                    builder.append("present:").append(present).append(",");
                    builder.append("scale:").append(scale).append(",");
                    builder.append("status:").append(status).append(",");
                    builder.append("technology:").append(technology).append(",");
                    builder.append("temperature:").append(temperature).append(",");
                    builder.append("voltage:").append(voltage);

                    // Config is null until init assigns it; the values are then dropped, but the
                    // receiver still unregisters below.
                    if (config != null) {
                        config.setBatteryInfo(builder.toString());
                        config.setPlugType(toPlugTypeName(plugged));
                        config.setPresent(String.valueOf(present));
                    }
                }

                // Unregistering after the first matching broadcast makes this a one-shot read;
                // each init call registers it again.
                context.unregisterReceiver(this);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };
}
