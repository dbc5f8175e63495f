package app.notice.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardItemBinding2;

import app.date.TimeZoneInfo;

import app.obritec.ui2.AddressFormKt;

import app.model2.Notice;

import app.payment.ui.UiComposablesKt;

import app.ui.theme.ColorTokens;

import app.ui5.ComponentsKt;

import builders.ErrorRaiser;

import chars.NicknameError;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

import views.ViewFinder;

/**
 * List of notice rows. Titles highlight keyword, and dates are formatted in the given time zone.
 */
public final class NoticeAdapter extends ListAdapter {
    public final NoticeClickListener onNoticeClickListener;
    public final TimeZoneInfo timeZone;
    public String keyword;

    public NoticeAdapter(NoticeClickListener onNoticeClickListener, TimeZoneInfo timeZoneInfo) {
        super(new NoticeDiffCallback());
        AddressFormKt.checkParameterNotNull(onNoticeClickListener, "onNoticeClickListener");
        AddressFormKt.checkParameterNotNull(timeZoneInfo, "timeZone");
        this.onNoticeClickListener = onNoticeClickListener;
        this.timeZone = timeZoneInfo;
        // Starts empty. It is read during bind, so a change reaches a row the next time that row
        // is bound.
        this.keyword = "";
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AddressFormKt.checkParameterNotNull(viewGroup, "parent");
        View view = com.google.android.gms.measurement.internal.a_2.c(viewGroup, 2131558662, viewGroup, false);
        // Updated before each lookup, so the exception names the child view that was actually
        // missing.
        int missingId = 2131362733;
        ComposeView composeView = (ComposeView) ViewFinder.findChildViewById(2131362733, view);
        if (composeView != null) {
            missingId = 2131363894;
            TextView dateView = (TextView) ViewFinder.findChildViewById(2131363894, view);
            if (dateView != null) {
                missingId = 2131364057;
                TextView titleView = (TextView) ViewFinder.findChildViewById(2131364057, view);
                if (titleView != null) {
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
        AddressFormKt.checkParameterNotNull(noticeViewHolder, "holder");
        Object b = getItem(i);
        AddressFormKt.checkNotNullMessage(b, "getItem(...)");
        Notice notice = (Notice) b;
        boolean z = true;
        // The theme image content is set only when themeImageUrl has at least one character.
        if (notice.themeImageUrl.length() <= 0) {
            z = false;
        }
        CardItemBinding2 sVar = noticeViewHolder.binding;
        if (z) {
            ((ComposeView) sVar.firstRow).setContent(UiExtensionsKt.composableLambda(1791485157, new DividerContentLambda(notice, 1), true));
        }
        // A new listener is created on every bind, so it always carries the notice currently
        // shown.
        noticeViewHolder.itemView.setOnClickListener(new DispatchingClickListener(0, noticeViewHolder.adapter, notice));
        TextView textView = (TextView) sVar.thirdRow;
        // Title format: "[" + category label + "] " + title. For example, a label "Event" gives
        // "[Event] New album".
        textView.setText(ErrorRaiser.concatThree("[", textView.getContext().getString(UiComposablesKt.getTypeLabelRes(notice.category)), "] ").append(notice.title).toString());
        String str = noticeViewHolder.adapter.keyword;
        int color = androidx.compose.ui.graphics.a_2.u(ColorTokens.highlightColor);
        NicknameError.checkRadix(16);
        String hex = Integer.toString(color, 16);
        AddressFormKt.checkNotNullMessage(hex, "toString(this, checkRadix(radix))");
        UiExtensionsKt.setTextColorHex(textView, str, "#".concat(hex));
        // This string resource is the pattern given to formatDateTime together with the adapter's
        // time zone.
        String string2 = sVar.rootLayout.getContext().getString(2132017531);
        AddressFormKt.checkNotNullMessage(string2, "getString(...)");
        ((TextView) sVar.secondRow).setText(ComponentsKt.formatDateTime(notice.publishDateTime, string2, noticeViewHolder.adapter.timeZone));
    }
}
