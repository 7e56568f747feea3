package session.module

import com.pritelor.core.model.Product
import session.type.SessionTypeKey

/**
 * The session types service of a product.
 */
class SessionModule(val product: Product) : SessionTypeKey
