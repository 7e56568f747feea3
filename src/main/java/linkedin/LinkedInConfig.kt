/*
 * Supplies the profile fields to request and the OAuth scope string. Both getters build their
 * values anew on each read, and subclasses may override them.
 */
package linkedin

open class LinkedInConfig {
    open val profileFields: List<String>
        get() = listOf(
            "first-name",
            "last-name",
            "picture-url",
            "picture-urls::(original)",
            "positions:(title,company:(name))",
            "location:(name)",
            "public-profile-url",
            "summary",
            "skills"
        )

    /**
     * Scopes are separated by spaces in one string.
     */
    open val scopes: String
        get() = "r_emailaddress r_liteprofile w_member_social"
}
