package unnamed

import java.net.InetSocketAddress
import java.net.Socket

internal object SocketProbe {

    // Opens a TCP connection with a 500 ms timeout and closes it again;
    // a failed connect is passed on to the caller.
    fun connect(host: String, port: Int) {
        // use closes the socket even when connect throws, so a failed probe leaks nothing.
        Socket().use { socket ->
            socket.connect(InetSocketAddress(host, port), 500)
        }
    }

    suspend fun probe(host: String): Any? =
        ChargingStateSetter.runTask(null, HostTaskLambda(2, host, null))
}
