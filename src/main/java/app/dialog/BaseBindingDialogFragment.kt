/*
 * Base dialog fragment that builds its view through a subclass-supplied binding inflater, then
 * hands setup to subclass hooks. onCreateView stores the binding first, and onViewCreated then
 * calls initViews before observeData, so both hooks can read binding.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import kr.landebex.solroro.R
import app.fragments.ErrorViewModel

/**
 * 다이얼로그 기본 베이스 프레그먼트
 *
 * @property bindingInflater 다이얼로그 레이아웃 inflater
 */
abstract class BaseBindingDialogFragment<B : ViewBinding, ViewModel:ErrorViewModel> : DialogFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B


    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B


    /**
     * Every dialog from this base uses the DialogFragmentTheme style.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.DialogFragmentTheme)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Uses the fragment's layoutInflater rather than the inflater parameter, and passes false
        // so the framework attaches the returned root itself.
        binding = bindingInflater(layoutInflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeData()
    }

    abstract fun initViews()
    abstract fun observeData()

}
