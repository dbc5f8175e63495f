package app.hilt;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import j$.time.DateTimeException;
import j$.time.LocalDate;

import kotlin.Pair;

import kr.landebex.solroro.R;
import kr.landebex.solroro.dialog.date.DialogDatePicker;
import kr.landebex.solroro.feature.mypage.profile.ProfileFragment;

import app.obritec.ui2.CoroutineLauncher;
import app.obritec.ui2.AddressFormKt;

import app.model2.UserProfile;

import app.model.Gender;

import app.date.TimeZoneInfo;
import app.date.LocalDateValue;
import app.date.DatePeriod;
import app.date.DateTime;
import app.date.DateArithmetic;
import app.date.DateUnit;

import app.navigation.AnimatorAttrs;
import app.navigation.CommunityPostsDetailTab;

import app.bundle.SignUpScreenRenderer;

import qualania.ui.OptionPickerFragment;

/**
 * One listener class is shared by the profile screen's clickable views, and clickAction selects
 * the behaviour. 0 goes back, 1 opens image options, 2 opens nickname, 3 opens phone auth, 4 opens
 * the birth date picker, 5 and 6 set gender, and any other value opens personal info registration.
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
                CommunityPostsDetailTab[] communityPostsDetailTabArr = ProfileFragment.delegatedProperties;
                AddressFormKt.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                CommunityPostsDetailTab[] communityPostsDetailTabArr2 = ProfileFragment.delegatedProperties;
                AddressFormKt.checkNotNullParameter(fragment, "this$0");
                UserProfile userProfile = (UserProfile) fragment.getViewModel().userProfile.getValue();
                String profileThumbnailUrl;
                boolean hasProfileImage;
                // A profile image counts as present only when the thumbnail URL is non-null and
                // non-empty. A profile that has not loaded yet counts as having no image. The
                // picker receives this flag under DEFAULT_OPTION_KEY.
                if (userProfile != null && (profileThumbnailUrl = userProfile.profileThumbnailUrl) != null && profileThumbnailUrl.length() > 0) {
                    hasProfileImage = true;
                } else {
                    hasProfileImage = false;
                }
                ProfileEventHandler profileEventHandler = new ProfileEventHandler(fragment, 1);
                OptionPickerFragment optionPickerFragment = new OptionPickerFragment();
                Pair[] arguments = new Pair[1];
                Boolean defaultOption = hasProfileImage;
                arguments[0] = new Pair("DEFAULT_OPTION_KEY", defaultOption);
                optionPickerFragment.setArguments(SignUpScreenRenderer.bundleOf(arguments));
                optionPickerFragment.listener = profileEventHandler;
                optionPickerFragment.show(fragment.getChildFragmentManager(), (String) null);
                return;
            case 2:
                CommunityPostsDetailTab[] communityPostsDetailTabArr3 = ProfileFragment.delegatedProperties;
                AddressFormKt.checkNotNullParameter(fragment, "this$0");
                Bundle bundle = new Bundle();
                NavController findNavController = AnimatorAttrs.findNavController(fragment);
                findNavController.getClass();
                findNavController.navigate(R.id.action_profileFragment_to_nicknameFragment, bundle, null);
                return;
            case 3:
                CommunityPostsDetailTab[] communityPostsDetailTabArr4 = ProfileFragment.delegatedProperties;
                AddressFormKt.checkNotNullParameter(fragment, "this$0");
                Bundle bundle2 = new Bundle();
                NavController findNavController2 = AnimatorAttrs.findNavController(fragment);
                findNavController2.getClass();
                findNavController2.navigate(R.id.action_profileFragment_to_phoneAuthFragment, bundle2, null);
                return;
            case 4:
                CommunityPostsDetailTab[] communityPostsDetailTabArr5 = ProfileFragment.delegatedProperties;
                AddressFormKt.checkNotNullParameter(fragment, "this$0");
                UserProfile userProfile2 = (UserProfile) fragment.getViewModel().userProfile.getValue();
                // Without a loaded profile, the click does nothing.
                if (userProfile2 != null) {
                    TimeZoneInfo timeZoneInfo = fragment.getViewModel().timeZoneProvider.current();
                    LocalDateValue today = CoroutineLauncher.todayIn(timeZoneInfo);
                    // Today minus this period becomes the fallback birth date, and it is also
                    // passed to the picker.
                    DatePeriod minusDateRange = new DatePeriod(14, 0, 0);
                    LocalDateValue minus;
                    // Integer.MIN_VALUE months cannot be negated without overflow, so that case
                    // takes the stepwise subtraction below instead.
                    if (minusDateRange.getMonths() != Integer.MIN_VALUE) {
                        // Subtract the period by adding its negation
                        int negatedYears = -(minusDateRange.getTotalMonths() / 12);
                        int negatedMonths = -minusDateRange.getMonths();
                        // Whole years come from getTotalMonths() / 12; for example, 14 total
                        // months gives 1. The day part is always 0 here.
                        DatePeriod negatedRange = new DatePeriod(negatedYears, negatedMonths, 0);
                        int initMarker = DateArithmetic.initMarker;
                        LocalDate todayDate = today.date;
                        try {
                            int totalMonths = negatedRange.totalMonths;
                            // Only the negated period's totalMonths is applied, in a single
                            // plusMonths step. A total of zero leaves today unchanged.
                            LocalDate date = totalMonths != 0 ? todayDate.plusMonths(totalMonths) : todayDate;
                            minus = new LocalDateValue(date);
                        } catch (DateTimeException e) {
                            String message = "The result of adding " + todayDate + " to " + today + " is out of LocalDate range.";
                            throw new androidx.fragment.app.y_2(message);
                        }
                    } else {
                        // The same subtraction done in steps: years, then months, then zero days.
                        int years = minusDateRange.getTotalMonths() / 12;
                        minus = DateArithmetic.minus(DateArithmetic.minus(DateArithmetic.minus(today, years, DateUnit.YEAR), minusDateRange.getMonths(), DateUnit.MONTH), 0, DateUnit.DAY);
                    }
                    DateTime dateTime = userProfile2.birth;
                    // A stored birth date is converted to a date in the current time zone. Without
                    // one, the picker opens on the computed date.
                    LocalDateValue currentBirth = dateTime != null ? AddressFormKt.toLocalDateTime(dateTime, timeZoneInfo).getDate() : minus;
                    String string = fragment.getString(R.string.phone_auth_dialog_picker_birth_title);
                    AddressFormKt.checkNotNullMessage(string, "getString(...)");
                    int year = currentBirth.year();
                    int monthNumber = currentBirth.monthNumber();
                    int dayOfMonth = currentBirth.date.getDayOfMonth();
                    AlarmType alarmType = new AlarmType(fragment.getViewModel(), 3);
                    new DialogDatePicker(string, false, 0, year, monthNumber, dayOfMonth, minus, 0, alarmType, 1086).show(fragment.getChildFragmentManager(), (String) null);
                    return;
                }
                return;
            case 5:
                CommunityPostsDetailTab[] communityPostsDetailTabArr6 = ProfileFragment.delegatedProperties;
                AddressFormKt.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().setGender(Gender.Male);
                return;
            case 6:
                CommunityPostsDetailTab[] communityPostsDetailTabArr7 = ProfileFragment.delegatedProperties;
                AddressFormKt.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().setGender(Gender.Female);
                return;
            default:
                CommunityPostsDetailTab[] communityPostsDetailTabArr8 = ProfileFragment.delegatedProperties;
                AddressFormKt.checkNotNullParameter(fragment, "this$0");
                // This route passes no arguments bundle, unlike the nickname and phone-auth
                // routes.
                AnimatorAttrs.findNavController(fragment).navigate(R.id.action_profileFragment_to_personalInfoRegFragment, null, null);
                return;
        }
    }
}
