package app.profile

/** A character that a typed code drops (CouponViewModel.setCouponCode): any white space. */
fun Char.isWhitespaceOrSpace() = isWhitespace() || Character.isSpaceChar(this)
