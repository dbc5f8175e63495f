// The line of app/mypage/InjectableFragment.java's injectFields that waits for its type: the helper from the activity component's scopedProvider0 (TorreVelViewModel2, as in the other Hilt bases' .2 files), verbatim.
            myPageFragment.helper = (TorreVelViewModel2) activityComponentImpl.scopedProvider0.get();
