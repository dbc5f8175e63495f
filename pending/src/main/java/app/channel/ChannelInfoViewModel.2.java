// The rest of app/channel/ChannelInfoViewModel.java: reset's launch of the ranks chart, whose chart library (MPAndroidChart) is not served.
            CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(this), null, 0, new ChannelChartCoroutine(this, 16, null), 3);
