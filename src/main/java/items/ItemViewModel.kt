package items

/**
 * An item shown in a list: made by a mappers.ItemMapper, shown by the view holder or composable
 * registered for its class.
 */
interface ItemViewModel
