/*
 * Shows a dialog with one image. The dialog uses the image-preview theme, and its view inflates
 * IncludeIconBinding and loads a fixed drawable into iconImg with Glide.
 */
package app.imagepreview

import android.os.Bundle
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.binding.IncludeIconBinding
import app.ui.compose4.setSystemBarsAppearance
import com.bumptech.glide.Glide
import kr.landebex.solroro.R

class ImagePreviewDialogFragment : DialogFragment() {
  lateinit var binding: IncludeIconBinding

  override fun getTheme() = R.style.Theme_Solroro_ImagePreview

  override fun onCreateDialog(savedInstanceState: Bundle?) =
    Dialog(requireContext(), theme).apply {
      window?.apply {
        // Clearing FLAG_DIM_BEHIND keeps the content behind the dialog from being darkened.
        clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setSystemBarsAppearance(false)
      }
    }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ) = IncludeIconBinding.inflate(layoutInflater, container, false)
    .also { binding = it }
    .also { Glide.with(this).load(R.drawable.ic_large_image_2).fitCenter().into(it.iconImg) }
    .root
}
