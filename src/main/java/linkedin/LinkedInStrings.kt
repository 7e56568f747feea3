package linkedin

/**
 * Texts shown when no setting overrides them.
 */
object LinkedInStrings {
    const val default = "Signing in with LinkedIn failed. Please try again."
}
