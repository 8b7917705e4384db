/*
 * Defines the client and server plumbing for a gRPC service named BrokerService with twenty RPCs,
 * all exchanging ODProto protobuf messages or the protobuf Empty and BoolValue types. Each RPC has
 * a MethodDescriptor that is built on first use and then cached; it holds the full method name and
 * the marshallers that turn messages into bytes and back. Clients use these descriptors through
 * three stub types: callback, blocking and ListenableFuture. Servers use them through
 * BrokerServiceImplBase.bindService, which pairs each descriptor with a MethodHandlers object
 * carrying an integer ID, and MethodHandlers.invoke switches on that ID to call the matching
 * overridable method. All the descriptor caches, including the service descriptor that lists every
 * method, share one lock on the class object, and every method is unary: one request in, one reply
 * out.
 */
package pt.up.fc.dcc.hyrax.odlib.protoc;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

/**
 * Serves only as a namespace: every member is static or a nested class. The descriptors it caches
 * are shared by every stub and every server binding in the process.
 */
public final class BrokerServiceGrpc {

  /**
   * Private so that no instance can be made; callers use the static factories and the descriptor
   * getters instead.
   */
  private BrokerServiceGrpc() {}

  /**
   * Service part of every full method name, for example BrokerService/ping, and the name given to
   * the service descriptor builder. The method builders below spell the same text as a literal, so
   * renaming the service means changing both places. gRPC's ServiceDescriptor rejects a method
   * whose service part differs from the service name.
   */
  public static final String SERVICE_NAME = "BrokerService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<ODProto.Ping,
      ODProto.Ping> getPingMethod;

  /**
   * Getter for the ping descriptor, whose request and reply are both Ping messages. The annotation
   * repeats the name, types and call type as metadata that tools can read by reflection; it does
   * not change how the descriptor is built. Once built, every call returns the same instance, as
   * with all twenty getters here.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ping",
      requestType = ODProto.Ping.class,
      responseType = ODProto.Ping.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ODProto.Ping,
      ODProto.Ping> getPingMethod() {
    // Reads the volatile field into a local. The fast path then touches the volatile only once and
    // returns exactly the value it tested, even if another thread writes the field at the same
    // moment.
    io.grpc.MethodDescriptor<ODProto.Ping, ODProto.Ping> getPingMethod;
    // Fast path. Once the field is set it is never changed, so a non-null value can be returned
    // without taking the lock.
    if ((getPingMethod = BrokerServiceGrpc.getPingMethod) == null) {
      // Slow path, taken only while the field is still null. The class object is the lock shared
      // by every descriptor getter and by getServiceDescriptor, so at most one descriptor is built
      // at a time across the whole class.
      synchronized (BrokerServiceGrpc.class) {
        // Checked again under the lock, because another thread may have built and stored the
        // descriptor between the first read and acquiring the lock. Without this recheck two
        // distinct descriptor instances could exist for ping.
        if ((getPingMethod = BrokerServiceGrpc.getPingMethod) == null) {
          // Stores to the shared field and the local in one expression. The volatile write
          // publishes the fully built descriptor, so any thread that sees it non-null on the fast
          // path also sees its name, type and marshallers. The default Ping instances serve only
          // as parser and serializer prototypes. The schema supplier lets protobuf-aware tools
          // find the ping method in the proto file descriptor. The sampling flag marks calls to
          // this method for inclusion in local tracing.
          BrokerServiceGrpc.getPingMethod = getPingMethod =
              io.grpc.MethodDescriptor.<ODProto.Ping, ODProto.Ping>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "BrokerService", "ping"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Ping.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Ping.getDefaultInstance()))
              .setSchemaDescriptor(new BrokerServiceMethodDescriptorSupplier("ping"))
              .build();
        }
      }
    }
    // The local is non-null on every path: it is either the value read on the fast path, the one
    // found on the recheck, or the one just built.
    return getPingMethod;
  }

  /**
   * Cache for the executeJob descriptor, which takes a Job and replies with Results. It stays null
   * until getExecuteJobMethod first runs and is then fixed for the life of the class.
   */
  private static volatile io.grpc.MethodDescriptor<ODProto.Job,
      ODProto.Results> getExecuteJobMethod;

  /**
   * Same double-checked build as getPingMethod; only the method name and the message types differ.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "executeJob",
      requestType = ODProto.Job.class,
      responseType = ODProto.Results.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ODProto.Job,
      ODProto.Results> getExecuteJobMethod() {
    io.grpc.MethodDescriptor<ODProto.Job, ODProto.Results> getExecuteJobMethod;
    if ((getExecuteJobMethod = BrokerServiceGrpc.getExecuteJobMethod) == null) {
      synchronized (BrokerServiceGrpc.class) {
        if ((getExecuteJobMethod = BrokerServiceGrpc.getExecuteJobMethod) == null) {
          // executeJob and scheduleJob have identical Job and Results types, so the name string is
          // the only thing that tells them apart on the wire. Swapping the two literals would
          // still compile and run, but each call would reach the other server method.
          BrokerServiceGrpc.getExecuteJobMethod = getExecuteJobMethod =
              io.grpc.MethodDescriptor.<ODProto.Job, ODProto.Results>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "BrokerService", "executeJob"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Job.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Results.getDefaultInstance()))
              .setSchemaDescriptor(new BrokerServiceMethodDescriptorSupplier("executeJob"))
              .build();
        }
      }
    }
    return getExecuteJobMethod;
  }

  /**
   * Cache for the scheduleJob descriptor, also Job in and Results out; it is filled on the first
   * call to getScheduleJobMethod.
   */
  private static volatile io.grpc.MethodDescriptor<ODProto.Job,
      ODProto.Results> getScheduleJobMethod;

  /**
   * The descriptor returned here is the single one used by the three client stubs and by
   * bindService. That is how both sides agree on the wire name BrokerService/scheduleJob and on
   * the Job and Results encodings.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "scheduleJob",
      requestType = ODProto.Job.class,
      responseType = ODProto.Results.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ODProto.Job,
      ODProto.Results> getScheduleJobMethod() {
    io.grpc.MethodDescriptor<ODProto.Job, ODProto.Results> getScheduleJobMethod;
    if ((getScheduleJobMethod = BrokerServiceGrpc.getScheduleJobMethod) == null) {
      synchronized (BrokerServiceGrpc.class) {
        if ((getScheduleJobMethod = BrokerServiceGrpc.getScheduleJobMethod) == null) {
          BrokerServiceGrpc.getScheduleJobMethod = getScheduleJobMethod =
              io.grpc.MethodDescriptor.<ODProto.Job, ODProto.Results>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "BrokerService", "scheduleJob"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Job.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Results.getDefaultInstance()))
              .setSchemaDescriptor(new BrokerServiceMethodDescriptorSupplier("scheduleJob"))
              .build();
        }
      }
    }
    return getScheduleJobMethod;
  }

  /**
   * Cache for the advertiseWorkerStatus descriptor: a Worker message in, a Status reply out.
   */
  private static volatile io.grpc.MethodDescriptor<ODProto.Worker,
      ODProto.Status> getAdvertiseWorkerStatusMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "advertiseWorkerStatus",
      requestType = ODProto.Worker.class,
      responseType = ODProto.Status.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ODProto.Worker,
      ODProto.Status> getAdvertiseWorkerStatusMethod() {
    io.grpc.MethodDescriptor<ODProto.Worker, ODProto.Status> getAdvertiseWorkerStatusMethod;
    if ((getAdvertiseWorkerStatusMethod = BrokerServiceGrpc.getAdvertiseWorkerStatusMethod) == null) {
      synchronized (BrokerServiceGrpc.class) {
        if ((getAdvertiseWorkerStatusMethod = BrokerServiceGrpc.getAdvertiseWorkerStatusMethod) == null) {
          // advertiseWorkerStatus and diffuseWorkerStatus share the Worker and Status types, so,
          // as with the two job methods, only the name string passed to generateFullMethodName
          // separates them.
          BrokerServiceGrpc.getAdvertiseWorkerStatusMethod = getAdvertiseWorkerStatusMethod =
              io.grpc.MethodDescriptor.<ODProto.Worker, ODProto.Status>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "BrokerService", "advertiseWorkerStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Worker.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Status.getDefaultInstance()))
              .setSchemaDescriptor(new BrokerServiceMethodDescriptorSupplier("advertiseWorkerStatus"))
              .build();
        }
      }
    }
    return getAdvertiseWorkerStatusMethod;
  }

  /**
   * Cache for the diffuseWorkerStatus descriptor, Worker in and Status out, built on first use
   * like the others.
   */
  private static volatile io.grpc.MethodDescriptor<ODProto.Worker,
      ODProto.Status> getDiffuseWorkerStatusMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "diffuseWorkerStatus",
      requestType = ODProto.Worker.class,
      responseType = ODProto.Status.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ODProto.Worker,
      ODProto.Status> getDiffuseWorkerStatusMethod() {
    io.grpc.MethodDescriptor<ODProto.Worker, ODProto.Status> getDiffuseWorkerStatusMethod;
    if ((getDiffuseWorkerStatusMethod = BrokerServiceGrpc.getDiffuseWorkerStatusMethod) == null) {
      synchronized (BrokerServiceGrpc.class) {
        if ((getDiffuseWorkerStatusMethod = BrokerServiceGrpc.getDiffuseWorkerStatusMethod) == null) {
          BrokerServiceGrpc.getDiffuseWorkerStatusMethod = getDiffuseWorkerStatusMethod =
              io.grpc.MethodDescriptor.<ODProto.Worker, ODProto.Status>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "BrokerService", "diffuseWorkerStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Worker.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Status.getDefaultInstance()))
              .setSchemaDescriptor(new BrokerServiceMethodDescriptorSupplier("diffuseWorkerStatus"))
              .build();
        }
      }
    }
    return getDiffuseWorkerStatusMethod;
  }

  /**
   * Cache for the requestWorkerStatus descriptor, which reverses the Worker direction: the request
   * is an Empty and the reply is a Worker.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ODProto.Worker> getRequestWorkerStatusMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "requestWorkerStatus",
      requestType = com.google.protobuf.Empty.class,
      responseType = ODProto.Worker.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ODProto.Worker> getRequestWorkerStatusMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, ODProto.Worker> getRequestWorkerStatusMethod;
    if ((getRequestWorkerStatusMethod = BrokerServiceGrpc.getRequestWorkerStatusMethod) == null) {
      synchronized (BrokerServiceGrpc.class) {
        if ((getRequestWorkerStatusMethod = BrokerServiceGrpc.getRequestWorkerStatusMethod) == null) {
          // The Empty request carries no fields and encodes to zero bytes. The marshaller still
          // needs the default Empty instance so that it can parse and produce the message object
          // on each side.
          BrokerServiceGrpc.getRequestWorkerStatusMethod = getRequestWorkerStatusMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, ODProto.Worker>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "BrokerService", "requestWorkerStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Worker.getDefaultInstance()))
              .setSchemaDescriptor(new BrokerServiceMethodDescriptorSupplier("requestWorkerStatus"))
              .build();
        }
      }
    }
    return getRequestWorkerStatusMethod;
  }

  /**
   * Cache for the getModels descriptor, Empty in and Models out. The doubled "get" in the getter
   * name comes from prefixing the RPC name getModels with get.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ODProto.Models> getGetModelsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getModels",
      requestType = com.google.protobuf.Empty.class,
      responseType = ODProto.Models.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ODProto.Models> getGetModelsMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, ODProto.Models> getGetModelsMethod;
    if ((getGetModelsMethod = BrokerServiceGrpc.getGetModelsMethod) == null) {
      synchronized (BrokerServiceGrpc.class) {
        if ((getGetModelsMethod = BrokerServiceGrpc.getGetModelsMethod) == null) {
          BrokerServiceGrpc.getGetModelsMethod = getGetModelsMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, ODProto.Models>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "BrokerService", "getModels"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Models.getDefaultInstance()))
              .setSchemaDescriptor(new BrokerServiceMethodDescriptorSupplier("getModels"))
              .build();
        }
      }
    }
    return getGetModelsMethod;
  }

  /**
   * Cache for the setModel descriptor: a Model request answered by a Status.
   */
  private static volatile io.grpc.MethodDescriptor<ODProto.Model,
      ODProto.Status> getSetModelMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "setModel",
      requestType = ODProto.Model.class,
      responseType = ODProto.Status.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ODProto.Model,
      ODProto.Status> getSetModelMethod() {
    io.grpc.MethodDescriptor<ODProto.Model, ODProto.Status> getSetModelMethod;
    if ((getSetModelMethod = BrokerServiceGrpc.getSetModelMethod) == null) {
      synchronized (BrokerServiceGrpc.class) {
        if ((getSetModelMethod = BrokerServiceGrpc.getSetModelMethod) == null) {
          BrokerServiceGrpc.getSetModelMethod = getSetModelMethod =
              io.grpc.MethodDescriptor.<ODProto.Model, ODProto.Status>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "BrokerService", "setModel"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Model.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Status.getDefaultInstance()))
              .setSchemaDescriptor(new BrokerServiceMethodDescriptorSupplier("setModel"))
              .build();
        }
      }
    }
    return getSetModelMethod;
  }

  /**
   * Cache for the updateWorkers descriptor, the only method with Empty on both sides. Its reply
   * carries no data, so a caller learns only whether the call finished with an OK status or
   * failed.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.google.protobuf.Empty> getUpdateWorkersMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "updateWorkers",
      requestType = com.google.protobuf.Empty.class,
      responseType = com.google.protobuf.Empty.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      com.google.protobuf.Empty> getUpdateWorkersMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, com.google.protobuf.Empty> getUpdateWorkersMethod;
    if ((getUpdateWorkersMethod = BrokerServiceGrpc.getUpdateWorkersMethod) == null) {
      synchronized (BrokerServiceGrpc.class) {
        if ((getUpdateWorkersMethod = BrokerServiceGrpc.getUpdateWorkersMethod) == null) {
          // Both marshallers wrap the same Empty default instance, because request and reply share
          // one message type.
          BrokerServiceGrpc.getUpdateWorkersMethod = getUpdateWorkersMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, com.google.protobuf.Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "BrokerService", "updateWorkers"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setSchemaDescriptor(new BrokerServiceMethodDescriptorSupplier("updateWorkers"))
              .build();
        }
      }
    }
    return getUpdateWorkersMethod;
  }

  /**
   * Cache for the getSchedulers descriptor, Empty in and Schedulers out.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ODProto.Schedulers> getGetSchedulersMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "getSchedulers",
      requestType = com.google.protobuf.Empty.class,
      responseType = ODProto.Schedulers.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ODProto.Schedulers> getGetSchedulersMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, ODProto.Schedulers> getGetSchedulersMethod;
    if ((getGetSchedulersMethod = BrokerServiceGrpc.getGetSchedulersMethod) == null) {
      synchronized (BrokerServiceGrpc.class) {
        if ((getGetSchedulersMethod = BrokerServiceGrpc.getGetSchedulersMethod) == null) {
          BrokerServiceGrpc.getGetSchedulersMethod = getGetSchedulersMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, ODProto.Schedulers>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "BrokerService", "getSchedulers"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Schedulers.getDefaultInstance()))
              .setSchemaDescriptor(new BrokerServiceMethodDescriptorSupplier("getSchedulers"))
              .build();
        }
      }
    }
    return getGetSchedulersMethod;
  }

  /**
   * Cache for the setScheduler descriptor: a Scheduler request answered by a Status.
   */
  private static volatile io.grpc.MethodDescriptor<ODProto.Scheduler,
      ODProto.Status> getSetSchedulerMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "setScheduler",
      requestType = ODProto.Scheduler.class,
      responseType = ODProto.Status.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ODProto.Scheduler,
      ODProto.Status> getSetSchedulerMethod() {
    io.grpc.MethodDescriptor<ODProto.Scheduler, ODProto.Status> getSetSchedulerMethod;
    if ((getSetSchedulerMethod = BrokerServiceGrpc.getSetSchedulerMethod) == null) {
      synchronized (BrokerServiceGrpc.class) {
        if ((getSetSchedulerMethod = BrokerServiceGrpc.getSetSchedulerMethod) == null) {
          BrokerServiceGrpc.getSetSchedulerMethod = getSetSchedulerMethod =
              io.grpc.MethodDescriptor.<ODProto.Scheduler, ODProto.Status>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "BrokerService", "setScheduler"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Scheduler.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Status.getDefaultInstance()))
              .setSchemaDescriptor(new BrokerServiceMethodDescriptorSupplier("setScheduler"))
              .build();
        }
      }
    }
    return getSetSchedulerMethod;
  }

  /**
   * Cache for the listenMulticast descriptor. Its request is a BoolValue, the standard protobuf
   * wrapper holding a single boolean, and its reply is a Status.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.BoolValue,
      ODProto.Status> getListenMulticastMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "listenMulticast",
      requestType = com.google.protobuf.BoolValue.class,
      responseType = ODProto.Status.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.BoolValue,
      ODProto.Status> getListenMulticastMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.BoolValue, ODProto.Status> getListenMulticastMethod;
    if ((getListenMulticastMethod = BrokerServiceGrpc.getListenMulticastMethod) == null) {
      synchronized (BrokerServiceGrpc.class) {
        if ((getListenMulticastMethod = BrokerServiceGrpc.getListenMulticastMethod) == null) {
          // With the BoolValue marshaller, a request whose value is false encodes the same as one
          // with the field left unset, so the receiving side reads false in both cases.
          BrokerServiceGrpc.getListenMulticastMethod = getListenMulticastMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.BoolValue, ODProto.Status>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "BrokerService", "listenMulticast"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.BoolValue.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Status.getDefaultInstance()))
              .setSchemaDescriptor(new BrokerServiceMethodDescriptorSupplier("listenMulticast"))
              .build();
        }
      }
    }
    return getListenMulticastMethod;
  }

  /**
   * Cache for the announceMulticast descriptor, Empty in and Status out.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ODProto.Status> getAnnounceMulticastMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "announceMulticast",
      requestType = com.google.protobuf.Empty.class,
      responseType = ODProto.Status.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ODProto.Status> getAnnounceMulticastMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, ODProto.Status> getAnnounceMulticastMethod;
    if ((getAnnounceMulticastMethod = BrokerServiceGrpc.getAnnounceMulticastMethod) == null) {
      synchronized (BrokerServiceGrpc.class) {
        if ((getAnnounceMulticastMethod = BrokerServiceGrpc.getAnnounceMulticastMethod) == null) {
          BrokerServiceGrpc.getAnnounceMulticastMethod = getAnnounceMulticastMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, ODProto.Status>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "BrokerService", "announceMulticast"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Status.getDefaultInstance()))
              .setSchemaDescriptor(new BrokerServiceMethodDescriptorSupplier("announceMulticast"))
              .build();
        }
      }
    }
    return getAnnounceMulticastMethod;
  }

  /**
   * Cache for the enableHearBeats descriptor, WorkerTypes in and Status out. The spelling
   * enableHearBeats is part of the wire name BrokerService/enableHearBeats, so a peer must use
   * exactly this text for the call to match.
   */
  private static volatile io.grpc.MethodDescriptor<ODProto.WorkerTypes,
      ODProto.Status> getEnableHearBeatsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "enableHearBeats",
      requestType = ODProto.WorkerTypes.class,
      responseType = ODProto.Status.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ODProto.WorkerTypes,
      ODProto.Status> getEnableHearBeatsMethod() {
    io.grpc.MethodDescriptor<ODProto.WorkerTypes, ODProto.Status> getEnableHearBeatsMethod;
    if ((getEnableHearBeatsMethod = BrokerServiceGrpc.getEnableHearBeatsMethod) == null) {
      synchronized (BrokerServiceGrpc.class) {
        if ((getEnableHearBeatsMethod = BrokerServiceGrpc.getEnableHearBeatsMethod) == null) {
          // The name literal here, the annotation value and the MethodDescriptorSupplier argument
          // must all be the same string, or reflection lookups would miss the method even though
          // calls still route.
          BrokerServiceGrpc.getEnableHearBeatsMethod = getEnableHearBeatsMethod =
              io.grpc.MethodDescriptor.<ODProto.WorkerTypes, ODProto.Status>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "BrokerService", "enableHearBeats"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.WorkerTypes.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Status.getDefaultInstance()))
              .setSchemaDescriptor(new BrokerServiceMethodDescriptorSupplier("enableHearBeats"))
              .build();
        }
      }
    }
    return getEnableHearBeatsMethod;
  }

  /**
   * Cache for the enableBandwidthEstimates descriptor: a BandwidthEstimate request answered by a
   * Status.
   */
  private static volatile io.grpc.MethodDescriptor<ODProto.BandwidthEstimate,
      ODProto.Status> getEnableBandwidthEstimatesMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "enableBandwidthEstimates",
      requestType = ODProto.BandwidthEstimate.class,
      responseType = ODProto.Status.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ODProto.BandwidthEstimate,
      ODProto.Status> getEnableBandwidthEstimatesMethod() {
    io.grpc.MethodDescriptor<ODProto.BandwidthEstimate, ODProto.Status> getEnableBandwidthEstimatesMethod;
    if ((getEnableBandwidthEstimatesMethod = BrokerServiceGrpc.getEnableBandwidthEstimatesMethod) == null) {
      synchronized (BrokerServiceGrpc.class) {
        if ((getEnableBandwidthEstimatesMethod = BrokerServiceGrpc.getEnableBandwidthEstimatesMethod) == null) {
          BrokerServiceGrpc.getEnableBandwidthEstimatesMethod = getEnableBandwidthEstimatesMethod =
              io.grpc.MethodDescriptor.<ODProto.BandwidthEstimate, ODProto.Status>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "BrokerService", "enableBandwidthEstimates"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.BandwidthEstimate.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Status.getDefaultInstance()))
              .setSchemaDescriptor(new BrokerServiceMethodDescriptorSupplier("enableBandwidthEstimates"))
              .build();
        }
      }
    }
    return getEnableBandwidthEstimatesMethod;
  }

  /**
   * Cache for the disableHearBeats descriptor. Unlike its enabling counterpart, which sends
   * WorkerTypes, it sends only an Empty.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ODProto.Status> getDisableHearBeatsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "disableHearBeats",
      requestType = com.google.protobuf.Empty.class,
      responseType = ODProto.Status.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ODProto.Status> getDisableHearBeatsMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, ODProto.Status> getDisableHearBeatsMethod;
    if ((getDisableHearBeatsMethod = BrokerServiceGrpc.getDisableHearBeatsMethod) == null) {
      synchronized (BrokerServiceGrpc.class) {
        if ((getDisableHearBeatsMethod = BrokerServiceGrpc.getDisableHearBeatsMethod) == null) {
          BrokerServiceGrpc.getDisableHearBeatsMethod = getDisableHearBeatsMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, ODProto.Status>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "BrokerService", "disableHearBeats"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Status.getDefaultInstance()))
              .setSchemaDescriptor(new BrokerServiceMethodDescriptorSupplier("disableHearBeats"))
              .build();
        }
      }
    }
    return getDisableHearBeatsMethod;
  }

  /**
   * Cache for the disableBandwidthEstimates descriptor, Empty in and Status out, which pairs with
   * enableBandwidthEstimates.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ODProto.Status> getDisableBandwidthEstimatesMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "disableBandwidthEstimates",
      requestType = com.google.protobuf.Empty.class,
      responseType = ODProto.Status.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ODProto.Status> getDisableBandwidthEstimatesMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, ODProto.Status> getDisableBandwidthEstimatesMethod;
    if ((getDisableBandwidthEstimatesMethod = BrokerServiceGrpc.getDisableBandwidthEstimatesMethod) == null) {
      synchronized (BrokerServiceGrpc.class) {
        if ((getDisableBandwidthEstimatesMethod = BrokerServiceGrpc.getDisableBandwidthEstimatesMethod) == null) {
          BrokerServiceGrpc.getDisableBandwidthEstimatesMethod = getDisableBandwidthEstimatesMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, ODProto.Status>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "BrokerService", "disableBandwidthEstimates"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Status.getDefaultInstance()))
              .setSchemaDescriptor(new BrokerServiceMethodDescriptorSupplier("disableBandwidthEstimates"))
              .build();
        }
      }
    }
    return getDisableBandwidthEstimatesMethod;
  }

  /**
   * Cache for the updateSmartSchedulerWeights descriptor: a Weights request answered by a Status.
   */
  private static volatile io.grpc.MethodDescriptor<ODProto.Weights,
      ODProto.Status> getUpdateSmartSchedulerWeightsMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "updateSmartSchedulerWeights",
      requestType = ODProto.Weights.class,
      responseType = ODProto.Status.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ODProto.Weights,
      ODProto.Status> getUpdateSmartSchedulerWeightsMethod() {
    io.grpc.MethodDescriptor<ODProto.Weights, ODProto.Status> getUpdateSmartSchedulerWeightsMethod;
    if ((getUpdateSmartSchedulerWeightsMethod = BrokerServiceGrpc.getUpdateSmartSchedulerWeightsMethod) == null) {
      synchronized (BrokerServiceGrpc.class) {
        if ((getUpdateSmartSchedulerWeightsMethod = BrokerServiceGrpc.getUpdateSmartSchedulerWeightsMethod) == null) {
          BrokerServiceGrpc.getUpdateSmartSchedulerWeightsMethod = getUpdateSmartSchedulerWeightsMethod =
              io.grpc.MethodDescriptor.<ODProto.Weights, ODProto.Status>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "BrokerService", "updateSmartSchedulerWeights"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Weights.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Status.getDefaultInstance()))
              .setSchemaDescriptor(new BrokerServiceMethodDescriptorSupplier("updateSmartSchedulerWeights"))
              .build();
        }
      }
    }
    return getUpdateSmartSchedulerWeightsMethod;
  }

  /**
   * Cache for the announceServiceStatus descriptor: a ServiceStatus request answered by a Status.
   */
  private static volatile io.grpc.MethodDescriptor<ODProto.ServiceStatus,
      ODProto.Status> getAnnounceServiceStatusMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "announceServiceStatus",
      requestType = ODProto.ServiceStatus.class,
      responseType = ODProto.Status.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ODProto.ServiceStatus,
      ODProto.Status> getAnnounceServiceStatusMethod() {
    io.grpc.MethodDescriptor<ODProto.ServiceStatus, ODProto.Status> getAnnounceServiceStatusMethod;
    if ((getAnnounceServiceStatusMethod = BrokerServiceGrpc.getAnnounceServiceStatusMethod) == null) {
      synchronized (BrokerServiceGrpc.class) {
        if ((getAnnounceServiceStatusMethod = BrokerServiceGrpc.getAnnounceServiceStatusMethod) == null) {
          BrokerServiceGrpc.getAnnounceServiceStatusMethod = getAnnounceServiceStatusMethod =
              io.grpc.MethodDescriptor.<ODProto.ServiceStatus, ODProto.Status>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "BrokerService", "announceServiceStatus"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.ServiceStatus.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Status.getDefaultInstance()))
              .setSchemaDescriptor(new BrokerServiceMethodDescriptorSupplier("announceServiceStatus"))
              .build();
        }
      }
    }
    return getAnnounceServiceStatusMethod;
  }

  /**
   * Cache for the stopService descriptor, Empty in and Status out. It is the last of the twenty
   * methods and uses ID 19 in the dispatch table.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ODProto.Status> getStopServiceMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "stopService",
      requestType = com.google.protobuf.Empty.class,
      responseType = ODProto.Status.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      ODProto.Status> getStopServiceMethod() {
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, ODProto.Status> getStopServiceMethod;
    if ((getStopServiceMethod = BrokerServiceGrpc.getStopServiceMethod) == null) {
      synchronized (BrokerServiceGrpc.class) {
        if ((getStopServiceMethod = BrokerServiceGrpc.getStopServiceMethod) == null) {
          BrokerServiceGrpc.getStopServiceMethod = getStopServiceMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, ODProto.Status>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "BrokerService", "stopService"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  ODProto.Status.getDefaultInstance()))
              .setSchemaDescriptor(new BrokerServiceMethodDescriptorSupplier("stopService"))
              .build();
        }
      }
    }
    return getStopServiceMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static BrokerServiceStub newStub(io.grpc.Channel channel) {
    // Wraps the given channel with default CallOptions. The stub holds only the channel and those
    // options; connections belong to the channel, which the caller owns and shuts down.
    return new BrokerServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static BrokerServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same construction for the blocking stub. Every call made through it holds the calling thread
    // until the reply or an error arrives.
    return new BrokerServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static BrokerServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same construction for the future stub. Its calls return a Guava ListenableFuture at once
    // instead of taking an observer.
    return new BrokerServiceFutureStub(channel);
  }

  /**
   * Server-side base. A service implementation extends it, overrides the RPCs it supports and
   * registers the object with a gRPC server, which then calls bindService to learn the routing.
   * Any RPC left without an override answers the client with status UNIMPLEMENTED.
   */
  public static abstract class BrokerServiceImplBase implements io.grpc.BindableService {

    /**
     * Default body: asyncUnimplementedUnaryCall ends the call with an UNIMPLEMENTED error naming
     * the method, and no reply message is sent. An override must finish each call once, either
     * with onNext followed by onCompleted or with onError; otherwise the client waits until its
     * deadline, if it set one.
     */
    public void ping(ODProto.Ping request,
      io.grpc.stub.StreamObserver<ODProto.Ping> responseObserver) {
      asyncUnimplementedUnaryCall(getPingMethod(), responseObserver);
    }

    /**
     * Override to run a Job and send one Results message; the request reaches this method only
     * through MethodHandlers case 1.
     */
    public void executeJob(ODProto.Job request,
      io.grpc.stub.StreamObserver<ODProto.Results> responseObserver) {
      asyncUnimplementedUnaryCall(getExecuteJobMethod(), responseObserver);
    }

    /**
     * Reached through MethodHandlers case 2. It shares its request and reply types with
     * executeJob, so the server can tell the two apart only by which method gets called.
     */
    public void scheduleJob(ODProto.Job request,
      io.grpc.stub.StreamObserver<ODProto.Results> responseObserver) {
      asyncUnimplementedUnaryCall(getScheduleJobMethod(), responseObserver);
    }

    public void advertiseWorkerStatus(ODProto.Worker request,
      io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnimplementedUnaryCall(getAdvertiseWorkerStatusMethod(), responseObserver);
    }

    public void diffuseWorkerStatus(ODProto.Worker request,
      io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnimplementedUnaryCall(getDiffuseWorkerStatusMethod(), responseObserver);
    }

    /**
     * Reached through case 5; the Empty request carries nothing, and an override answers with a
     * Worker message.
     */
    public void requestWorkerStatus(com.google.protobuf.Empty request,
      io.grpc.stub.StreamObserver<ODProto.Worker> responseObserver) {
      asyncUnimplementedUnaryCall(getRequestWorkerStatusMethod(), responseObserver);
    }

    public void getModels(com.google.protobuf.Empty request,
      io.grpc.stub.StreamObserver<ODProto.Models> responseObserver) {
      asyncUnimplementedUnaryCall(getGetModelsMethod(), responseObserver);
    }

    public void setModel(ODProto.Model request,
      io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnimplementedUnaryCall(getSetModelMethod(), responseObserver);
    }

    /**
     * Reached through case 8. An override replies with an Empty, which acts only as an
     * acknowledgement before onCompleted.
     */
    public void updateWorkers(com.google.protobuf.Empty request,
      io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      asyncUnimplementedUnaryCall(getUpdateWorkersMethod(), responseObserver);
    }

    public void getSchedulers(com.google.protobuf.Empty request,
      io.grpc.stub.StreamObserver<ODProto.Schedulers> responseObserver) {
      asyncUnimplementedUnaryCall(getGetSchedulersMethod(), responseObserver);
    }

    public void setScheduler(ODProto.Scheduler request,
      io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnimplementedUnaryCall(getSetSchedulerMethod(), responseObserver);
    }

    /**
     * Reached through case 11. The BoolValue's single boolean is the only input an override
     * receives.
     */
    public void listenMulticast(com.google.protobuf.BoolValue request,
      io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnimplementedUnaryCall(getListenMulticastMethod(), responseObserver);
    }

    public void announceMulticast(com.google.protobuf.Empty request,
      io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnimplementedUnaryCall(getAnnounceMulticastMethod(), responseObserver);
    }

    public void enableHearBeats(ODProto.WorkerTypes request,
      io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnimplementedUnaryCall(getEnableHearBeatsMethod(), responseObserver);
    }

    public void enableBandwidthEstimates(ODProto.BandwidthEstimate request,
      io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnimplementedUnaryCall(getEnableBandwidthEstimatesMethod(), responseObserver);
    }

    public void disableHearBeats(com.google.protobuf.Empty request,
      io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnimplementedUnaryCall(getDisableHearBeatsMethod(), responseObserver);
    }

    public void disableBandwidthEstimates(com.google.protobuf.Empty request,
      io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnimplementedUnaryCall(getDisableBandwidthEstimatesMethod(), responseObserver);
    }

    public void updateSmartSchedulerWeights(ODProto.Weights request,
      io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnimplementedUnaryCall(getUpdateSmartSchedulerWeightsMethod(), responseObserver);
    }

    public void announceServiceStatus(ODProto.ServiceStatus request,
      io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnimplementedUnaryCall(getAnnounceServiceStatusMethod(), responseObserver);
    }

    /**
     * Reached through case 19, the last ID. Like every default here, it rejects the call until it
     * is overridden.
     */
    public void stopService(com.google.protobuf.Empty request,
      io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnimplementedUnaryCall(getStopServiceMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the routing table. Starting from getServiceDescriptor, it
     * pairs each of the twenty descriptors with an asyncUnaryCall handler wrapping a
     * MethodHandlers that holds this object and a method ID. Each ID must be the invoke case that
     * calls the same-named method: for example, ping is paired with METHODID_PING (0), and
     * invoke's case 0 calls ping.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // gRPC's ServerServiceDefinition builder checks that every method in the given service
      // descriptor has a handler and that every handler belongs to it. A method added to one list
      // but not the other therefore fails here at bind time rather than on a call.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getPingMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                ODProto.Ping,
                ODProto.Ping>(
                  this, METHODID_PING)))
          .addMethod(
            getExecuteJobMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                ODProto.Job,
                ODProto.Results>(
                  this, METHODID_EXECUTE_JOB)))
          .addMethod(
            getScheduleJobMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                ODProto.Job,
                ODProto.Results>(
                  this, METHODID_SCHEDULE_JOB)))
          .addMethod(
            getAdvertiseWorkerStatusMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                ODProto.Worker,
                ODProto.Status>(
                  this, METHODID_ADVERTISE_WORKER_STATUS)))
          .addMethod(
            getDiffuseWorkerStatusMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                ODProto.Worker,
                ODProto.Status>(
                  this, METHODID_DIFFUSE_WORKER_STATUS)))
          .addMethod(
            getRequestWorkerStatusMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                ODProto.Worker>(
                  this, METHODID_REQUEST_WORKER_STATUS)))
          .addMethod(
            getGetModelsMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                ODProto.Models>(
                  this, METHODID_GET_MODELS)))
          .addMethod(
            getSetModelMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                ODProto.Model,
                ODProto.Status>(
                  this, METHODID_SET_MODEL)))
          .addMethod(
            getUpdateWorkersMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                com.google.protobuf.Empty>(
                  this, METHODID_UPDATE_WORKERS)))
          .addMethod(
            getGetSchedulersMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                ODProto.Schedulers>(
                  this, METHODID_GET_SCHEDULERS)))
          .addMethod(
            getSetSchedulerMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                ODProto.Scheduler,
                ODProto.Status>(
                  this, METHODID_SET_SCHEDULER)))
          .addMethod(
            getListenMulticastMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.BoolValue,
                ODProto.Status>(
                  this, METHODID_LISTEN_MULTICAST)))
          .addMethod(
            getAnnounceMulticastMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                ODProto.Status>(
                  this, METHODID_ANNOUNCE_MULTICAST)))
          .addMethod(
            getEnableHearBeatsMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                ODProto.WorkerTypes,
                ODProto.Status>(
                  this, METHODID_ENABLE_HEAR_BEATS)))
          .addMethod(
            getEnableBandwidthEstimatesMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                ODProto.BandwidthEstimate,
                ODProto.Status>(
                  this, METHODID_ENABLE_BANDWIDTH_ESTIMATES)))
          .addMethod(
            getDisableHearBeatsMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                ODProto.Status>(
                  this, METHODID_DISABLE_HEAR_BEATS)))
          .addMethod(
            getDisableBandwidthEstimatesMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                ODProto.Status>(
                  this, METHODID_DISABLE_BANDWIDTH_ESTIMATES)))
          .addMethod(
            getUpdateSmartSchedulerWeightsMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                ODProto.Weights,
                ODProto.Status>(
                  this, METHODID_UPDATE_SMART_SCHEDULER_WEIGHTS)))
          .addMethod(
            getAnnounceServiceStatusMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                ODProto.ServiceStatus,
                ODProto.Status>(
                  this, METHODID_ANNOUNCE_SERVICE_STATUS)))
          .addMethod(
            getStopServiceMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                ODProto.Status>(
                  this, METHODID_STOP_SERVICE)))
          .build();
    }
  }

  /**
   * Callback-style client stub. Each call returns at once, and the reply or the error arrives
   * later on the supplied StreamObserver. The stub is immutable: AbstractStub helpers such as
   * deadline or executor settings return a new stub built through build.
   */
  public static final class BrokerServiceStub extends io.grpc.stub.AbstractStub<BrokerServiceStub> {
    /**
     * Used by newStub; the stub starts with default CallOptions, meaning no deadline.
     */
    private BrokerServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * Used only from build, when AbstractStub copies this stub with changed options.
     */
    private BrokerServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub's with-methods call this to make their modified copy, so it must return this
     * same stub class carrying the given channel and options unchanged.
     */
    @java.lang.Override
    protected BrokerServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new BrokerServiceStub(channel, callOptions);
    }

    /**
     * Each call opens a new ClientCall from the channel using this stub's options, sends the
     * single request and half-closes. The observer then gets one onNext followed by onCompleted,
     * or a single onError carrying the failing status.
     */
    public void ping(ODProto.Ping request,
        io.grpc.stub.StreamObserver<ODProto.Ping> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getPingMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same pattern with the executeJob descriptor; the observer gets one Results message on
     * success.
     */
    public void executeJob(ODProto.Job request,
        io.grpc.stub.StreamObserver<ODProto.Results> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getExecuteJobMethod(), getCallOptions()), request, responseObserver);
    }

    public void scheduleJob(ODProto.Job request,
        io.grpc.stub.StreamObserver<ODProto.Results> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getScheduleJobMethod(), getCallOptions()), request, responseObserver);
    }

    public void advertiseWorkerStatus(ODProto.Worker request,
        io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getAdvertiseWorkerStatusMethod(), getCallOptions()), request, responseObserver);
    }

    public void diffuseWorkerStatus(ODProto.Worker request,
        io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getDiffuseWorkerStatusMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The Empty request is only a placeholder; the observer receives the Worker reply.
     */
    public void requestWorkerStatus(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<ODProto.Worker> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getRequestWorkerStatusMethod(), getCallOptions()), request, responseObserver);
    }

    public void getModels(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<ODProto.Models> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetModelsMethod(), getCallOptions()), request, responseObserver);
    }

    public void setModel(ODProto.Model request,
        io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getSetModelMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * On success the observer gets an Empty via onNext and then onCompleted, so completion itself
     * is the useful signal.
     */
    public void updateWorkers(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<com.google.protobuf.Empty> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getUpdateWorkersMethod(), getCallOptions()), request, responseObserver);
    }

    public void getSchedulers(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<ODProto.Schedulers> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getGetSchedulersMethod(), getCallOptions()), request, responseObserver);
    }

    public void setScheduler(ODProto.Scheduler request,
        io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getSetSchedulerMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Sends a BoolValue. The call type and marshalling come entirely from
     * getListenMulticastMethod, so client and server share one definition.
     */
    public void listenMulticast(com.google.protobuf.BoolValue request,
        io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getListenMulticastMethod(), getCallOptions()), request, responseObserver);
    }

    public void announceMulticast(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getAnnounceMulticastMethod(), getCallOptions()), request, responseObserver);
    }

    public void enableHearBeats(ODProto.WorkerTypes request,
        io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getEnableHearBeatsMethod(), getCallOptions()), request, responseObserver);
    }

    public void enableBandwidthEstimates(ODProto.BandwidthEstimate request,
        io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getEnableBandwidthEstimatesMethod(), getCallOptions()), request, responseObserver);
    }

    public void disableHearBeats(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getDisableHearBeatsMethod(), getCallOptions()), request, responseObserver);
    }

    public void disableBandwidthEstimates(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getDisableBandwidthEstimatesMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateSmartSchedulerWeights(ODProto.Weights request,
        io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getUpdateSmartSchedulerWeightsMethod(), getCallOptions()), request, responseObserver);
    }

    public void announceServiceStatus(ODProto.ServiceStatus request,
        io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getAnnounceServiceStatusMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Last callback method. Like every method of this stub, it builds a fresh ClientCall, so one
     * stub can run many calls at the same time.
     */
    public void stopService(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getStopServiceMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub. Each method waits in the calling thread until the reply arrives and
   * returns it, or throws StatusRuntimeException carrying the failure status, for example
   * DEADLINE_EXCEEDED when a deadline set through the options passes.
   */
  public static final class BrokerServiceBlockingStub extends io.grpc.stub.AbstractStub<BrokerServiceBlockingStub> {
    /**
     * Used by newBlockingStub, with default CallOptions.
     */
    private BrokerServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * Used only from build, when the stub is copied with new options.
     */
    private BrokerServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns the copy that AbstractStub's with-methods hand back to the caller; this stub itself
     * is never modified.
     */
    @java.lang.Override
    protected BrokerServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new BrokerServiceBlockingStub(channel, callOptions);
    }

    /**
     * blockingUnaryCall takes the channel, descriptor and options separately and manages the call
     * itself. An interrupt of the waiting thread cancels the call.
     */
    public ODProto.Ping ping(ODProto.Ping request) {
      return blockingUnaryCall(
          getChannel(), getPingMethod(), getCallOptions(), request);
    }

    /**
     * Returns the Results message directly; any non-OK status from the server becomes a thrown
     * StatusRuntimeException rather than a return value.
     */
    public ODProto.Results executeJob(ODProto.Job request) {
      return blockingUnaryCall(
          getChannel(), getExecuteJobMethod(), getCallOptions(), request);
    }

    public ODProto.Results scheduleJob(ODProto.Job request) {
      return blockingUnaryCall(
          getChannel(), getScheduleJobMethod(), getCallOptions(), request);
    }

    public ODProto.Status advertiseWorkerStatus(ODProto.Worker request) {
      return blockingUnaryCall(
          getChannel(), getAdvertiseWorkerStatusMethod(), getCallOptions(), request);
    }

    public ODProto.Status diffuseWorkerStatus(ODProto.Worker request) {
      return blockingUnaryCall(
          getChannel(), getDiffuseWorkerStatusMethod(), getCallOptions(), request);
    }

    public ODProto.Worker requestWorkerStatus(com.google.protobuf.Empty request) {
      return blockingUnaryCall(
          getChannel(), getRequestWorkerStatusMethod(), getCallOptions(), request);
    }

    public ODProto.Models getModels(com.google.protobuf.Empty request) {
      return blockingUnaryCall(
          getChannel(), getGetModelsMethod(), getCallOptions(), request);
    }

    public ODProto.Status setModel(ODProto.Model request) {
      return blockingUnaryCall(
          getChannel(), getSetModelMethod(), getCallOptions(), request);
    }

    /**
     * Returns an Empty on success, so a normal return means the server finished with OK.
     */
    public com.google.protobuf.Empty updateWorkers(com.google.protobuf.Empty request) {
      return blockingUnaryCall(
          getChannel(), getUpdateWorkersMethod(), getCallOptions(), request);
    }

    public ODProto.Schedulers getSchedulers(com.google.protobuf.Empty request) {
      return blockingUnaryCall(
          getChannel(), getGetSchedulersMethod(), getCallOptions(), request);
    }

    public ODProto.Status setScheduler(ODProto.Scheduler request) {
      return blockingUnaryCall(
          getChannel(), getSetSchedulerMethod(), getCallOptions(), request);
    }

    public ODProto.Status listenMulticast(com.google.protobuf.BoolValue request) {
      return blockingUnaryCall(
          getChannel(), getListenMulticastMethod(), getCallOptions(), request);
    }

    public ODProto.Status announceMulticast(com.google.protobuf.Empty request) {
      return blockingUnaryCall(
          getChannel(), getAnnounceMulticastMethod(), getCallOptions(), request);
    }

    /**
     * The method name keeps the HearBeats spelling of the RPC it calls.
     */
    public ODProto.Status enableHearBeats(ODProto.WorkerTypes request) {
      return blockingUnaryCall(
          getChannel(), getEnableHearBeatsMethod(), getCallOptions(), request);
    }

    public ODProto.Status enableBandwidthEstimates(ODProto.BandwidthEstimate request) {
      return blockingUnaryCall(
          getChannel(), getEnableBandwidthEstimatesMethod(), getCallOptions(), request);
    }

    public ODProto.Status disableHearBeats(com.google.protobuf.Empty request) {
      return blockingUnaryCall(
          getChannel(), getDisableHearBeatsMethod(), getCallOptions(), request);
    }

    public ODProto.Status disableBandwidthEstimates(com.google.protobuf.Empty request) {
      return blockingUnaryCall(
          getChannel(), getDisableBandwidthEstimatesMethod(), getCallOptions(), request);
    }

    public ODProto.Status updateSmartSchedulerWeights(ODProto.Weights request) {
      return blockingUnaryCall(
          getChannel(), getUpdateSmartSchedulerWeightsMethod(), getCallOptions(), request);
    }

    public ODProto.Status announceServiceStatus(ODProto.ServiceStatus request) {
      return blockingUnaryCall(
          getChannel(), getAnnounceServiceStatusMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until the server answers stopService or the call fails; a failure surfaces as a
     * StatusRuntimeException like every blocking method here.
     */
    public ODProto.Status stopService(com.google.protobuf.Empty request) {
      return blockingUnaryCall(
          getChannel(), getStopServiceMethod(), getCallOptions(), request);
    }
  }

  /**
   * ListenableFuture client stub: each method returns at once with a Guava future that the caller
   * can wait on or attach listeners to.
   */
  public static final class BrokerServiceFutureStub extends io.grpc.stub.AbstractStub<BrokerServiceFutureStub> {
    /**
     * Used by newFutureStub, with default CallOptions.
     */
    private BrokerServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * Used only from build, when the stub is copied with new options.
     */
    private BrokerServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets AbstractStub's with-methods produce a future stub carrying modified options.
     */
    @java.lang.Override
    protected BrokerServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new BrokerServiceFutureStub(channel, callOptions);
    }

    /**
     * futureUnaryCall starts the call at once. The future completes with the reply or fails with
     * StatusRuntimeException, and cancelling the future cancels the RPC.
     */
    public com.google.common.util.concurrent.ListenableFuture<ODProto.Ping> ping(
        ODProto.Ping request) {
      return futureUnaryCall(
          getChannel().newCall(getPingMethod(), getCallOptions()), request);
    }

    /**
     * Same pattern with the executeJob descriptor; a successful future yields the Results message.
     */
    public com.google.common.util.concurrent.ListenableFuture<ODProto.Results> executeJob(
        ODProto.Job request) {
      return futureUnaryCall(
          getChannel().newCall(getExecuteJobMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Results> scheduleJob(
        ODProto.Job request) {
      return futureUnaryCall(
          getChannel().newCall(getScheduleJobMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Status> advertiseWorkerStatus(
        ODProto.Worker request) {
      return futureUnaryCall(
          getChannel().newCall(getAdvertiseWorkerStatusMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Status> diffuseWorkerStatus(
        ODProto.Worker request) {
      return futureUnaryCall(
          getChannel().newCall(getDiffuseWorkerStatusMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Worker> requestWorkerStatus(
        com.google.protobuf.Empty request) {
      return futureUnaryCall(
          getChannel().newCall(getRequestWorkerStatusMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Models> getModels(
        com.google.protobuf.Empty request) {
      return futureUnaryCall(
          getChannel().newCall(getGetModelsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Status> setModel(
        ODProto.Model request) {
      return futureUnaryCall(
          getChannel().newCall(getSetModelMethod(), getCallOptions()), request);
    }

    /**
     * The future's Empty value carries no data, so only whether it succeeds or fails matters.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.google.protobuf.Empty> updateWorkers(
        com.google.protobuf.Empty request) {
      return futureUnaryCall(
          getChannel().newCall(getUpdateWorkersMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Schedulers> getSchedulers(
        com.google.protobuf.Empty request) {
      return futureUnaryCall(
          getChannel().newCall(getGetSchedulersMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Status> setScheduler(
        ODProto.Scheduler request) {
      return futureUnaryCall(
          getChannel().newCall(getSetSchedulerMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Status> listenMulticast(
        com.google.protobuf.BoolValue request) {
      return futureUnaryCall(
          getChannel().newCall(getListenMulticastMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Status> announceMulticast(
        com.google.protobuf.Empty request) {
      return futureUnaryCall(
          getChannel().newCall(getAnnounceMulticastMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Status> enableHearBeats(
        ODProto.WorkerTypes request) {
      return futureUnaryCall(
          getChannel().newCall(getEnableHearBeatsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Status> enableBandwidthEstimates(
        ODProto.BandwidthEstimate request) {
      return futureUnaryCall(
          getChannel().newCall(getEnableBandwidthEstimatesMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Status> disableHearBeats(
        com.google.protobuf.Empty request) {
      return futureUnaryCall(
          getChannel().newCall(getDisableHearBeatsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Status> disableBandwidthEstimates(
        com.google.protobuf.Empty request) {
      return futureUnaryCall(
          getChannel().newCall(getDisableBandwidthEstimatesMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Status> updateSmartSchedulerWeights(
        ODProto.Weights request) {
      return futureUnaryCall(
          getChannel().newCall(getUpdateSmartSchedulerWeightsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Status> announceServiceStatus(
        ODProto.ServiceStatus request) {
      return futureUnaryCall(
          getChannel().newCall(getAnnounceServiceStatusMethod(), getCallOptions()), request);
    }

    /**
     * Last future method; as with every method here, each call gets its own future and its own
     * ClientCall.
     */
    public com.google.common.util.concurrent.ListenableFuture<ODProto.Status> stopService(
        com.google.protobuf.Empty request) {
      return futureUnaryCall(
          getChannel().newCall(getStopServiceMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch keys shared by bindService and MethodHandlers.invoke. The numbers have no meaning
   * beyond being distinct switch labels; they run 0 to 19 in the order the methods are declared.
   * Adding an RPC needs a new ID, a case in invoke and an addMethod call in bindService.
   */
  private static final int METHODID_PING = 0;
  private static final int METHODID_EXECUTE_JOB = 1;
  private static final int METHODID_SCHEDULE_JOB = 2;
  private static final int METHODID_ADVERTISE_WORKER_STATUS = 3;
  private static final int METHODID_DIFFUSE_WORKER_STATUS = 4;
  private static final int METHODID_REQUEST_WORKER_STATUS = 5;
  private static final int METHODID_GET_MODELS = 6;
  private static final int METHODID_SET_MODEL = 7;
  private static final int METHODID_UPDATE_WORKERS = 8;
  private static final int METHODID_GET_SCHEDULERS = 9;
  private static final int METHODID_SET_SCHEDULER = 10;
  private static final int METHODID_LISTEN_MULTICAST = 11;
  private static final int METHODID_ANNOUNCE_MULTICAST = 12;
  private static final int METHODID_ENABLE_HEAR_BEATS = 13;
  private static final int METHODID_ENABLE_BANDWIDTH_ESTIMATES = 14;
  private static final int METHODID_DISABLE_HEAR_BEATS = 15;
  private static final int METHODID_DISABLE_BANDWIDTH_ESTIMATES = 16;
  private static final int METHODID_UPDATE_SMART_SCHEDULER_WEIGHTS = 17;
  private static final int METHODID_ANNOUNCE_SERVICE_STATUS = 18;
  /**
   * Highest ID; twenty methods in all, numbered 0 to 19.
   */
  private static final int METHODID_STOP_SERVICE = 19;

  /**
   * One adapter class for every method. It implements the handler interfaces for all four gRPC
   * call shapes, but only the unary invoke has cases, because bindService wraps each handler with
   * asyncUnaryCall.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Implementation that calls are forwarded to; one bindService call shares it across all twenty
     * handlers it creates.
     */
    private final BrokerServiceImplBase serviceImpl;
    /**
     * Chooses the switch case in invoke; set once in the constructor from the METHODID constants.
     */
    private final int methodId;

    MethodHandlers(BrokerServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Req and Resp are erased at run time, hence the unchecked casts. They succeed because
      // bindService pairs each ID with the descriptor whose marshaller produces that request type.
      // For example, ID 11 is paired with the listenMulticast descriptor, which parses BoolValue,
      // so the cast to BoolValue matches.
      switch (methodId) {
        case METHODID_PING:
          serviceImpl.ping((ODProto.Ping) request,
              (io.grpc.stub.StreamObserver<ODProto.Ping>) responseObserver);
          break;
        case METHODID_EXECUTE_JOB:
          serviceImpl.executeJob((ODProto.Job) request,
              (io.grpc.stub.StreamObserver<ODProto.Results>) responseObserver);
          break;
        case METHODID_SCHEDULE_JOB:
          serviceImpl.scheduleJob((ODProto.Job) request,
              (io.grpc.stub.StreamObserver<ODProto.Results>) responseObserver);
          break;
        case METHODID_ADVERTISE_WORKER_STATUS:
          serviceImpl.advertiseWorkerStatus((ODProto.Worker) request,
              (io.grpc.stub.StreamObserver<ODProto.Status>) responseObserver);
          break;
        case METHODID_DIFFUSE_WORKER_STATUS:
          serviceImpl.diffuseWorkerStatus((ODProto.Worker) request,
              (io.grpc.stub.StreamObserver<ODProto.Status>) responseObserver);
          break;
        case METHODID_REQUEST_WORKER_STATUS:
          serviceImpl.requestWorkerStatus((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<ODProto.Worker>) responseObserver);
          break;
        case METHODID_GET_MODELS:
          serviceImpl.getModels((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<ODProto.Models>) responseObserver);
          break;
        case METHODID_SET_MODEL:
          serviceImpl.setModel((ODProto.Model) request,
              (io.grpc.stub.StreamObserver<ODProto.Status>) responseObserver);
          break;
        case METHODID_UPDATE_WORKERS:
          serviceImpl.updateWorkers((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<com.google.protobuf.Empty>) responseObserver);
          break;
        case METHODID_GET_SCHEDULERS:
          serviceImpl.getSchedulers((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<ODProto.Schedulers>) responseObserver);
          break;
        case METHODID_SET_SCHEDULER:
          serviceImpl.setScheduler((ODProto.Scheduler) request,
              (io.grpc.stub.StreamObserver<ODProto.Status>) responseObserver);
          break;
        case METHODID_LISTEN_MULTICAST:
          serviceImpl.listenMulticast((com.google.protobuf.BoolValue) request,
              (io.grpc.stub.StreamObserver<ODProto.Status>) responseObserver);
          break;
        case METHODID_ANNOUNCE_MULTICAST:
          serviceImpl.announceMulticast((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<ODProto.Status>) responseObserver);
          break;
        case METHODID_ENABLE_HEAR_BEATS:
          serviceImpl.enableHearBeats((ODProto.WorkerTypes) request,
              (io.grpc.stub.StreamObserver<ODProto.Status>) responseObserver);
          break;
        case METHODID_ENABLE_BANDWIDTH_ESTIMATES:
          serviceImpl.enableBandwidthEstimates((ODProto.BandwidthEstimate) request,
              (io.grpc.stub.StreamObserver<ODProto.Status>) responseObserver);
          break;
        case METHODID_DISABLE_HEAR_BEATS:
          serviceImpl.disableHearBeats((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<ODProto.Status>) responseObserver);
          break;
        case METHODID_DISABLE_BANDWIDTH_ESTIMATES:
          serviceImpl.disableBandwidthEstimates((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<ODProto.Status>) responseObserver);
          break;
        case METHODID_UPDATE_SMART_SCHEDULER_WEIGHTS:
          serviceImpl.updateSmartSchedulerWeights((ODProto.Weights) request,
              (io.grpc.stub.StreamObserver<ODProto.Status>) responseObserver);
          break;
        case METHODID_ANNOUNCE_SERVICE_STATUS:
          serviceImpl.announceServiceStatus((ODProto.ServiceStatus) request,
              (io.grpc.stub.StreamObserver<ODProto.Status>) responseObserver);
          break;
        case METHODID_STOP_SERVICE:
          serviceImpl.stopService((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<ODProto.Status>) responseObserver);
          break;
        // Reached only for an ID with no case. The AssertionError ends the call with an error
        // instead of leaving it waiting for a reply.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point. gRPC's server helpers call it only for client-streaming and
     * bidirectional methods; none are registered here, so its empty switch throws on any call.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Supplies protobuf schema objects: the proto file descriptor and the BrokerService service
   * descriptor inside it. Tools such as server reflection use these to map the service back to its
   * proto definitions.
   */
  private static abstract class BrokerServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    BrokerServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      // File descriptor of the proto file that declares the messages and the service, as exposed
      // by ODProto.
      return ODProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks the service up by its simple name in that file. Protobuf returns null if the file
      // declares no service with that name.
      return getFileDescriptor().findServiceByName("BrokerService");
    }
  }

  /**
   * Schema supplier attached by getServiceDescriptor to the service as a whole; it adds nothing to
   * the base class.
   */
  private static final class BrokerServiceFileDescriptorSupplier
      extends BrokerServiceBaseDescriptorSupplier {
    BrokerServiceFileDescriptorSupplier() {}
  }

  /**
   * Per-method schema supplier, one per descriptor builder. It stores only the RPC name and
   * resolves the protobuf method when asked.
   */
  private static final class BrokerServiceMethodDescriptorSupplier
      extends BrokerServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * Must equal the RPC name in the proto, for example "ping". Each getter passes the same
     * literal it gives to generateFullMethodName.
     */
    private final String methodName;

    BrokerServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolved on each call through the service descriptor rather than stored. Protobuf returns
      // null if the service has no method with this name.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cache for the service descriptor, built on first use with the same double-checked scheme as
   * the method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Public so that servers and tools can get the complete method list; bindService passes it to
   * the ServerServiceDefinition builder.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // Local copy, so the fast path reads the volatile only once and returns exactly the value it
    // checked.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (BrokerServiceGrpc.class) {
        // Reread under the lock, because another thread may have finished the build after the
        // first read.
        result = serviceDescriptor;
        if (result == null) {
          // Calls each method getter while already holding the class lock. Java monitors are
          // reentrant, so each getter re-enters the same lock without deadlock. Calling this first
          // therefore also builds all twenty method descriptors. The builder rejects duplicate
          // method names and methods from another service, so the list must hold each getter
          // exactly once.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new BrokerServiceFileDescriptorSupplier())
              .addMethod(getPingMethod())
              .addMethod(getExecuteJobMethod())
              .addMethod(getScheduleJobMethod())
              .addMethod(getAdvertiseWorkerStatusMethod())
              .addMethod(getDiffuseWorkerStatusMethod())
              .addMethod(getRequestWorkerStatusMethod())
              .addMethod(getGetModelsMethod())
              .addMethod(getSetModelMethod())
              .addMethod(getUpdateWorkersMethod())
              .addMethod(getGetSchedulersMethod())
              .addMethod(getSetSchedulerMethod())
              .addMethod(getListenMulticastMethod())
              .addMethod(getAnnounceMulticastMethod())
              .addMethod(getEnableHearBeatsMethod())
              .addMethod(getEnableBandwidthEstimatesMethod())
              .addMethod(getDisableHearBeatsMethod())
              .addMethod(getDisableBandwidthEstimatesMethod())
              .addMethod(getUpdateSmartSchedulerWeightsMethod())
              .addMethod(getAnnounceServiceStatusMethod())
              .addMethod(getStopServiceMethod())
              .build();
        }
      }
    }
    // Non-null on every path: either the cached instance or the one just built and published.
    return result;
  }
}
