/*
 * Keeps a map of list layouts keyed by placement name, which starts with a single entry under
 * "test".
 */
package com.tnkfactory.ad

import com.tnkfactory.ad.TnkAdLayoutConfig.TnkPlacementAdListLayout
import com.tnkfactory.ad.basic.PlacementFeedViewLayout
import com.tnkfactory.ad.basic.TnkAdListItemNormal

class TnkPlacementAdConfig {
    /**
     * Public and reassignable, so callers can replace the whole map or add keys after
     * construction.
     */
    var placementLayout: HashMap<String, TnkPlacementAdListLayout>

    constructor() {
        placementLayout = HashMap<String, TnkPlacementAdListLayout>()
        placementLayout["test"] =
            TnkPlacementAdListLayout("test", TnkAdListItemNormal::class, PlacementFeedViewLayout::class)
    }
}
