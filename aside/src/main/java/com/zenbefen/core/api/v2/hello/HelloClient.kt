/*
 * Defines the Hello service contract: one single-reply call and one streaming call, both with
 * HelloRequest and HelloResponse.
 */
package com.zenbefen.core.api.v2.hello

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

public interface HelloClient : Service {
  public fun SayHello(): GrpcCall<HelloRequest, HelloResponse>

  public fun SayHelloStream(): GrpcStreamingCall<HelloRequest, HelloResponse>
}
