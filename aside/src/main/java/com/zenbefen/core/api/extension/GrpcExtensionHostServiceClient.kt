/*
 * Builds Wire call objects for the six RPCs of the extension.ExtensionHostService over the
 * injected GrpcClient. Each method pairs a fixed service path with the proto adapters that encode
 * the request and decode the response, then returns the call without running it, so the caller
 * chooses when to execute it. Connect is the only streaming call; the other five are single
 * request, single response calls.
 */
package com.zenbefen.core.api.extension

import com.zenbefen.core.api.v2.hcommon.Empty
import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.GrpcStreamingCall

public class GrpcExtensionHostServiceClient(
  private val client: GrpcClient,
) : ExtensionHostServiceClient {
  public override fun ListExtensions(): GrpcCall<Empty, ExtensionList> = client.newCall(GrpcMethod(
      path = "/extension.ExtensionHostService/ListExtensions",
      requestAdapter = Empty.ADAPTER,
      responseAdapter = ExtensionList.ADAPTER
  ))

  /**
   * Unlike the other methods, this opens a streaming call, so one connection can carry several
   * ExtensionRequest messages out and several ExtensionResponse messages back.
   */
  public override fun Connect(): GrpcStreamingCall<ExtensionRequest, ExtensionResponse> = client.newStreamingCall(GrpcMethod(
      path = "/extension.ExtensionHostService/Connect",
      requestAdapter = ExtensionRequest.ADAPTER,
      responseAdapter = ExtensionResponse.ADAPTER
  ))

  public override fun EditExtension(): GrpcCall<EditExtensionRequest, ExtensionActionResult> = client.newCall(GrpcMethod(
      path = "/extension.ExtensionHostService/EditExtension",
      requestAdapter = EditExtensionRequest.ADAPTER,
      responseAdapter = ExtensionActionResult.ADAPTER
  ))

  public override fun SubmitForm(): GrpcCall<SendExtensionDataRequest, ExtensionActionResult> = client.newCall(GrpcMethod(
      path = "/extension.ExtensionHostService/SubmitForm",
      requestAdapter = SendExtensionDataRequest.ADAPTER,
      responseAdapter = ExtensionActionResult.ADAPTER
  ))

  /**
   * Close, GetUI and Connect all take ExtensionRequest, and EditExtension, SubmitForm, Close and
   * GetUI all answer with ExtensionActionResult.
   */
  public override fun Close(): GrpcCall<ExtensionRequest, ExtensionActionResult> = client.newCall(GrpcMethod(
      path = "/extension.ExtensionHostService/Close",
      requestAdapter = ExtensionRequest.ADAPTER,
      responseAdapter = ExtensionActionResult.ADAPTER
  ))

  public override fun GetUI(): GrpcCall<ExtensionRequest, ExtensionActionResult> = client.newCall(GrpcMethod(
      path = "/extension.ExtensionHostService/GetUI",
      requestAdapter = ExtensionRequest.ADAPTER,
      responseAdapter = ExtensionActionResult.ADAPTER
  ))
}
