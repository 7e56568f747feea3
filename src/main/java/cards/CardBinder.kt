package cards

/** Binds a section's content into a card. */
interface CardBinder
