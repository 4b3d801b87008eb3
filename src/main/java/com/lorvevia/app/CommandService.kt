package com.lorvevia.app

import com.lorvevia.app.common.LogUtils
import java.io.BufferedReader
import java.io.InputStreamReader

class CommandService : ICommandService.Stub() {

    override fun destroy() {
        LogUtils.d("CommandService", "CommandService destroyed")
        // This ends the whole process hosting the binder, not just this object.
        System.exit(0)
    }

    override fun runCommand(command: String): Int {
        return try {
            LogUtils.d("CommandService", "Executing command: $command")
            // Running through "sh -c" lets the command use pipes, ";" chains and "$()"
            // substitution. A single-string exec would split on spaces instead.
            val process = Runtime.getRuntime().exec(arrayOf("sh", "-c", command))
            val exitCode = process.waitFor()
            LogUtils.d("CommandService", "Command exit code: $exitCode")
            exitCode
        } catch (e: Exception) {
            LogUtils.e("CommandService", "Error executing command: $command", e)
            -1
        }
    }

    override fun runCommandWithOutput(command: String): String? {
        return try {
            LogUtils.d("CommandService", "Executing command with output: $command")
            val process = Runtime.getRuntime().exec(arrayOf("sh", "-c", command))
            
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            val output = StringBuilder()
            var line: String?
            
            while (reader.readLine().also { line = it } != null) {
                output.append(line).append("\n")
            }
            
            val exitCode = process.waitFor()
            LogUtils.d("CommandService", "Command exit code: $exitCode")
            
            val result = output.toString().trim()
            LogUtils.d("CommandService", "Command output: $result")
            
            // A non-zero exit returns null even when output was captured, the same value the
            // exception path gives.
            if (exitCode == 0) result else null
        } catch (e: Exception) {
            LogUtils.e("CommandService", "Error executing command with output: $command", e)
            null
        }
    }

    companion object
}
