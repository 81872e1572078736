/*
 * Reports whether the device has an active network that claims internet access, returning false on
 * any exception.
 */
package app.text

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class NetworkChecker(val connectivityManager: ConnectivityManager) {

    fun isNetworkAvailable(): Boolean {
        var result = false
        try {
            val sdkVersion = Build.VERSION.SDK_INT
            // From API 23 (M), the active network's capabilities must include
            // NET_CAPABILITY_INTERNET. Older versions fall back to the deprecated NetworkInfo,
            // which must be both connected and available.
            if (sdkVersion >= Build.VERSION_CODES.M) {
                val activeNetwork = connectivityManager.activeNetwork
                if (activeNetwork != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                    if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        result = true
                    }
                }
            } else {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                result = activeNetworkInfo != null && activeNetworkInfo.isConnected && activeNetworkInfo.isAvailable
            }
        } catch (_: Exception) {
        }
        return result
    }
}
