/*
 * Runs a fixed sequence of ADB protocol checks and logs a pass/fail summary. runAllTests first
 * checks the wireless debugging connection, but only to log a warning. It then calls five wrapper
 * methods in order. Each wrapper builds its test object and blocks the calling thread with
 * runBlocking until the suspending test() returns a Boolean. The results are collected by name
 * into a map and tallied at the end. testConnection is not part of this sequence and has to be
 * called on its own.
 */
package com.lorvevia.app.test

import adbtests.ChineseCommandTest
import adbtests.CommandLengthLimitTest
import adbtests.ComparisonTest
import adbtests.ConnectionTest
import adbtests.LongCommandTest
import adbtests.ShortCommandTest

import android.content.Context
import android.util.Log

import com.lorvevia.app.adb.WirelessDebuggingManager

import kotlin.coroutines.EmptyCoroutineContext

/**
 * ADB协议测试入口
 *
 * 统一调用各个测试，汇总测试结果
 */
object AdbProtocolTest {

    private const val TAG = "AdbProtocolTest"

    /**
     * 运行所有测试
     */
    fun runAllTests(context: Context) {
        Log.i(TAG, "========================================")
        Log.i(TAG, "开始ADB协议实现测试")
        Log.i(TAG, "========================================")

        // mutableMapOf keeps insertion order, so the summary lists the tests in the order they
        // ran.
        val results = mutableMapOf<String, Boolean>()

        try {
            // 检查无线调试连接状态
            val isConnected = WirelessDebuggingManager.isConnected()
            // A missing connection does not stop the run; every test still executes after the
            // warning.
            if (!isConnected) {
                Log.w(TAG, "警告: 无线调试未连接，部分测试可能失败")
            }

            // 测试1: 短命令
            results["短命令"] = testShortCommand(context)

            // 测试2: 中文命令
            results["中文命令"] = testChineseCommand(context)

            // 测试3: 长命令
            results["长命令"] = testLongCommand(context)

            // 测试4: 对比测试
            results["对比测试"] = testComparison(context)

            // 测试5: 长度限制
            results["长度限制"] = testCommandLengthLimit(context)

            // 汇总结果
            Log.i(TAG, "========================================")
            Log.i(TAG, "测试结果汇总:")
            for ((name, passed) in results) {
                val status = if (passed) "✓ 通过" else "✗ 失败"
                Log.i(TAG, "$name: $status")
            }
            // The total counts map entries; because each key is a distinct literal, this is five
            // when all tests return.
            val totalTests = results.size
            // Counts the true values, so four passing tests out of five log as "4/5".
            val passedTests = results.values.count { it }
            Log.i(TAG, "总计: $passedTests/$totalTests 通过")
            Log.i(TAG, "========================================")

            return

        } catch (e: Exception) {
            // An exception from any test stops the remaining tests and skips the summary, so
            // results already gathered are never logged.
            Log.e(TAG, "测试执行失败", e)
            return
        }
    }

    /**
     * 测试连接
     */
    fun testConnection(context: Context, host: String = "127.0.0.1", port: Int = 5555): Boolean {
        val test = ConnectionTest(host, port, context)
        // runBlocking holds the current thread until test() completes and then returns its Boolean
        // as the method result.
        return kotlinx.coroutines.runBlocking(EmptyCoroutineContext) {
            test.test()
        }
    }

    /**
     * 测试短命令
     */
    fun testShortCommand(context: Context): Boolean {
        val test = ShortCommandTest(context)
        return kotlinx.coroutines.runBlocking(EmptyCoroutineContext) {
            test.test()
        }
    }

    /**
     * 测试中文命令
     */
    fun testChineseCommand(context: Context): Boolean {
        val test = ChineseCommandTest()
        return kotlinx.coroutines.runBlocking(EmptyCoroutineContext) {
            test.test()
        }
    }

    /**
     * 测试长命令
     */
    fun testLongCommand(context: Context): Boolean {
        val test = LongCommandTest(context)
        return kotlinx.coroutines.runBlocking(EmptyCoroutineContext) {
            test.test()
        }
    }

    /**
     * 测试对比
     */
    fun testComparison(context: Context): Boolean {
        val test = ComparisonTest(context)
        return kotlinx.coroutines.runBlocking(EmptyCoroutineContext) {
            test.test()
        }
    }

    /**
     * 测试长度限制
     */
    fun testCommandLengthLimit(context: Context): Boolean {
        val test = CommandLengthLimitTest(context)
        return kotlinx.coroutines.runBlocking(EmptyCoroutineContext) {
            test.test()
        }
    }
}
