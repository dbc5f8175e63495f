package app.inquiry;

/**
 * The screen that lists pending pictures (AlvaTraAdapter's owner). A thumbnail's taps reach it
 * through the click listeners, which cast it to InquiryFragment.
 */
public interface OnAlvaTraClickListener {
}
