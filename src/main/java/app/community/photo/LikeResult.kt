package app.community.photo

/** What a like on the photo board leads to (ShowUserInfo). */
interface LikeResult
