/*
 * A parsed battery reading, with a historical flag that defaults to false.
 */
package com.lorvevia.app.battery

internal data class BatteryValue(
    val value: Int,
    val historical: Boolean = false,
)
