// The line of app/notice/search/HiltNoticeFragment.java's injectIfNeeded that waits for its type (FragmentDependency stands in no file; no field of the built base holds it), verbatim.
            fragment.fragmentDependency = (FragmentDependency) component.parentComponent.fragmentDependencyProvider.get();
