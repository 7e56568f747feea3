package screens

/** Which screen a form-style view shows: the form, the sending progress, or the result. */
enum class ViewScreen {
    Form,
    Sending,
    Complete
}
