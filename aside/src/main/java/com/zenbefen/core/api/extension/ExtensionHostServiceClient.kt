/*
 * Declares the client side of the extension host gRPC service: five unary calls each take one
 * request and return one reply, while Connect is a streaming call exchanging ExtensionRequest and
 * ExtensionResponse.
 */
package com.zenbefen.core.api.extension

import com.zenbefen.core.api.v2.hcommon.Empty
import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcStreamingCall
import com.squareup.wire.Service

interface ExtensionHostServiceClient : Service {
  fun ListExtensions(): GrpcCall<Empty, ExtensionList>

  fun Connect(): GrpcStreamingCall<ExtensionRequest, ExtensionResponse>

  fun GetUI(): GrpcCall<ExtensionRequest, ExtensionActionResult>

  fun SubmitForm(): GrpcCall<SendExtensionDataRequest, ExtensionActionResult>

  fun EditExtension(): GrpcCall<EditExtensionRequest, ExtensionActionResult>

  fun Close(): GrpcCall<ExtensionRequest, ExtensionActionResult>
}
