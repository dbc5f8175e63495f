/*
 * Static helpers that build and wire the app's Android dialogs. Themed AlertDialogs get black
 * button text once they are shown, while layout-based dialogs get their confirm and cancel cards
 * wired by bindConfirmButtons after createLayoutDialog has set their content view. The agree
 * dialog records its two checkbox states in static fields, so every agree dialog shares one pair
 * of flags and each new one resets them. Contact-list, search, term, coupon and progress dialogs
 * are built on the same pieces, and click results go back through listener interfaces.
 */
package com.eltetec.offerwall.tabs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import compat.ColorCompat;

import com.eltetec.offerwall.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LambdaRequest3 {
    /**
     * Picks the dark or light DeviceDefault alert theme based on UiUtils.isDarkMode. Every
     * AlertDialog factory here starts from this builder, so all of them follow the same mode.
     */
    private static AlertDialog.Builder createThemedBuilder(Context context) {
        int themeResId = UiUtils.isDarkMode(context)
                ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;

        return new AlertDialog.Builder(context, themeResId);
    }

    /**
     * Button recolouring is put off until the show listener runs because an AlertDialog creates
     * its buttons only when shown. The builder is used up by create() here, so any setting made on
     * it afterwards does not reach this dialog.
     */
    public static AlertDialog buildColoredDialog(Context context, AlertDialog.Builder builder) {
        AlertDialog dialog = builder.create();

        dialog.setOnShowListener(d -> {
            colorDialogButtons(dialog,context,d);
        });

        return dialog;
    }

    /**
     * Recolours only when getButton returns a non-null button for both positive and negative. If
     * either is null, neither button is touched and both keep the theme colour.
     */
    private static void colorDialogButtons(AlertDialog dialog, Context context, DialogInterface d) {
        if (dialog.getButton(AlertDialog.BUTTON_POSITIVE) != null && dialog.getButton(AlertDialog.BUTTON_NEGATIVE) != null) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(ColorCompat.getColor(context, R.color.eltetec_black));

            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(ColorCompat.getColor(context, R.color.eltetec_black));
        }
    }

    /**
     * Builds on the ticket-auth layout. hintId becomes the cancel label, and 0 hides the cancel
     * card, leaving a single confirm button. listener may be null.
     */
    public static Dialog createTicketAuthDialog(
            Context context,
            ParamsProvider params,
            int hintId,
            int actionId,
            String title,
            TicketAuthListener listener) {

        Dialog dialog = createLayoutDialog(context, R.layout.eltetec_ticket_auth_dialog);
        // The wrapper null-checks the caller's listener. Since bindConfirmButtons dismisses the
        // dialog before calling it, a null listener still gives working buttons that just close.
        bindConfirmButtons(dialog, params, hintId, actionId, new TicketAuthListener() {
            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onCancel();
                }
            }

            @Override
            public void onConfirm() {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        // The title is set after the buttons are bound. The layout must contain eltetec_title, or
        // setText fails on a null view.
        AppCompatTextView title_tv = dialog.findViewById(R.id.eltetec_title);
        title_tv.setText(title);
        return dialog;
    }

    /**
     * A title of 0 means no title, and a negativeText of 0 means no negative button, while the
     * positive button is always added. setCancelable(false) stops back-press and outside taps, so
     * one of the buttons has to close the dialog.
     */
    public static Dialog createTextMessageDialog(
            Context context,
            int title,
            String message,
            int positiveText,
            DialogInterface.OnClickListener positiveClick,
            int negativeText,
            DialogInterface.OnClickListener negativeClick) {

        AlertDialog.Builder builder = createThemedBuilder(context);

        if (title != 0) {
            builder.setTitle(title);
        }

        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(positiveText, positiveClick);

        if (negativeText != 0) {
            builder.setNegativeButton(negativeText, negativeClick);
        }

        return buildColoredDialog(context, builder);
    }
    /**
     * Works like createTextMessageDialog, except the message is a string resource id passed to
     * setMessage(int).
     */
    public static Dialog createResourceMessageDialog(
            Context context,
            int title,
            int message,
            int positiveText,
            DialogInterface.OnClickListener positiveClick,
            int negativeText,
            DialogInterface.OnClickListener negativeClick) {

        AlertDialog.Builder builder = createThemedBuilder(context);

        if (title != 0) {
            builder.setTitle(title);
        }

        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setPositiveButton(positiveText, positiveClick);

        if (negativeText != 0) {
            builder.setNegativeButton(negativeText, negativeClick);
        }

        return buildColoredDialog(context, builder);
    }
    /**
     * Always adds both buttons with the fixed confirm and cancel labels.
     */
    public static Dialog createConfirmCancelDialog(
            Context context,
            String message,
            DialogInterface.OnClickListener confirmClick,
            DialogInterface.OnClickListener cancelClick) {

        AlertDialog.Builder builder = createThemedBuilder(context);

        builder.setMessage(message);
        builder.setCancelable(false);

        builder.setPositiveButton(R.string.eltetec_offerwall_dialog_confirm, confirmClick);
        builder.setNegativeButton(R.string.eltetec_offerwall_dialog_cancel, cancelClick);

        return buildColoredDialog(context, builder);
    }

    // Check states of the two terms boxes in the agree dialog
    private static boolean agreeChecked;
    /**
     * Starts as true when the second terms row is hidden, so that the accept colour then depends
     * on the first box alone, and as false when the row is shown.
     */
    private static boolean secondTermsChecked;

    /**
     * Both static flags are reset on each call, so the most recently created agree dialog owns
     * them. Two agree dialogs open at once would read and write the same flags.
     */
    public static Dialog createAgreeDialog(Context context, boolean showTopMargin, String info, AgreeListener listener) {
        Dialog dialog = createLayoutDialog(context, R.layout.eltetec_agree_dialog);
        CardView cardView = dialog.findViewById(R.id.eltetec_dialog_container);
        TextView text_tv = dialog.findViewById(R.id.eltetec_agree_context);
        CardView reject_cardView = dialog.findViewById(R.id.eltetec_agree_reject);
        CardView accept_cardView = dialog.findViewById(R.id.eltetec_agree_accept);
        AppCompatCheckBox agree_checkBox = dialog.findViewById(R.id.eltetec_agree_check);
        AppCompatCheckBox agree_checkBox2 = dialog.findViewById(R.id.eltetec_agree_check_second);
        RelativeLayout second_agree_layout = dialog.findViewById(R.id.eltetec_layout_second_terms);
        AppCompatImageButton agree_btn = dialog.findViewById(R.id.eltetec_term_next);

        // A new agree dialog starts with the first terms box unticked.
        agreeChecked = false;
        // With hasSlotGroupK the second box is visible and must be ticked as well. Without it, the
        // flag is preset to true, so ticking only the first box turns the accept card black.
        if (AdUnitChecker.hasSlotGroupK(context)) {
            second_agree_layout.setVisibility(View.VISIBLE);
            secondTermsChecked=false;
        } else {
            second_agree_layout.setVisibility(View.GONE);
            secondTermsChecked=true;
        }


        // The margins are raw pixels, not dp. The cast assumes the card's layout params are
        // MarginLayoutParams.
        if (showTopMargin) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
            params.setMargins(30, 20, 30, 20);
            cardView.requestLayout();
        }
        // Each box goes through its apply method, which tells the listener, updates the matching
        // static flag and recolours the accept card.
        agree_checkBox.setOnCheckedChangeListener((button, checked) -> applyAgreeChecked(listener, accept_cardView, context, button, checked));
        agree_checkBox2.setOnCheckedChangeListener((button, checked) -> applySecondAgreeChecked(listener, context, accept_cardView, button, checked));

        text_tv.setText(info);
        // Neither the reject handler nor the accept handler dismisses the dialog here. Since the
        // dialog is not cancelable, closing it is left to the listener or the caller.
        reject_cardView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                if (listener != null) {
                    listener.onReject();
                }
            }
        });
        accept_cardView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                if (listener != null) {
                    listener.onAccept();
                }
            }
        });

        // The arrow button opens the agreement page without changing either box.
        agree_btn.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                UiUtils.openUrl(context, "https://offerwall.example/etc/spc/agree.html");
            }
        });

        // Only the CardView's own background is drawn, and the window is stretched to full width.
        // Unlike bindConfirmButtons, this dialog has no button binding, so the window setup is
        // done here.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * The listener is told before agreeChecked changes. Example with the second row hidden, so
     * secondTermsChecked is true: ticking gives true && true, which is black, and unticking gives
     * the agree_bg_color.
     */
    private static void applyAgreeChecked(AgreeListener listener, CardView cardView, Context context, CompoundButton button, boolean checked) {
        if (listener != null) {
            listener.onFirstTermsChecked(checked);
        }
        agreeChecked = checked;
        // The accept card turns eltetec_black only when both flags are true. The accept click
        // still calls onAccept whatever the boxes hold; only the colour reflects them.
        if (checked && secondTermsChecked) {
            cardView.setCardBackgroundColor(ColorCompat.getColor(context, R.color.eltetec_black));
        } else {
            cardView.setCardBackgroundColor(ColorCompat.getColor(context, R.color.eltetec_agree_bg_color));
        }

    }
    /**
     * Each time the second box becomes ticked, the agreement page is opened again; unticking opens
     * nothing. Example: first box ticked, then the second ticked gives true && true, so the card
     * turns black.
     */
    private static void applySecondAgreeChecked(AgreeListener listener, Context context, CardView cardView, CompoundButton button, boolean checked) {
        if (listener != null) {
            listener.onSecondTermsChecked(checked);
        }

        secondTermsChecked = checked;

        if (checked) {
            UiUtils.openUrl(context, "https://offerwall.example/etc/spc/agree.html");
        }

        if (agreeChecked && secondTermsChecked) {
            cardView.setCardBackgroundColor(ColorCompat.getColor(context, R.color.eltetec_black));
        } else {
            cardView.setCardBackgroundColor(ColorCompat.getColor(context, R.color.eltetec_agree_bg_color));
        }
    }
    /**
     * Gives a single confirm button, because title 0 and negativeText 0 skip the title and the
     * negative button.
     */
    public static Dialog createConfirmDialogByText(Context context, String message, DialogInterface.OnClickListener confirmClick) {
        return createTextMessageDialog(
                context,
                0,
                message,
                R.string.eltetec_offerwall_dialog_confirm,
                confirmClick,
                0,
                null
        );
    }

    /**
     * A plain Dialog with one ListView. Tapping a row dismisses the dialog and then hands the row
     * to the listener.
     */
    public static Dialog createContactDialog(Context context, List<ContactItem> contactItems, final ContactListener listener) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.eltetec_contact_dialog);
        ListView lv_contact = dialog.findViewById(R.id.eltetec_list);
        lv_contact.setAdapter(new ContactAdapter(context, contactItems));
        lv_contact.setOnItemClickListener((parent, view, position, id) -> onContactItemClicked(dialog, listener, parent, view, position, id));
        return dialog;
    }

    /**
     * The dialog is dismissed first, even when a later check returns early. listener is not
     * null-checked, so callers must pass one.
     */
    private static void onContactItemClicked(Dialog dialog, ContactListener listener, AdapterView<?> parent, View view, int position, long id) {
        dialog.dismiss();

        if (parent == null) {
            return;
        }

        Adapter adapter = parent.getAdapter();

        if (adapter == null) {
            return;
        }

        // The cast assumes ContactAdapter returns ContactItem objects from getItem.
        ContactItem item = (ContactItem) adapter.getItem(position);

        if (item == null) {
            return;
        }

        // An item that has a value sends only that value; otherwise the whole item goes to
        // onItemSelected.
        if (item.hasValue()) {
            listener.onValueSelected(item.getValue());
        } else {
            listener.onItemSelected(item);
        }
    }

    /**
     * Not cancelable, so the caller must dismiss it when the work finishes.
     */
    public static Dialog createProgressDialog(Context context) {
        Dialog dialog = createLayoutDialog(context, R.layout.eltetec_progress);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    /**
     * supportedDateCount keeps only the first N DateRange constants, and 0 or less keeps all of
     * them. Example: a count of 2 offers the first two ranges. The count must not exceed the
     * number of constants, or subList throws IndexOutOfBoundsException.
     */
    public static Dialog createTicketSearchDialog(
            Context context,
            int supportedDateCount,
            int searchStartDate,
            int conditionType,
            ParamsProvider params,
            int title,
            int confirmTextId,
            SearchListener listener) {

        Dialog dialog = createLayoutDialog(context, R.layout.eltetec_ticket_search_dialog);

        AppCompatTextView title_tv = dialog.findViewById(R.id.eltetec_title);
        title_tv.setText(title);

        List<DateRange> dateRanges = supportedDateCount > 0
                ? Arrays.asList(DateRange.values()).subList(0, supportedDateCount)
                : Arrays.asList(DateRange.values());

        ListView lv_dateRange = dialog.findViewById(R.id.eltetec_list_date);
        // searchStartDate goes to this adapter and conditionType to the condition adapter. On
        // confirm, the getSelectedPosition of each adapter is what reaches onSearch.
        OptionAdapter<DateRange> dateAdapter =
                new OptionAdapter<>(context, params, dateRanges, searchStartDate);
        lv_dateRange.setAdapter(dateAdapter);
        // Both lists are sized to the total height of their rows, so every option is laid out
        // without the list scrolling by itself.
        setListHeightToContent(lv_dateRange);

        List<ConditionType> conditionTypes = Arrays.asList(ConditionType.values());

        ListView lv_condition = dialog.findViewById(R.id.eltetec_list_condition);
        OptionAdapter<ConditionType> conditionAdapter =
                new OptionAdapter<>(context, params, conditionTypes, conditionType);
        lv_condition.setAdapter(conditionAdapter);
        setListHeightToContent(lv_condition);

        // The cancel label is fixed and the confirm label is the caller's. Neither wrapper method
        // null-checks listener, so it must be non-null.
        bindConfirmButtons(
                dialog,
                params,
                R.string.eltetec_offerwall_ticket_history_search_cancel,
                confirmTextId,
                new TicketAuthListener() {

                    @Override
                    public void onCancel() {
                        listener.onCancel();
                    }

                    @Override
                    public void onConfirm() {
                        listener.onSearch(dateAdapter.getSelectedPosition(), conditionAdapter.getSelectedPosition());
                    }
                }
        );

        return dialog;
    }

    /**
     * Measures every row with no size limit and adds the heights plus one divider between each
     * pair of rows. Example: three rows of 48px and a divider of 2px give 144 + 2*2 = 148. With no
     * adapter, the height is left unchanged.
     */
    public static void setListHeightToContent(ListView listView) {
        Adapter adapter = listView.getAdapter();

        if (adapter == null) {
            return;
        }

        int totalHeight = 0;
        View itemView = null;

        for (int i = 0; i < adapter.getCount(); i++) {
            itemView = adapter.getView(i, null, listView);
            // A spec of 0 equals size 0 with mode UNSPECIFIED, so each row reports its natural
            // height.
            itemView.measure(0, 0);
            totalHeight += itemView.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Reuses the ticket-auth layout and shows its hidden term card, tinted with the same colour as
     * the confirm card. Tapping the term card calls onTermClick and does not dismiss the dialog.
     */
    public static Dialog createTermDialog(Context context, ParamsProvider params, TermListener listener) {
        Dialog dialog = createLayoutDialog(context, R.layout.eltetec_ticket_auth_dialog);
        bindConfirmButtons(dialog, params, R.string.eltetec_offerwall_ticket_history_search_cancel, R.string.eltetec_offerwall_ticket_auth_term_ok, new TicketAuthListener() {
            @Override
            public void onCancel() {
                listener.onCancel();
            }

            @Override
            public void onConfirm() {
                listener.onConfirm();
            }
        });
        CardView termCardView = dialog.findViewById(R.id.eltetec_term);
        termCardView.setVisibility(View.VISIBLE);
        termCardView.setCardBackgroundColor(UiUtils.getOfferRankOrDefault(params));
        termCardView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                listener.onTermClick();
            }
        });
        return dialog;
    }

    /**
     * topId is the cancel label (0 hides it) and bottomId is the confirm label. A non-empty tel is
     * formatted for the default locale's country and replaces the title text. A null or empty tel
     * leaves the layout's own title.
     */
    public static Dialog createMobileCouponDialog(
            Context context,
            ParamsProvider params,
            int topId,
            int bottomId,
            String tel,
            TicketAuthListener listener) {

        Dialog dialog = createLayoutDialog(
                context,
                R.layout.eltetec_ticket_mobile_coupon_exchange_dialog
        );

        bindConfirmButtons(dialog, params, topId, bottomId, new TicketAuthListener() {
            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.onCancel();
                }
            }

            @Override
            public void onConfirm() {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        TextView title = dialog.findViewById(R.id.eltetec_title);

        if (!TextUtils.isEmpty(tel)) {
            String country = Locale.getDefault().getCountry();
            String telDisplay = PhoneNumberUtils.formatNumber(tel, country);
            title.setText(telDisplay);
        }

        return dialog;
    }
    /**
     * The message resource is resolved to a String at once. A hintId of 0 hides cancel, and the
     * null listener is allowed because createTicketAuthDialog wraps it.
     */
    public static Dialog createConfirmDialogById(Context context, ParamsProvider params, int messageId) {
        return createTicketAuthDialog(
                context,
                params,
                0,
                R.string.eltetec_offerwall_dialog_confirm,
                context.getString(messageId),
                null
        );
    }

    /**
     * Same as createConfirmDialogById but takes the message text directly.
     */
    public static Dialog createConfirmDialogByText(Context context, ParamsProvider params, String message) {
        return createTicketAuthDialog(
                context,
                params,
                0,
                R.string.eltetec_offerwall_dialog_confirm,
                message,
                null
        );
    }

    /**
     * Sets the content view before any findViewById call. bindConfirmButtons and the factories
     * rely on this, because the views do not exist until then.
     */
    public static Dialog createLayoutDialog(Context context, int layoutResId) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(layoutResId);
        return dialog;
    }

    /**
     * The dialog's layout must provide all four views. A cancelTextId of 0 hides the cancel card
     * and leaves its label unset. Each card dismisses the dialog and then notifies the listener,
     * if one was given.
     */
    public static void bindConfirmButtons(
            Dialog dialog,
            ParamsProvider params,
            int cancelTextId,
            int confirmTextId,
            TicketAuthListener listener) {

        CardView confirm = dialog.findViewById(R.id.eltetec_confirm);
        CardView cancel = dialog.findViewById(R.id.eltetec_cancel);
        TextView cancelName = dialog.findViewById(R.id.eltetec_cancel_text);
        TextView confirmName = dialog.findViewById(R.id.eltetec_confirm_text);

        if (cancelTextId == 0) {
            cancel.setVisibility(View.GONE);
        } else {
            cancelName.setText(cancelTextId);
        }

        confirmName.setText(confirmTextId);

        // The confirm card takes its colour from getOfferRankOrDefault(params), the same colour
        // the term card uses.
        confirm.setCardBackgroundColor(UiUtils.getOfferRankOrDefault(params));

        cancel.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        confirm.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        // Gives a transparent window background and full width, so only the layout's cards are
        // visible.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
        }
    }

    /**
     * Public entry points to the same update the agree dialog's first box runs, so calling them
     * changes the shared static flags. Their argument order differs from the private methods.
     */
    public static void onAgreeChecked(AgreeListener listener, Context context, CardView cardView, CompoundButton button, boolean checked) {
        applyAgreeChecked(listener, cardView, context, button, checked);
    }
    public static void onSecondAgreeChecked(AgreeListener listener, Context context, CardView cardView, CompoundButton button, boolean checked) {
        applySecondAgreeChecked(listener, context, cardView, button, checked);
    }
}
