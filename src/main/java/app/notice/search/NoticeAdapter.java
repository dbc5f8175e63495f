/*
 * Shows Notice items in a RecyclerView, with NoticeDiffCallback deciding which rows changed.
 * onCreateViewHolder inflates the notice_item layout and wraps its three child views in a binding.
 * onBindViewHolder fills a row from the notice at that position, using the adapter's timeZone for
 * the date and its current keyword for highlighting. A click on a row goes through a
 * DispatchingClickListener of type 0, which passes the notice to onNoticeClickListener.
 */
package app.notice.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBindings;

import app.binding.CardItemBinding2;

import kotlinx.datetime.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import app.model2.Notice;

import app.payment.ui.UiComposablesKt;

import app.ui5.ComponentsKt;

import kr.landebex.solroro.extension.ui.ViewExtensionsKt;
import kr.landebex.solroro.R;

public final class NoticeAdapter extends ListAdapter {
    public final NoticeClickListener onNoticeClickListener;
    public final TimeZone timeZone;
    /**
     * Starts empty and is read on every bind, so a new value shows only on rows bound after it is
     * set.
     */
    public String keyword;

    public NoticeAdapter(NoticeClickListener onNoticeClickListener, TimeZone timeZoneInfo) {
        super(new NoticeDiffCallback());
        Intrinsics.checkNotNullParameter(onNoticeClickListener, "onNoticeClickListener");
        Intrinsics.checkNotNullParameter(timeZoneInfo, "timeZone");
        this.onNoticeClickListener = onNoticeClickListener;
        this.timeZone = timeZoneInfo;
        this.keyword = "";
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.notice_item, viewGroup, false);
        // missingId tracks the lookup in progress, so the exception names the first view not
        // found. For example, with noticeThemeImage present but tvNewsPrimary absent, the message
        // names tvNewsPrimary.
        int missingId = R.id.noticeThemeImage;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.noticeThemeImage);
        if (composeView != null) {
            missingId = R.id.tvNewsPrimary;
            TextView dateView = (TextView) ViewBindings.findChildViewById(view, R.id.tvNewsPrimary);
            if (dateView != null) {
                missingId = R.id.secondaryText;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.secondaryText);
                if (titleView != null) {
                    // The inflated root is cast to ConstraintLayout, so the layout's root must be
                    // one.
                    ConstraintLayout layout = (ConstraintLayout) view;
                    CardItemBinding2 binding = new CardItemBinding2(layout, composeView, dateView, titleView, 4);
                    return new NoticeViewHolder(this, binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NoticeViewHolder noticeViewHolder = (NoticeViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(noticeViewHolder, "holder");
        Object b = getItem(i);
        Intrinsics.checkNotNullExpressionValue(b, "getItem(...)");
        Notice notice = (Notice) b;
        boolean z = true;
        // An empty themeImageUrl makes the image slot INVISIBLE, which keeps its space in the row,
        // and skips setting its content.
        if (notice.themeImageUrl.length() <= 0) {
            z = false;
        }
        CardItemBinding2 sVar = noticeViewHolder.binding;
        ((ComposeView) sVar.firstRow).setVisibility(z ? View.VISIBLE : View.INVISIBLE);
        if (z) {
            ((ComposeView) sVar.firstRow).setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1791485157, true, new DividerContentLambda(notice, 1)));
        }
        // A new listener is set on each bind and replaces the one left from the row's previous
        // notice, so a click reports the notice now shown.
        noticeViewHolder.itemView.setOnClickListener(new DispatchingClickListener(0, noticeViewHolder.adapter, notice));
        TextView textView = (TextView) sVar.thirdRow;
        // For example, a category labelled Event and the title Sale give [Event] Sale.
        textView.setText("[" + textView.getContext().getString(UiComposablesKt.getTypeLabelRes(notice.category)) + "] " + notice.title);
        String str = noticeViewHolder.adapter.keyword;
        // ColorTokens.highlightColor, the keyword colour of the app's lists, as a colour resource
        int color = textView.getContext().getColor(kr.landebex.solroro.R.color.keyword_highlight);
        // Unsigned hex: an opaque colour is a negative int, and a signed "-84fd27" fails parseColor.
        String hex = Integer.toHexString(color);
        ViewExtensionsKt.highlight(textView, str, "#".concat(hex));
        // The date pattern comes from a string resource and is applied in the adapter's timeZone.
        String string2 = sVar.rootLayout.getContext().getString(R.string.time_stamp_to_date_format);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        ((TextView) sVar.secondRow).setText(ComponentsKt.formatDateTime(notice.publishDateTime, string2, noticeViewHolder.adapter.timeZone));
    }
}
