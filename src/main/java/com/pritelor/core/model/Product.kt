package com.pritelor.core.model

/**
 * The running app: its services and the components of its plug-ins, looked up by type.
 */
interface Product {
    fun <T : Any> getService(type: Class<T>): T?

    fun <T : Any> getComponent(type: Class<T>): T?
}
