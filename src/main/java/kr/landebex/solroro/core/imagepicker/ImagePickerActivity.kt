/*
 * Runs an image-picking flow in which four activity-result launchers pass camera-permission,
 * capture, document-pick and crop results to PickerActionHandler instances. A
 * StartedLifecycleCollector started in onCreate collects alongside them. launchCamera stores the
 * target file and URI in the view model before starting the capture. The flow ends through one of
 * the three finish methods, and each sets a result Intent before closing.
 */
package kr.landebex.solroro.core.imagepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import crop.CropImageContract
import imagepicker.ImagePickerViewModel
import imagepicker.OnCameraState
import imagepicker.PickerActionHandler
import imagepicker.StartedLifecycleCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import java.io.File

class ImagePickerActivity : BaseActivity() {
  /**
   * This is assigned in onCreate, and reading it earlier throws. The File constructor does not
   * create the directory.
   */
  lateinit var imageCacheDir: File

  val viewModel: ImagePickerViewModel by viewModels()
  var maxAllowedSizeMb = Double.MAX_VALUE

  /**
   * Launchers are registered as property initializers because registration must happen before the
   * activity is started. Each result goes to the PickerActionHandler of its kind: 0 the camera
   * permission, 1 the capture, 2 the picked picture, 3 the crop.
   */
  val permissionLauncher =
    registerForActivityResult(ActivityResultContracts.RequestPermission(), PickerActionHandler(this, 0)::onActivityResult)
  private val takePictureLauncher =
    registerForActivityResult(ActivityResultContracts.TakePicture(), PickerActionHandler(this, 1)::onActivityResult)
  val pickImageLauncher =
    registerForActivityResult(ActivityResultContracts.OpenDocument(), PickerActionHandler(this, 2)::onActivityResult)
  val cropLauncher = registerForActivityResult(CropImageContract(), PickerActionHandler(this, 3)::onActivityResult)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    imageCacheDir = File(applicationContext.cacheDir, "ImagePicker")
    lifecycleScope.launch {
      StartedLifecycleCollector(this@ImagePickerActivity).collect()
    }
  }

  fun launchCamera(file: File) {
    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      FileProvider.getUriForFile(
        /* context = */ this,
        /* authority = */ "$packageName${getString(R.string.image_picker_provider_authority_suffix)}",
        /* file = */ file
      )
    } else {
      Uri.fromFile(file)
    }
    // The capture contract returns only a success flag, so the file and URI are kept in the state
    // for the result handler.
    viewModel.uiState.update {
      it.copy(state = OnCameraState(file, uri))
    }
    takePictureLauncher.launch(uri)
  }

  fun finishCancelled() {
    val result = Intent()
    result.putExtra("EXTRA_ERROR", getString(R.string.error_task_cancelled))
    setResult(Activity.RESULT_CANCELED, result)
    finish()
  }

  fun finishWithError(errorMessage: String) {
    val result = Intent()
    result.putExtra("EXTRA_ERROR", errorMessage)
    // Result code reported to the caller on failure
    setResult(64, result)
    finish()
  }

  fun finishWithResult(file: File) {
    val result = Intent()
    result.data = Uri.fromFile(file)
    // Bytes are divided by 1024 × 1024 to give megabytes, so 2,621,440 bytes reports 2.5.
    result.putExtra("EXTRA_RESULT_FILE_SIZE_MB", file.length().toDouble() / 1048576)
    setResult(Activity.RESULT_OK, result)
    finish()
  }
}
