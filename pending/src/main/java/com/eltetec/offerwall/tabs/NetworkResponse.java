/*
 * Holds one HTTP reply: status code, raw body bytes, headers, network time in milliseconds and a
 * not-modified flag. Headers are kept both as a name-to-value map and as a list. Whichever form a
 * constructor receives, the other is derived by toHeaderMap or toHeaderList, and every public
 * constructor ends in the private one.
 */
package com.eltetec.offerwall.tabs;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class NetworkResponse {
    
    public final byte[] data;
    
    @Nullable
    public final Map<String, String> headers;
    
    @Nullable
    public final List<com.eltetec.offerwall.tabs.HttpHeader> headerList;
    
    public final long networkTimeMs;
    
    public final boolean notModified;
    
    public final int statusCode;

    /**
     * Null stays null and an empty list becomes an empty immutable map. Otherwise names are keyed
     * case-insensitively, so "Accept" and "accept" share one entry and the later one in the list
     * wins.
     */
    private static Map<String, String> toHeaderMap(List<com.eltetec.offerwall.tabs.HttpHeader> list) {
        if (list == null) {
            return null;
        }
        if (list.isEmpty()) {
            return Collections.emptyMap();
        }
        TreeMap treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        for (com.eltetec.offerwall.tabs.HttpHeader httpHeader : list) {
            treeMap.put(httpHeader.getName(), httpHeader.getValue());
        }
        return treeMap;
    }

	@Deprecated
	public NetworkResponse(byte[] data, Map<String, String> headers) {
		// Fills in status 200, notModified false and networkTimeMs 0.
		this(200, data, headers, false, 0);
	}

	@Deprecated
	public NetworkResponse(int statusCode, byte[] data,
			Map<String, String> headers, boolean notModified,
			long networkTimeMs) {
		this(statusCode, data, headers, toHeaderList(headers), notModified,
				networkTimeMs);
	}

    /**
     * Null stays null and an empty map becomes an empty immutable list; otherwise there is one
     * HttpHeader per entry, in the map's iteration order.
     */
    private static List<com.eltetec.offerwall.tabs.HttpHeader> toHeaderList(Map<String, String> map) {
        if (map == null) {
            return null;
        }
        if (map.isEmpty()) {
            return Collections.emptyList();
        }
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            arrayList.add(new com.eltetec.offerwall.tabs.HttpHeader(entry.getKey(), entry.getValue()));
        }
        return arrayList;
    }

	public NetworkResponse(int statusCode, byte[] data, boolean notModified,
			long networkTimeMs, @Nullable List<com.eltetec.offerwall.tabs.HttpHeader> headers) {
		this(statusCode, data, toHeaderMap(headers), headers, notModified,
				networkTimeMs);
	}

    private NetworkResponse(int i,
                            byte[] bArr,
                            Map<String, String> map,
                            List<com.eltetec.offerwall.tabs.HttpHeader> list,
                            boolean z,
                            long j10) {
        this.statusCode = i;
        this.data = bArr;
        this.headers = map;
        // The list is wrapped as a read-only view of the caller's list, not a copy; the map and
        // data array are stored as given.
        if (list == null) {
            this.headerList = null;
        } else {
            this.headerList = Collections.unmodifiableList(list);
        }
        this.notModified = z;
        this.networkTimeMs = j10;
    }
}
