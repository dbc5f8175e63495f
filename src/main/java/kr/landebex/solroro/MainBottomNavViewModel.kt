/*
 * Holds one bottom navigation visibility flag, false at start, readable only as a StateFlow.
 */
package kr.landebex.solroro

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MainBottomNavViewModel : ViewModel() {
    private val _visible = MutableStateFlow(false)
    val visible = _visible.asStateFlow()
}
