/*
 * Declares the client side of the core gRPC service, where each method returns a call object typed
 * by its request and response messages and the caller sends the request through that object.
 * Methods that return a single reply give GrpcCall, while the listener, outbound-info and
 * system-info stream methods give GrpcStreamingCall, which delivers a sequence of responses.
 */
package com.zenbefen.core.api.v2.hcore

import com.zenbefen.core.api.v2.hcommon.Empty
import com.zenbefen.core.api.v2.hcommon.Response
import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

interface CoreClient : Service {
  fun Start(): GrpcCall<StartRequest, CoreInfoResponse>

  fun StartService(): GrpcCall<StartRequest, CoreInfoResponse>

  fun Stop(): GrpcCall<Empty, CoreInfoResponse>

  fun Restart(): GrpcCall<StartRequest, CoreInfoResponse>

  fun Parse(): GrpcCall<ParseRequest, ParseResponse>

  fun ChangeZenbefenSettings(): GrpcCall<ChangeZenbefenSettingsRequest, CoreInfoResponse>

  fun GenerateWarpConfig(): GrpcCall<GenerateWarpConfigRequest, WarpGenerationResponse>

  fun Close(): GrpcCall<CloseRequest, Empty>

  fun Setup(): GrpcCall<SetupRequest, Response>

  /**
   * Streaming methods start here; each call yields a sequence of CoreInfoResponse messages instead
   * of one reply.
   */
  fun CoreInfoListener(): GrpcStreamingCall<Empty, CoreInfoResponse>

  fun LogListener(): GrpcStreamingCall<LogRequest, LogMessage>

  fun OutboundsInfo(): GrpcStreamingCall<Empty, OutboundGroupList>

  fun MainOutboundsInfo(): GrpcStreamingCall<Empty, OutboundGroupList>

  fun UrlTest(): GrpcCall<UrlTestRequest, Response>

  /**
   * Unlike UrlTest, this call takes an Empty request and so carries no UrlTestRequest fields.
   */
  fun UrlTestActive(): GrpcCall<Empty, Response>

  fun SelectOutbound(): GrpcCall<SelectOutboundRequest, Response>

  fun GetSystemProxyStatus(): GrpcCall<Empty, SystemProxyStatus>

  fun SetSystemProxyEnabled(): GrpcCall<SetSystemProxyEnabledRequest, Response>

  fun GetSystemInfo(): GrpcCall<Empty, SystemInfo>

  fun GetSystemInfoStream(): GrpcStreamingCall<Empty, SystemInfo>
}
