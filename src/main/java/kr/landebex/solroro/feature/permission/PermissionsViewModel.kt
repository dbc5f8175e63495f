/*
 * Turns the dependency's permissions flow into a StateFlow that starts as an empty list.
 */
package kr.landebex.solroro.feature.permission

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.permission.PermissionDeps
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class PermissionsViewModel(
    val permissionDeps: PermissionDeps
) : ViewModel() {
    val permissions =
            permissionDeps.permissions.stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = emptyList()
            )
}
