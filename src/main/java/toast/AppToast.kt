/*
 * Builds a long toast over the app context; message replaces the text, which is empty until set,
 * and returns the same builder.
 */
package toast

import android.widget.Toast
import com.pritelor.proxy.BaseProduct

/**
 * A toast over the app's context: `AppToast.create().message(text).show()`.
 */
class AppToast private constructor() {
    private var message: CharSequence = ""

    fun message(message: CharSequence): AppToast = apply { this.message = message }

    fun show() {
        Toast.makeText(BaseProduct.getAppContext(), message, Toast.LENGTH_LONG).show()
    }

    companion object {
        fun create(): AppToast = AppToast()
    }
}
