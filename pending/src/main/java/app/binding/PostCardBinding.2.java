// Variant 0 of PostCardBinding (the post-writing screen's binding, over bindings and a view model still in pending), moved out of app/binding/PostCardBinding.java until that screen is built.
    public PostCardBinding(
        ConstraintLayout rootView,
        IncludeSearchBarBinding postAddress,
        ConstraintLayout postDetail,
        ItemCardBinding postFooter,
        ButtonRowBinding postHeader,
        ImageView postIcon,
        ImageView postImage,
        LinearLayout postLayout,
        IncludeSearchBarBinding postLoadAddress,
        CommunityWritePostViewModel postPoint,
        ItemCardBinding postShareLayout,
        TextView postTitle,
        TextView postValue
    ) {
        this.variant = 0;
        this.root = rootView;
        this.postAddress = postAddress;
        this.postDetail = postDetail;
        this.postFooter = postFooter;
        this.postHeader = postHeader;
        this.postIcon = postIcon;
        this.postImage = postImage;
        this.postLayout = postLayout;
        this.postLoadAddress = postLoadAddress;
        this.postPoint = postPoint;
        this.postShareLayout = postShareLayout;
        this.postTitle = postTitle;
        this.postValue = postValue;
    }

