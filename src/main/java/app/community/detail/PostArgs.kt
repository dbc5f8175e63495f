package app.community.detail

/** What opens a post (Show). */
interface PostArgs
