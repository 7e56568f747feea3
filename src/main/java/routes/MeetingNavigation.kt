package routes

import com.cisco.ciscopartnersummit.EventApplication
import com.pritelor.proxy.BaseProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import navigation.Navigator
import screens.NavigationModule
import services.ProductServices
import util.Router

/**
 * Navigation to meetings through the navigator of the product's NavigationModule.
 */
object MeetingNavigation {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Opens the meeting's detail screen; nothing happens when the meeting is unknown. */
    fun open(id: String) {
        scope.launch {
            navigator()?.getTarget(id)?.let(Router::open)
        }
    }

    suspend fun getLocationUri(id: String): String? = navigator()?.getLocationUri(id)

    private fun navigator(): Navigator? {
        val product = (BaseProduct.getAppContext() as EventApplication).product
        return ProductServices.find(product, NavigationModule::class)?.navigator()
    }
}
