package requests

/** A pending request for an item. */
interface Request
