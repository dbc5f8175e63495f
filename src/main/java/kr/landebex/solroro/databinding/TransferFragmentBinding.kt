/*
 * Holds the transfer screen's views, every one passed in to the constructor, so its builder does
 * all the lookups. @JvmField exposes each one as a public field, so Java code reads binding.numPad
 * directly instead of calling a getter.
 */
package kr.landebex.solroro.databinding

import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.binding.IncludeSearchBarBinding
import com.google.android.material.button.MaterialButton
import com.makeramen.roundedimageview.RoundedImageView
import kr.landebex.solroro.util.numpad.NumPad
import android.widget.TextView

/** Binding of layout/transfer_fragment (the transfer screen), as app.transfer.TransferBindingInflater builds it. */
class TransferFragmentBinding(
    private val rootView: ConstraintLayout,
    @JvmField val appBar: IncludeSearchBarBinding,
    @JvmField val buttonNum000: MaterialButton,
    @JvmField val buttonNum00: MaterialButton,
    @JvmField val buttonNumClear: MaterialButton,
    @JvmField val buttonNumDelete: MaterialButton,
    @JvmField val buttonTransfer: MaterialButton,
    @JvmField val editTextTextPersonName: EditText,
    @JvmField val imageViewProfile: RoundedImageView,
    @JvmField val numPad: NumPad,
    @JvmField val textView1: TextView,
    @JvmField val textView2: TextView,
) : ViewBinding {
    /**
     * Returns the ConstraintLayout given to the constructor.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
