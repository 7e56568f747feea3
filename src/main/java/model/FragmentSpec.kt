package model

/** Describes the fragment a screen should create. */
interface FragmentSpec
