package app.model3

/** An in-app store package's layout: a Description list or a RalveNo bonus table. */
interface DescriptionInfo
