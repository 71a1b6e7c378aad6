package ixrerex.devicerisk

/** Entry of the device-risk SDK; collectors hand it the failures they swallow. */
object DeviceRiskSdk {
    @JvmStatic
    fun reportError(error: Throwable) {
        Logger.logError(error.message ?: error.javaClass.name, error)
    }
}
