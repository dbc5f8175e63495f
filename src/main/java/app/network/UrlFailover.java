/*
 * Hands out server URLs in a fixed order for retries. The list constructor reorders them so URLs
 * found in the static lastUrls set go last and those in secondaryUrls just before them, keeping
 * input order within each group. next walks the list, counts completed cycles and throws
 * NoSuchElementException once cycleCount reaches maxCycles. The two static sets are shared by
 * every instance.
 */
package app.network;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class UrlFailover {
    /**
     * -1 means the next call returns the first URL.
     */
    public int currentIndex;
    public int cycleCount;
    public final int maxCycles;
    public final int urlCount;
    public final ArrayList urls;
    public static final HashSet lastUrls = new HashSet();
    public static final HashSet secondaryUrls = new HashSet();

    public UrlFailover(String str) {
        this.currentIndex = -1;
        ArrayList arrayList = new ArrayList(1);
        this.urls = arrayList;
        arrayList.add(new ServerUrl(str));
        this.urlCount = 1;
        this.maxCycles = 1;
    }

    public UrlFailover(List list) {
        this.currentIndex = -1;
        // An empty list is rejected so next always has at least one URL to return.
        if (list.isEmpty()) {
            throw new IllegalArgumentException("urls can't be empty");
        }
        this.urlCount = list.size();
        ArrayList arrayList = new ArrayList(this.urlCount);
        this.urls = arrayList;
        List arrayList2 = null;
        List arrayList3 = null;
        // URLs from lastUrls go to the end, those from secondaryUrls just before them.
        for (Iterator it = list.iterator(); it.hasNext(); ) {
            String url = (String) it.next();
            ServerUrl serverUrl = new ServerUrl(url);
            // lastUrls is checked first, so a URL in both static sets is placed with the last
            // group.
            if (lastUrls.contains(url)) {
                if (arrayList2 == null) {
                    arrayList2 = new ArrayList();
                }
                arrayList2.add(serverUrl);
            } else {
                if (secondaryUrls.contains(url)) {
                    if (arrayList3 == null) {
                        arrayList3 = new ArrayList();
                    }
                    arrayList3.add(serverUrl);
                } else {
                    arrayList.add(serverUrl);
                }
            }
        }
        if (arrayList3 != null) {
            this.urls.addAll(arrayList3);
        }
        if (arrayList2 != null) {
            this.urls.addAll(arrayList2);
        }
        boolean isInfinite = FailoverSettings.infinite;
        
        // Two or more URLs get one pass and a single URL gets two. For example, a one-element list
        // returns that URL twice and then throws.
        int maxCycles = this.urlCount >= 2 ? 1 : 2;
        this.maxCycles = maxCycles;
    }

    /**
     * Trace with three URLs: the calls return urls[0] (index 0 is below 2), then urls[1], then
     * urls[2] (index 2 reaches urlCount - 1, so the index resets and cycleCount becomes 1). The
     * fourth call throws because the single cycle is used up.
     */
    public final ServerUrl next() {
        int count = this.cycleCount;
        
        if (!(count < this.maxCycles)) {
            throw new NoSuchElementException();
        }
        
        int index = this.currentIndex + 1;
        if (index >= this.urlCount - 1) {
            this.currentIndex = -1;
            this.cycleCount = count + 1;
        } else {
            this.currentIndex = index;
        }
        
        ServerUrl result = (ServerUrl) this.urls.get(index);
        return result;
    }
}
