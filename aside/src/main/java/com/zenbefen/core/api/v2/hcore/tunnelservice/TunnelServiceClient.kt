/*
 * Declares the tunnel service contract that GrpcTunnelServiceClient implements; each method
 * returns an unexecuted call typed by its request and response messages, and all of them answer
 * with TunnelResponse.
 */
package com.zenbefen.core.api.v2.hcore.tunnelservice

import com.zenbefen.core.api.v2.hcommon.Empty
import com.zenbefen.core.api.v2.tunnelservice.TunnelResponse
import com.zenbefen.core.api.v2.tunnelservice.TunnelStartRequest
import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

public interface TunnelServiceClient : Service {
  public fun Start(): GrpcCall<TunnelStartRequest, TunnelResponse>

  public fun Stop(): GrpcCall<Empty, TunnelResponse>

  public fun Status(): GrpcCall<Empty, TunnelResponse>

  public fun Exit(): GrpcCall<Empty, TunnelResponse>
}
