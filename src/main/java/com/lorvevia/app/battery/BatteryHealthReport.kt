/*
 * Groups battery health readings into one immutable value, where any reading may be null when
 * absent.
 */
package com.lorvevia.app.battery

/**
 * As a data class, its equality and copy() cover all nine constructor properties.
 */
data class BatteryHealthReport(
    val model: String?,
    val designCapacity: BatteryValue?,
    val designCapacitySource: String?,
    val fullChargeCapacity: BatteryValue?,
    val cycleCount: BatteryValue?,
    val estimatedCapacity: BatteryValue?,
    val lastLearnedCapacity: BatteryValue?,
    val minLearnedCapacity: BatteryValue?,
    val maxLearnedCapacity: BatteryValue?
)
