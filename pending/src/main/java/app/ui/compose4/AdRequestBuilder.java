/*
 * Assembles one ad request. buildRequest looks up the placement value for placementId and wraps
 * it, together with the SDK's current UserInfo, in RequestParams inside a fresh ChannelViewModel.
 * When a non-EMPTY UserInfo is set, it walks eventTypes, and each resolved event code adds a flag,
 * IDs, custom params, a user-data header or an ad-format extra. The extras map works as a
 * per-request override: getParam reads it and the format case writes it. The final step stores
 * RequestParams.build() as the request's query, so anything changed on params afterwards is not in
 * the query until buildRequest runs again.
 */
package app.ui.compose4;

import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.text.TextUtils;

import ads.AdFormat;
import app.ui4.CommentUiKt;
import events.EventRegistry;
import sdk.SdkConfig;
import sdk.SdkHolder;
import sdk.SdkState;
import user.UserData;
import util.Logger;
import util.PlacementRegistry;
import views.ViewFinder;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class AdRequestBuilder {
    public String placementId;
    /**
     * Keys into the SDK's EventRegistry.events map; when null, the event loop is skipped entirely
     * and only the base query is built.
     */
    public int[] eventTypes;
    public String userId;
    /**
     * Reused by the code-1 event when CommentUiKt.isNullOrEmpty rejects it; otherwise a UUID is
     * generated once and written back here, so later builds share that id.
     */
    public String requestId;
    /**
     * Replaced with a new ChannelViewModel on every buildRequest call, discarding headers and
     * params set by earlier calls.
     */
    public ChannelViewModel request;
    public HashMap extras;

    /**
     * Returns the extras entry when it is present and non-null, so extras override the built-in
     * defaults. Otherwise only two keys have defaults: CLOSE_ON_REDIRECT gives FALSE and
     * NOTIFY_USER_ON_REWARD gives TRUE. Any other key, for example TRANSACTION_ID with no extra,
     * gives null.
     */
    public final Object getParam(String str) {
        if (this.extras != null && this.extras.get(str) != null) {
            return this.extras.get(str);
        }
        SdkState settings = SdkHolder.get();
        settings.getClass();
        boolean equals = str.equals("CLOSE_ON_REDIRECT");
        SdkConfig bVar = settings.config;
        if (equals) {
            bVar.getClass();
            return Boolean.FALSE;
        } else if (!str.equals("NOTIFY_USER_ON_REWARD")) {
            return null;
        } else {
            bVar.getClass();
            return Boolean.TRUE;
        }
    }

    /**
     * Called by DispatchTask before launch, so this method must leave request and its query
     * populated. Each call rebuilds both from scratch.
     */
    public final void buildRequest() {
        boolean z;

        Object obj = null;
        PlacementRegistry aVar = PlacementRegistry.INSTANCE;
        if (CommentUiKt.isNullOrEmpty(null)) {
            obj = aVar.placements.get(this.placementId);
        }

        // obj stays null when the guard rejects, and RequestParams then receives a null placement
        // value.
        RequestParams requestBuilder = new RequestParams((String) obj, SdkHolder.get().userInfo);
        this.request = new ChannelViewModel(requestBuilder);
        
        // Identity comparison with the shared EMPTY instance, so a separately constructed empty
        // UserInfo still enables event processing.
        z = SdkHolder.get().userInfo != UserInfo.EMPTY;
        if (z) {
            EventRegistry eventProcessor = SdkHolder.get().eventRegistry;
            ChannelViewModel request = this.request;

            if (this.eventTypes != null) {
                for (int type : this.eventTypes) {
                    // The key selects a registered event; an unregistered type yields null, and
                    // the cast and field read that follow then throw NullPointerException.
                    AdEvent event = (AdEvent) eventProcessor.events.get(type);
                    int eventType = ((EventCode) event).type;
                    
                    switch (eventType) {
                        // User data is only rebuilt while UserData reports changed; otherwise the
                        // cached encodedQuery from an earlier build is sent as is.
                        case 2:

                            UserData dataAggregator = UserData.INSTANCE;
                            if (dataAggregator.changed) {
                                Logger.debug("User", "User data has changed, recreating...");
                                LocationSource locManager = SdkHolder.get().locationSource;
                                
                                if (locManager != null) {
                                    LocationManager osManager = locManager.locationManager;
                                    if (osManager != null) {
                                        Location currentLoc;
                                        Calendar now = Calendar.getInstance();
                                        // Locations are refreshed at most once per interval.
                                        if (dataAggregator.nextLocationUpdate == null || now.after(dataAggregator.nextLocationUpdate)) {
                                            // Keeps the newest fix across providers. The first
                                            // non-null fix seeds an empty location, and later
                                            // fixes replace it only if newer. For example, with a
                                            // stored time of 100, a provider fix at 200 replaces
                                            // it and a fix at 50 is ignored.
                                            for (String provider : (LinkedList<String>) locManager.providers) {
                                                try {
                                                    Location lastKnown = osManager.getLastKnownLocation(provider);
                                                    if (lastKnown != null) {
                                                        if (dataAggregator.location == null) {
                                                            dataAggregator.location = lastKnown;
                                                        }
                                                        
                                                        currentLoc = dataAggregator.location;
                                                        if (currentLoc != null) {
                                                            if (currentLoc.getTime() < lastKnown.getTime()) {
                                                                dataAggregator.location = lastKnown;
                                                            }
                                                        }
                                                    }
                                                } catch (SecurityException e) {
                                                    Logger.debug("User", "Location permission not accepted");
                                                }
                                            }
                                            
                                            currentLoc = dataAggregator.location;
                                            if (currentLoc != null) {
                                                Calendar yesterday = Calendar.getInstance();
                                                
                                                // Field 5 is Calendar.DAY_OF_MONTH, so this moves
                                                // the cutoff back one calendar day from the current
                                                // time.
                                                yesterday.add(5, -1);
                                                // Only locations from the last day are sent.
                                                if (currentLoc.getTime() > yesterday.getTimeInMillis()) {
                                                    currentLoc = dataAggregator.location;
                                                    if (currentLoc != null) {
                                                        // Format 0 is Location.FORMAT_DEGREES, so latitude
                                                        // and longitude are stored as decimal-degree strings
                                                        // under lat and longt.
                                                        dataAggregator.putValue(Location.convert(currentLoc.getLatitude(), 0), "lat");
                                                        dataAggregator.putValue(Location.convert(currentLoc.getLongitude(), 0), "longt");
                                                    } else {
                                                        dataAggregator.remove("lat");
                                                        dataAggregator.remove("longt");
                                                    }
                                                    // nextLocationUpdate is the same Calendar object as
                                                    // now, so adding 10 minutes on the next line (field
                                                    // 12 is MINUTE) moves the stored time too. The next
                                                    // refresh is then allowed only 10 minutes later. A
                                                    // location older than a day leaves the schedule
                                                    // unset, so it is retried on the next change.
                                                    dataAggregator.nextLocationUpdate = now;
                                                    now.add(12, 10);
                                                }
                                            }
                                        }
                                    }
                                }
                                
                                // Every aggregated entry becomes a query parameter. A Date is
                                // formatted as zero-padded year/month/day, a String[] is joined
                                // with commas, and anything else uses toString.
                                Uri.Builder uriBuilder = new Uri.Builder();
                                
                                for (Map.Entry entry : (Set<Map.Entry>) dataAggregator.entrySet()) {
                                    String key = (String) entry.getKey();
                                    Object value = entry.getValue();
                                    
                                    String strValue;
                                    if (value instanceof Date) {
                                        strValue = String.format(Locale.ENGLISH, "%tY/%tm/%td", value, value, value);
                                    } else if (value instanceof String[]) {
                                        strValue = TextUtils.join(",", (String[]) value);
                                    } else {
                                        strValue = value.toString();
                                    }
                                    uriBuilder.appendQueryParameter(key, strValue);
                                }
                                
                                // Caching the encoded string and clearing changed lets later
                                // builds skip location lookup and encoding until user data changes
                                // again.
                                dataAggregator.encodedQuery = uriBuilder.build().getEncodedQuery();
                                Logger.debug("User", "User data - " + dataAggregator.encodedQuery);
                                dataAggregator.changed = false;
                            }
                            
                            String userData = dataAggregator.encodedQuery;
                            String headerKey = "X-User-Data";
                            
                            // The header is placed in request.payload, used as a map, only when
                            // CommentUiKt.isNotMatch accepts the literal key.
                            if (CommentUiKt.isNotMatch(headerKey)) {
                                Map headers = (Map) request.payload;
                                headers.put("X-User-Data", userData);
                            }
                            UserData.INSTANCE.getClass();
                            break;
                            
                        case 0:
                            // Codes 0 and 3 and the default case only set flags on params; they
                            // take effect through the build at the end.
                            RequestParams reqParams = (RequestParams) request.params;
                            reqParams.enabledByCode0 = true;
                            break;
                            
                        case 3:
                            ((RequestParams) request.params).enabledByCode3 = true;
                            break;
                            
                        // Copies userId and the request id into params and turns user params on.
                        // Custom params from the CUSTOM_PARAMS_KEY extra are merged into any
                        // existing map, with same-named keys overwritten.
                        case 1:
                            String existingReqId = this.requestId;
                            if (CommentUiKt.isNullOrEmpty(existingReqId)) {
                                existingReqId = UUID.randomUUID().toString();
                                this.requestId = existingReqId;
                            }
                            
                            RequestParams sdkParams = (RequestParams) request.params;
                            sdkParams.userId = this.userId;
                            sdkParams.userParamsEnabled = true;
                            sdkParams.requestId = existingReqId;
                            
                            Object customParam = null;
                            if (this.extras != null) {
                                customParam = this.extras.get("CUSTOM_PARAMS_KEY");
                            }

                            // The merge happens only when ViewFinder.hasEntries accepts the extra,
                            // which may be null when extras is null or lacks the key.
                            if (ViewFinder.hasEntries((Map) customParam)) {
                                if (sdkParams.customParams == null) {
                                    sdkParams.customParams = new HashMap();
                                }
                                sdkParams.customParams.putAll((Map) customParam);
                            }
                            break;
                            
                        // Both ids come through getParam, so without extras they are null. The
                        // transaction id is stored under ltid even then, while currency_id is
                        // added only when isNotMatch accepts cId.
                        case 4:
                            String tId = (String) getParam("TRANSACTION_ID");
                            String cId = (String) getParam("CURRENCY_ID");

                            RequestParams configData = (RequestParams) request.params;
                            String customKeyTid = "ltid";
                            configData.getClass();
                            if (CommentUiKt.isNotMatch(customKeyTid)) {
                                if (configData.customParams == null) {
                                    configData.customParams = new HashMap();
                                }
                                configData.customParams.put(customKeyTid, tId);
                            }

                            if (CommentUiKt.isNotMatch(cId)) {
                                RequestParams configCurr = (RequestParams) request.params;
                                String customKeyCurr = "currency_id";
                                configCurr.getClass();
                                if (CommentUiKt.isNotMatch(customKeyCurr)) {
                                    if (configCurr.customParams == null) {
                                        configCurr.customParams = new HashMap();
                                    }
                                    configCurr.customParams.put(customKeyCurr, cId);
                                }
                            }
                            break;
                            
                        // Stores OFFER_WALL in extras, creating the map if needed, so any later
                        // getParam("AD_FORMAT") returns it instead of null.
                        case 5:
                            AdFormat formatType = AdFormat.OFFER_WALL;
                            String formatKey = "AD_FORMAT";
                            
                            if (CommentUiKt.isNotMatch(formatKey)) {
                                if (this.extras == null) {
                                    this.extras = new HashMap();
                                }
                                this.extras.put(formatKey, formatType);
                            }
                            break;

                        // Any code outside 0 to 5 sets this flag, so an unexpected event type
                        // still marks the request.
                        default:
                            ((RequestParams) request.params).enabledByOtherCode = true;
                            break;
                    }
                }
            }
        }
        
        // Runs even when UserInfo is EMPTY. Because it comes after the loop, every params change
        // made above is included in the query.
        ChannelViewModel finalReq = this.request;
        RequestParams finalParams = (RequestParams) finalReq.params;
        finalReq.query = finalParams.build();
    }
}
