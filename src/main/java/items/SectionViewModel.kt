package items

/**
 * The section of a screen that items belong to.
 */
data class SectionViewModel(val name: String)
