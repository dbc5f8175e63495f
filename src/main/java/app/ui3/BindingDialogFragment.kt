/*
 * Base dialog fragment that builds its view through a binding function supplied by the subclass,
 * then hands setup to subclass hooks. onCreate applies a fixed style, onCreateView stores the
 * binding and returns its root, and onViewCreated calls bindViews and then bindListeners, so both
 * hooks can use binding.
 */
package app.ui3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.viewbinding.ViewBinding
import kr.landebex.solroro.R

abstract class BindingDialogFragment<B : ViewBinding> : AppCompatDialogFragment() {
    /**
     * Set only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : B

    abstract val inflater: (LayoutInflater, ViewGroup?, Boolean) -> B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL.
        setStyle(0, R.style.Theme_Solroro_Dialog_Rating)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false for attach because the fragment framework adds the returned root to the
        // container itself.
        binding = this.inflater(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()
        bindListeners()
    }

    abstract fun bindViews()
    abstract fun bindListeners()
}
