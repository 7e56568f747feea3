package com.cisco.ciscopartnersummit

import android.app.Application

/**
 * Creates the product and runs it when the app starts.
 */
class EventApplication : Application() {
    lateinit var product: ProductCustom
        private set

    override fun onCreate() {
        super.onCreate()
        product = ProductCustom(this)
        product.start()
    }
}
