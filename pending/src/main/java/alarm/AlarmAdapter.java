/*
 * Binds Alarm items to rows of the item_alarm layout. onCreateViewHolder inflates the layout,
 * looks up four child views by ID and wraps them in an IncludeSearchBarBinding inside an
 * AlarmViewHolder. onBindViewHolder then fills one row: thumbnail, message text and color,
 * formatted time, bottom bar visibility and a click listener. Each bind reaches this adapter's
 * timeZone and its i field through the holder's adapter reference, so the holder must be built
 * with this adapter.
 */
package alarm;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.s0_2;

import app.binding.IncludeSearchBarBinding;
import app.date.TimeZoneInfo;
import app.listener.ClickListener;
import app.model2.Alarm;
import app.ui.theme.ColorTokens;

import header.ItemHeaderBinding;

import java.util.Collection;

import kr.landebex.solroro.R;
import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.util.UtilsKt;


import timeformat.TimeFormat;

public final class AlarmAdapter extends s0_2 {
    /**
     * Set from a VerifyAlarmFragment in the constructor, so that fragment type must implement
     * AlarmClickListener for the assignment to compile.
     */
    public final AlarmClickListener onAlarmClickListener;
    public final TimeZoneInfo timeZone;

    public AlarmAdapter(VerifyAlarmFragment onAlarmClickListener, TimeZoneInfo timeZone) {
        // Rows are matched by Alarm.id and redrawn only when the new Alarm is not equal to the old
        // one, as AlarmDiffCallback decides.
        super(new AlarmDiffCallback());
        Intrinsics.checkNotNullParameter(onAlarmClickListener, "onAlarmClickListener");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        this.onAlarmClickListener = onAlarmClickListener;
        this.timeZone = timeZone;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns AlarmViewHolder; a holder of any
        // other type would throw ClassCastException here.
        AlarmViewHolder holder2 = (AlarmViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        Object objA = b(position);
        Intrinsics.checkNotNullExpressionValue(objA, "getItem(...)");
        Alarm proposedItem = (Alarm) objA;
        boolean z = false;
        // A non-empty themeImageUrl installs Compose content built from AlarmIconContent for this
        // item.
        if (proposedItem.themeImageUrl.length() > 0) {
            ComposeView ivThumbnail = (ComposeView) holder2.binding.secondView;
            ivThumbnail.setContent(UiExtensionsKt.composableLambda(-1583708656, new AlarmIconContent(proposedItem, 1), true));
        } else {
            // An alarm with no image clears the thumbnail that a recycled row still shows.
            ((ComposeView) holder2.binding.secondView).setContent((composer, changed) -> kotlin.Unit.INSTANCE);
        }
        // Unread alarms (isRead false) take the INACTIVE token and read ones the ACTIVE token; the
        // token is turned into an int color that is applied to the message text.
        int argb = androidx.compose.ui.graphics.a_2.u(!proposedItem.isRead ? ColorTokens.INACTIVE : ColorTokens.ACTIVE);
        TextView tvMessage = (TextView) holder2.binding.thirdView;
        String str = proposedItem.locKey;
        String locText;
        // A non-empty locKey is resolved against the row's context, with locArgs passed as a
        // String array; an empty locKey shows the raw title instead, so an alarm with an empty
        // locKey and the title Hi shows Hi.
        if (str.length() > 0) {
            Context context = tvMessage.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            locText = UtilsKt.getLocText(context, str, (String[]) ((Collection) proposedItem.locArgs).toArray(new String[0]));
        } else {
            locText = proposedItem.title;
        }
        tvMessage.setText(locText);
        tvMessage.setTextColor(argb);
        // The string resource read here goes to TimeFormat.formatTime together with alarmTime and
        // the adapter's timeZone, and the result is shown in titleText.
        String string = holder2.binding.rootLayout.getContext().getString(2132017531);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        TimeZoneInfo timeZoneInfo = holder2.adapter.timeZone;
        String text = TimeFormat.formatTime(proposedItem.alarmTime, string, timeZoneInfo);
        IncludeSearchBarBinding includeSearchBarBinding = holder2.binding;
        includeSearchBarBinding.titleText.setText(text);
        View barTab = ((ItemHeaderBinding) includeSearchBarBinding.extraView).getRoot();
        Intrinsics.checkNotNullExpressionValue(barTab, "getRoot(...)");
        AlarmAdapter alarmAdapter = holder2.adapter;
        // z is true only when the holder's binding position equals the size of i.f minus one. With
        // three entries, position 2 gives 8 (View.GONE) and positions 0 and 1 give 0
        // (View.VISIBLE). Both values are set on every bind because a recycled row may still carry
        // the other state.
        if (alarmAdapter.i.f.size() - 1 == holder2.getBindingAdapterPosition()) {
            z = true;
        }
        // the last item shows no bar below it
        barTab.setVisibility(z ? 8 : 0);
        // A new listener on each bind captures this adapter and the item now shown, so a recycled
        // row never reports the item it showed before.
        holder2.itemView.setOnClickListener(new ClickListener(6, alarmAdapter, proposedItem));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = com.google.android.gms.measurement.internal.a_2.c(parent, R.layout.item_alarm, parent, false);
        // i always holds the ID being looked up, so the exception below names the first view that
        // is missing.
        int i = R.id.bar_tab;
        View viewBind = xt.a_2.V(R.id.bar_tab, view);
        if (viewBind != null) {
            ItemHeaderBinding itemHeaderBindingBind = ItemHeaderBinding.bind(viewBind);
            i = R.id.iv_thumbnail;
            ComposeView iv_thumbnail = (ComposeView) xt.a_2.V(R.id.iv_thumbnail, view);
            if (iv_thumbnail != null) {
                i = R.id.tv_date;
                TextView textView = (TextView) xt.a_2.V(R.id.tv_date, view);
                if (textView != null) {
                    i = R.id.tv_message;
                    TextView textView2 = (TextView) xt.a_2.V(R.id.tv_message, view);
                    if (textView2 != null) {
                        return new AlarmViewHolder(this, new IncludeSearchBarBinding((ConstraintLayout) view, itemHeaderBindingBind, iv_thumbnail, textView, textView2, 0));
                    }
                }
            }
        }
        // Reached when any of bar_tab, iv_thumbnail, tv_date or tv_message is absent from the
        // inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
