package reactive

/** The signed-in session that a login gateway hands out. */
interface AuthSession
