// The kinds of app/inquiry/result/PicClickListener (built) whose screen, InquiryResultFragment, is not in the build: kinds 0 and 1, verbatim.
            // Kind 0 opens the fragment's pics. startPos is written onto the shared Pics object
            // before navigating, so the detail screen opens at the tapped picture.
            case 0:
                InquiryResultFragment resultFragment = (InquiryResultFragment) target;
                int staticIndex3 = InquiryResultFragment.defaultIndex;
                AddressFormKt.checkParameterNotNull(resultFragment, "this$0");
                Pics pics = resultFragment.pics;
                // A click made before pics is set does nothing.
                if (pics != null) {
                    pics.startPos = position;
                    BaseBindingFragment.navigateWithOptions(resultFragment, new PicDetailAction(pics), null, false, false, 30);
                    return;
                }
                return;
            // Kind 1 does the same as kind 0 but for otherPics.
            case 1:
                InquiryResultFragment otherResultFragment = (InquiryResultFragment) target;
                int staticIndex2 = InquiryResultFragment.defaultIndex;
                AddressFormKt.checkParameterNotNull(otherResultFragment, "this$0");
                Pics otherPics = otherResultFragment.otherPics;
                if (otherPics != null) {
                    otherPics.startPos = position;
                    BaseBindingFragment.navigateWithOptions(otherResultFragment, new PicDetailAction(otherPics), null, false, false, 30);
                    return;
                }
                return;
