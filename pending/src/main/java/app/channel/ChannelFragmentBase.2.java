// The rest of app/channel/ChannelFragmentBase.java: the activity helper, a view model that stands in no file yet.
            fragment.helper = (TorreVelViewModel2) component.activityComponent.helperProvider.get();
