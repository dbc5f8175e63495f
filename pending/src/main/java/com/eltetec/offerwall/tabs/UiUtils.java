/*
 * Static helpers for the offerwall screens. They cover Korean particle choice, number and reward
 * formatting, dp and px conversion, screen-width card sizes, theme and orientation choices,
 * offer-type checks and colors, and launching URLs, apps, web views and dialogs. Most offer
 * queries first call hasOffer, so a null ParamsProvider or config yields a fixed fallback instead
 * of an exception. The dispatch methods only forward to OfferwallViewModel.
 */
package com.eltetec.offerwall.tabs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import com.eltetec.offerwall.R;
import com.eltetec.offerwall.ui.common.web.EltetecWebViewActivity;

import java.text.DecimalFormat;

public class UiUtils {

    /**
     * Hangul syllables run from U+AC00 to U+D7A3 in blocks of 28 finals, so offset % 28 is the
     * final-consonant index. '가' (offset 0) takes vowelParticle and '각' (offset 1) takes
     * consonantParticle. A last character outside that range, such as a digit or Latin letter,
     * returns base with no particle. base must be non-empty, or charAt throws.
     */
    public static String appendKoreanParticle(@NonNull String base, @NonNull String consonantParticle, @NonNull String vowelParticle) {
        char lastChar = base.charAt(base.length() - 1);

        if (lastChar < 0xAC00 || lastChar > 0xD7A3) {
            return base;
        }

        int offset = lastChar - 0xAC00;
        boolean hasJongseong = (offset % 28) > 0;

        return p9.i_2.j(base, hasJongseong ? consonantParticle : vowelParticle);
    }

    public static void tintCheckBox(Context context, AppCompatCheckBox checkBox, int offerColor) {
        // The checked state is listed before the empty state set because the first matching set
        // wins and the empty set matches every state.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{}
                },
                new int[]{
                        offerColor,
                        c4.e_2.getColor(context, R.color.eltetec_offerwall_gray_02)
                }
        );
        checkBox.setButtonTintList(colorStateList);
    }

    public static String formatRewardLabel(int reward, ParamsProvider paramsProvider) {
            // Puts a space between amount and unit, e.g. 1500 with unit "P" gives "1,500 P".
            return UiUtils.formatNumber(reward) + " " + UiUtils.getRewardUnit(paramsProvider);
    }

    public static String formatPlusReward(Context context, int reward, ParamsProvider paramsProvider) {
        // Unlike formatRewardLabel there is no space here: 1500 and "P" give "1,500P" before it
        // goes into the plus string resource.
        String formattedReward = UiUtils.formatNumber(reward) + UiUtils.getRewardUnit(paramsProvider);
        return context.getString(R.string.eltetec_offerwall_plus, formattedReward);
    }

    public static float pxToDp(Context context, float px) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // densityDpi / 160 is the scale factor, e.g. 480 dpi gives 3, so 30 px becomes 10 dp;
        // dpToPixelFloat applies the inverse without rounding.
        return px / (metrics.densityDpi / 160f);
    }
    public static float dpToPixelFloat(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return dp * (displayMetrics.densityDpi / 160f);
    }

    public static void applyThemeFromSetting(ParamsProvider paramsProvider) {
        if(hasOffer(paramsProvider)) {
            // Settings 2 and 1 pass through to k.o_2.q. Any other value picks -1 at API level Q
            // and above and -100 below it.
            int themeMode = paramsProvider.getConfig().getThemeSetting();
            if(themeMode == 2){
                k.o_2.q(2);
            } else if(themeMode == 1) {
                k.o_2.q(1);
            } else {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    k.o_2.q(-1);
                } else {
                    k.o_2.q(-100);
                }
            }
        }
    }

    public static void applyThemeMode(Context context, ParamsProvider paramsProvider) {
        if (hasOffer(paramsProvider)) {
            // Reads getThemeMode, not getThemeSetting, and only acts when the wanted mode differs
            // from the current one: mode 2 while not dark, or mode 1 while dark. Mode 0 or a
            // matching mode leaves things unchanged.
            int themeMode = paramsProvider.getConfig().getThemeMode();
            if ((themeMode == 2 && !UiUtils.isDarkMode(context))
                || (themeMode == 1 && UiUtils.isDarkMode(context))) {
                applyNightMode(themeMode);
            }
        }
    }

    private static void applyNightMode(int themeMode) {
        if (themeMode == 0) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                k.o_2.q(-1);
            } else {
                k.o_2.q(-100);
            }
        } else if (themeMode == 1) {
            k.o_2.q(1);
        } else if (themeMode == 2) {
            k.o_2.q(2);
        }
    }

    public static boolean isDarkMode(Context context) {
        int uiMode = context.getResources().getConfiguration().uiMode;
        // Masks uiMode down to its night bits, so both undefined and not-night count as not dark.
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isCpi(ParamsProvider paramsProvider) {
        if (hasOffer(paramsProvider)) {
            // Type 0, type 1 and any negative type count as CPI here, while getOfferColor maps
            // only type 1 to the cpi color.
            return paramsProvider.getConfig().getType() <= 1;
        }
        return false;
    }

    public static void dispatchOfferAction(OfferwallViewModel viewModel, Context context, ParamsProvider paramsProvider, String unit) {
        viewModel.onOfferAction(context, paramsProvider, unit);
    }

    public static boolean isCps(ParamsProvider paramsProvider) {
        if (hasOffer(paramsProvider)) {
            return 3 == paramsProvider.getConfig().getType();
        }
        return false;
    }

    public static boolean isCpe(ParamsProvider paramsProvider) {
        if (hasOffer(paramsProvider)) {
            return 2 == paramsProvider.getConfig().getType();
        }
        return false;
    }

    /**
     * Base check for the query methods: false for a null provider or one whose getConfig returns
     * null.
     */
    public static boolean hasOffer(ParamsProvider paramsProvider) {
        return paramsProvider != null && paramsProvider.getConfig() != null;
    }

    public static boolean hasUnreadFlag(ParamsProvider paramsProvider) {
        if (hasOffer(paramsProvider)) {
            return paramsProvider.getConfig().isUnread();
        }
        return false;
    }

    public static boolean isVerified(ParamsProvider paramsProvider) {
        if (hasOffer(paramsProvider)) {
            // Returns the config's landscape flag; setOrientation uses it to choose sensor
            // landscape over portrait.
            return paramsProvider.getConfig().isLandscape();
        }
        return false;
    }

    public static int getOfferRank(ParamsProvider paramsProvider) {
        if (hasOffer(paramsProvider)) {
            return getRank(paramsProvider.getConfig());
        }
        return 0;
    }

    public static int getOfferRankOrDefault(ParamsProvider paramsProvider) {
        if (hasOffer(paramsProvider)) {
            return getRank(paramsProvider.getConfig());
        }
        // Same as getOfferRank, except the fallback without a config is
        // OfferwallConstants.DEFAULT_COLOR instead of 0.
        return OfferwallConstants.DEFAULT_COLOR;
    }

    public static void dispatchUrlClick(OfferwallViewModel viewModel, Context context, String url) {
        viewModel.onUrlClick(context, url);
    }

    public static void dispatchOfferClick(OfferwallViewModel viewModel, Context context, ParamsProvider paramsProvider, String title) {
        viewModel.onOfferClick(context, paramsProvider, title);
    }

    public static int getRank(OfferConfig offerConfig){
        // No null check; callers pass a config that hasOffer has already checked.
        return offerConfig.getRank();
    }

    public static boolean isRecommended(ParamsProvider paramsProvider) {
        if (hasOffer(paramsProvider)) {
            return paramsProvider.getConfig().isRecommended();
        }
        return false;
    }

    public static void showInfoNotFound(Context context) {
        DialogHelper.makeText(context, R.string.eltetec_offerwall_info_not_found).show();
    }

    public static void openUrl(Context context, String url) {
        // Only http and https URLs leave the app, and the prefix check is case-sensitive. If no
        // activity can handle the URL, the error is logged and dropped.
        if (isHttpUrl(url)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // Flags 0 asks only for the basic package info; NameNotFoundException is the
            // not-installed signal.
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void launchApp(Context context, String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            PackageManager packageManager = context.getPackageManager();
            try {
                // getLaunchIntentForPackage returns null for a package without a launcher entry.
                // That case and any start failure end in the catch and are only logged.
                Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
                context.startActivity(launchIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // UI 관련 유틸리티
    public static void forceCloseActivity(Activity activity) {

        Intent intent = new Intent();
        intent.putExtra("ELTETEC_OFFERWALL_FORECE_CLOSE", true);

        // The result must be set before finish so the caller receives RESULT_OK with the
        // force-close extra.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public static void openWebView(Context context, String url) {
        // Unlike openUrl, the URL is passed as given with no scheme check.
        Intent intent = new Intent(context, EltetecWebViewActivity.class);
        intent.putExtra("ELTETEC_OFFERWALL_WEBVIEW_URL", url);
        context.startActivity(intent);
    }

    public static void showContactPopup(Context context) {
        try {
            // Any exception while building or showing the dialog is swallowed, so this call never
            // throws.
            DialogHelper2.createConfirmDialog(context, context.getString(R.string.eltetec_offerwall_contact_popup_skp), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }catch (Exception e){

        }
    }

    public static String getOfferTitle(Context context, ParamsProvider paramsProvider) {
        String title = context.getString(R.string.eltetec_offerwall_title);
        if (hasOffer(paramsProvider)) {
            // With a config present, its title replaces the resource default even when that title
            // is null or empty.
            title = paramsProvider.getConfig().getTitle();
        }
        return title;
    }

    public static int getOfferColor(Context context, int offerType) {
        int resId;
        switch (offerType) {
            case 5:
                // cpa
                resId = R.color.eltetec_offerwall_cpa;
                break;
            case 6:
                // cpm
                resId = R.color.eltetec_offerwall_cpm;
                break;
            case 1:
                // cpi
                resId = R.color.eltetec_offerwall_cpi;
                break;
            case 2:
                // cpe
                resId = R.color.eltetec_offerwall_cpe;
                break;
            case 3:
                // cps
                resId = R.color.eltetec_offerwall_cps;
                break;
            // Types 4 and 999 share the cpc color; any unlisted type, including 0, gets the
            // default color.
            case 4:
            case 999:
                // cpc
                resId = R.color.eltetec_offerwall_cpc;
                break;
            default:
                resId = R.color.eltetec_offerwall_default;
                break;
        }
        return c4.e_2.getColor(context, resId);
    }

    public static String getRewardUnit(ParamsProvider paramsProvider) {
        // Falls back to "P" when there is no config or its point unit is empty.
        if (hasOffer(paramsProvider) && !TextUtils.isEmpty(paramsProvider.getConfig().getPointUnit())) {
            return paramsProvider.getConfig().getPointUnit();
        }
        return "P";
    }

    public static int getRewardAmount(ParamsProvider paramsProvider){
        if (hasOffer(paramsProvider)) {
            return paramsProvider.getConfig().getRewardAmount();
        }
        return 0;
    }

    public static String formatReward(Context context, ParamsProvider paramsProvider) {
        // Uses the config's point, not its reward amount, and needs a non-empty point unit.
        // Otherwise the result is "0 " followed by the point-unit string resource.
        if (hasOffer(paramsProvider) && !TextUtils.isEmpty(paramsProvider.getConfig().getPointUnit())) {
            String unit = paramsProvider.getConfig().getPointUnit();
            int reward = paramsProvider.getConfig().getPoint();
            String formattedReward = formatNumber(reward);
            return formattedReward + " " + unit;
        }
        return "0 " + context.getString(R.string.eltetec_offerwall_lezhin_point_unit);
    }


    public static boolean isHttpUrl(String urlString) {
        // Null or empty input is false before any prefix test.
        return !TextUtils.isEmpty(urlString) && (urlString.startsWith("https://") || urlString.startsWith("http://"));
    }

    public static String formatNumber(int amount) {
        // Groups thousands with no decimals: 1234567 gives "1,234,567", 0 gives "0", and -1500
        // gives "-1,500". DecimalFormat uses the default locale's separator symbols.
        DecimalFormat formatter = new DecimalFormat("#,##0");
        return formatter.format(amount);
    }

    public static int getCardWidth(Context context) {
        int cardWidth = 0;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int padding = UiUtils.dpToPixel(context, 32);
            // Fits two and a half cards into the width left after 32 dp: at 1080 px and density 3,
            // (1080 - 96) / 2.5 = 393.6, cut to 393. Returns 0 without a WindowManager.
            cardWidth = (int) ((width - padding) / 2.5f);
        }
        return cardWidth;
    }

    public static int getCardWidthFor(Context context, int widthRatio) {
        int width = 0;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int measuredWidth = size.x;
            // widthRatio is treated as a dp amount subtracted before halving, so 32 at density 3
            // on a 1080 px screen gives (1080 - 96) / 2 = 492.
            int padding = UiUtils.dpToPixel(context, widthRatio);
            width = (int) ((measuredWidth - padding) / 2f);
        }
        return width;
    }

    public static int getHalfScreenWidth(Context context) {
        int width = 0;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            width = (int) (size.x / 2f);
        }
        return width;
    }

    public static int getScreenWidth(Context context) {
        int width = 0;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            width = size.x;
        }
        return width;
    }

    public static int dpToPixel(Context context, float pixel) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Uses density, unlike the densityDpi-based helpers, and truncates: 32 dp at density 2.625
        // gives 84 px.
        return (int) (pixel * displayMetrics.density);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public static void setOrientation(Activity activity, ParamsProvider paramsProvider) {
        if (isVerified(paramsProvider)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public static String formatDate(Context context, String dateTime) {
        String result = dateTime;
        if (TextUtils.isEmpty(dateTime) || context == null) {
            return result;
        }
        // Only a value with exactly three '-'-separated parts is rewritten, each part followed by
        // the year, month and day strings. Any other count, a null context or empty input returns
        // the input unchanged.
        String[] tokens = dateTime.split("-");
        if (tokens.length == 3) {
            result = tokens[0] + context.getString(R.string.eltetec_year) + " "
                     + tokens[1] + context.getString(R.string.eltetec_month) + " "
                     + tokens[2] + context.getString(R.string.eltetec_day);
        }

        return result;
    }

    public static void tintImageView(AppCompatImageView iconView, int offerColor) {
        if(iconView == null){
            return;
        }
        // SRC_ATOP paints the color only where the icon is opaque, keeping its shape; a null view
        // is ignored.
        iconView.setColorFilter(offerColor, PorterDuff.Mode.SRC_ATOP);
    }



    public static void showDialog(Dialog dialog) {
        if (dialog != null) {
            dialog.show();
        }
    }

    public static void dismissDialog(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
