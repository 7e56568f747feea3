/*
 * Declares the "meetings" feature, reading its version from a string resource and exposing a
 * MeetingComponent with its implementation and binder, plus a JsonRouter that registers no routes.
 */
package app.meetings

import android.content.Context
import app.meetings.source.MeetingService
import com.pritelor.core.model.Product
import common.JsonRouter
import component.Component
import component.ComponentDescriptor
import component.Feature

/**
 * Feature implementation for meeting data functionality.
 */
class MeetingFeature(
    context: Context,
    product: Product,
    meetingsServiceProvider: () -> MeetingService?
) : Feature {

    override val name = "meetings"
    override val version: String = context.getString(R.string.meetings_version)

    /**
     * lazy delays creating these components until components is first read, then reuses the same
     * array.
     */
    override val components by lazy {
        arrayOf<ComponentDescriptor<out Component>>(
            ComponentDescriptor(
                MeetingComponent::class,
                MeetingComponentImpl(meetingsServiceProvider),
                MeetingEventBinder(product)
            ), ComponentDescriptor(JsonRouter::class, NoOpMeetingHandler()))
    }
}
