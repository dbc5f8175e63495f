// Holds the lines of app/home2/HiltBaseFragment.java's injectFragment that fill fields of another HomeFragment version (communityViewModel, dialogHolder, viewHolder), verbatim.
import app.dialog.DialogHolder;
import app.news.NewsViewModel3;
import app.ui2.TorreVelViewModel2;
            homeFragment.communityViewModel = (TorreVelViewModel2)activityComponentImpl.scopedProvider0.get();
            homeFragment.dialogHolder = (DialogHolder)activityComponentImpl.scopedProvider5.get();
            homeFragment.viewHolder = (NewsViewModel3)activityComponentImpl.scopedProvider6.get();
