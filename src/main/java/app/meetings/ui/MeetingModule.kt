package app.meetings.ui

/**
 * The meetings feature as a module of features.FeatureRegistry.
 */
object MeetingModule {
    const val MODULE = "meetings"
}
