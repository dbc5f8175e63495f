/*
 * Dispatches focus changes by a mode fixed at construction. Mode 0 re-runs the clear-text icon's
 * show-or-hide decision. Mode 1 records focus on a toggle delegate and unchecks it when focus is
 * lost. The other two branches run the same tag formatter on two screens' bindings: when the tag
 * field loses focus, its space-separated words become "#word " entries, the "#" and any long tag
 * are coloured, a notice shows if some tag is long, and the text is replaced only if it changed.
 */
package app.ui.input;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import collections.CollectionUtils;

import common.Utils;

import databinding.CommunityInfoEditBinding;
import databinding.CreateCommunityBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kr.landebex.solroro.feature.community.create.form.CreateCommunityFragment;
import kr.landebex.solroro.feature.community.home.info.edit.CommunityInfoEditFragment;

import delimited.StringUtils;

import theme.AppColors;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int mode;
    public final Object target;

    public FocusChangeHandler(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0: {
                ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) obj;
                // The focus flag z is ignored here; shouldShowEndIcon reads the current focus of
                // both the field and the icon.
                delegate.animateIcon(delegate.shouldShowEndIcon());
                return;
            }
            case 1: {
                TouchToggleDelegate delegate = (TouchToggleDelegate) obj;
                // Stored before refreshIconState so the refresh sees the new focus state.
                delegate.editTextFocused = z;
                delegate.refreshIconState();
                // Losing focus leaves the toggle unchecked and clears the recent-toggle flag that
                // TouchHandler sets.
                if (!z) {
                    delegate.setChecked(false);
                    delegate.toggledRecently = false;
                }
                return;
            }
            case 2: {
                CreateCommunityFragment fragment = (CreateCommunityFragment) obj;
                // Formatting runs only when focus leaves the field, so text is never rewritten
                // while the user is typing.
                if (!z) {
                    // Normalize the space separated tags into "#tag " form and highlight them
                    String input = ((CreateCommunityBinding) fragment.getBinding()).editTag.getText().toString();
                    // Example: "cat #dog  fish" splits on single spaces into cat, #dog, an empty
                    // entry and fish. The loop below drops one empty entry per pass until remove
                    // returns false.
                    ArrayList list = CollectionUtils.toMutableList((Collection) StringUtils.split(input, new String[]{" "}));
                    while (list.remove("")) { }
                    if (list.size() > 0) {
                        int lastIndex = com.bumptech.glide.e_2.l0(list);
                        for (int index = 0; index <= lastIndex; index++) {
                            // Every entry gets a trailing space, so the later join with an empty
                            // separator still keeps the words apart. The example becomes "cat ",
                            // "#dog ", "fish ".
                            list.set(index, list.get(index) + " ");
                        }
                        int lastIndex2 = com.bumptech.glide.e_2.l0(list);
                        for (int index = 0; index <= lastIndex2; index++) {
                            if (!StringUtils.startsWith((CharSequence) list.get(index), "#", false)) {
                                // Adds "#" only where it is missing, giving "#cat ", "#dog ",
                                // "#fish " and the joined text "#cat #dog #fish ".
                                list.set(index, "#" + list.get(index));
                            }
                        }
                    }
                    if (!list.isEmpty()) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(CollectionUtils.joinToString(list, "", null, null, null, 62));
                        SpannableString spannable = new SpannableString(builder);
                        Integer hashIndex = null;
                        Integer longTagIndex = null;
                        for (String tag : (ArrayList<String>) list) {
                            if (StringUtils.startsWith(tag, "#", false)) {
                                // After normalizing, every entry starts with "#". This finds where
                                // the entry first occurs in the joined text, and the span below
                                // covers just that "#" character.
                                hashIndex = builder.indexOf(tag);
                            }
                            if (hashIndex != null) {
                                spannable.setSpan(new ForegroundColorSpan(androidx.compose.ui.graphics.a_2.u(AppColors.tagHighlight)),
                                        hashIndex, hashIndex.intValue() + 1, 33);
                            }
                            // Tags longer than 17 characters are highlighted as a whole
                            if (tag.length() > 17) {
                                longTagIndex = builder.indexOf(tag);
                            }
                            if (longTagIndex != null) {
                                ForegroundColorSpan span = new ForegroundColorSpan(androidx.compose.ui.graphics.a_2.u(AppColors.tagHighlight));
                                int start = longTagIndex;
                                int offset = longTagIndex;
                                spannable.setSpan(span, start, tag.length() + offset, 33);
                            }
                        }
                        View layoutNoticeTag = ((CreateCommunityBinding) fragment.getBinding()).layoutNoticeTag;
                        boolean hasLongTag = false;
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            // The length counted includes the added "#" and the trailing space. So
                            // "#" plus 16 letters plus a space (18) counts as long, while 15
                            // letters (17) does not.
                            if (((String) iterator.next()).length() > 17) {
                                hasLongTag = true;
                                break;
                            }
                        }
                        // 0 and 8 are View.VISIBLE and View.GONE, so the notice shows only when
                        // some tag is long.
                        layoutNoticeTag.setVisibility(hasLongTag ? 0 : 8);
                        // Skipped when the text is already in normal form, so refocusing a
                        // formatted field doesn't reset its text or caret.
                        if (!Utils.areEqual(input, builder.toString())) {
                            ((CreateCommunityBinding) fragment.getBinding()).editTag.setText(spannable);
                            CreateCommunityBinding binding = (CreateCommunityBinding) fragment.getBinding();
                            int length = ((CreateCommunityBinding) fragment.getBinding()).editTag.length();
                            // After the new text is set, the caret is placed at its end.
                            binding.editTag.setSelection(length);
                        }
                    } else {
                        View layoutNoticeTag = ((CreateCommunityBinding) fragment.getBinding()).layoutNoticeTag;
                        // Empty or all-space input leaves the text untouched and only hides the
                        // notice.
                        layoutNoticeTag.setVisibility(8);
                    }
                }
                return;
            }
            default: {
                // Runs the same formatter as mode 2, on the community edit screen's binding.
                CommunityInfoEditFragment fragment = (CommunityInfoEditFragment) obj;
                if (!z) {
                    // Normalize the space separated tags into "#tag " form and highlight them
                    String input = ((CommunityInfoEditBinding) fragment.getBinding()).editTag.getText().toString();
                    ArrayList list = CollectionUtils.toMutableList((Collection) StringUtils.split(input, new String[]{" "}));
                    while (list.remove("")) { }
                    if (list.size() > 0) {
                        int lastIndex = com.bumptech.glide.e_2.l0(list);
                        for (int index = 0; index <= lastIndex; index++) {
                            list.set(index, list.get(index) + " ");
                        }
                        int lastIndex2 = com.bumptech.glide.e_2.l0(list);
                        for (int index = 0; index <= lastIndex2; index++) {
                            if (!StringUtils.startsWith((CharSequence) list.get(index), "#", false)) {
                                list.set(index, "#" + list.get(index));
                            }
                        }
                    }
                    if (!list.isEmpty()) {
                        StringBuilder builder = new StringBuilder();
                        builder.append(CollectionUtils.joinToString(list, "", null, null, null, 62));
                        SpannableString spannable = new SpannableString(builder);
                        Integer longTagIndex = null;
                        Integer hashIndex = null;
                        for (String tag : (ArrayList<String>) list) {
                            if (StringUtils.startsWith(tag, "#", false)) {
                                hashIndex = builder.indexOf(tag);
                            }
                            if (hashIndex != null) {
                                spannable.setSpan(new ForegroundColorSpan(androidx.compose.ui.graphics.a_2.u(AppColors.tagHighlight)),
                                        hashIndex, hashIndex.intValue() + 1, 33);
                            }
                            // Tags longer than 17 characters are highlighted as a whole
                            if (tag.length() > 17) {
                                longTagIndex = builder.indexOf(tag);
                            }
                            if (longTagIndex != null) {
                                ForegroundColorSpan span = new ForegroundColorSpan(androidx.compose.ui.graphics.a_2.u(AppColors.tagHighlight));
                                int start = longTagIndex;
                                int offset = longTagIndex;
                                spannable.setSpan(span, start, tag.length() + offset, 33);
                            }
                        }
                        View layoutNoticeTag = ((CommunityInfoEditBinding) fragment.getBinding()).layoutNoticeTag;
                        boolean hasLongTag = false;
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (((String) iterator.next()).length() > 17) {
                                hasLongTag = true;
                                break;
                            }
                        }
                        layoutNoticeTag.setVisibility(hasLongTag ? 0 : 8);
                        if (!Utils.areEqual(input, builder.toString())) {
                            ((CommunityInfoEditBinding) fragment.getBinding()).editTag.setText(spannable);
                            CommunityInfoEditBinding binding = (CommunityInfoEditBinding) fragment.getBinding();
                            int length = ((CommunityInfoEditBinding) fragment.getBinding()).editTag.length();
                            binding.editTag.setSelection(length);
                        }
                    } else {
                        View layoutNoticeTag = ((CommunityInfoEditBinding) fragment.getBinding()).layoutNoticeTag;
                        layoutNoticeTag.setVisibility(8);
                    }
                }
                return;
            }
        }
    }
}
