/*
 * Turns four server calls (init, agree, offer list and a CPC banner list) into values held in the
 * k0_2 fields, which screens read through the h0_2 getters. Each request method sets loading to
 * true, adds a request to the shared queue, and routes the reply to a handler that clears loading
 * and parses the JSON body. Parse failures and network errors go to the error holder through
 * a2_2.n, with 1002 for bad JSON and 1001 for network failures, while server-side rejections build
 * an ErrorResult directly. The offer-list parser also merges config fields, hidden app keys,
 * banners and simple-tab items into one OfferListResult.
 */
package com.eltetec.offerwall.tabs;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.k0_2;

import com.eltetec.offerwall.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfferwallViewModel2 extends BaseViewModel {
    /**
     * One holder per outcome, so each screen element watches only the result it needs; they are
     * filled only from the response and error handlers below.
     */
    private final k0_2<AgreeState> initResult = new k0_2<>();
    private final k0_2<Boolean> agreeResult = new k0_2<>();
    private final k0_2<OfferListResult> listResult = new k0_2<>();
    private final k0_2<ArrayList<OfferItem>> cpcList = new k0_2<>();
    /**
     * A single flag shared by all four requests rather than a counter, so with two requests in
     * flight the first reply to finish sets it to false while the other is still pending.
     */
    private final k0_2<Boolean> loading = new k0_2<>();
    private final k0_2<ErrorResult> error = new k0_2<>();
    private final RequestQueue requestQueue;

    /**
     * The queue is created once per view model and every request method adds to this same
     * instance.
     */
    public OfferwallViewModel2(Context context) {
        this.requestQueue = RequestQueueFactory.create(context);
    }



    @Override
    public void onCleared() {
        super.onCleared();

        // Runs after the superclass cleanup and calls e on the queue built in the constructor.
        requestQueue.e();
    }

    /**
     * Each getter returns its private k0_2 holder widened to h0_2, so callers see only the wider
     * type.
     */
    public h0_2<Boolean> getAgreeResult() {
        return agreeResult;
    }

    public h0_2<ArrayList<OfferItem>> getCpcList() {
        return cpcList;
    }

    public h0_2<ErrorResult> getError() {
        return error;
    }

    public h0_2<AgreeState> getInitResult() {
        return initResult;
    }

    public h0_2<OfferListResult> getListResult() {
        return listResult;
    }

    public h0_2<Boolean> getLoading() {
        return loading;
    }

    // =========================
    // parseInit
    // =========================
    private void parseInit(Context context, String json) {
        // Success is signalled by a numeric "code" of 0; any other value is passed on unchanged as
        // the ErrorResult code along with the server's "msg".
        try {
            Logger2.logResponse("parseInit", json);
            JSONObject obj = new JSONObject(json);
            int code = obj.getInt("code");
            if (code == 0) {
                AgreeState state = new AgreeState();
                state.setColorFlag(obj.getString("color_flag"));
                state.setTopTitle(obj.getString("top_title"));
                state.setPointUnit(obj.getString("point_unit"));
                // Only the exact string "Y" turns the agree page on; "y", "N" or any other value
                // leaves it off.
                state.setAgreePageView(obj.getString("agree_page_view_flag").equals("Y"));
                state.setAgreeContext(obj.getString("agree_context"));
                initResult.k(state);
            } else {
                String msg = obj.getString("msg");
                error.k(new ErrorResult(code, msg, ""));
            }
        } catch (JSONException e) {
            // Any missing key or malformed body, including a non-numeric "code", lands here and is
            // reported as 1002, distinct from the 1001 used for network errors.
            com.moloco.sdk.a2_2.n(context, 1002, error);
        }
    }

    // =========================
    // API 요청
    // =========================
    public void requestInit(final Context context, final ParamsProvider params) {
        // Set before the request is queued so the spinner appears even if the reply comes back
        // quickly; handleInitResponse or onInitVolleyError sets it back to false.
        loading.k(true);
        // The anonymous subclass overrides i so the body parameters come from the ParamsProvider
        // each time i is called, not when the request is built.
        StringRequest req = new StringRequest(
                1,
                "https://sdkapi.offerwall.example/new/init.pin",

                response -> handleInitResponse(context, response),
                error -> onInitVolleyError(context, error)
        ) {
            @Override
            public Map<String, String> i() {
                return params.getDefaultParams();
            }
        };
        requestQueue.a(req);
    }

    /**
     * Same flow as requestInit with a different endpoint; the reply ends up in agreeResult via
     * parseAgree.
     */
    public void requestAgree(final Context context, final ParamsProvider params) {
        loading.k(true);
        StringRequest req = new StringRequest(
                1,
                "https://sdkapi.offerwall.example/new/agree.pin",

                response -> handleAgreeResponse(context, response),
                error -> onAgreeVolleyError(context, error)
        ) {
            @Override
            public Map<String, String> i() {
                return params.getDefaultParams();
            }
        };
        requestQueue.a(req);
    }

    /**
     * Unlike the other requests, the success lambda does not clear loading itself; parseOfferList
     * sets it to false on each of its exit paths.
     */
    public void requestOfferList(final Context context, final ParamsProvider params, final BannerState bannerState, final SimpleTabData simpleTabData) {
        loading.k(true);
        StringRequest req = new StringRequest(
                1,
                "https://sdkapi.offerwall.example/new/offerSDKSimple.pin",

                response -> {
                    parseOfferList(context, response, params, bannerState, simpleTabData);
                },
                error -> onOfferVolleyError(context, error)
        ) {
            @Override
            public Map<String, String> i() {
                return params.getOfferListParams(context);
            }
        };
        requestQueue.a(req);
    }

    /**
     * Fetches the banner endpoint with banner parameters, and its reply is parsed as a CPC list
     * into cpcList rather than into listResult.
     */
    public void requestCps(final Context context, final ParamsProvider params) {
        loading.k(true);
        StringRequest req = new StringRequest(
                1,
                "https://sdkapi.offerwall.example/new/buzzvil/Banner.pin",

                response -> handleCpcResponse(context, response),
                error -> onBannerVolleyError(context, error)
        ) {
            @Override
            public Map<String, String> i() {
                return params.getBannerParams(context);
            }
        };
        requestQueue.a(req);
    }

    // Volley 콜백 핸들러
    private void handleInitResponse(Context context, String response) {
        // Loading is cleared before parsing, so it is already false even when parsing then reports
        // an error.
        loading.k(false);
        parseInit(context, response);
    }

    private void handleAgreeResponse(Context context, String response) {
        loading.k(false);
        parseAgree(context, response);
    }

    private void handleCpcResponse(Context context, String response) {
        loading.k(false);
        parseCpcList(context, response);
    }

    /**
     * All four network error handlers behave the same way: the VolleyError itself is not
     * inspected, and each reports code 1001 to the error holder.
     */
    private void onInitVolleyError(Context context, VolleyError error) {
        loading.k(false);
        com.moloco.sdk.a2_2.n(context, 1001, this.error);
    }

    private void onAgreeVolleyError(Context context, VolleyError error) {
        loading.k(false);
        com.moloco.sdk.a2_2.n(context, 1001, this.error);
    }

    private void onBannerVolleyError(Context context, VolleyError error) {
        loading.k(false);
        com.moloco.sdk.a2_2.n(context, 1001, this.error);
    }

    private void onOfferVolleyError(Context context, VolleyError error) {
        loading.k(false);
        com.moloco.sdk.a2_2.n(context, 1001, this.error);
    }

    // =========================
    // parseAgree
    // =========================
    private void parseAgree(Context context, String json) {
        // The body is logged but not checked, so any successful HTTP reply is treated as
        // agreement.
        Logger2.logResponse("parseAgree", json);
        agreeResult.k(true);
    }

    // =========================
    // parseCpcList
    // =========================
    private void parseCpcList(Context context, String json) {
        // Every failure path, whether a non-"S" status, an empty result or bad JSON, sets cpcList
        // to null instead of reporting through the error holder.
        try {
            Logger2.logResponse("parseCPCList", json);
            JSONObject obj = new JSONObject(json);
            String status = obj.getString("status");
            ArrayList<OfferItem> list = new ArrayList<>();

            if (status.equals("S")) {
                JSONArray arr = obj.getJSONArray("item_list");

                for (int i = 0; i < arr.length(); i++) {
                    JSONObject item = arr.getJSONObject(i);
                    // An entry with an empty image_url is a text ad; one with an image is a banner
                    // ad, which is marked premium and shown with its image.
                    boolean isText = TextUtils.isEmpty(item.getString("image_url"));
                    boolean isBanner = !isText;

                    OfferItem offer = new OfferItem();
                    offer.setAppKey(item.getString("id"));
                    offer.setTitle(item.getString("title"));
                    offer.setClickUrl(item.getString("click_url"));
                    offer.setDescription(item.getString("description"));
                    offer.setIconUrl(item.getString("icon_url"));
                    offer.setActionPlan(item.getString("call_to_action"));
                    offer.setCoinInt(item.getInt("reward"));
                    offer.setMenuCategory1(2);
                    offer.setMenuCategory2(2);

                    // impression_urls 파싱
                    JSONArray urls = item.getJSONArray("impression_urls");
                    ArrayList<String> impressionUrls = new ArrayList<>();
                    for (int j = 0; j < urls.length(); j++) {
                        impressionUrls.add(urls.getString(j));
                    }
                    offer.setImpressionUrls(impressionUrls);

                    offer.setAdFlag("CPC");
                    offer.setAdCategory(context.getString(R.string.eltetec_offerwall_cpc_category));
                    offer.setAdCategoryInt(999);
                    offer.setCps(false);
                    offer.setTryFlag(0);
                    // Category values are fixed for all CPC items: ad flag "CPC", category int
                    // 999, menu categories 2 and 2, not CPS and try flag 0.
                    offer.setPremium(isBanner);

                    // For image ads the description set above from "description" is replaced by
                    // the call_to_action text.
                    if (!isText) {
                        offer.setDescription(item.getString("call_to_action"));
                        offer.setImageUrl(item.getString("image_url"));
                    }

                    // An entry is kept only if its click_url is non-empty and complete_flag is not
                    // "Y"; for example, three entries with one completed give a list of two.
                    boolean completed = item.getString("complete_flag").equals("Y");
                    if (!TextUtils.isEmpty(offer.getClickUrl()) && !completed) {
                        list.add(offer);
                    }
                }

                // An empty list is sent as null, so observers have to treat null as "nothing to
                // show".
                if (list.size() > 0) {
                    cpcList.k(list);
                } else {
                    cpcList.k(null);
                }
            } else {
                cpcList.k(null);
            }
        } catch (JSONException e) {
            cpcList.k(null);
        }
    }

    // =========================
    // parseList
    // =========================
    private void parseOfferList(Context context, String json, ParamsProvider params,
                                BannerState bannerState, SimpleTabData simpleTabData) {
        // Any exception not caught by the inner blocks drops to the outer catch, which clears
        // loading and reports 1002; required top-level keys such as "pub_title", "bottom_txt" and
        // "total_point" therefore abort the whole parse if missing.
        try {
            Logger2.logResponse("parseList", json);
            JSONObject obj = new JSONObject(json);
            String status = obj.getString("status");

            // A non-"S" status is a server-side rejection reported as code 1008 with the server
            // message, and nothing else is parsed.
            if (!status.equals("S")) {
                String msg = obj.getString("msg");
                loading.k(false);
                error.k(new ErrorResult(1008, msg));
                return;
            }

            OfferConfig config = params.getConfig();

            // Server values fill only gaps: the title only when none is set, and the color flag
            // only when the color is 0 or the default color.
            if (TextUtils.isEmpty(config.getTitle())) {
                config.setTitle(obj.getString("pub_title"));
            }

            if (config.getColor() == 0 || config.getColor() == OfferwallConstants.DEFAULT_COLOR) {
                config.setColorFlag(obj.getString("color_flag"));
            }

            config.setBottomText(obj.getString("bottom_txt"));

            if (!UiUtils.isBottomUrlHidden(context)) {
                config.setBottomUrl(obj.getString("bottom_url"));
            }

            config.setPointUnit(obj.getString("point_unit"));
            config.setTotalPoint(obj.getInt("total_point"));

            // event_flag is optional; if it is missing or not a number, events are switched off
            // instead of failing the parse.
            if (UiUtils.isEventEnabled(context)) {
                try {
                    config.setEventEnabled(obj.getInt("event_flag") != 0);
                } catch (JSONException e) {
                    config.setEventEnabled(false);
                }
            }

            config.setUseSimpleTab(obj.getString("is_use_simple_tab").equals("Y"));
            Logger2.log("w2", "is_use_simple_tab=" + config.isUseSimpleTab());

            // The updated config is written back before the items are parsed, because
            // parseItemList reads params.getConfig() when filtering.
            params.setConfig(config);

            // 표시하지 않을 앱키 처리
            ArrayList<String> cheatingAppKeys = OfferwallPrefs.getInstance().getCheatingAppKeys(context);
            ArrayList<String> hidingAppKeys = new ArrayList<>();

            // The cheating and spam key lists are combined into one exclusion list, and duplicates
            // are harmless because the list is only checked with contains.
            if (cheatingAppKeys != null && cheatingAppKeys.size() > 0) {
                hidingAppKeys.addAll(cheatingAppKeys);
            }

            ArrayList<String> spamAppKeys = OfferwallPrefs.getInstance().getSpamAppKeys(context);
            if (spamAppKeys != null && spamAppKeys.size() > 0) {
                hidingAppKeys.addAll(spamAppKeys);
            }

            // Both lists are read before clearAppKeys is called, so this response is the one that
            // uses them.
            OfferwallPrefs.getInstance().clearAppKeys(context);

            ArrayList<OfferItem> itemList = new ArrayList<>();

            // parseItemList catches its own per-item errors, so this catch only covers a missing
            // "item_list"; in that case the list stays empty and parsing goes on.
            try {
                JSONArray itemArray = obj.getJSONArray("item_list");
                itemList = parseItemList(context, itemArray, params, hidingAppKeys, false);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // SimpleTabData 처리
            if (UiUtils.isBannerType(context)) {
                // The banner fields are set on the caller's BannerState when one is given,
                // otherwise on a new instance.
                BannerState bannerData;
                if (bannerState == null) {
                    bannerData = new BannerState();
                } else {
                    bannerData = bannerState;
                }

                try {
                    ArrayList<BannerItem2> bannerItems = parseBannerList(obj.getJSONArray("banner_item_list"));
                    try {
                        Collections.shuffle(bannerItems);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Short banner lists are padded to four by repeating entries after shuffling,
                    // for example [a,b] becomes [a,b,a,b] and [a] becomes [a,a,a,a]; empty lists
                    // and lists of four or more are left as they are.
                    if (bannerItems.size() == 3) {
                        bannerItems.add(bannerItems.get(0));
                    } else if (bannerItems.size() == 2) {
                        bannerItems.add(bannerItems.get(0));
                        bannerItems.add(bannerItems.get(1));
                    } else if (bannerItems.size() == 1) {
                        bannerItems.add(bannerItems.get(0));
                        bannerItems.add(bannerItems.get(0));
                        bannerItems.add(bannerItems.get(0));
                    }

                    bannerData.setBannerItems(bannerItems);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Banners and check-in are parsed in separate try blocks, so a missing "check_in"
                // still keeps the banners already set.
                try {
                    bannerData.setCheckIn(parseCheckIn(obj.getJSONObject("check_in")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // In this branch the banner, image-banner, simple-list and check-in keys are
                // required; a missing one goes to the outer catch and discards the whole result.
                if (simpleTabData == null) {
                    simpleTabData = new SimpleTabData();
                }

                simpleTabData.setBannerItems(parseBannerList(obj.getJSONArray("banner_item_list")));

                // Image Banner List
                ArrayList<BannerImageItem> imageBannerList = new ArrayList<>();
                JSONArray imageBannerArray = obj.getJSONArray("image_banner_item_list");
                for (int i = 0; i < imageBannerArray.length(); i++) {
                    JSONObject item = imageBannerArray.getJSONObject(i);
                    BannerImageItem imageItem = new BannerImageItem();
                    imageItem.setAppKey(item.getString("appkey"));
                    imageItem.setLandingUrl(item.getString("landing_url"));
                    // Only the value 1 means an outside link; any other number is treated as
                    // in-app.
                    imageItem.setOutLink(item.getInt("is_out_link") == 1);
                    imageItem.setImageUrl(item.getString("banner_img"));
                    imageBannerList.add(imageItem);
                }

                simpleTabData.setImageBannerItems(imageBannerList);

                // Passing true for isSimpleTab stops the premium filter inside parseItemList from
                // dropping premium simple-tab items.
                simpleTabData.setItems(parseItemList(context, obj.getJSONArray("simple_item_list"), params, hidingAppKeys, true));

                simpleTabData.setCheckIn(parseCheckIn(obj.getJSONObject("check_in")));
            }

            // The null check matters in the banner-type branch, where simpleTabData is only
            // non-null if the caller passed one in.
            if (config.isUseSimpleTab() && simpleTabData != null) {
                if (!config.isSimpleListHidden() && !simpleTabData.getItems().isEmpty()) {
                    // Simple-tab items are put in front of the regular ones, for example two
                    // simple items and five regular ones give seven with the simple items first.
                    itemList.addAll(0, simpleTabData.getItems());
                }
            }

            // For CPS, the list is split into two passes that keep the original order inside each
            // group, so [n1,e1,n2,e2] becomes [e1,e2,n1,n2].
            if (OfferUtils.isCps(params)) {
                ArrayList<OfferItem> eventList = new ArrayList<>();
                ArrayList<OfferItem> nonEventList = new ArrayList<>();

                for (OfferItem item : itemList) {
                    if (item.isEvent()) {
                        eventList.add(item);
                    } else {
                        nonEventList.add(item);
                    }
                }

                itemList.clear();
                itemList.addAll(eventList);
                itemList.addAll(nonEventList);
            }

            OfferListResult result = new OfferListResult();
            result.setItems(itemList);
            result.setSimpleTabData(simpleTabData);
            // Loading is cleared before the result is set, so observers of listResult already see
            // loading as false.
            loading.k(false);
            listResult.k(result);

        } catch (JSONException e) {
            e.printStackTrace();
            loading.k(false);
            com.moloco.sdk.a2_2.n(context, 1002, error);
        }
    }

    /**
     * A missing key on any entry stops the loop, clears loading and reports 1002, but the entries
     * parsed before it are still returned and used.
     */
    private ArrayList<OfferItem> parseItemList(Context context, JSONArray arr, ParamsProvider params,
                                               ArrayList<String> hidingAppKeys, boolean isSimpleTab) {
        ArrayList<OfferItem> list = new ArrayList<>();

        try {
            for (int i = 0; i < arr.length(); i++) {
                JSONObject item = arr.getJSONObject(i);
                // Entries whose appkey is on the exclusion list are skipped before any other field
                // is read, so even malformed hidden entries do not raise errors.
                if (!hidingAppKeys.contains(item.getString("appkey"))) {
                    OfferItem offer = new OfferItem();
                    offer.setMenuCategory1(item.getInt("menu_category1"));
                    offer.setMenuCategory2(item.getInt("menu_category2"));
                    offer.setAppKey(item.getString("appkey"));
                    offer.setAdFlag(item.getString("ad_flag"));
                    offer.setAdCategory(item.getString("ad_category"));
                    offer.setAdCategoryInt(item.getInt("ad_category_int"));
                    offer.setIconUrl(item.getString("app_icon"));
                    offer.setTitle(item.getString("app_nm"));
                    offer.setActionPlan(item.getString("action_plan"));
                    offer.setDescription(item.getString("context"));
                    offer.setPackageName(item.getString("package_nm"));
                    offer.setCps(item.getString("cps_flag").equals("Y"));
                    offer.setTryFlag(item.getInt("try_flag"));
                    offer.setCoin(item.getString("coin"));
                    offer.setCoinInt(item.getInt("coinInt"));
                    offer.setOrderBy(item.getInt("ordby"));

                    // These optional fields are read in either-or fashion: the event coin takes
                    // precedence, and the success count is read only when events are disabled;
                    // either one may be missing without error.
                    if (UiUtils.isEventEnabled(context)) {
                        try {
                            offer.setEventCoin(item.getString("event_coin"));
                            offer.setEventCoinInt(item.getInt("event_coinInt"));
                        } catch (JSONException ignore) {}
                    } else if (UiUtils.isSuccessCountEnabled(context)) {
                        try {
                            offer.setSuccessCount(item.getInt("success_cnt"));
                        } catch (JSONException ignore) {}
                    }

                    boolean isPremium = item.getInt("premium_flag") == 1;
                    offer.setPremium(isPremium);

                    // A premium entry always takes its title from list_title, but takes its sub
                    // text and image only when the params are neither CPI nor CPE.
                    if (isPremium) {
                        offer.setTitle(item.getString("list_title"));
                        if (!OfferUtils.isCpi(params) && !OfferUtils.isCpe(params)) {
                            offer.setDescription(item.getString("list_sub_text"));
                            offer.setImageUrl(item.getString("list_img_a"));
                        }
                    }

                    // A premium item is dropped only when all of the following hold: an offer is
                    // present, filtering is enabled and the item is not from the simple tab.
                    if (!OfferUtils.hasOffer(params) || !params.getConfig().isFilterEnabled() || isSimpleTab || !offer.isPremium()) {
                        // The item is kept if the try flag is 1, if the ad flag is not "CPI", or
                        // if shouldHideCpi returns true for it, that is a CPI item whose package
                        // check returns false.
                        if (offer.getTryFlag() == 1 || !TextUtils.equals(offer.getAdFlag(), "CPI") ||
                                shouldHideCpi(context, offer.getAdFlag(), offer.getPackageName())) {
                            list.add(offer);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            loading.k(false);
            com.moloco.sdk.a2_2.n(context, 1002, error);
        }

        return list;
    }

    /**
     * Stops at the first malformed entry and returns the entries before it, for example a bad
     * third entry gives a list of two; it never returns null.
     */
    private ArrayList<BannerItem2> parseBannerList(JSONArray arr) {
        ArrayList<BannerItem2> bannerList = new ArrayList<>();
        try {
            for (int i = 0; i < arr.length(); i++) {
                JSONObject item = arr.getJSONObject(i);
                BannerItem2 banner = new BannerItem2();
                banner.setAppKey(item.getString("appkey"));
                banner.setLandingUrl(item.getString("landing_url"));
                banner.setText(item.getString("text_phrases"));
                banner.setOutLink(item.getInt("is_out_link") == 1);
                bannerList.add(banner);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bannerList;
    }

    /**
     * Fields are set in order, so a failure at event_status leaves the status and code unset, yet
     * the partly filled object is still returned rather than null.
     */
    private CheckInInfo parseCheckIn(JSONObject obj) {
        CheckInInfo info = new CheckInInfo();
        try {
            info.setBannerText(obj.getString("event_banner_text"));
            info.setIconText(obj.getString("event_icon_text"));
            info.setStatus(obj.getInt("event_status"));
            info.setCode(obj.getString("event_code"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info;
    }

    // CPI 광고이고 해당 앱이 설치되어 있지 않으면 true

    private boolean shouldHideCpi(Context context, String adFlag, String pkgName) {
        // TextUtils.equals returns false for a null adFlag, so a null flag never counts as CPI and
        // the package check is skipped.
        return TextUtils.equals(adFlag, "CPI") && !OfferUtils.isPackageInstalled(context, pkgName);
    }
}
