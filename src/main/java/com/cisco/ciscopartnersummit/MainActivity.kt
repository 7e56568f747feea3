/*
 * Shows the app's single list screen. onCreate finds the layout and screen modules in the product
 * and collects the primary screen's rows. Each emission rebuilds the list through show, which maps
 * every source to an item and every item to a holder. The main scope drives the UI, and the
 * background scope is handed to the holders. onDestroy cancels both scopes.
 */
package com.cisco.ciscopartnersummit

import actionviews.ActionViewRecycler
import adapter.DateFormatter
import adapter.ItemViewHolder
import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import app.meetings.HybridTimeZoneProvider
import items.ItemViewModel
import items.SectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import screens.ScreenModule
import services.ProductServices
import ui.LayoutModule

/**
 * The launcher: shows the primary screen's rows as a vertical list, each row in the view of the
 * holder registered for its item type.
 */
class MainActivity : Activity() {
    /**
     * With a SupervisorJob, one failing child does not cancel the others in the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val backgroundScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val actionViewRecycler = ActionViewRecycler()

    private lateinit var rows: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rows = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(ScrollView(this).apply { addView(rows) })

        val product = (application as EventApplication).product
        // Without a layout module, a primary screen or a screen module, the activity returns early
        // and shows the empty list.
        val screen = ProductServices.find(product, LayoutModule::class)?.primaryScreen() ?: return
        val screenModule = ProductServices.find(product, ScreenModule::class) ?: return
        // The zone is read once here, so a change of zone while the activity is open does not
        // reach the formatter.
        val dateFormatter = DateFormatter(HybridTimeZoneProvider().getZoneId())
        scope.launch {
            // flowOn runs the Rx subscription and the upstream work on IO, while collect stays in
            // the main scope, so show touches the views on the main thread.
            screen.rows().asFlow().flowOn(Dispatchers.IO).collect { sources ->
                show(sources, screen.section, screenModule, dateFormatter)
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        backgroundScope.cancel()
        super.onDestroy()
    }

    /** Replaces the rows; sources without a mapper and items without a factory are left out. */
    private fun show(sources: List<Any>, section: SectionViewModel, screenModule: ScreenModule, dateFormatter: DateFormatter) {
        // Every emission rebuilds all rows, dropping the previous holders and views.
        rows.removeAllViews()
        for (source in sources) {
            val item = screenModule.mapperFor(source)?.toViewModel(source, section, null) ?: continue
            val factory = screenModule.factoryFor(item) ?: continue
            // The cast lets bind take the item; it holds as long as factoryFor returns a factory
            // for this item's class.
            @Suppress("UNCHECKED_CAST")
            val holder = factory.createViewHolder(rows, dateFormatter, actionViewRecycler, null, backgroundScope)
                as ItemViewHolder<ItemViewModel>
            // The holder is bound before its view is added to the list.
            holder.bind(item)
            rows.addView(holder.itemView)
        }
    }
}
