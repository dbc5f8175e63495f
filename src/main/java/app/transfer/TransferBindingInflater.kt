package app.transfer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.makeramen.roundedimageview.RoundedImageView
import app.binding.ItemHeaderBinding
import app.binding.IncludeSearchBarBinding
import kr.landebex.solroro.databinding.TransferFragmentBinding
import kr.landebex.solroro.util.numpad.NumPad

object TransferBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> TransferFragmentBinding {
    // The numbers below are the layout and view ids of the transfer screen.
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TransferFragmentBinding {
        // Always inflated unattached; the root is added by hand below, only when attachToParent is
        // set.
        val rootView = inflater.inflate(2131558824, parent, false)
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent!!.addView(rootView)
        }
        // Every lookup is required: a missing view makes missing() throw and no binding is
        // returned.
        val appBar = rootView.findViewById<View>(2131362033) ?: missing(rootView, 2131362033)
        val appBarBinding = IncludeSearchBarBinding.bind(appBar)
        val buttonNum000 = rootView.findViewById<MaterialButton>(2131362108) ?: missing(rootView, 2131362108)
        val buttonNum00 = rootView.findViewById<MaterialButton>(2131362109) ?: missing(rootView, 2131362109)
        val buttonNumClear = rootView.findViewById<MaterialButton>(2131362110) ?: missing(rootView, 2131362110)
        val buttonNumDelete = rootView.findViewById<MaterialButton>(2131362111) ?: missing(rootView, 2131362111)
        val buttonTransfer = rootView.findViewById<MaterialButton>(2131362127) ?: missing(rootView, 2131362127)
        val editTextTextPersonName = rootView.findViewById<EditText>(2131362587) ?: missing(rootView, 2131362587)
        // Not stored, but still looked up, so a layout lacking this view fails here.
        rootView.findViewById<ImageView>(2131362858) ?: missing(rootView, 2131362858)
        val imageViewProfile = rootView.findViewById<RoundedImageView>(2131362871) ?: missing(rootView, 2131362871)
        val itemHeader = rootView.findViewById<View>(2131362918) ?: missing(rootView, 2131362918)
        ItemHeaderBinding.bind(itemHeader)
        rootView.findViewById<LinearLayout>(2131362928) ?: missing(rootView, 2131362928)
        rootView.findViewById<LinearLayout>(2131362936) ?: missing(rootView, 2131362936)
        rootView.findViewById<LinearLayout>(2131362948) ?: missing(rootView, 2131362948)
        val numPad = rootView.findViewById<NumPad>(2131363305) ?: missing(rootView, 2131363305)
        rootView.findViewById<TextView>(2131363974) ?: missing(rootView, 2131363974)
        rootView.findViewById<TextView>(2131364002) ?: missing(rootView, 2131364002)
        val textView1 = rootView.findViewById<TextView>(2131364003) ?: missing(rootView, 2131364003)
        val textView2 = rootView.findViewById<TextView>(2131364014) ?: missing(rootView, 2131364014)
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return TransferFragmentBinding(
            rootView as ConstraintLayout,
            appBarBinding,
            buttonNum000,
            buttonNum00,
            buttonNumClear,
            buttonNumDelete,
            buttonTransfer,
            editTextTextPersonName,
            imageViewProfile,
            numPad,
            textView1,
            textView2
        )
    }

    /**
     * Uses the resource name, not the raw id, so the error names the view; an unknown id makes
     * getResourceName throw instead.
     */
    private fun missing(root: View, id: Int): Nothing {
        val name = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }
}
