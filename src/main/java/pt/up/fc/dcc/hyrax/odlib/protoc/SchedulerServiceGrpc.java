/*
 * Defines the client and server bindings for a remote scheduling service of eight unary calls,
 * such as one that takes a Job and answers with a Worker, and several that answer with a Status.
 * Each call is described by a MethodDescriptor that is built on first use and kept in a volatile
 * static field. The descriptor pairs the full method name with protobuf marshallers for the call's
 * ODProto or Empty types. Clients choose a callback, blocking or future stub, and each stub opens
 * calls on a Channel using those shared descriptors and its own CallOptions. A server extends
 * SchedulerServiceImplBase and overrides the calls it serves; bindService routes each descriptor
 * through a MethodHandlers object that dispatches by integer id back to that implementation.
 * getServiceDescriptor gathers all eight descriptors, together with a schema supplier that looks
 * up the service in ODProto's file descriptor.
 */
package pt.up.fc.dcc.hyrax.odlib.protoc;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

import com.google.protobuf.Empty;

import io.grpc.MethodDescriptor.MethodType;
import io.grpc.ServerServiceDefinition;
import io.grpc.stub.annotations.RpcMethod;

public final class SchedulerServiceGrpc {

  /**
   * The class holds only static members and nested types, so it is never instantiated.
   */
  private SchedulerServiceGrpc() {}

  public static final String SERVICE_NAME = "SchedulerService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<ODProto.Job,
          ODProto.Worker> getScheduleMethod;

  /**
   * Builds the descriptor for schedule lazily, using double-checked locking on the class. The full
   * name becomes "SchedulerService/schedule", and the request and response are marshalled by
   * ProtoUtils from the Job and Worker default instances. The schema supplier lets the descriptor
   * point back to the matching protobuf method definition.
   */
  @RpcMethod(
          fullMethodName = SERVICE_NAME + '/' + "schedule",
          requestType = ODProto.Job.class,
          responseType = ODProto.Worker.class,
          methodType = MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ODProto.Job,
          ODProto.Worker> getScheduleMethod() {
    io.grpc.MethodDescriptor<ODProto.Job, ODProto.Worker> getScheduleMethod;
    // The volatile field is read only once into a local, so once the descriptor exists the fast
    // path costs a single volatile read and takes no lock.
    if ((getScheduleMethod = SchedulerServiceGrpc.getScheduleMethod) == null) {
      synchronized (SchedulerServiceGrpc.class) {
        // Another thread may have finished building between the first check and acquiring the
        // lock; without this second check two descriptors could be created and the first one
        // overwritten.
        if ((getScheduleMethod = SchedulerServiceGrpc.getScheduleMethod) == null) {
          // The value goes into both the field and the local, so the return uses the local without
          // reading the volatile again. Writing the volatile field after build() completes
          // publishes a fully built descriptor to other threads.
          SchedulerServiceGrpc.getScheduleMethod = getScheduleMethod =
                  io.grpc.MethodDescriptor.<ODProto.Job, ODProto.Worker>newBuilder()
                          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                          .setFullMethodName(generateFullMethodName(
                                  "SchedulerService", "schedule"))
                          .setSampledToLocalTracing(true)
                          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                  ODProto.Job.getDefaultInstance()))
                          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                  ODProto.Worker.getDefaultInstance()))
                          .setSchemaDescriptor(new SchedulerServiceMethodDescriptorSupplier("schedule"))
                          .build();
        }
      }
    }
    // From here on, every caller gets this same instance, so identity comparisons between
    // descriptors hold across stubs and server bindings.
    return getScheduleMethod;
  }

  private static volatile io.grpc.MethodDescriptor<ODProto.Worker,
          ODProto.Status> getNotifyWorkerUpdateMethod;

  /**
   * Uses the same lazy, locked pattern as getScheduleMethod. This call takes a Worker and answers
   * with a Status, under the name "SchedulerService/notifyWorkerUpdate".
   */
  @RpcMethod(
          fullMethodName = SERVICE_NAME + '/' + "notifyWorkerUpdate",
          requestType = ODProto.Worker.class,
          responseType = ODProto.Status.class,
          methodType = MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ODProto.Worker,
          ODProto.Status> getNotifyWorkerUpdateMethod() {
    io.grpc.MethodDescriptor<ODProto.Worker, ODProto.Status> getNotifyWorkerUpdateMethod;
    if ((getNotifyWorkerUpdateMethod = SchedulerServiceGrpc.getNotifyWorkerUpdateMethod) == null) {
      synchronized (SchedulerServiceGrpc.class) {
        if ((getNotifyWorkerUpdateMethod = SchedulerServiceGrpc.getNotifyWorkerUpdateMethod) == null) {
          SchedulerServiceGrpc.getNotifyWorkerUpdateMethod = getNotifyWorkerUpdateMethod =
                  io.grpc.MethodDescriptor.<ODProto.Worker, ODProto.Status>newBuilder()
                          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                          .setFullMethodName(generateFullMethodName(
                                  "SchedulerService", "notifyWorkerUpdate"))
                          .setSampledToLocalTracing(true)
                          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                  ODProto.Worker.getDefaultInstance()))
                          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                  ODProto.Status.getDefaultInstance()))
                          .setSchemaDescriptor(new SchedulerServiceMethodDescriptorSupplier("notifyWorkerUpdate"))
                          .build();
        }
      }
    }
    return getNotifyWorkerUpdateMethod;
  }

  private static volatile io.grpc.MethodDescriptor<ODProto.Worker,
          ODProto.Status> getNotifyWorkerFailureMethod;

  /**
   * Has the same request and response types as notifyWorkerUpdate, so only the method name
   * "notifyWorkerFailure" tells the two calls apart on the wire and in dispatch.
   */
  @RpcMethod(
          fullMethodName = SERVICE_NAME + '/' + "notifyWorkerFailure",
          requestType = ODProto.Worker.class,
          responseType = ODProto.Status.class,
          methodType = MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ODProto.Worker,
          ODProto.Status> getNotifyWorkerFailureMethod() {
    io.grpc.MethodDescriptor<ODProto.Worker, ODProto.Status> getNotifyWorkerFailureMethod;
    if ((getNotifyWorkerFailureMethod = SchedulerServiceGrpc.getNotifyWorkerFailureMethod) == null) {
      synchronized (SchedulerServiceGrpc.class) {
        if ((getNotifyWorkerFailureMethod = SchedulerServiceGrpc.getNotifyWorkerFailureMethod) == null) {
          SchedulerServiceGrpc.getNotifyWorkerFailureMethod = getNotifyWorkerFailureMethod =
                  io.grpc.MethodDescriptor.<ODProto.Worker, ODProto.Status>newBuilder()
                          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                          .setFullMethodName(generateFullMethodName(
                                  "SchedulerService", "notifyWorkerFailure"))
                          .setSampledToLocalTracing(true)
                          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                  ODProto.Worker.getDefaultInstance()))
                          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                  ODProto.Status.getDefaultInstance()))
                          .setSchemaDescriptor(new SchedulerServiceMethodDescriptorSupplier("notifyWorkerFailure"))
                          .build();
        }
      }
    }
    return getNotifyWorkerFailureMethod;
  }

  private static volatile io.grpc.MethodDescriptor<ODProto.Scheduler,
          ODProto.Status> getSetSchedulerMethod;

  /**
   * Uses the same lazy, locked pattern; a Scheduler message goes in and a Status comes back, under
   * the name "SchedulerService/setScheduler".
   */
  @RpcMethod(
          fullMethodName = SERVICE_NAME + '/' + "setScheduler",
          requestType = ODProto.Scheduler.class,
          responseType = ODProto.Status.class,
          methodType = MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ODProto.Scheduler,
          ODProto.Status> getSetSchedulerMethod() {
    io.grpc.MethodDescriptor<ODProto.Scheduler, ODProto.Status> getSetSchedulerMethod;
    if ((getSetSchedulerMethod = SchedulerServiceGrpc.getSetSchedulerMethod) == null) {
      synchronized (SchedulerServiceGrpc.class) {
        if ((getSetSchedulerMethod = SchedulerServiceGrpc.getSetSchedulerMethod) == null) {
          SchedulerServiceGrpc.getSetSchedulerMethod = getSetSchedulerMethod =
                  io.grpc.MethodDescriptor.<ODProto.Scheduler, ODProto.Status>newBuilder()
                          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                          .setFullMethodName(generateFullMethodName(
                                  "SchedulerService", "setScheduler"))
                          .setSampledToLocalTracing(true)
                          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                  ODProto.Scheduler.getDefaultInstance()))
                          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                  ODProto.Status.getDefaultInstance()))
                          .setSchemaDescriptor(new SchedulerServiceMethodDescriptorSupplier("setScheduler"))
                          .build();
        }
      }
    }
    return getSetSchedulerMethod;
  }

  private static volatile io.grpc.MethodDescriptor<Empty,
          ODProto.Schedulers> getListSchedulersMethod;

  /**
   * The request type is protobuf's Empty, so callers pass Empty.getDefaultInstance(); the answer
   * is a Schedulers message.
   */
  @RpcMethod(
          fullMethodName = SERVICE_NAME + '/' + "listSchedulers",
          requestType = Empty.class,
          responseType = ODProto.Schedulers.class,
          methodType = MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Empty,
          ODProto.Schedulers> getListSchedulersMethod() {
    io.grpc.MethodDescriptor<Empty, ODProto.Schedulers> getListSchedulersMethod;
    if ((getListSchedulersMethod = SchedulerServiceGrpc.getListSchedulersMethod) == null) {
      synchronized (SchedulerServiceGrpc.class) {
        if ((getListSchedulersMethod = SchedulerServiceGrpc.getListSchedulersMethod) == null) {
          SchedulerServiceGrpc.getListSchedulersMethod = getListSchedulersMethod =
                  io.grpc.MethodDescriptor.<Empty, ODProto.Schedulers>newBuilder()
                          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                          .setFullMethodName(generateFullMethodName(
                                  "SchedulerService", "listSchedulers"))
                          .setSampledToLocalTracing(true)
                          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                  Empty.getDefaultInstance()))
                          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                  ODProto.Schedulers.getDefaultInstance()))
                          .setSchemaDescriptor(new SchedulerServiceMethodDescriptorSupplier("listSchedulers"))
                          .build();
        }
      }
    }
    return getListSchedulersMethod;
  }

  private static volatile io.grpc.MethodDescriptor<ODProto.Weights,
          ODProto.Status> getUpdateSmartSchedulerWeightsMethod;

  /**
   * Uses the same lazy, locked pattern for "updateSmartSchedulerWeights", which carries a Weights
   * message and answers with a Status.
   */
  @RpcMethod(
          fullMethodName = SERVICE_NAME + '/' + "updateSmartSchedulerWeights",
          requestType = ODProto.Weights.class,
          responseType = ODProto.Status.class,
          methodType = MethodType.UNARY)
  public static io.grpc.MethodDescriptor<ODProto.Weights,
          ODProto.Status> getUpdateSmartSchedulerWeightsMethod() {
    io.grpc.MethodDescriptor<ODProto.Weights, ODProto.Status> getUpdateSmartSchedulerWeightsMethod;
    if ((getUpdateSmartSchedulerWeightsMethod = SchedulerServiceGrpc.getUpdateSmartSchedulerWeightsMethod) == null) {
      synchronized (SchedulerServiceGrpc.class) {
        if ((getUpdateSmartSchedulerWeightsMethod = SchedulerServiceGrpc.getUpdateSmartSchedulerWeightsMethod) == null) {
          SchedulerServiceGrpc.getUpdateSmartSchedulerWeightsMethod = getUpdateSmartSchedulerWeightsMethod =
                  io.grpc.MethodDescriptor.<ODProto.Weights, ODProto.Status>newBuilder()
                          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                          .setFullMethodName(generateFullMethodName(
                                  "SchedulerService", "updateSmartSchedulerWeights"))
                          .setSampledToLocalTracing(true)
                          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                  ODProto.Weights.getDefaultInstance()))
                          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                  ODProto.Status.getDefaultInstance()))
                          .setSchemaDescriptor(new SchedulerServiceMethodDescriptorSupplier("updateSmartSchedulerWeights"))
                          .build();
        }
      }
    }
    return getUpdateSmartSchedulerWeightsMethod;
  }

  private static volatile io.grpc.MethodDescriptor<Empty,
          ODProto.ServiceStatus> getTestServiceMethod;

  /**
   * Takes an Empty request and answers with a ServiceStatus, which is a different response type
   * from the Status returned by most other calls here.
   */
  @RpcMethod(
          fullMethodName = SERVICE_NAME + '/' + "testService",
          requestType = Empty.class,
          responseType = ODProto.ServiceStatus.class,
          methodType = MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Empty,
          ODProto.ServiceStatus> getTestServiceMethod() {
    io.grpc.MethodDescriptor<Empty, ODProto.ServiceStatus> getTestServiceMethod;
    if ((getTestServiceMethod = SchedulerServiceGrpc.getTestServiceMethod) == null) {
      synchronized (SchedulerServiceGrpc.class) {
        if ((getTestServiceMethod = SchedulerServiceGrpc.getTestServiceMethod) == null) {
          SchedulerServiceGrpc.getTestServiceMethod = getTestServiceMethod =
                  io.grpc.MethodDescriptor.<Empty, ODProto.ServiceStatus>newBuilder()
                          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                          .setFullMethodName(generateFullMethodName(
                                  "SchedulerService", "testService"))
                          .setSampledToLocalTracing(true)
                          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                  Empty.getDefaultInstance()))
                          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                  ODProto.ServiceStatus.getDefaultInstance()))
                          .setSchemaDescriptor(new SchedulerServiceMethodDescriptorSupplier("testService"))
                          .build();
        }
      }
    }
    return getTestServiceMethod;
  }

  private static volatile io.grpc.MethodDescriptor<Empty,
          ODProto.Status> getStopServiceMethod;

  /**
   * Takes an Empty request and answers with a Status; it is built the same way as the other
   * descriptors.
   */
  @RpcMethod(
          fullMethodName = SERVICE_NAME + '/' + "stopService",
          requestType = Empty.class,
          responseType = ODProto.Status.class,
          methodType = MethodType.UNARY)
  public static io.grpc.MethodDescriptor<Empty,
          ODProto.Status> getStopServiceMethod() {
    io.grpc.MethodDescriptor<Empty, ODProto.Status> getStopServiceMethod;
    if ((getStopServiceMethod = SchedulerServiceGrpc.getStopServiceMethod) == null) {
      synchronized (SchedulerServiceGrpc.class) {
        if ((getStopServiceMethod = SchedulerServiceGrpc.getStopServiceMethod) == null) {
          SchedulerServiceGrpc.getStopServiceMethod = getStopServiceMethod =
                  io.grpc.MethodDescriptor.<Empty, ODProto.Status>newBuilder()
                          .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                          .setFullMethodName(generateFullMethodName(
                                  "SchedulerService", "stopService"))
                          .setSampledToLocalTracing(true)
                          .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                  Empty.getDefaultInstance()))
                          .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                                  ODProto.Status.getDefaultInstance()))
                          .setSchemaDescriptor(new SchedulerServiceMethodDescriptorSupplier("stopService"))
                          .build();
        }
      }
    }
    return getStopServiceMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static SchedulerServiceStub newStub(io.grpc.Channel channel) {
    // Each call returns a fresh stub on the channel with default CallOptions. Deadlines or other
    // per-call options are added through AbstractStub's with… methods, which produce a copy
    // through build rather than changing this stub.
    return new SchedulerServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static SchedulerServiceBlockingStub newBlockingStub(
          io.grpc.Channel channel) {
    // Calls on this stub block the calling thread until the server answers or the call fails.
    return new SchedulerServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static SchedulerServiceFutureStub newFutureStub(
          io.grpc.Channel channel) {
    // Calls on this stub return immediately with a future that completes when the single response
    // or an error status arrives.
    return new SchedulerServiceFutureStub(channel);
  }

  /**
   * Every call in this server base defaults to answering with an UNIMPLEMENTED status, so a
   * subclass overrides only the calls it serves. An override must finish the observer exactly
   * once, either with onNext followed by onCompleted, or with onError, or the client's unary call
   * never completes.
   */
  public abstract static class SchedulerServiceImplBase implements io.grpc.BindableService {

    public void schedule(ODProto.Job request,
                         io.grpc.stub.StreamObserver<ODProto.Worker> responseObserver) {
      // Looks up the descriptor so the UNIMPLEMENTED error names this exact method; the request is
      // ignored.
      asyncUnimplementedUnaryCall(getScheduleMethod(), responseObserver);
    }

    public void notifyWorkerUpdate(ODProto.Worker request,
                                   io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnimplementedUnaryCall(getNotifyWorkerUpdateMethod(), responseObserver);
    }

    public void notifyWorkerFailure(ODProto.Worker request,
                                    io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnimplementedUnaryCall(getNotifyWorkerFailureMethod(), responseObserver);
    }

    public void setScheduler(ODProto.Scheduler request,
                             io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnimplementedUnaryCall(getSetSchedulerMethod(), responseObserver);
    }

    public void listSchedulers(Empty request,
                               io.grpc.stub.StreamObserver<ODProto.Schedulers> responseObserver) {
      asyncUnimplementedUnaryCall(getListSchedulersMethod(), responseObserver);
    }

    public void updateSmartSchedulerWeights(ODProto.Weights request,
                                            io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnimplementedUnaryCall(getUpdateSmartSchedulerWeightsMethod(), responseObserver);
    }

    public void testService(Empty request,
                            io.grpc.stub.StreamObserver<ODProto.ServiceStatus> responseObserver) {
      asyncUnimplementedUnaryCall(getTestServiceMethod(), responseObserver);
    }

    public void stopService(Empty request,
                            io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnimplementedUnaryCall(getStopServiceMethod(), responseObserver);
    }

    /**
     * Declared final so subclasses cannot change the wiring. Each descriptor is paired with a
     * MethodHandlers object that carries this instance and an id, and is wrapped by
     * ServerCalls.asyncUnaryCall. The single-argument overload is chosen here, while the client
     * stubs use ClientCalls.asyncUnaryCall's three-argument form under the same static name. The
     * id passed for each method must match the switch case in MethodHandlers.invoke that calls the
     * method of the same name; for example, getSetSchedulerMethod is paired with
     * METHODID_SET_SCHEDULER (3), which calls setScheduler.
     */
    @Override
    public final ServerServiceDefinition bindService() {
      // The same cached ServiceDescriptor that clients see is used here, so both sides agree on
      // the method set.
      return ServerServiceDefinition.builder(getServiceDescriptor())
              .addMethod(
                      getScheduleMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      ODProto.Job,
                                      ODProto.Worker>(
                                      this, METHODID_SCHEDULE)))
              .addMethod(
                      getNotifyWorkerUpdateMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      ODProto.Worker,
                                      ODProto.Status>(
                                      this, METHODID_NOTIFY_WORKER_UPDATE)))
              .addMethod(
                      getNotifyWorkerFailureMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      ODProto.Worker,
                                      ODProto.Status>(
                                      this, METHODID_NOTIFY_WORKER_FAILURE)))
              .addMethod(
                      getSetSchedulerMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      ODProto.Scheduler,
                                      ODProto.Status>(
                                      this, METHODID_SET_SCHEDULER)))
              .addMethod(
                      getListSchedulersMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      Empty,
                                      ODProto.Schedulers>(
                                      this, METHODID_LIST_SCHEDULERS)))
              .addMethod(
                      getUpdateSmartSchedulerWeightsMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      ODProto.Weights,
                                      ODProto.Status>(
                                      this, METHODID_UPDATE_SMART_SCHEDULER_WEIGHTS)))
              .addMethod(
                      getTestServiceMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      Empty,
                                      ODProto.ServiceStatus>(
                                      this, METHODID_TEST_SERVICE)))
              .addMethod(
                      getStopServiceMethod(),
                      asyncUnaryCall(
                              new MethodHandlers<
                                      Empty,
                                      ODProto.Status>(
                                      this, METHODID_STOP_SERVICE)))
              .build();
    }
  }

  /**
   * A callback-style client stub: each call starts at once and returns without waiting. The single
   * response, or the failure status, is delivered to the given StreamObserver, possibly on a
   * transport thread, so observers must not block for long.
   */
  public static final class SchedulerServiceStub extends io.grpc.stub.AbstractStub<SchedulerServiceStub> {
    private SchedulerServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private SchedulerServiceStub(io.grpc.Channel channel,
                                 io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever a with… method changes the options, keeping the same
     * channel; this is the only way to create a stub with non-default CallOptions.
     */
    @Override
    protected SchedulerServiceStub build(io.grpc.Channel channel,
                                         io.grpc.CallOptions callOptions) {
      return new SchedulerServiceStub(channel, callOptions);
    }

    public void schedule(ODProto.Job request,
                         io.grpc.stub.StreamObserver<ODProto.Worker> responseObserver) {
      // getChannel().newCall creates a ClientCall bound to this stub's options. The ClientCalls
      // helper then sends the one request, half-closes the call, and forwards the outcome to the
      // observer.
      asyncUnaryCall(
              getChannel().newCall(getScheduleMethod(), getCallOptions()), request, responseObserver);
    }

    public void notifyWorkerUpdate(ODProto.Worker request,
                                   io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnaryCall(
              getChannel().newCall(getNotifyWorkerUpdateMethod(), getCallOptions()), request, responseObserver);
    }

    public void notifyWorkerFailure(ODProto.Worker request,
                                    io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnaryCall(
              getChannel().newCall(getNotifyWorkerFailureMethod(), getCallOptions()), request, responseObserver);
    }

    public void setScheduler(ODProto.Scheduler request,
                             io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnaryCall(
              getChannel().newCall(getSetSchedulerMethod(), getCallOptions()), request, responseObserver);
    }

    public void listSchedulers(Empty request,
                               io.grpc.stub.StreamObserver<ODProto.Schedulers> responseObserver) {
      asyncUnaryCall(
              getChannel().newCall(getListSchedulersMethod(), getCallOptions()), request, responseObserver);
    }

    public void updateSmartSchedulerWeights(ODProto.Weights request,
                                            io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnaryCall(
              getChannel().newCall(getUpdateSmartSchedulerWeightsMethod(), getCallOptions()), request, responseObserver);
    }

    public void testService(Empty request,
                            io.grpc.stub.StreamObserver<ODProto.ServiceStatus> responseObserver) {
      asyncUnaryCall(
              getChannel().newCall(getTestServiceMethod(), getCallOptions()), request, responseObserver);
    }

    public void stopService(Empty request,
                            io.grpc.stub.StreamObserver<ODProto.Status> responseObserver) {
      asyncUnaryCall(
              getChannel().newCall(getStopServiceMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A blocking client stub: each method waits for the one response and returns it. A non-OK status
   * is thrown as StatusRuntimeException instead of being returned.
   */
  public static final class SchedulerServiceBlockingStub extends io.grpc.stub.AbstractStub<SchedulerServiceBlockingStub> {
    private SchedulerServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private SchedulerServiceBlockingStub(io.grpc.Channel channel,
                                         io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected SchedulerServiceBlockingStub build(io.grpc.Channel channel,
                                                 io.grpc.CallOptions callOptions) {
      return new SchedulerServiceBlockingStub(channel, callOptions);
    }

    public ODProto.Worker schedule(ODProto.Job request) {
      // blockingUnaryCall receives the channel rather than a ClientCall because it creates the
      // call itself while it waits.
      return blockingUnaryCall(
              getChannel(), getScheduleMethod(), getCallOptions(), request);
    }

    public ODProto.Status notifyWorkerUpdate(ODProto.Worker request) {
      return blockingUnaryCall(
              getChannel(), getNotifyWorkerUpdateMethod(), getCallOptions(), request);
    }

    public ODProto.Status notifyWorkerFailure(ODProto.Worker request) {
      return blockingUnaryCall(
              getChannel(), getNotifyWorkerFailureMethod(), getCallOptions(), request);
    }

    public ODProto.Status setScheduler(ODProto.Scheduler request) {
      return blockingUnaryCall(
              getChannel(), getSetSchedulerMethod(), getCallOptions(), request);
    }

    public ODProto.Schedulers listSchedulers(Empty request) {
      return blockingUnaryCall(
              getChannel(), getListSchedulersMethod(), getCallOptions(), request);
    }

    public ODProto.Status updateSmartSchedulerWeights(ODProto.Weights request) {
      return blockingUnaryCall(
              getChannel(), getUpdateSmartSchedulerWeightsMethod(), getCallOptions(), request);
    }

    public ODProto.ServiceStatus testService(Empty request) {
      return blockingUnaryCall(
              getChannel(), getTestServiceMethod(), getCallOptions(), request);
    }

    public ODProto.Status stopService(Empty request) {
      return blockingUnaryCall(
              getChannel(), getStopServiceMethod(), getCallOptions(), request);
    }
  }

  /**
   * A future-style client stub: each call returns a Guava ListenableFuture. A failed call
   * completes the future exceptionally with a StatusRuntimeException, which get() wraps in an
   * ExecutionException.
   */
  public static final class SchedulerServiceFutureStub extends io.grpc.stub.AbstractStub<SchedulerServiceFutureStub> {
    private SchedulerServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private SchedulerServiceFutureStub(io.grpc.Channel channel,
                                       io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    protected SchedulerServiceFutureStub build(io.grpc.Channel channel,
                                               io.grpc.CallOptions callOptions) {
      return new SchedulerServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Worker> schedule(
            ODProto.Job request) {
      // The call is started before the future is returned. Cancelling the future cancels the
      // underlying call.
      return futureUnaryCall(
              getChannel().newCall(getScheduleMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Status> notifyWorkerUpdate(
            ODProto.Worker request) {
      return futureUnaryCall(
              getChannel().newCall(getNotifyWorkerUpdateMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Status> notifyWorkerFailure(
            ODProto.Worker request) {
      return futureUnaryCall(
              getChannel().newCall(getNotifyWorkerFailureMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Status> setScheduler(
            ODProto.Scheduler request) {
      return futureUnaryCall(
              getChannel().newCall(getSetSchedulerMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Schedulers> listSchedulers(
            Empty request) {
      return futureUnaryCall(
              getChannel().newCall(getListSchedulersMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Status> updateSmartSchedulerWeights(
            ODProto.Weights request) {
      return futureUnaryCall(
              getChannel().newCall(getUpdateSmartSchedulerWeightsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.ServiceStatus> testService(
            Empty request) {
      return futureUnaryCall(
              getChannel().newCall(getTestServiceMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<ODProto.Status> stopService(
            Empty request) {
      return futureUnaryCall(
              getChannel().newCall(getStopServiceMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids connect bindService to the switch in MethodHandlers.invoke. They only need to be
   * distinct and to agree between those two places; they are private and never sent to the peer.
   */
  private static final int METHODID_SCHEDULE = 0;
  private static final int METHODID_NOTIFY_WORKER_UPDATE = 1;
  private static final int METHODID_NOTIFY_WORKER_FAILURE = 2;
  private static final int METHODID_SET_SCHEDULER = 3;
  private static final int METHODID_LIST_SCHEDULERS = 4;
  private static final int METHODID_UPDATE_SMART_SCHEDULER_WEIGHTS = 5;
  private static final int METHODID_TEST_SERVICE = 6;
  private static final int METHODID_STOP_SERVICE = 7;

  /**
   * One instance is created per bound method. It implements all four ServerCalls handler
   * interfaces so a single class could fit any call kind, but bindService wraps every instance
   * with the unary form, so only invoke(Req, StreamObserver) is reached for these methods.
   */
  private static final class MethodHandlers<Req, Resp> implements
          io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
          io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
          io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
          io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * This is the implementation that bindService was called on, so requests reach the subclass's
     * overrides.
     */
    private final SchedulerServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(SchedulerServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unchecked casts hold because bindService creates each instance with the type pair of its
     * own method. For example, the METHODID_SCHEDULE handler is built as <Job, Worker>, so the
     * request really is a Job here. Generics are erased at run time, which is why the warnings are
     * suppressed.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_SCHEDULE:
          serviceImpl.schedule((ODProto.Job) request,
                  (io.grpc.stub.StreamObserver<ODProto.Worker>) responseObserver);
          break;
        case METHODID_NOTIFY_WORKER_UPDATE:
          serviceImpl.notifyWorkerUpdate((ODProto.Worker) request,
                  (io.grpc.stub.StreamObserver<ODProto.Status>) responseObserver);
          break;
        case METHODID_NOTIFY_WORKER_FAILURE:
          serviceImpl.notifyWorkerFailure((ODProto.Worker) request,
                  (io.grpc.stub.StreamObserver<ODProto.Status>) responseObserver);
          break;
        case METHODID_SET_SCHEDULER:
          serviceImpl.setScheduler((ODProto.Scheduler) request,
                  (io.grpc.stub.StreamObserver<ODProto.Status>) responseObserver);
          break;
        case METHODID_LIST_SCHEDULERS:
          serviceImpl.listSchedulers((Empty) request,
                  (io.grpc.stub.StreamObserver<ODProto.Schedulers>) responseObserver);
          break;
        case METHODID_UPDATE_SMART_SCHEDULER_WEIGHTS:
          serviceImpl.updateSmartSchedulerWeights((ODProto.Weights) request,
                  (io.grpc.stub.StreamObserver<ODProto.Status>) responseObserver);
          break;
        case METHODID_TEST_SERVICE:
          serviceImpl.testService((Empty) request,
                  (io.grpc.stub.StreamObserver<ODProto.ServiceStatus>) responseObserver);
          break;
        case METHODID_STOP_SERVICE:
          serviceImpl.stopService((Empty) request,
                  (io.grpc.stub.StreamObserver<ODProto.Status>) responseObserver);
          break;
        // Only ids 0 to 7 are ever passed in by bindService, so this branch is reached only if an
        // id and its case fall out of step.
        default:
          throw new AssertionError();
      }
    }

    /**
     * This is the entry point for client-streaming and bidirectional calls. No method of this
     * service streams, so no case exists and any use raises AssertionError; the method exists only
     * to satisfy the interfaces.
     */
    @Override
    @SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
            io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Exposes the protobuf schema behind the service, starting from ODProto's file descriptor, to
   * code that reads a descriptor's schema object. The subclasses add file-level and method-level
   * lookups on top of this.
   */
  private static abstract class SchedulerServiceBaseDescriptorSupplier
          implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    SchedulerServiceBaseDescriptorSupplier() {}

    @Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return ODProto.getDescriptor();
    }

    @Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // findServiceByName returns null if the schema has no service by this exact name.
      return getFileDescriptor().findServiceByName("SchedulerService");
    }
  }

  /**
   * This supplier is attached to the whole ServiceDescriptor and adds nothing beyond the file and
   * service lookups of its base.
   */
  private static final class SchedulerServiceFileDescriptorSupplier
          extends SchedulerServiceBaseDescriptorSupplier {
    SchedulerServiceFileDescriptorSupplier() {}
  }

  /**
   * Attached to each MethodDescriptor with that method's name. The name must equal the method's
   * name in the schema, or getMethodDescriptor returns null.
   */
  private static final class SchedulerServiceMethodDescriptorSupplier
          extends SchedulerServiceBaseDescriptorSupplier
          implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    SchedulerServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // The lookup is repeated on each call rather than cached, and it goes through the file and
      // then the service descriptor.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Holds the cached ServiceDescriptor; it is null until getServiceDescriptor is first called.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Uses the same double-checked pattern as the method getters. Calling those getters inside this
   * synchronized block is safe because they lock the same class object, and Java monitors are
   * reentrant for the thread that already holds them.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (SchedulerServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // The ServiceDescriptor builder checks that each added method belongs to SERVICE_NAME
          // and that no name repeats, so a mismatch in any full method name surfaces here as an
          // IllegalArgumentException.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
                  .setSchemaDescriptor(new SchedulerServiceFileDescriptorSupplier())
                  .addMethod(getScheduleMethod())
                  .addMethod(getNotifyWorkerUpdateMethod())
                  .addMethod(getNotifyWorkerFailureMethod())
                  .addMethod(getSetSchedulerMethod())
                  .addMethod(getListSchedulersMethod())
                  .addMethod(getUpdateSmartSchedulerWeightsMethod())
                  .addMethod(getTestServiceMethod())
                  .addMethod(getStopServiceMethod())
                  .build();
        }
      }
    }
    // Returns the local copy so the volatile field is not read a second time.
    return result;
  }
}
