/*
 * Builds gRPC call objects for the four tunnel service methods. Each call is bound to its method
 * path and to adapters that encode the request and decode the response. Nothing is sent until the
 * returned call is executed.
 */
package com.zenbefen.core.api.v2.hcore.tunnelservice

import com.zenbefen.core.api.v2.hcommon.Empty
import com.zenbefen.core.api.v2.tunnelservice.TunnelResponse
import com.zenbefen.core.api.v2.tunnelservice.TunnelStartRequest
import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

/**
 * All calls share the one injected client, which supplies the transport.
 */
public class GrpcTunnelServiceClient(
  private val client: GrpcClient
) : TunnelServiceClient {
  /**
   * Start is the only method here that carries a TunnelStartRequest; the other three send Empty.
   */
  override fun Start(): GrpcCall<TunnelStartRequest, TunnelResponse> =
      client.newCall(GrpcMethod(
    path = "/tunnelservice.TunnelService/Start",
    requestAdapter = TunnelStartRequest.ADAPTER,
    responseAdapter = TunnelResponse.ADAPTER
  ))

  override fun Stop(): GrpcCall<Empty, TunnelResponse> = client.newCall(GrpcMethod(
    path = "/tunnelservice.TunnelService/Stop",
    requestAdapter = Empty.ADAPTER,
    responseAdapter = TunnelResponse.ADAPTER
  ))

  override fun Status(): GrpcCall<Empty, TunnelResponse> = client.newCall(GrpcMethod(
    path = "/tunnelservice.TunnelService/Status",
    requestAdapter = Empty.ADAPTER,
    responseAdapter = TunnelResponse.ADAPTER
  ))

  override fun Exit(): GrpcCall<Empty, TunnelResponse> = client.newCall(GrpcMethod(
    path = "/tunnelservice.TunnelService/Exit",
    requestAdapter = Empty.ADAPTER,
    responseAdapter = TunnelResponse.ADAPTER
  ))
}
