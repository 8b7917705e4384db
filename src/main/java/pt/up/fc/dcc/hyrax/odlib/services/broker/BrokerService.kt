package pt.up.fc.dcc.hyrax.odlib.services.broker

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.protobuf.ByteString
import com.google.protobuf.Empty
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.Server
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder
import java.io.IOException
import java.net.DatagramPacket
import java.net.Inet4Address
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.MulticastSocket
import java.net.NetworkInterface
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import kotlin.concurrent.fixedRateTimer
import kotlin.concurrent.thread
import pt.up.fc.dcc.hyrax.odlib.protoc.BrokerServiceGrpc
import pt.up.fc.dcc.hyrax.odlib.protoc.ODProto
import pt.up.fc.dcc.hyrax.odlib.protoc.SchedulerServiceGrpc
import pt.up.fc.dcc.hyrax.odlib.protoc.WorkerServiceGrpc
import pt.up.fc.dcc.hyrax.odlib.services.broker.grpc.BrokerGRPCServer

/** The broker: one per process. Runs jobs on its worker, or on the peer's worker that the scheduler picks. */
object BrokerService {

    private lateinit var server: Server
    private lateinit var workerChannel: ManagedChannel
    private lateinit var schedulerChannel: ManagedChannel
    private lateinit var worker: WorkerServiceGrpc.WorkerServiceFutureStub
    private lateinit var scheduler: SchedulerServiceGrpc.SchedulerServiceFutureStub
    private lateinit var localKey: String
    private lateinit var multicastGroup: InetAddress
    private var multicastPort = 0
    private lateinit var multicastInterface: NetworkInterface
    private var heartBeatPeriod = 0L
    private var estimatePeriod = 0L
    @Volatile
    private var listener: MulticastSocket? = null
    @Volatile
    private var heartBeats: Timer? = null
    @Volatile
    private var bandwidthEstimates: Timer? = null

    /** The payload of the pings that estimate bandwidth. */
    private val estimatePing = ODProto.Ping.newBuilder().setData(ByteString.copyFrom(ByteArray(64 * 1024))).build()

    /** Every worker the broker knows, its own (LOCAL) among them, by "address:port". */
    private val workers = ConcurrentHashMap<String, ODProto.Worker>()

    /** Channels to the peer brokers, by "address:port". */
    private val peers = ConcurrentHashMap<String, ManagedChannel>()

    /**
     * Serves the broker on [port] at the address of [multicastInterface], with its worker and its scheduler at
     * "host:port" addresses, and tells the scheduler of its own worker. Gives the port it listens on.
     * Peers are announced and heard on [multicastGroup]:[multicastPort]; periods are in milliseconds.
     */
    fun start(
        port: Int, worker: String, scheduler: String, multicastGroup: String, multicastPort: Int,
        multicastInterface: String, heartBeatPeriod: Long, estimatePeriod: Long
    ): Int {
        this.multicastGroup = InetAddress.getByName(multicastGroup)
        this.multicastPort = multicastPort
        this.multicastInterface = NetworkInterface.getByName(multicastInterface)
        this.heartBeatPeriod = heartBeatPeriod
        this.estimatePeriod = estimatePeriod
        val address = this.multicastInterface.inetAddresses.toList().first { it is Inet4Address }
        workerChannel = channel(worker)
        this.worker = WorkerServiceGrpc.newFutureStub(workerChannel)
        schedulerChannel = channel(scheduler)
        this.scheduler = SchedulerServiceGrpc.newFutureStub(schedulerChannel)
        server = NettyServerBuilder.forAddress(InetSocketAddress(address, port)).addService(BrokerGRPCServer()).build().start()
        val local = ODProto.Worker.newBuilder().setAddress(address.hostAddress).setPort(server.port).build()
        localKey = key(local)
        workers.clear()
        workers[localKey] = local
        CountDownLatch(1).also { updateWorker(local, it) }.await()
        return server.port
    }

    fun awaitTermination() = server.awaitTermination()

    /** Stops the broker's server, its listener and its timers, and closes its channels. */
    fun stop() {
        listenMulticast(false)
        disableHearBeats()
        disableBandwidthEstimates()
        server.shutdown()
        (peers.values + workerChannel + schedulerChannel).forEach { it.shutdown() }
        peers.clear()
    }

    fun executeJob(job: ODProto.Job): ODProto.Results = worker.execute(job).get()

    /** Runs the job on the worker that the scheduler picks: its own, or through that peer broker's executeJob. */
    fun scheduleJob(job: ODProto.Job): ODProto.Results {
        val picked = scheduler.schedule(job).get()
        return if (key(picked) == localKey) executeJob(job) else peer(picked).executeJob(job).get()
    }

    /** A peer's heartbeat: records its worker. */
    fun advertiseWorkerStatus(worker: ODProto.Worker) = record(worker)

    fun requestWorkerStatus(): ODProto.Worker = workers.getValue(localKey)

    fun getModels(): ODProto.Models = worker.listModels(Empty.getDefaultInstance()).get()

    fun setModel(model: ODProto.Model): ODProto.Status = worker.selectModel(model).get()

    /** Updates every worker it knows at the scheduler and waits for all. */
    fun updateWorkers() {
        val latch = CountDownLatch(workers.size)
        workers.values.forEach { updateWorker(it, latch) }
        latch.await()
    }

    fun getSchedulers(): ODProto.Schedulers = scheduler.listSchedulers(Empty.getDefaultInstance()).get()

    fun setScheduler(scheduler: ODProto.Scheduler): ODProto.Status = this.scheduler.setScheduler(scheduler).get()

    fun updateSmartSchedulerWeights(weights: ODProto.Weights, callback: SmartSchedulerWeightsCallback) {
        scheduler.updateSmartSchedulerWeights(weights).then(callback)
    }

    /** Starts or stops recording each worker announced on the multicast group. */
    fun listenMulticast(listen: Boolean) {
        listener?.close()
        listener = null
        if (!listen) return
        val socket = MulticastSocket(multicastPort)
        socket.joinGroup(InetSocketAddress(multicastGroup, 0), multicastInterface)
        listener = socket
        thread(isDaemon = true) {
            while (!socket.isClosed) {
                val packet = DatagramPacket(ByteArray(1024), 1024)
                try {
                    socket.receive(packet)
                    record(ODProto.Worker.parseFrom(packet.data.copyOf(packet.length)))
                } catch (e: IOException) {
                    // Closed, or a datagram that is not a worker.
                }
            }
        }
    }

    /** Sends its own worker on the multicast group. */
    fun announceMulticast() {
        val worker = requestWorkerStatus().toByteArray()
        MulticastSocket().use {
            it.networkInterface = multicastInterface
            it.send(DatagramPacket(worker, worker.size, multicastGroup, multicastPort))
        }
    }

    /** Sends its own worker's status, every period, to each known worker of [workerTypes] (their advertiseWorkerStatus). */
    fun enableHearBeats(workerTypes: ODProto.WorkerTypes) {
        heartBeats?.cancel()
        heartBeats = fixedRateTimer(daemon = true, period = heartBeatPeriod) {
            of(workerTypes).forEach { peer(it).advertiseWorkerStatus(requestWorkerStatus()) }
        }
    }

    fun disableHearBeats() {
        heartBeats?.cancel()
    }

    /**
     * Times a ping with a payload, every period, to each known worker of the estimate's types; the estimate
     * (bytes a second) is kept on that worker and updated at the scheduler.
     */
    fun enableBandwidthEstimates(estimate: ODProto.BandwidthEstimate) {
        bandwidthEstimates?.cancel()
        bandwidthEstimates = fixedRateTimer(daemon = true, period = estimatePeriod) {
            of(estimate.workerTypes).forEach { worker ->
                val start = System.nanoTime()
                peer(worker).ping(estimatePing).then { reply ->
                    if (reply == null) return@then
                    val bandwidth = 2.0 * estimatePing.serializedSize / ((System.nanoTime() - start) / 1e9)
                    workers.computeIfPresent(key(worker)) { _, known -> known.toBuilder().setBandwidthEstimate(bandwidth).build() }
                        ?.let { updateWorker(it, CountDownLatch(1)) }
                }
            }
        }
    }

    fun disableBandwidthEstimates() {
        bandwidthEstimates?.cancel()
    }

    /** Sends [worker] to the scheduler; its reply, or null when the call failed, goes to [UpdateWorkerRetry]. */
    fun updateWorker(worker: ODProto.Worker, latch: CountDownLatch) {
        scheduler.notifyWorkerUpdate(worker).then(UpdateWorkerRetry(worker, latch))
    }

    /** Records a peer's worker (REMOTE) and updates it at the scheduler; its own worker is left as it is. */
    private fun record(worker: ODProto.Worker) {
        if (key(worker) == localKey) return
        val remote = worker.toBuilder().setType(ODProto.Worker.Type.REMOTE).build()
        workers[key(remote)] = remote
        updateWorker(remote, CountDownLatch(1))
    }

    /** The known workers of [workerTypes]. */
    private fun of(workerTypes: ODProto.WorkerTypes) = workers.values.filter { it.type in workerTypes.typeList }

    /** The broker that serves [worker]. */
    private fun peer(worker: ODProto.Worker) =
        BrokerServiceGrpc.newFutureStub(peers.computeIfAbsent(key(worker)) { channel(it) })

    private fun key(worker: ODProto.Worker) = "${worker.address}:${worker.port}"

    private fun channel(target: String): ManagedChannel = ManagedChannelBuilder.forTarget(target).usePlaintext().build()

    /** Hands the call's reply, or null when it failed, to [callback]. */
    private fun <T> ListenableFuture<T>.then(callback: (T?) -> Unit) = addListener({
        callback(try { get() } catch (e: ExecutionException) { null })
    }, MoreExecutors.directExecutor())
}
