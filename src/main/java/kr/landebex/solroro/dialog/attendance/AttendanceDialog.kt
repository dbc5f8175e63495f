/*
 * Shows a grid of day cards for consecutive attendance, filled from two arguments: a list of
 * parcelable day rewards and the number of days in a row. initViews turns the parcelables into
 * Attendance objects and writes each reward into a TextView. Each view is found by building an id
 * name such as "tv_rwd3" and resolving it with getIdentifier. It then marks the current day and
 * every earlier day, and sets the confirm button to dismiss the dialog and then run the optional
 * callback. observeData starts a collector tied to the view lifecycle.
 */
package kr.landebex.solroro.dialog.attendance

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import app.attendance.ui.AttendanceDialogLifecycleCollector
import app.attendance.ui.HiltDialogFragmentBase
import kr.landebex.solroro.extension.ui.formatCount
import app.model.ProportionConfig
import app.binding.DayCardBaseBinding
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.attendance.model.ParcelableAttendance
import kr.landebex.solroro.extension.ui.setMargins
import kr.landebex.solroro.util.onItemClickListener
import app.model2.Attendance
import app.ui.theme.ColorTokens
import app.dialog.DialogViewModel

class AttendanceDialog : HiltDialogFragmentBase<DayCardBaseBinding, DialogViewModel>(), LifecycleObserver {

    val viewModel: AttendanceDialogViewModel by viewModels()

    var onDismissCallback: (() -> Unit)? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DayCardBaseBinding
        get() = DayCardBaseBinding::inflate

    override fun observeData() {
        // Launched in the view lifecycle scope, so collection stops when the dialog's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            AttendanceDialogLifecycleCollector(this@AttendanceDialog).collectOnCreated()
        }
    }

    override fun initViews() {
        // Back press and outside taps cannot close the dialog, so the confirm button is the only
        // path that runs onDismissCallback.
        isCancelable = false
        // -1 applies only when arguments are null; an absent key yields getInt's 0.
        val continuousDaysFromArguments = arguments?.getInt(CONTINUOUS_DAYS_KEY) ?: -1

        val attendanceListFromArguments: List<Attendance> = arguments?.let { bundle ->
            val parcelableList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList<ParcelableAttendance>(ATTENDANCE_LIST_KEY)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelableArrayList<ParcelableAttendance>(ATTENDANCE_LIST_KEY)
            }
            // Parcelable 객체를 기본 Attendance 객체로 변환
            parcelableList?.map { parcelableAttendance ->
                Attendance(parcelableAttendance.day, parcelableAttendance.amount, ProportionConfig())
            } ?: emptyList()
        } ?: emptyList()

        val containerView = binding.root
        attendanceListFromArguments.forEach { attendanceDetail ->
            if (attendanceDetail.day != -1) {
                // The day field is offset by one here: an entry with day 2 writes into "tv_rwd3".
                // Entries with day -1 are skipped.
                val textViewRewardId = "tv_rwd${attendanceDetail.day + 1}"
                // The layout must hold a view for every resolved name, because the result is used
                // without a null check.
                val textViewRewardResId = resources.getIdentifier(textViewRewardId, "id", context?.packageName)
                val textView = containerView.findViewById<TextView>(textViewRewardResId)
                textView.text = attendanceDetail.amount.formatCount()
            }
        }
        // 특정 날짜 하이라이트 적용
        val highlightImageViewId = "iv_day$continuousDaysFromArguments"
        // The highlight ids use the count without an offset: 3 gives iv_day3, tv_day3 and tv_rwd3.
        val highlightTextDayId = "tv_day$continuousDaysFromArguments"
        val highlightTextRewardId = "tv_rwd$continuousDaysFromArguments"

        val highlightImageViewResId = resources.getIdentifier(highlightImageViewId, "id", binding.root.context.packageName)
        val highlightTextDayResId = resources.getIdentifier(highlightTextDayId, "id", context?.packageName)
        val highlightTextRewardResId = resources.getIdentifier(highlightTextRewardId, "id", context?.packageName)

        val currentDayImageView = containerView.findViewById<ImageView>(highlightImageViewResId)
        val currentDayTextView = containerView.findViewById<TextView>(highlightTextDayResId)
        val currentRewardTextView = containerView.findViewById<TextView>(highlightTextRewardResId)

        // 현재 출석일을 강조하고, 이전 날짜들은 출석 완료로 표시
        when (continuousDaysFromArguments) {
            in 1..9 -> {
                // Days 1 to 9 get ic_day_red2 and day 10 gets ic_day_red. Any other count leaves
                // the image unchanged.
                currentDayImageView.setImageResource(R.drawable.ic_day_red2)
                currentDayTextView.visibility = View.GONE
                currentRewardTextView.setTextColor(ColorTokens.currentDayColor.toArgb())
            }
            10 -> {
                currentDayImageView.setImageResource(R.drawable.ic_day_red)
                currentDayTextView.visibility = View.GONE
                currentRewardTextView.setTextColor(ColorTokens.currentDayColor.toArgb())
            }
        }
        // Repeated after the when, so the label is hidden and the reward recolored for any count,
        // including ones outside 1..10.
        currentDayTextView.visibility = View.GONE
        currentRewardTextView.setTextColor(ColorTokens.currentDayColor.toArgb())
        if (continuousDaysFromArguments > 1) {
            // Marks days 1 through count-1 as done; for example, a count of 4 marks days 1, 2 and
            // 3.
            for (i in 1 until continuousDaysFromArguments) {
                val prevDayImageViewId = "iv_day$i"
                val prevDayTextDayId = "tv_day$i"
                val prevDayTextRewardId = "tv_rwd$i"

                val prevDayImageViewResId = resources.getIdentifier(prevDayImageViewId, "id", binding.root.context.packageName)
                val prevDayTextDayResId = resources.getIdentifier(prevDayTextDayId, "id", context?.packageName)
                val prevDayTextRewardResId = resources.getIdentifier(prevDayTextRewardId, "id", context?.packageName)

                val previousDayImageView = containerView.findViewById<ImageView>(prevDayImageViewResId)
                val previousDayTextView = containerView.findViewById<TextView>(prevDayTextDayResId)
                val previousRewardTextView = containerView.findViewById<TextView>(prevDayTextRewardResId)

                previousDayImageView.setImageResource(R.drawable.ic_day_orange)
                previousDayTextView.visibility = View.VISIBLE
                previousDayTextView.setTextColor(ColorTokens.checkedDayColor.toArgb())
                // Overwrites the earlier reward text using list position i-1 rather than the day
                // field, so the list needs at least count-1 entries.
                previousRewardTextView.text = attendanceListFromArguments[i - 1].amount.formatCount()
                previousRewardTextView.setTextColor(ColorTokens.checkedDayColor.toArgb())
            }
        }
        // The label takes the highlighted day's reward text as set above, so it must run after
        // both loops.
        binding.tvConfirm.text = getString(R.string.attendance_tag, currentRewardTextView.text)
        binding.tvConfirm.onItemClickListener {
            // Dismisses first, then notifies the callback.
            dismiss()
            onDismissCallback?.invoke()
        }
        binding.root.setMargins(marginLeft = 42, marginRight = 42)
    }

    companion object {
        const val defaultValue = 0
        /** The bundle keys its opener writes (MainUiCollector case 10): the days in a row, and the days' rewards. */
        const val CONTINUOUS_DAYS_KEY = "CONTINUOUS_DAYS_KEY"
        const val ATTENDANCE_LIST_KEY = "ATTENDANCE_LIST_KEY"
    }
}
