/*
 * Maps each operation of the remote hcore.Core gRPC service onto a Wire call object created from
 * the one injected GrpcClient. Every method pairs a service path, in the standard
 * /package.Service/Method form, with a request ProtoAdapter and a response ProtoAdapter. Encoding
 * and decoding are therefore left to the message classes' ADAPTER fields, such as those shown
 * below. Single-reply methods use newCall and return a GrpcCall, while listener and stream methods
 * use newStreamingCall and return a GrpcStreamingCall. Nothing is sent until the caller executes
 * the returned call.
 */
package com.zenbefen.core.api.v2.hcore

import com.zenbefen.core.api.v2.hcommon.Empty
import com.zenbefen.core.api.v2.hcommon.Response
import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.GrpcStreamingCall

/**
 * The client is the only state. Each method builds a fresh call object on every invocation rather
 * than reusing one, so a caller that needs to call again asks for a new one.
 */
public class GrpcCoreClient(
  private val client: GrpcClient,
) : CoreClient {
  /**
   * Start, StartService and Restart all send StartRequest and receive CoreInfoResponse, differing
   * only in the path. How each one behaves is therefore decided by the server alone.
   */
  public override fun Start(): GrpcCall<StartRequest, CoreInfoResponse> =
      client.newCall(GrpcMethod("/hcore.Core/Start", StartRequest.ADAPTER,
      CoreInfoResponse.ADAPTER))

  /**
   * The request side carries only Empty messages. The caller reads a sequence of CoreInfoResponse
   * values from the response side for as long as the stream stays open.
   */
  public override fun CoreInfoListener(): GrpcStreamingCall<Empty, CoreInfoResponse> =
      client.newStreamingCall(GrpcMethod("/hcore.Core/CoreInfoListener", Empty.ADAPTER,
      CoreInfoResponse.ADAPTER))

  public override fun OutboundsInfo(): GrpcStreamingCall<Empty, OutboundGroupList> =
      client.newStreamingCall(GrpcMethod("/hcore.Core/OutboundsInfo", Empty.ADAPTER,
      OutboundGroupList.ADAPTER))

  public override fun MainOutboundsInfo(): GrpcStreamingCall<Empty, OutboundGroupList> =
      client.newStreamingCall(GrpcMethod("/hcore.Core/MainOutboundsInfo", Empty.ADAPTER,
      OutboundGroupList.ADAPTER))

  /**
   * Returns one SystemInfo per call; GetSystemInfoStream below uses the same types but yields a
   * sequence.
   */
  public override fun GetSystemInfo(): GrpcCall<Empty, SystemInfo> =
      client.newCall(GrpcMethod("/hcore.Core/GetSystemInfo", Empty.ADAPTER, SystemInfo.ADAPTER))

  public override fun GetSystemInfoStream(): GrpcStreamingCall<Empty, SystemInfo> =
      client.newStreamingCall(GrpcMethod("/hcore.Core/GetSystemInfoStream", Empty.ADAPTER,
      SystemInfo.ADAPTER))

  public override fun Setup(): GrpcCall<SetupRequest, Response> =
      client.newCall(GrpcMethod("/hcore.Core/Setup", SetupRequest.ADAPTER, Response.ADAPTER))

  public override fun Parse(): GrpcCall<ParseRequest, ParseResponse> =
      client.newCall(GrpcMethod("/hcore.Core/Parse", ParseRequest.ADAPTER, ParseResponse.ADAPTER))

  public override
      fun ChangeZenbefenSettings(): GrpcCall<ChangeZenbefenSettingsRequest, CoreInfoResponse> =
      client.newCall(GrpcMethod("/hcore.Core/ChangeZenbefenSettings",
      ChangeZenbefenSettingsRequest.ADAPTER, CoreInfoResponse.ADAPTER))

  public override fun StartService(): GrpcCall<StartRequest, CoreInfoResponse> =
      client.newCall(GrpcMethod("/hcore.Core/StartService", StartRequest.ADAPTER,
      CoreInfoResponse.ADAPTER))

  /**
   * Unlike the start methods, Stop carries no parameters, only Empty.
   */
  public override fun Stop(): GrpcCall<Empty, CoreInfoResponse> =
      client.newCall(GrpcMethod("/hcore.Core/Stop", Empty.ADAPTER, CoreInfoResponse.ADAPTER))

  public override fun Restart(): GrpcCall<StartRequest, CoreInfoResponse> =
      client.newCall(GrpcMethod("/hcore.Core/Restart", StartRequest.ADAPTER,
      CoreInfoResponse.ADAPTER))

  public override
      fun SelectOutbound(): GrpcCall<SelectOutboundRequest, Response> =
      client.newCall(GrpcMethod("/hcore.Core/SelectOutbound", SelectOutboundRequest.ADAPTER,
      Response.ADAPTER))

  public override fun UrlTest(): GrpcCall<UrlTestRequest, Response> =
      client.newCall(GrpcMethod("/hcore.Core/UrlTest", UrlTestRequest.ADAPTER, Response.ADAPTER))

  public override fun UrlTestActive(): GrpcCall<Empty, Response> =
      client.newCall(GrpcMethod("/hcore.Core/UrlTestActive", Empty.ADAPTER, Response.ADAPTER))

  public override
      fun GenerateWarpConfig(): GrpcCall<GenerateWarpConfigRequest, WarpGenerationResponse> =
      client.newCall(GrpcMethod("/hcore.Core/GenerateWarpConfig", GenerateWarpConfigRequest.ADAPTER,
      WarpGenerationResponse.ADAPTER))

  public override
      fun GetSystemProxyStatus(): GrpcCall<Empty, SystemProxyStatus> =
      client.newCall(GrpcMethod("/hcore.Core/GetSystemProxyStatus", Empty.ADAPTER,
      SystemProxyStatus.ADAPTER))

  public override
      fun SetSystemProxyEnabled(): GrpcCall<SetSystemProxyEnabledRequest, Response> =
      client.newCall(GrpcMethod("/hcore.Core/SetSystemProxyEnabled",
      SetSystemProxyEnabledRequest.ADAPTER, Response.ADAPTER))

  /**
   * This is the one streaming method whose request side is not Empty; each LogRequest sent is
   * encoded by LogRequest.ADAPTER.
   */
  public override fun LogListener(): GrpcStreamingCall<LogRequest, LogMessage> =
      client.newStreamingCall(GrpcMethod("/hcore.Core/LogListener", LogRequest.ADAPTER,
      LogMessage.ADAPTER))

  /**
   * The reply is Empty, so a successful result carries no data beyond completing.
   */
  public override fun Close(): GrpcCall<CloseRequest, Empty> =
      client.newCall(GrpcMethod("/hcore.Core/Close", CloseRequest.ADAPTER, Empty.ADAPTER))
}
