/*
 * Looks up every view of the inquiry result page by id when the binding is built: the header, the
 * question and answer texts with their dates, and ten picture views. The pictures form two
 * parallel sets, one with and one without the other prefix. Each set has four slots, an extra
 * third slot, and the same three containers around them (first container, second row, third
 * container).
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.makeramen.roundedimageview.RoundedImageView
import kr.landebex.solroro.R

/**
 * An inquiry and its answer (res/layout/inquiry_result_fragment.xml, InquiryResultFragment): the header, the inquiry's
 * number, date, question and up to four pictures (two rows; a third picture alone in its own container), the answer
 * with its pictures laid out the same, its heading and date.
 */
class InquiryResultBinding(private val rootView: View) : ViewBinding {
    /** The header: the back button (secondView) and the title. */
    class Header(val secondView: View, val titleText: TextView)

    val header = Header(rootView.findViewById(R.id.headerBack), rootView.findViewById(R.id.headerTitle))
    val content: View = rootView.findViewById(R.id.content)
    val userId: TextView = rootView.findViewById(R.id.userId)
    val inquiryDate: TextView = rootView.findViewById(R.id.inquiryDate)
    val question: TextView = rootView.findViewById(R.id.question)
    val otherContent: TextView = rootView.findViewById(R.id.otherContent)
    val adminName: TextView = rootView.findViewById(R.id.adminName)
    val answerDate: TextView = rootView.findViewById(R.id.answerDate)
    val firstContainer: View = rootView.findViewById(R.id.firstContainer)
    val secondRow: View = rootView.findViewById(R.id.secondRow)
    val thirdContainer: View = rootView.findViewById(R.id.thirdContainer)
    val otherFirstContainer: View = rootView.findViewById(R.id.otherFirstContainer)
    val otherSecondRow: View = rootView.findViewById(R.id.otherSecondRow)
    val otherThirdContainer: View = rootView.findViewById(R.id.otherThirdContainer)
    /**
     * pic3 and pic3Alt are separate views for a third picture. The caller decides which one is
     * filled and which container is shown, and the same holds for the other-prefixed pair.
     */
    val pic1: RoundedImageView = rootView.findViewById(R.id.pic1)
    val pic2: RoundedImageView = rootView.findViewById(R.id.pic2)
    val pic3: RoundedImageView = rootView.findViewById(R.id.pic3)
    val pic4: RoundedImageView = rootView.findViewById(R.id.pic4)
    val pic3Alt: RoundedImageView = rootView.findViewById(R.id.pic3Alt)
    val otherPic1: RoundedImageView = rootView.findViewById(R.id.otherPic1)
    val otherPic2: RoundedImageView = rootView.findViewById(R.id.otherPic2)
    val otherPic3: RoundedImageView = rootView.findViewById(R.id.otherPic3)
    val otherPic4: RoundedImageView = rootView.findViewById(R.id.otherPic4)
    val otherPic3Alt: RoundedImageView = rootView.findViewById(R.id.otherPic3Alt)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * The view is inflated detached and added to the parent only when attach is true and
         * parent is non-null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            InquiryResultBinding(inflater.inflate(R.layout.inquiry_result_fragment, parent, false).also { if (attach) parent?.addView(it) })
    }
}
