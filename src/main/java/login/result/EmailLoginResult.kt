package login.result

/** Outcome of asking for a login e-mail. */
enum class EmailLoginResult {
    Sent,
    Retry,
    Failed
}
