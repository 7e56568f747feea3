package model

/** The section currently selected on a screen. */
interface SectionSelection
