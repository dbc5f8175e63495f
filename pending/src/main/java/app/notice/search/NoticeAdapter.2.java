// Holds the line of app/notice/search/NoticeAdapter.java whose Compose content (DividerContentLambda case 1, the notice's theme image) stands nowhere, verbatim.
        if (z) {
            ((ComposeView) sVar.firstRow).setContent(UiExtensionsKt.composableLambda(1791485157, new DividerContentLambda(notice, 1), true));
        }
