/*
 * Shows one image: it reads the "img" string argument and, when present, has Glide load it into
 * the binding's image view. It observes no state.
 */
package app.inquiry.result

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ImgFragmentBinding
import com.bumptech.glide.Glide

class ImgFragment : HiltInjectedFragment<ImgFragmentBinding, PostPicDetailViewModel>() {
    public override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ImgFragmentBinding
        get() = ImgFragmentBindingInflater

    public override fun setupViews(): Unit {
        val image: String? = arguments?.getString("img")
        image?.let {
            // Glide.with(this) ties the request to this fragment's lifecycle. Without the argument
            // no request is made.
            Glide.with(this).load(it).into(binding.iconImage)
        }
    }

    public override fun observeState(): Unit {
    }

    public companion object {
        public const val DEFAULT_INDEX: Int = 0
    }
}
