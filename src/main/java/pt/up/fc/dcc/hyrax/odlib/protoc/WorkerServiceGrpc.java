/*
 * Client and server plumbing for a gRPC service named WorkerService with five unary calls: execute
 * (Job to Results), selectModel (Model to Status), listModels (Empty to Models), testService
 * (Empty to ServiceStatus) and stopService (Empty to Status). Each call's MethodDescriptor is
 * built lazily, once, and cached in a volatile static field. Three client stub flavours (callback,
 * blocking, future) and the server base class all share those cached descriptors. On the server
 * side, bindService pairs each descriptor with a MethodHandlers object whose integer id routes the
 * request back to the matching overridden method. The service descriptor aggregates all five
 * methods and links them to the WorkerService entry in ODProto's protobuf schema.
 */
package pt.up.fc.dcc.hyrax.odlib.protoc;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

/**
 * Static-only holder; every stub, handler and descriptor for the service hangs off this class, and
 * its class object is the lock used for lazy descriptor creation.
 */
public final class WorkerServiceGrpc {

  /**
   * Private constructor so the holder is never instantiated; all access goes through the static
   * members.
   */
  private WorkerServiceGrpc() {}

  /**
   * Used in the RpcMethod annotations and by getServiceDescriptor, while the descriptor builders
   * below repeat the literal "WorkerService", so renaming the service means changing both places
   * or the full method names will no longer match the service name.
   */
  public static final String SERVICE_NAME = "WorkerService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Job,
      pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Results> getExecuteMethod;

  /**
   * The annotation records the full name "WorkerService/execute", the request and response classes
   * and the unary shape for tools that read it by reflection; the runtime behaviour comes from the
   * descriptor built below.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "execute",
      requestType = pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Job.class,
      responseType = pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Results.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Job,
      pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Results> getExecuteMethod() {
    // Double-checked locking: the volatile field is read once into this local so the common path
    // costs one volatile read, and the second check inside the lock stops two racing threads from
    // each building a descriptor.
    io.grpc.MethodDescriptor<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Job, pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Results> getExecuteMethod;
    if ((getExecuteMethod = WorkerServiceGrpc.getExecuteMethod) == null) {
      synchronized (WorkerServiceGrpc.class) {
        if ((getExecuteMethod = WorkerServiceGrpc.getExecuteMethod) == null) {
          // Assigns the field and the local in one step; generateFullMethodName yields
          // "WorkerService/execute", and the marshallers serialize and parse Job and Results using
          // their default instances as prototypes.
          WorkerServiceGrpc.getExecuteMethod = getExecuteMethod = 
              io.grpc.MethodDescriptor.<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Job, pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Results>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "WorkerService", "execute"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Job.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Results.getDefaultInstance()))
                  .setSchemaDescriptor(new WorkerServiceMethodDescriptorSupplier("execute"))
                  .build();
          }
        }
     }
     // Once set, the field is never cleared, so every caller, client stub or server binding,
     // shares this same descriptor instance.
     return getExecuteMethod;
  }

  /**
   * Cache for the selectModel descriptor; null until getSelectModelMethod first runs, then fixed
   * for the life of the class.
   */
  private static volatile io.grpc.MethodDescriptor<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Model,
      pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Status> getSelectModelMethod;

  /**
   * Full name "WorkerService/selectModel"; takes a Model and answers with a Status.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "selectModel",
      requestType = pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Model.class,
      responseType = pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Status.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Model,
      pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Status> getSelectModelMethod() {
    // Same double-checked scheme as getExecuteMethod, locking on the same class object, so a
    // thread building this descriptor can briefly block builders of the others.
    io.grpc.MethodDescriptor<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Model, pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Status> getSelectModelMethod;
    if ((getSelectModelMethod = WorkerServiceGrpc.getSelectModelMethod) == null) {
      synchronized (WorkerServiceGrpc.class) {
        if ((getSelectModelMethod = WorkerServiceGrpc.getSelectModelMethod) == null) {
          // The method name string passed here and to the schema supplier must match the proto
          // method name exactly, or getMethodDescriptor on the supplier finds nothing.
          WorkerServiceGrpc.getSelectModelMethod = getSelectModelMethod = 
              io.grpc.MethodDescriptor.<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Model, pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Status>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "WorkerService", "selectModel"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Model.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Status.getDefaultInstance()))
                  .setSchemaDescriptor(new WorkerServiceMethodDescriptorSupplier("selectModel"))
                  .build();
          }
        }
     }
     return getSelectModelMethod;
  }

  /**
   * Cache for listModels; the request type is protobuf Empty, so callers send
   * Empty.getDefaultInstance() and the work lies entirely in the Models reply.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Models> getListModelsMethod;

  /**
   * Full name "WorkerService/listModels"; no input, returns a Models message.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "listModels",
      requestType = com.google.protobuf.Empty.class,
      responseType = pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Models.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Models> getListModelsMethod() {
    // Lazily built under the class lock like the other descriptors.
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Models> getListModelsMethod;
    if ((getListModelsMethod = WorkerServiceGrpc.getListModelsMethod) == null) {
      synchronized (WorkerServiceGrpc.class) {
        if ((getListModelsMethod = WorkerServiceGrpc.getListModelsMethod) == null) {
          // The request marshaller uses Empty's default instance, so any request body parses to an
          // empty message.
          WorkerServiceGrpc.getListModelsMethod = getListModelsMethod = 
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Models>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "WorkerService", "listModels"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Models.getDefaultInstance()))
                  .setSchemaDescriptor(new WorkerServiceMethodDescriptorSupplier("listModels"))
                  .build();
          }
        }
     }
     // Returns the shared listModels descriptor.
     return getListModelsMethod;
  }

  /**
   * Cache for testService, which takes no input and returns a ServiceStatus.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.ServiceStatus> getTestServiceMethod;

  /**
   * Full name "WorkerService/testService".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "testService",
      requestType = com.google.protobuf.Empty.class,
      responseType = pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.ServiceStatus.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.ServiceStatus> getTestServiceMethod() {
    // Double-checked lazy creation of the testService descriptor.
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.ServiceStatus> getTestServiceMethod;
    if ((getTestServiceMethod = WorkerServiceGrpc.getTestServiceMethod) == null) {
      synchronized (WorkerServiceGrpc.class) {
        if ((getTestServiceMethod = WorkerServiceGrpc.getTestServiceMethod) == null) {
          // Response marshaller is built from ServiceStatus, a different type from the Status used
          // by selectModel and stopService.
          WorkerServiceGrpc.getTestServiceMethod = getTestServiceMethod = 
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.ServiceStatus>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "WorkerService", "testService"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.ServiceStatus.getDefaultInstance()))
                  .setSchemaDescriptor(new WorkerServiceMethodDescriptorSupplier("testService"))
                  .build();
          }
        }
     }
     // Returns the shared testService descriptor.
     return getTestServiceMethod;
  }

  /**
   * Cache for stopService, which takes no input and returns a Status.
   */
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Status> getStopServiceMethod;

  /**
   * Full name "WorkerService/stopService".
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "stopService",
      requestType = com.google.protobuf.Empty.class,
      responseType = pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Status.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Status> getStopServiceMethod() {
    // Double-checked lazy creation of the stopService descriptor.
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Status> getStopServiceMethod;
    if ((getStopServiceMethod = WorkerServiceGrpc.getStopServiceMethod) == null) {
      synchronized (WorkerServiceGrpc.class) {
        if ((getStopServiceMethod = WorkerServiceGrpc.getStopServiceMethod) == null) {
          // Same builder chain as the others, with Empty in and Status out.
          WorkerServiceGrpc.getStopServiceMethod = getStopServiceMethod = 
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Status>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "WorkerService", "stopService"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Status.getDefaultInstance()))
                  .setSchemaDescriptor(new WorkerServiceMethodDescriptorSupplier("stopService"))
                  .build();
          }
        }
     }
     // Returns the shared stopService descriptor.
     return getStopServiceMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static WorkerServiceStub newStub(io.grpc.Channel channel) {
    // Each call wraps the given channel in a fresh stub with default CallOptions; the channel is
    // not owned by the stub and must be shut down by whoever created it.
    return new WorkerServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static WorkerServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Calls made through this stub block the calling thread until the server replies or the call
    // fails.
    return new WorkerServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static WorkerServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Calls made through this stub return at once with a ListenableFuture that completes with the
    // reply or the failure.
    return new WorkerServiceFutureStub(channel);
  }

  /**
   * Server-side base: subclass it, override the calls the worker supports, and hand the instance
   * to a server builder, which calls bindService.
   */
  public static abstract class WorkerServiceImplBase implements io.grpc.BindableService {

    public void execute(pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Job request,
        io.grpc.stub.StreamObserver<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Results> responseObserver) {
      // Default for an un-overridden call: the client receives an UNIMPLEMENTED status, and the
      // request is ignored.
      asyncUnimplementedUnaryCall(getExecuteMethod(), responseObserver);
    }

    public void selectModel(pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Model request,
        io.grpc.stub.StreamObserver<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Status> responseObserver) {
      asyncUnimplementedUnaryCall(getSelectModelMethod(), responseObserver);
    }

    public void listModels(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Models> responseObserver) {
      asyncUnimplementedUnaryCall(getListModelsMethod(), responseObserver);
    }

    public void testService(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.ServiceStatus> responseObserver) {
      asyncUnimplementedUnaryCall(getTestServiceMethod(), responseObserver);
    }

    public void stopService(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Status> responseObserver) {
      asyncUnimplementedUnaryCall(getStopServiceMethod(), responseObserver);
    }

    /**
     * Final, so the routing table cannot be altered by subclasses. Each addMethod pairs a cached
     * descriptor with a handler holding this instance and a METHODID constant. The id must
     * correspond to the descriptor, because MethodHandlers.invoke casts the request to the type
     * that id implies.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // The builder is seeded with getServiceDescriptor(), so the five methods added here must be
      // exactly the ones that descriptor lists.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getExecuteMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Job,
                pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Results>(
                  this, METHODID_EXECUTE)))
          .addMethod(
            getSelectModelMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Model,
                pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Status>(
                  this, METHODID_SELECT_MODEL)))
          .addMethod(
            getListModelsMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Models>(
                  this, METHODID_LIST_MODELS)))
          .addMethod(
            getTestServiceMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.ServiceStatus>(
                  this, METHODID_TEST_SERVICE)))
          .addMethod(
            getStopServiceMethod(),
            asyncUnaryCall(
              new MethodHandlers<
                com.google.protobuf.Empty,
                pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Status>(
                  this, METHODID_STOP_SERVICE)))
          .build();
    }
  }

  /**
   * Callback-style client: the reply arrives on the supplied StreamObserver via onNext then
   * onCompleted, or via onError on failure, typically on a gRPC thread rather than the caller's.
   */
  public static final class WorkerServiceStub extends io.grpc.stub.AbstractStub<WorkerServiceStub> {
    private WorkerServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private WorkerServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this whenever a with-style option method needs a copy, so stubs stay
     * immutable and each copy carries its own CallOptions over the same channel.
     */
    @java.lang.Override
    protected WorkerServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new WorkerServiceStub(channel, callOptions);
    }

    public void execute(pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Job request,
        io.grpc.stub.StreamObserver<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Results> responseObserver) {
      // A new ClientCall is created per invocation with this stub's current options;
      // asyncUnaryCall sends the single request and half-closes, and returns immediately.
      asyncUnaryCall(
          getChannel().newCall(getExecuteMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * selectModel over the callback path; the Status reply goes to responseObserver.
     */
    public void selectModel(pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Model request,
        io.grpc.stub.StreamObserver<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Status> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getSelectModelMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * listModels over the callback path; pass Empty.getDefaultInstance() as the request.
     */
    public void listModels(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Models> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getListModelsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * testService over the callback path; the ServiceStatus reply goes to responseObserver.
     */
    public void testService(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.ServiceStatus> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getTestServiceMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * stopService over the callback path; completion or error is reported only through
     * responseObserver.
     */
    public void stopService(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Status> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(getStopServiceMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client: each method returns the reply directly, and a failed call surfaces as a
   * thrown StatusRuntimeException instead of a return value.
   */
  public static final class WorkerServiceBlockingStub extends io.grpc.stub.AbstractStub<WorkerServiceBlockingStub> {
    private WorkerServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private WorkerServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by AbstractStub to produce copies with changed options, for example a deadline, without
     * mutating this stub.
     */
    @java.lang.Override
    protected WorkerServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new WorkerServiceBlockingStub(channel, callOptions);
    }

    public pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Results execute(pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Job request) {
      // blockingUnaryCall starts the call and waits on the calling thread, so with no deadline in
      // the options it can wait indefinitely for a slow worker.
      return blockingUnaryCall(
          getChannel(), getExecuteMethod(), getCallOptions(), request);
    }

    /**
     * Blocking selectModel: returns the server's Status for the given Model.
     */
    public pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Status selectModel(pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Model request) {
      return blockingUnaryCall(
          getChannel(), getSelectModelMethod(), getCallOptions(), request);
    }

    /**
     * Blocking listModels: returns the Models reply.
     */
    public pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Models listModels(com.google.protobuf.Empty request) {
      return blockingUnaryCall(
          getChannel(), getListModelsMethod(), getCallOptions(), request);
    }

    /**
     * Blocking testService: returns the ServiceStatus reply.
     */
    public pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.ServiceStatus testService(com.google.protobuf.Empty request) {
      return blockingUnaryCall(
          getChannel(), getTestServiceMethod(), getCallOptions(), request);
    }

    /**
     * Blocking stopService: returns the Status reply.
     */
    public pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Status stopService(com.google.protobuf.Empty request) {
      return blockingUnaryCall(
          getChannel(), getStopServiceMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future client: each method returns a ListenableFuture; a failed call completes the future
   * exceptionally instead of throwing at the call site.
   */
  public static final class WorkerServiceFutureStub extends io.grpc.stub.AbstractStub<WorkerServiceFutureStub> {
    private WorkerServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private WorkerServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Copy factory used by AbstractStub when call options change.
     */
    @java.lang.Override
    protected WorkerServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new WorkerServiceFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Results> execute(
        pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Job request) {
      // futureUnaryCall sends the request and returns at once; cancelling the returned future
      // cancels the underlying call.
      return futureUnaryCall(
          getChannel().newCall(getExecuteMethod(), getCallOptions()), request);
    }

    /**
     * Future-style selectModel.
     */
    public com.google.common.util.concurrent.ListenableFuture<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Status> selectModel(
        pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Model request) {
      return futureUnaryCall(
          getChannel().newCall(getSelectModelMethod(), getCallOptions()), request);
    }

    /**
     * Future-style listModels.
     */
    public com.google.common.util.concurrent.ListenableFuture<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Models> listModels(
        com.google.protobuf.Empty request) {
      return futureUnaryCall(
          getChannel().newCall(getListModelsMethod(), getCallOptions()), request);
    }

    /**
     * Future-style testService.
     */
    public com.google.common.util.concurrent.ListenableFuture<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.ServiceStatus> testService(
        com.google.protobuf.Empty request) {
      return futureUnaryCall(
          getChannel().newCall(getTestServiceMethod(), getCallOptions()), request);
    }

    /**
     * Future-style stopService.
     */
    public com.google.common.util.concurrent.ListenableFuture<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Status> stopService(
        com.google.protobuf.Empty request) {
      return futureUnaryCall(
          getChannel().newCall(getStopServiceMethod(), getCallOptions()), request);
    }
  }

  /**
   * Routing ids used by bindService and the switch in MethodHandlers.invoke; they must stay
   * distinct and match those case labels, or a request would reach the wrong method or the
   * AssertionError default.
   */
  private static final int METHODID_EXECUTE = 0;
  private static final int METHODID_SELECT_MODEL = 1;
  private static final int METHODID_LIST_MODELS = 2;
  private static final int METHODID_TEST_SERVICE = 3;
  private static final int METHODID_STOP_SERVICE = 4;

  /**
   * One handler class for every method: it implements all four call-shape interfaces, but only the
   * unary invoke is reached, since bindService wraps each handler with asyncUnaryCall.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The user's service object whose overridden methods receive the requests.
     */
    private final WorkerServiceImplBase serviceImpl;
    /**
     * One of the METHODID constants, fixed at construction, which selects the branch taken in
     * invoke.
     */
    private final int methodId;

    MethodHandlers(WorkerServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The unchecked casts hold because each id is bound in bindService to the descriptor whose
      // marshaller produces that request type; for example, id 2 is paired with the listModels
      // descriptor, so the request is an Empty and the observer expects Models.
      switch (methodId) {
        case METHODID_EXECUTE:
          serviceImpl.execute((pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Job) request,
              (io.grpc.stub.StreamObserver<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Results>) responseObserver);
          break;
        case METHODID_SELECT_MODEL:
          serviceImpl.selectModel((pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Model) request,
              (io.grpc.stub.StreamObserver<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Status>) responseObserver);
          break;
        case METHODID_LIST_MODELS:
          serviceImpl.listModels((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Models>) responseObserver);
          break;
        case METHODID_TEST_SERVICE:
          serviceImpl.testService((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.ServiceStatus>) responseObserver);
          break;
        case METHODID_STOP_SERVICE:
          serviceImpl.stopService((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.Status>) responseObserver);
          break;
        default:
          // Reached only if a handler was built with an id outside 0 to 4, which bindService never
          // does.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Streaming entry point; the switch has no cases because the service defines no streaming
      // calls, so any use throws AssertionError.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Schema lookup shared by both suppliers: the file descriptor comes from ODProto, and the
   * service is found by the name "WorkerService"; protobuf returns null from findServiceByName if
   * the name is absent.
   */
  private static abstract class WorkerServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    WorkerServiceBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return pt.up.fc.dcc.hyrax.odlib.protoc.ODProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      return getFileDescriptor().findServiceByName("WorkerService");
    }
  }

  /**
   * Adds nothing to its base; it is attached to the ServiceDescriptor so reflection-based tools
   * can reach the proto file and service.
   */
  private static final class WorkerServiceFileDescriptorSupplier
      extends WorkerServiceBaseDescriptorSupplier {
    WorkerServiceFileDescriptorSupplier() {}
  }

  /**
   * Attached to each MethodDescriptor so tools can map it to the protobuf method definition.
   */
  private static final class WorkerServiceMethodDescriptorSupplier
      extends WorkerServiceBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * Must equal the proto method name, since it is the key used for lookup.
     */
    private final String methodName;

    WorkerServiceMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolved on each call rather than cached; a name that is not in the service yields null
      // from findMethodByName.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cache for the aggregated service descriptor, filled once by getServiceDescriptor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Same double-checked pattern as the method getters; calling them while holding the class lock
   * is allowed because Java monitors are reentrant.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (WorkerServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // gRPC's ServiceDescriptor builder rejects a method whose service part differs from
          // SERVICE_NAME or a duplicate method, so a mismatch shows up here as an exception.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new WorkerServiceFileDescriptorSupplier())
              .addMethod(getExecuteMethod())
              .addMethod(getSelectModelMethod())
              .addMethod(getListModelsMethod())
              .addMethod(getTestServiceMethod())
              .addMethod(getStopServiceMethod())
              .build();
        }
      }
    }
    // Returns the single shared descriptor, which bindService also uses as the seed for the server
    // definition.
    return result;
  }
}
