/*
 * Fixed preview data: a list of five Inquiry objects built once when the class loads. Their third
 * arguments run from "0" to "4". The fourth argument is "image" only for entries 2 and 4 and empty
 * otherwise, and the states alternate Waiting and Complete, starting with Waiting. Each date comes
 * from its own sampleDateTime call, and the fifth entry's last text is much longer than the
 * others.
 */
package app.inquiry5;

import app.model.Inquiry;
import app.model.InquiryState;

import app.ui5.ArrayUtils;

import java.util.List;

import app.time.CommentSampleFactory;

public abstract class SampleCategories {

    public static final List SAMPLE_INQUIRIES = ArrayUtils.asList(new Inquiry[]{
        new Inquiry("\uce74\ud14c\uace0\ub9ac \uc774\ub984", CommentSampleFactory.INSTANCE.sampleDateTime(), "0", "", "\ubb38\uc758 \uc81c\ubaa9 \ubb38\uc7581", InquiryState.Waiting),
        new Inquiry("\uce74\ud14c\uace0\ub9ac \uc774\ub984", CommentSampleFactory.INSTANCE.sampleDateTime(), "1", "", "\ubb38\uc758 \uc81c\ubaa9 \ubb38\uc7582", InquiryState.Complete),
        new Inquiry("\uce74\ud14c\uace0\ub9ac \uc774\ub984", CommentSampleFactory.INSTANCE.sampleDateTime(), "2", "image", "\ubb38\uc758 \uc81c\ubaa9 \ubb38\uc7583", InquiryState.Waiting),
        new Inquiry("\uce74\ud14c\uace0\ub9ac \uc774\ub984", CommentSampleFactory.INSTANCE.sampleDateTime(), "3", "", "\ubb38\uc758 \uc81c\ubaa9 \ubb38\uc7584", InquiryState.Complete),
        new Inquiry("\uce74\ud14c\uace0\ub9ac \uc774\ub984", CommentSampleFactory.INSTANCE.sampleDateTime(), "4", "image", "\ubb38\uc758 \uc81c\ubaa9 \ubb38\uc758 \ubb38\uc758 \uc81c\ubaa9 \ubb38\uc758 \ubb38\uc758 \uc81c\ubaa9 \ubb38\uc758 \ubb38\uc758 \uc81c\ubaa9 \ubb38\uc758 \ubb38\uc758 \uc81c\ubaa9 \ubb38\uc758 \ubb38\uc758 \uc81c\ubaa9 \ubb38\uc758 \ubb38\uc758 \uc81c\ubaa9 \ubb38\uc758 \ubb38\uc758 \uc81c\ubaa9 \ubb38\uc758 \ubb38\uc758 \uc81c\ubaa9 \ubb38\uc758 \ubb38\uc758 \uc81c\ubaa9 \ubb38\uc758", InquiryState.Waiting)
    });
}
