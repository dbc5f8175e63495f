/*
 * Routes a click by the mode number fixed at construction and casts the stored target to the type
 * that mode expects; a mismatched pair fails with ClassCastException. Modes 0 and 2 act on
 * text-field end-icon delegates: one clears the field and the other toggles password masking.
 * Modes 3 to 21 pass the click to static helpers on other view classes. The remaining modes drive
 * dialogs: confirm-style dialogs run an optional callback and then dismiss, and the report dialog
 * checks its input before calling back.
 */
package app.ui.input;

// The rest of ClickHandler (app/ui/input): the kinds whose screens stay out of the build. Verbatim
// lines of the first commit.


import android.app.Activity;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.kakao.adfit.common.inappbrowser.widget.IABLayout;
import com.tnkfactory.ad.basic.AdDetailNewsDialog;
import com.tnkfactory.ad.basic.TnkAdListBasicItem;
import com.tnkfactory.ad.basic.TnkAdListHeader;
import com.tnkfactory.ad.basic.TnkAdListItemNormal;
import com.tnkfactory.ad.basic.TnkAdListNews;
import com.tnkfactory.ad.basic.TnkAdListTermsErrorItem;
import com.tnkfactory.ad.basic.TnkAdListToolbar;
import com.tnkfactory.ad.basic.TnkAdListToolbar_NoTitle;
import com.tnkfactory.ad.basic.TnkAdMultiJoinListItem2;
import com.tnkfactory.ad.basic.TnkBasicHeaderNoTitle;
import com.tnkfactory.ad.rwd.AdWebView;
import com.tnkfactory.ad.rwd.YouTubeVideoView;

import common.Utils;

import databinding.DatePickerViewBinding;
import databinding.ReportViewBinding;

import app.date.DateTime;
import app.date.DateTimeFactory;
import app.date.LocalDateValue;
import app.date.ZoneWrapper;


import format.DateFormatter;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.ListIterator;

import kr.landebex.solroro.dialog.LimitationDialog;
import kr.landebex.solroro.dialog.attendance.AttendanceDialog;
import kr.landebex.solroro.dialog.community.CommunityReportDialog;
import kr.landebex.solroro.dialog.date.DialogDatePicker;
import kr.landebex.solroro.dialog.solroro.DialogCommunityReward;
import kr.landebex.solroro.dialog.popup.DialogStartPopup;
import kr.landebex.solroro.dialog.title.TitleDialog;
import kr.landebex.solroro.util.singledateandtimepicker.SingleDateAndTimePicker;

import app.model.ReportReason;

import ad.reward.dialog.AdMissionRewardDialog;

class ClickHandler {
    public final void onClick(View view) {
        // mode and target are paired when the handler is built, and each case reads target as
        // exactly one type.
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0: {
                ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) obj;
                EditText editText = delegate.editText;
                // With no field attached, the click is ignored and the icon state is left as it
                // is.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Refreshed after clearing so the icon can react to the now empty text.
                    delegate.refreshIconState();
                }
                return;
            }
            case 1:
                ((TouchToggleDelegate) obj).performClick();
                return;
            case 2: {
                PasswordEndIconDelegate delegate = (PasswordEndIconDelegate) obj;
                EditText editText = delegate.editText;
                if (editText != null) {
                    // The caret position is read before the transformation changes and put back
                    // afterwards. A value below 0 means there is no selection, and then nothing is
                    // restored.
                    int selectionEnd = editText.getSelectionEnd();
                    EditText current = delegate.editText;
                    // Toggle between hidden and visible password text
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        delegate.editText.setTransformationMethod(null);
                    } else {
                        delegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        delegate.editText.setSelection(selectionEnd);
                    }
                    delegate.refreshIconState();
                }
                return;
            }
            // Modes 3 to 21 each hand the view and the cast target to a static method; this class
            // adds no logic of its own for them.
            case 3:
                IABLayout.b((IABLayout) obj, view);
                return;
            case 4:
                AdDetailNewsDialog.a((AdDetailNewsDialog) obj, view);
                return;
            case 5:
                TnkAdListBasicItem.a((TnkAdListBasicItem) obj, view);
                return;
            case 6:
                TnkAdListHeader.CategoryItem.a((TnkAdListHeader.CategoryItem) obj, view);
                return;
            case 7:
                TnkAdListHeader.FilterItem.a((TnkAdListHeader.FilterItem) obj, view);
                return;
            case 8:
                TnkAdListItemNormal.a((TnkAdListItemNormal) obj, view);
                return;
            case 9:
                TnkAdListNews.a((TnkAdListNews) obj, view);
                return;
            case 10:
                TnkAdListTermsErrorItem.a((TnkAdListTermsErrorItem) obj, view);
                return;
            case 11:
                // In this mode the target is cast to Activity, not to the toolbar class whose
                // helper is called.
                TnkAdListToolbar.a((Activity) obj, view);
                return;
            case 12:
                TnkAdListToolbar.CategoryItem.a((TnkAdListToolbar.CategoryItem) obj, view);
                return;
            case 13:
                TnkAdListToolbar.FilterItem.a((TnkAdListToolbar.FilterItem) obj, view);
                return;
            case 14:
                TnkAdListToolbar_NoTitle.CategoryItem.a((TnkAdListToolbar_NoTitle.CategoryItem) obj, view);
                return;
            case 15:
                TnkAdListToolbar_NoTitle.FilterItem.a((TnkAdListToolbar_NoTitle.FilterItem) obj, view);
                return;
            case 16:
                TnkAdMultiJoinListItem2.a((TnkAdMultiJoinListItem2) obj, view);
                return;
            case 17:
                TnkBasicHeaderNoTitle.a((TnkBasicHeaderNoTitle) obj, view);
                return;
            case 18:
                TnkBasicHeaderNoTitle.CategoryItem.a((TnkBasicHeaderNoTitle.CategoryItem) obj, view);
                return;
            case 19:
                TnkBasicHeaderNoTitle.FilterItem.a((TnkBasicHeaderNoTitle.FilterItem) obj, view);
                return;
            case 20:
                AdWebView.a((AdWebView) obj, view);
                return;
            case 21:
                YouTubeVideoView.a((YouTubeVideoView) obj, view);
                return;
            case 23: {
                LimitationDialog dialog = (LimitationDialog) obj;
                dialog.dismiss();
                return;
            }
            // The callback runs before dismiss, so it runs while the dialog is still showing. A
            // null callback just dismisses.
            case 24: {
                AttendanceDialog dialog = (AttendanceDialog) obj;
                Function0 onConfirm = dialog.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                dialog.dismiss();
                return;
            }
            case 25: {
                CommunityReportDialog dialog = (CommunityReportDialog) obj;
                // This first pass only answers whether any box is checked; once checked becomes
                // true it never goes back to false.
                ArrayList list = dialog.reasonCheckBoxes;
                boolean checked = false;
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    CheckBox button = (CheckBox) iterator.next();
                    if (button.isChecked()) {
                        checked = button.isChecked();
                    }
                }
                ReportViewBinding binding = dialog.customView;
                String reason = String.valueOf(((TextInputEditText) binding.reasonInput).getText());
                // Having no box checked takes priority over a short reason: onNoReasonSelected is
                // called whatever the text length.
                if (!checked) {
                    dialog.onNoReasonSelected.invoke();
                } else {
                    // A report needs at least 15 characters of description
                    if (reason.length() >= 15) {
                        // Use the last checked box as the selected reason
                        CheckBox lastChecked = null;
                        // The iterator starts at size, so previous() walks from the last box back.
                        // The first checked box it meets is the last checked one in the list; for
                        // example, A checked, B not, C checked picks C.
                        ListIterator listIterator = list.listIterator(list.size());
                        while (listIterator.hasPrevious()) {
                            CheckBox box = (CheckBox) listIterator.previous();
                            if (box.isChecked()) {
                                lastChecked = box;
                                break;
                            }
                        }
                        Object tag;
                        if (lastChecked != null) {
                            tag = lastChecked.getTag();
                        } else {
                            tag = null;
                        }
                        ReportReason reportReason = null;
                        // The report reason comes from the box's tag. If that tag isn't a
                        // ReportReason, neither callback runs and the dialog stays open.
                        if (tag instanceof ReportReason) {
                            reportReason = (ReportReason) tag;
                        }
                        if (reportReason != null) {
                            // Example: with boxes A and C checked and a 20-character description,
                            // onReport gets the text and C's tag. A 14-character description calls
                            // onReasonTooShort instead.
                            dialog.onReport.invoke(reason, reportReason);
                        }
                        return;
                    }
                    dialog.onReasonTooShort.invoke();
                }
                return;
            }
            // Same confirm pattern as mode 24: the optional callback runs first, then the dialog
            // is dismissed.
            case 27: {
                AdMissionRewardDialog dialog = (AdMissionRewardDialog) obj;
                Function0 onConfirm = dialog.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                dialog.dismiss();
                return;
            }
            case 28: {
                DialogCommunityReward reward = (DialogCommunityReward) obj;
                Function0 onConfirm = reward.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                reward.dismiss();
                return;
            }
            // Any mode not matched by a case above lands here, and its target is read as the start
            // popup.
            default: {
                DialogStartPopup popup = (DialogStartPopup) obj;
                Function0 onConfirm = popup.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                popup.dismiss();
                return;
            }
        }
    }
}
