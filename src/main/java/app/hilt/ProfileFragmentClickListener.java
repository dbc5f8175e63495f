/*
 * Click handling for the profile screen, where each view's listener carries an action code fixed
 * at construction. A click either dispatches back, opens a bottom option picker for the profile
 * image, navigates to the nickname or phone-auth destination, or opens a birth date picker. The
 * image picker and the date picker read the view model's current profile at click time, so they
 * reflect the latest state rather than the state when the listener was made.
 */
package app.hilt;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import java.time.LocalDate;
import java.time.ZoneId;

import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.Instant;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

import kr.landebex.solroro.R;
import kr.landebex.solroro.dialog.date.DialogDatePicker;
import kr.landebex.solroro.feature.mypage.profile.ProfileFragment;

import app.model2.UserProfile;

import qualania.ui.OptionPickerFragment;

/**
 * One listener class is shared by the profile screen's clickable views, and clickAction selects
 * the behaviour. 0 goes back, 1 opens the image options, 2 opens nickname, 3 opens phone auth, 4 opens the birth date picker;
 * 5 and 6 (gender) and any other value (personal info registration) do nothing here.
 */
public final class ProfileFragmentClickListener implements View.OnClickListener {
    public final int clickAction;
    public final ProfileFragment fragment;

    public ProfileFragmentClickListener(ProfileFragment fragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int clickAction = this.clickAction;
        ProfileFragment fragment = this.fragment;
        switch (clickAction) {
            case 0:
                // Goes through the activity's back dispatcher, so any registered back callbacks
                // run instead of a direct navigation pop.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                UserProfile userProfile = fragment.getViewModel().getUiState().getValue();
                String profileThumbnailUrl;
                boolean hasProfileImage;
                // True only when a profile exists and its thumbnail URL is non-null and non-empty;
                // a null profile, a null URL or "" all give false.
                if (userProfile != null && (profileThumbnailUrl = userProfile.profileThumbnailUrl) != null && profileThumbnailUrl.length() > 0) {
                    hasProfileImage = true;
                } else {
                    hasProfileImage = false;
                }
                ProfileEventHandler profileEventHandler = new ProfileEventHandler(fragment, 1);
                OptionPickerFragment optionPickerFragment = new OptionPickerFragment();
                kotlin.Pair[] arguments = new kotlin.Pair[1];
                Boolean defaultOption = hasProfileImage;
                // The image flag reaches the picker only through its arguments bundle under
                // DEFAULT_OPTION_KEY.
                arguments[0] = new kotlin.Pair("DEFAULT_OPTION_KEY", defaultOption);
                optionPickerFragment.setArguments(androidx.core.os.BundleKt.bundleOf(arguments));
                // The selected item is passed to a handler built with this fragment and action
                // code 1; the lambda returns Unit to satisfy the Kotlin function type.
                optionPickerFragment.setOnItemSelected(item -> { profileEventHandler.invoke(item); return kotlin.Unit.INSTANCE; });
                optionPickerFragment.show(fragment.getChildFragmentManager(), (String) null);
                return;
            case 2:
                Bundle bundle = new Bundle();
                NavController findNavController = FragmentKt.findNavController(fragment);
                // Both navigation cases pass an empty bundle and no navigation options, so the
                // target screens receive no arguments from here.
                findNavController.navigate(R.id.action_profileFragment_to_nicknameFragment, bundle, null);
                return;
            case 3:
                Bundle bundle2 = new Bundle();
                NavController findNavController2 = FragmentKt.findNavController(fragment);
                findNavController2.navigate(R.id.action_profileFragment_to_phoneAuthFragment, bundle2, null);
                return;
            case 4:
                UserProfile userProfile2 = fragment.getViewModel().getUiState().getValue();
                // With no profile loaded yet, the click opens nothing.
                if (userProfile2 != null) {
                    // One time zone is used for both "today" and the stored birth instant, so the
                    // two dates agree on the day boundary.
                    TimeZone timeZoneInfo = fragment.getViewModel().getTimeZoneProvider().current();
                    ZoneId zoneId = ConvertersKt.toJavaZoneId(timeZoneInfo);
                    LocalDate today = LocalDate.now(zoneId);
                    // Today minus 14 years becomes the fallback birth date, and it is also
                    // passed to the picker as the latest date it accepts. Only the period's
                    // total months (14 × 12) are applied, in a single plusMonths step.
                    LocalDate minus = today.plusMonths(-(14 * 12));
                    Instant dateTime = userProfile2.birth;
                    // The stored instant is turned into a local date in that zone; for example,
                    // 23:30 UTC read in a UTC+9 zone falls on the next calendar day. A null birth
                    // falls back to the computed date.
                    LocalDate currentBirth = dateTime != null ? ConvertersKt.toJavaLocalDate(TimeZoneKt.toLocalDateTime(dateTime, timeZoneInfo).getDate()) : minus;
                    String string = fragment.getString(R.string.phone_auth_dialog_picker_birth_title);
                    int year = currentBirth.getYear();
                    int monthNumber = currentBirth.getMonthValue();
                    int dayOfMonth = currentBirth.getDayOfMonth();
                    AlarmType alarmType = new AlarmType(fragment.getViewModel(), 3);
                    // The picker opens on the year, month and day of currentBirth, and its result
                    // is handled by an object built from the view model with code 3.
                    new DialogDatePicker(string, false, true, 0, true, true, year, monthNumber, dayOfMonth, ConvertersKt.toKotlinLocalDate(minus), 0, alarmType).show(fragment.getChildFragmentManager(), (String) null);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
