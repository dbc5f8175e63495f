// The rest of src/main/java/galnenor/fame/ActionReference.kt, verbatim: its refresh kind, over the isRefreshing of
// another HallOfFameViewModel version (the built one reloads on each filter change).
package galnenor.fame

import kr.landebex.solroro.feature.galnenor.fame.HallOfFameViewModel
import kotlinx.coroutines.flow.update

        // refresh: flags the hall of fame state for reloading
        else -> (receiver as HallOfFameViewModel).mutableUiState.update { it.copy(isRefreshing = true) }
