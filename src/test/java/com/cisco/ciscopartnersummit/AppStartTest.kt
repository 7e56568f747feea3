package com.cisco.ciscopartnersummit

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import com.pritelor.integration.linkedin.view.LinkedInDialogActivity
import data.MeetingSource
import linkedin.LinkedInComponent
import locator.ServiceLocator
import meetings.MeetingItemMapper
import meetings.MeetingViewHolderFactory
import model.MeetingItem
import navigation.NavTarget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import screens.ScreenModule
import services.ProductServices

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartsFromItsManifestAndTheLauncherShowsThePrimaryScreen() {
        val product = (RuntimeEnvironment.getApplication() as EventApplication).product

        val linkedIn = ServiceLocator.getComponent(product, LinkedInComponent::class)
        assertSame(linkedIn, ServiceLocator.getComponent(product, LinkedInComponent::class))
        assertEquals(LinkedInDialogActivity::class.java.name, NavTarget.activityFor("/login_linkedin"))

        val screens = ProductServices.require(product, ScreenModule::class)
        assertTrue(screens.itemMappers().forType(MeetingSource::class) is MeetingItemMapper)
        assertTrue(screens.viewHolderFactories().forType(MeetingItem::class) is MeetingViewHolderFactory)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ScrollView
        // No meetings are stored yet: the list is there and empty.
        assertEquals(0, (screen.getChildAt(0) as LinearLayout).childCount)
    }
}
