// The lines of CommunityCommentsAdapter (built) that stay out of the build: the best comment's icon before its text
// (ArtistSelectionScreenKt.setPrefixedTextWithIcon stands in no file).

// onBindViewHolder, a comment row
            if (isBest) {
                AddressFormKt.checkNotNullMessage(contentView, "tvComment");
                ArtistSelectionScreenKt.setPrefixedTextWithIcon(contentView, content);
            } else {
                contentView.setText(content);
            }
