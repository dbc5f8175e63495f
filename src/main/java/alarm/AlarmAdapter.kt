/*
 * Binds notification rows in a RecyclerView list. onCreateViewHolder inflates item_alarm and wraps
 * its four required views in an IncludeSearchBarBinding held by an AlarmViewHolder.
 * onBindViewHolder fills those views from the Alarm at the row's position: an optional round theme
 * image, a localized or plain title coloured by read state, a formatted time in the adapter's time
 * zone, and a bar hidden on the last row. ListAdapter diffs list changes through
 * AlarmDiffCallback.
 */
package alarm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.IncludeSearchBarBinding
import app.binding.ItemHeaderBinding
import app.listener.ClickListener
import app.model2.Alarm
import app.ui.theme.ColorTokens
import kotlinx.datetime.TimeZone
import kr.landebex.solroro.R
import kr.landebex.solroro.util.getLocText
import timeformat.TimeFormat

class AlarmAdapter(
    @JvmField val onAlarmClickListener: AlarmTab,
    val timeZone: TimeZone,
) : ListAdapter<Alarm, RecyclerView.ViewHolder>(AlarmDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only AlarmViewHolder.
        val holder2 = holder as AlarmViewHolder
        val proposedItem = getItem(position)
        val ivThumbnail = holder2.binding.sampleViewVehicle as ComposeView
        if (proposedItem.themeImageUrl.length > 0) {
            ivThumbnail.setContent { AlarmIconContent(proposedItem) }
        } else {
            // Rows are recycled, so empty content replaces any image that an earlier alarm left in
            // this view.
            ivThumbnail.setContent {}
        }
        // Unread alarms get the INACTIVE colour and read alarms get ACTIVE.
        val argb = (if (!proposedItem.isRead) ColorTokens.INACTIVE else ColorTokens.ACTIVE).toArgb()
        val tvMessage = holder2.binding.titliView as TextView
        val locKey = proposedItem.locKey
        // A non-empty locKey means the text is looked up from resources, with locArgs as its
        // arguments; otherwise the alarm's title is shown as it is.
        val locText = if (locKey.length > 0) {
            tvMessage.context.getLocText(locKey, proposedItem.locArgs.toTypedArray())
        } else {
            proposedItem.title
        }
        tvMessage.text = locText
        tvMessage.setTextColor(argb)
        val string = holder2.binding.rootView.context.getString(R.string.time_stamp_to_date_format)
        val timeZoneInfo = holder2.adapter.timeZone
        // The date pattern comes from resources and the zone from the adapter, so the same
        // alarmTime can read differently in different zones.
        val text = TimeFormat.formatTime(proposedItem.alarmTime, string, timeZoneInfo)
        val includeSearchBarBinding = holder2.binding
        includeSearchBarBinding.pollRobot.text = text
        val barTab = (includeSearchBarBinding.statusVehicle as ItemHeaderBinding).root
        val alarmAdapter = holder2.adapter
        // Only the final position matches. With 5 items, position 4 equals size - 1 = 4 and its
        // bar becomes GONE; every other row stays VISIBLE.
        val isLast = alarmAdapter.currentList.size - 1 == holder2.bindingAdapterPosition
        // the last item shows no bar below it
        barTab.visibility = if (isLast) View.GONE else View.VISIBLE
        // A new listener is set on every bind, so a recycled row never keeps an earlier alarm's
        // click; the listener gets the adapter and this row's alarm.
        holder2.itemView.setOnClickListener(ClickListener(6, alarmAdapter, proposedItem))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_alarm, parent, false)
        // i holds the id of the view being looked up, so the exception below names the first view
        // that is missing.
        var i = R.id.bar_tab
        val viewBind = ViewBindings.findChildViewById<View>(view, R.id.bar_tab)
        if (viewBind != null) {
            val itemHeaderBindingBind = ItemHeaderBinding.bind(viewBind)
            i = R.id.iv_thumbnail
            val ivThumbnail = ViewBindings.findChildViewById<ComposeView>(view, R.id.iv_thumbnail)
            if (ivThumbnail != null) {
                i = R.id.tv_date
                val textView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_date)
                if (textView != null) {
                    i = R.id.tv_message
                    val textView2 = ViewBindings.findChildViewById<TextView>(view, R.id.tv_message)
                    if (textView2 != null) {
                        // The argument order must match the fields onBindViewHolder reads:
                        // thumbnail in sampleViewVehicle, date in pollRobot, message in
                        // titliView, bar in statusVehicle.
                        return AlarmViewHolder(this, IncludeSearchBarBinding(view as ConstraintLayout, itemHeaderBindingBind, ivThumbnail, textView, textView2, 0))
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
    }
}
