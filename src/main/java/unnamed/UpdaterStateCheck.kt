/*
 * Returns true only when chain 3 is the inverse of expected and networking for com.bbk.updater
 * equals expected.
 */
package unnamed

suspend fun checkUpdaterState(expected: Boolean): Boolean {
    val chain3Enabled = ChargingStateSetter.isChain3Enabled()
    val packageNetworkEnabled = ChargingStateSetter.isPackageNetworkingEnabled("com.bbk.updater")
    return chain3Enabled == !expected && packageNetworkEnabled == expected
}
