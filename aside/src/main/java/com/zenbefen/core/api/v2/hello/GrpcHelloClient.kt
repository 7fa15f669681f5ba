/*
 * Creates calls for the Hello service; both calls encode HelloRequest and decode HelloResponse.
 */
package com.zenbefen.core.api.v2.hello

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.GrpcStreamingCall

public class GrpcHelloClient(
  private val client: GrpcClient
) : HelloClient {
  override fun SayHello(): GrpcCall<HelloRequest, HelloResponse> =
      client.newCall(GrpcMethod(
    path = "/hello.Hello/SayHello",
    requestAdapter = HelloRequest.ADAPTER,
    responseAdapter = HelloResponse.ADAPTER
  ))

  /**
   * Uses newStreamingCall instead of newCall, so this method returns a streaming call that can
   * exchange several messages rather than a single request and reply.
   */
  override fun SayHelloStream(): GrpcStreamingCall<HelloRequest, HelloResponse> =
      client.newStreamingCall(GrpcMethod(
    path = "/hello.Hello/SayHelloStream",
    requestAdapter = HelloRequest.ADAPTER,
    responseAdapter = HelloResponse.ADAPTER
  ))
}
