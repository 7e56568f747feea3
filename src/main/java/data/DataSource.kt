package data

/** The data behind a list screen. */
interface DataSource
