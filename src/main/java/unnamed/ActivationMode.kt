package unnamed

import com.lorvevia.app.ActivationPreference

/** The command channel under the name the high-refresh code uses: the user's activation method. */
typealias ActivationMode = ActivationPreference.Method
