/*
 * The README's start: the worker and scheduler stand-ins on loopback, then the broker's own start pointed at
 * them. Serves until stopService.
 */
package pt.up.fc.dcc.hyrax.odlib.stubs

import io.grpc.BindableService
import io.grpc.Server
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder
import java.net.InetSocketAddress

val MODELS = listOf("ssd_mobilenet", "faster_rcnn")

/** Serves [service] on a loopback port of its own; gives its "host:port". */
fun serve(service: BindableService): String {
    val server: Server = NettyServerBuilder.forAddress(InetSocketAddress("127.0.0.1", 0)).addService(service).build().start()
    return "127.0.0.1:${server.port}"
}

fun main(args: Array<String>) =
    pt.up.fc.dcc.hyrax.odlib.main(args + arrayOf("--worker", serve(WorkerStandIn(MODELS)), "--scheduler", serve(SchedulerStandIn())))
