/*
 * Replaces the text of addressText with a fixed support description after the base class has run
 * its own view setup.
 */
package kr.landebex.solroro.dialog.exception

import android.os.Bundle
import android.view.View
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.title.TitleDialog

class DialogETC() : TitleDialog("") {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.addressText.text = getString(
            R.string.text_etc_cs_description
        )
    }
}
