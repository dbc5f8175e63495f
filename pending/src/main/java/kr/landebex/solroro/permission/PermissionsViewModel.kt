/*
 * Turns the status store's flow into a StateFlow that starts as an empty list and collects
 * upstream only while it has subscribers.
 */
package kr.landebex.solroro.permission

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

import status.PermissionStatusStore

class PermissionsViewModel(
    val args: PermissionStatusStore,
) : ViewModel() {

    val permissionFlow = args.statuses.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        emptyList()
    )
}
