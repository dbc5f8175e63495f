// The lines of PostDetailClickListener (built: kinds 0, 1 (the share), 2, 3 and the community's tap) that stay out: the hiding
// of four bottom sheets (NavController2.setVisible; the sheets stand in no file).
                // These four destinations are hidden before the tab switch and navigation below.
                AnimatorAttrs.findNavigationController(communityPostsDetailFragment).setVisible(R.id.bottomSheetPlay, false);
                AnimatorAttrs.findNavigationController(communityPostsDetailFragment).setVisible(R.id.bottomSheetMusic, false);
                AnimatorAttrs.findNavigationController(communityPostsDetailFragment).setVisible(R.id.bottomPanelPurchaseTicket, false);
                AnimatorAttrs.findNavigationController(communityPostsDetailFragment).setVisible(R.id.playerShowStreamInfoDialog, false);
