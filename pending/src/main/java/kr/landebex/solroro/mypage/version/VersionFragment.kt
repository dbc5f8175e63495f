/*
 * Shows the app-version settings screen. setupViews applies window insets, sets the title and a
 * version line, and routes the back and update buttons through ClickHandler with indexes 0 and 1.
 * observeState collects state in a coroutine tied to the view lifecycle.
 */
package kr.landebex.solroro.mypage.version

import androidx.lifecycle.lifecycleScope

import bindings.VersionFragmentBinding

import kotlinx.coroutines.launch

import kr.BaseFragment
import kr.ClickHandler
import kr.VersionLayoutSpec
import kr.VersionObserveStateAction
import kr.VersionViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.applyWindowInsets

import layout.LayoutSpec

class VersionFragment : BaseFragment<VersionFragmentBinding, VersionViewModel>() {
    override fun setupViews() {
        with (binding){
            applyWindowInsets(root)
            appBar.run {
                btnBack.setOnClickListener(ClickHandler(this@VersionFragment, 0))
                tvTitle.text = getString(R.string.setting_app_version)
            }
            // The version number is a literal appended to the localized label. It is not read from
            // package info.
            tvAppVersion.text = getString(R.string.setting_check_version) + " 1.1.2"

            btnUpdate.setOnClickListener(ClickHandler(this@VersionFragment, 1))
        }
    }

    override fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch(block = VersionObserveStateAction(this, null))
    }

    override fun getLayoutSpec(): LayoutSpec = VersionLayoutSpec
}
