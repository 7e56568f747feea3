package app.drawer

/** An entry of the navigation drawer. */
interface DrawerEntry
