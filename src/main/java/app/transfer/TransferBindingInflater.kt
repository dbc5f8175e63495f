/*
 * Inflates the transfer screen layout and builds a TransferFragmentBinding from its views. The
 * layout is inflated unattached and added to the parent only when asked. Every view is looked up
 * by id, and the first one that is absent aborts with an exception naming its resource. Some views
 * are looked up only to check that they exist and are not kept. The two included layouts are bound
 * through their own binding classes.
 */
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
import kr.landebex.solroro.R

/**
 * Typed as the three-argument inflate function, so the object itself can be passed wherever a
 * binding factory of that shape is expected.
 */
object TransferBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> TransferFragmentBinding {
    // The numbers below are the layout and view ids of the transfer screen.
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TransferFragmentBinding {
        // With false, inflate returns the layout's own root, which every lookup below searches;
        // the parent still supplies its layout params.
        val rootView = inflater.inflate(R.layout.transfer_fragment, parent, false)
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent!!.addView(rootView)
        }
        val appBar = rootView.findViewById<View>(R.id.toolbar) ?: missing(rootView, R.id.toolbar)
        val appBarBinding = IncludeSearchBarBinding.bind(appBar)
        // The local names differ from the ids they hold; which binding field gets which view is
        // fixed by argument position in the constructor call.
        val buttonNum000 = rootView.findViewById<MaterialButton>(R.id.transferAdd100) ?: missing(rootView, R.id.transferAdd100)
        val buttonNum00 = rootView.findViewById<MaterialButton>(R.id.transferAdd1000) ?: missing(rootView, R.id.transferAdd1000)
        val buttonNumClear = rootView.findViewById<MaterialButton>(R.id.transferAdd10000) ?: missing(rootView, R.id.transferAdd10000)
        val buttonNumDelete = rootView.findViewById<MaterialButton>(R.id.transferAll) ?: missing(rootView, R.id.transferAll)
        val buttonTransfer = rootView.findViewById<MaterialButton>(R.id.transferSend) ?: missing(rootView, R.id.transferSend)
        val editTextTextPersonName = rootView.findViewById<EditText>(R.id.transferAmount) ?: missing(rootView, R.id.transferAmount)
        // Lookups whose results are discarded only check that the view exists.
        rootView.findViewById<ImageView>(R.id.transferCoin) ?: missing(rootView, R.id.transferCoin)
        val imageViewProfile = rootView.findViewById<RoundedImageView>(R.id.iv_thumb) ?: missing(rootView, R.id.iv_thumb)
        val itemHeader = rootView.findViewById<View>(R.id.transferHeaderLine) ?: missing(rootView, R.id.transferHeaderLine)
        ItemHeaderBinding.bind(itemHeader)
        rootView.findViewById<LinearLayout>(R.id.transferAmountRow) ?: missing(rootView, R.id.transferAmountRow)
        rootView.findViewById<LinearLayout>(R.id.transferKeysRow) ?: missing(rootView, R.id.transferKeysRow)
        rootView.findViewById<LinearLayout>(R.id.transferUserRow) ?: missing(rootView, R.id.transferUserRow)
        val numPad = rootView.findViewById<NumPad>(R.id.transferNumPad) ?: missing(rootView, R.id.transferNumPad)
        rootView.findViewById<TextView>(R.id.transferUnit) ?: missing(rootView, R.id.transferUnit)
        rootView.findViewById<TextView>(R.id.transferNotice) ?: missing(rootView, R.id.transferNotice)
        val textView1 = rootView.findViewById<TextView>(R.id.transferToUser) ?: missing(rootView, R.id.transferToUser)
        val textView2 = rootView.findViewById<TextView>(R.id.transferBalance) ?: missing(rootView, R.id.transferBalance)
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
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
     * Returning Nothing lets this sit on the right of every elvis; the message shows the full
     * resource name, in package:type/entry form, not the number.
     */
    private fun missing(root: View, id: Int): Nothing {
        val name = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }
}
