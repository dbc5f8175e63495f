package kr.landebex.solroro.feature.permission

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import app.permission.PermissionItem
import app.permission.coroutine.PermissionSetUpdateJob
import kotlinx.coroutines.launch
import kr.landebex.solroro.R

/**
 * The permission screen (the compiled kotlin.jvm.internal.k_2.L(Modifier, PermissionsViewModel), which
 * PermissionFragment's content lambda app.ui.compose7.ComposeLambdaAdapter kind 12 shows):
 * the guide's title (app.permission.GuideComposable's text), each permission the device asks for with what it is for,
 * and the button that asks for them. The system's answer is stored as the result callback
 * (app/callback2/CallbackAdapter) does: all granted stores none denied, else the denied ones (PermissionSetUpdateJob).
 */
@Composable
fun PermissionScreen(modifier: Modifier = Modifier, viewModel: PermissionsViewModel) {
    val permissions by viewModel.permissions.collectAsState()
    val request = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        val denied = result.filterValues { granted -> !granted }.keys
        viewModel.viewModelScope.launch { PermissionSetUpdateJob(viewModel, denied)() }
    }
    Column(modifier.fillMaxSize().background(Color.White).padding(24.dp)) {
        Text(stringResource(R.string.guide_app_access_permission), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(16.dp))
        HorizontalDivider()
        for (permission in permissions) {
            val item = permissionItem(permission)
            Text(item.title, Modifier.padding(top = 16.dp), fontWeight = FontWeight.Bold)
            Text(item.description, Modifier.padding(top = 4.dp), color = Color.Gray)
        }
        Spacer(Modifier.weight(1f))
        Button(onClick = { request.launch(permissions.toTypedArray()) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.confirm))
        }
    }
}

/** A permission's title and what the app uses it for. */
@Composable
private fun permissionItem(permission: String): PermissionItem = when (permission) {
    Manifest.permission.POST_NOTIFICATIONS ->
        PermissionItem(stringResource(R.string.permission_notification_title), stringResource(R.string.permission_notification_description))
    else -> PermissionItem(stringResource(R.string.permission_storage_title), stringResource(R.string.permission_storage_description))
}
