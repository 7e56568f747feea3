/*
 * Starts the app through its manifest Application under Robolectric and checks the wiring.
 * Components from ServiceLocator and modules from ProductServices, looked up by type key for the
 * product held by EventApplication, must resolve to the meeting and LinkedIn types. Then the
 * launcher activity must show the primary screen. No backend is started, since only an empty list
 * is expected.
 */
package com.cisco.ciscopartnersummit

import android.view.ViewGroup
import app.linkedin.LinkedInNavigationHandler
import app.meetings.MeetingComponent
import app.meetings.MeetingComponentImpl
import app.meetings.NoOpMeetingHandler
import app.meetings.action.DefaultActionHandler
import app.meetings.data.DefaultMeetingRepository
import app.meetings.ui.MeetingLayoutManager
import app.meetings.ui.MeetingModule
import app.meetings.ui.MeetingNavigator
import attendee.AttendeeEvents
import common.JsonRouter
import features.FeatureRegistry
import android.widget.LinearLayout
import android.widget.ScrollView
import com.pritelor.integration.linkedin.view.LinkedInDialogActivity
import data.MeetingSource
import linkedin.LinkedInComponent
import locator.ServiceLocator
import meetings.MeetingComposableFactory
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
import screens.NavigationModule
import screens.ScreenModule
import services.ProductServices
import session.module.SessionModule
import session.type.SessionTypeKey
import ui.ComposeModule
import ui.LayoutModule

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartsFromItsManifestAndTheLauncherShowsThePrimaryScreen() {
        val product = (RuntimeEnvironment.getApplication() as EventApplication).product

        val linkedIn = ServiceLocator.getComponent(product, LinkedInComponent::class)
        // The same instance comes back on a second lookup, so the component is kept per product.
        assertSame(linkedIn, ServiceLocator.getComponent(product, LinkedInComponent::class))
        // The /login_linkedin route maps to the LinkedIn dialog activity by class name.
        assertEquals(LinkedInDialogActivity::class.java.name, NavTarget.activityFor("/login_linkedin"))

        val screens = ProductServices.require(product, ScreenModule::class)
        // Item mappers and view holder factories are looked up by the source or item type they
        // handle.
        assertTrue(screens.itemMappers().forType(MeetingSource::class) is MeetingItemMapper)
        assertTrue(screens.viewHolderFactories().forType(MeetingItem::class) is MeetingViewHolderFactory)
        assertTrue(ProductServices.require(product, ComposeModule::class).composables().forType(MeetingItem::class) is MeetingComposableFactory)
        assertTrue(ProductServices.require(product, SessionTypeKey::class) is SessionModule)
        // The AttendeeEvents key resolves to the LinkedIn navigation handler.
        assertTrue(ProductServices.require(product, AttendeeEvents::class) is LinkedInNavigationHandler)
        // Each component was initialized before its binder's providers are used.
        val meetings = ServiceLocator.getComponent(product, MeetingComponent::class) as MeetingComponentImpl
        assertTrue(meetings.meetingRepository is DefaultMeetingRepository)
        assertTrue(ProductServices.require(product, LayoutModule::class).primaryScreen() is MeetingLayoutManager)
        assertTrue(ProductServices.require(product, NavigationModule::class).navigator() is MeetingNavigator)
        assertTrue(ProductServices.require(product, FeatureRegistry::class).handlerFor(MeetingModule.MODULE) is DefaultActionHandler)
        // The JsonRouter component for this product is the meetings no-op handler.
        assertTrue(ServiceLocator.getComponent(product, JsonRouter::class) is NoOpMeetingHandler)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The primary screen is a ScrollView whose first child is the LinearLayout of rows.
        val screen = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ScrollView
        // No meetings are stored yet: the list is there and empty.
        assertEquals(0, (screen.getChildAt(0) as LinearLayout).childCount)
    }
}
