/*
 * Registers the meeting feature with the product's services: an item mapper, view holder and
 * composable factories, layout and navigation providers, and an action handler under
 * MeetingModule.MODULE. The screen, compose and feature modules come from require, while the
 * layout and navigation modules come from find.
 */
package app.meetings

import app.meetings.action.DefaultActionHandler
import meetings.MeetingComposableFactory
import meetings.MeetingItemMapper
import meetings.MeetingViewHolderFactory
import app.meetings.ui.MeetingModule
import com.pritelor.core.model.Product
import component.ComponentBinder
import features.FeatureRegistry
import screens.NavigationModule
import screens.ScreenModule
import services.ProductServices
import ui.ComposeModule
import ui.LayoutModule

/**
 * Binds the meeting feature components to the product services.
 */
open class MeetingEventBinder(private val product: Product) : ComponentBinder<MeetingComponent>() {

    override fun bind(component: MeetingComponent) {
        val screenModule = ProductServices.require(product, ScreenModule::class)
        screenModule.itemMappers().register(MeetingItemMapper())

        // The view holder factory and the composable factory each get their own storage and theme
        // instances.
        screenModule.viewHolderFactories().register(
            MeetingViewHolderFactory(
                component.createMeetingStorage(),
                component.createMeetingTheme()
            )
        )

        ProductServices.require(product, ComposeModule::class)
            .composables().register(
                MeetingComposableFactory(
                    component.createMeetingStorage(),
                    component.createMeetingTheme()
                )
            )

        val layoutModule = ProductServices.find(product, LayoutModule::class)
        // These lambdas defer createLayoutManager and createNavigator, which read
        // meetingRepository, until the provider is invoked, so the component must be initialized
        // by then.
        layoutModule.setPrimaryScreenProvider { component.createLayoutManager() }

        ProductServices.find(product, NavigationModule::class).apply {
            // Every invocation builds a new navigator or layout manager.
            setServiceProvider { component.createNavigator() }
            setScreenProvider { component.createLayoutManager() }
        }

        ProductServices.require(product, FeatureRegistry::class)
            .registerFeature(MeetingModule.MODULE, DefaultActionHandler())
    }
}
