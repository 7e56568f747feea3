package sheet

/** A sheet that slides up from the bottom of a screen. */
interface BottomSheet
