package linkedin.model

/**
 * A list field of a LinkedIn profile; null when the profile did not carry it.
 */
data class ValueList(val values: List<String>?)
