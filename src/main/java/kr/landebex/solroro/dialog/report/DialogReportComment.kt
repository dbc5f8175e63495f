/*
 * Shows a report dialog that offers four reasons as checkboxes, each tagged with its ReportReason,
 * and passes the chosen reason with the nickname to the callback. onPrepareViews builds the
 * content and links the boxes so that checking one clears the rest. initViews wires the confirm
 * tap on phoneText, which does nothing until a box is checked, then calls back and dismisses.
 */
package kr.landebex.solroro.dialog.report

import android.widget.CheckBox
import app.binding.CheckboxCardBinding
import kr.landebex.solroro.base.dialog.BaseDialog
import kr.landebex.solroro.extension.ui.dpToPx
import app.model.ReportReason
import kr.landebex.solroro.R

class DialogReportComment(
    private val nickName: String,
    private val callback: (reason: ReportReason, nickName: String) -> Unit
) : BaseDialog() {
    private val checkBoxes = mutableListOf<CheckBox>()
    lateinit var contentBinding: CheckboxCardBinding

    override fun onPrepareViews() {
        showCancel = true
        resetContentPadding()

        binding.cardView.setContentPadding(
            20.dpToPx(context), 0, 20.dpToPx(context), 0
        )
        contentBinding = CheckboxCardBinding.inflate(layoutInflater, binding.rootLayout)
        contentBinding.label.text = getString(R.string.report_comment_label, nickName)

        // The confirm tap casts the checked box's tag back to ReportReason, so every box added
        // here needs such a tag.
        checkBoxes.addAll(
            listOf(
                (contentBinding.checkBox1 as CheckBox).apply { tag = ReportReason.Ad },
                (contentBinding.checkBox2 as CheckBox).apply { tag = ReportReason.AbusiveLanguage },
                (contentBinding.checkBox3 as CheckBox).apply { tag = ReportReason.Obscenity },
                (contentBinding.checkBox4 as CheckBox).apply { tag = ReportReason.Spamming },
            )
        )

        setCustomContent(contentBinding)

        // Only one reason can be checked at a time
        checkBoxes.forEach { box ->
            box.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Unchecking the other boxes fires their listeners with isChecked false, which
                    // does nothing, so the clearing does not cascade.
                    checkBoxes.filter { it != box }.forEach { it.isChecked = false }
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()

        binding.phoneText.setOnClickListener {
            val checked = checkBoxes.firstOrNull { it.isChecked } ?: return@setOnClickListener
            callback(checked.tag as ReportReason, nickName)
            dismiss()
        }
    }
}
