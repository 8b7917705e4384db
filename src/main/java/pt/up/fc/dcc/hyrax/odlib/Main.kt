/*
 * Turns "--name value" argument pairs into settings and starts BrokerService with them; only
 * worker and scheduler are required. It then prints the bound port and blocks until the server
 * terminates.
 */
package pt.up.fc.dcc.hyrax.odlib

import pt.up.fc.dcc.hyrax.odlib.services.broker.BrokerService

/** Starts the broker with "--name value" settings and serves until stopService. */
fun main(args: Array<String>) {
    // Duplicate names keep the last value. An odd number of arguments leaves a one-element last
    // chunk, and destructuring that chunk throws.
    val setting = args.toList().chunked(2).associate { (name, value) -> name.removePrefix("--") to value }
    val port = BrokerService.start(
        setting["port"]?.toInt() ?: 0, setting.getValue("worker"), setting.getValue("scheduler"),
        setting["multicast-group"] ?: "239.255.0.1", setting["multicast-port"]?.toInt() ?: 50000,
        setting["multicast-interface"] ?: "lo", setting["heartbeat-period"]?.toLong() ?: 1000,
        setting["estimate-period"]?.toLong() ?: 1000
    )
    // BrokerPeersTest takes the last word of the child's first output line as the port, so this
    // line must come first and end with the port.
    println("Broker listening on port $port")
    BrokerService.awaitTermination()
}
