package com.pritelor.integration.linkedin.view

import android.app.Activity
import android.os.Bundle
import app.linkedin.LinkedInAuthFlow
import app.linkedin.LinkedInLoginResult
import com.cisco.ciscopartnersummit.EventApplication
import linkedin.LinkedInComponent
import locator.ServiceLocator

/**
 * The `/login_linkedin` screen: runs the LinkedIn sign-in and reports its outcome to the
 * LoginManager, then closes. The flow itself reports every outcome but success.
 */
class LinkedInDialogActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val product = (application as EventApplication).product
        val component = ServiceLocator.getComponent(product, LinkedInComponent::class)
        LinkedInAuthFlow(component).login(this) { result ->
            if (result is LinkedInLoginResult.Success) component.loginManager.onLoginResult(true)
            finish()
        }
    }
}
