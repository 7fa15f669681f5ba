/*
 * Creates calls for the profile service's seven methods. Each call names its path as
 * /profile.ProfileService/ plus the method name and pairs a request adapter with a response
 * adapter. Execution and transport belong to the shared GrpcClient.
 */
package com.zenbefen.core.api.v2.profile

import com.zenbefen.core.api.v2.hcommon.Empty
import com.zenbefen.core.api.v2.hcommon.Response
import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod

public class GrpcProfileServiceClient(
  private val client: GrpcClient
) : ProfileServiceClient {
  override fun GetProfile(): GrpcCall<ProfileRequest, ProfileResponse> =
      client.newCall(GrpcMethod(
    path = "/profile.ProfileService/GetProfile",
    requestAdapter = ProfileRequest.ADAPTER,
    responseAdapter = ProfileResponse.ADAPTER
  ))

  /**
   * Sends a whole ProfileEntity rather than a ProfileRequest, and answers with ProfileResponse.
   */
  override fun UpdateProfile(): GrpcCall<ProfileEntity, ProfileResponse> =
      client.newCall(GrpcMethod(
    path = "/profile.ProfileService/UpdateProfile",
    requestAdapter = ProfileEntity.ADAPTER,
    responseAdapter = ProfileResponse.ADAPTER
  ))

  /**
   * Takes Empty and returns every profile in one MultiProfilesResponse.
   */
  override fun GetAllProfiles(): GrpcCall<Empty, MultiProfilesResponse> =
      client.newCall(GrpcMethod(
    path = "/profile.ProfileService/GetAllProfiles",
    requestAdapter = Empty.ADAPTER,
    responseAdapter = MultiProfilesResponse.ADAPTER
  ))

  /**
   * Needs no request fields, so it sends Empty.
   */
  override fun GetActiveProfile(): GrpcCall<Empty, ProfileResponse> =
      client.newCall(GrpcMethod(
    path = "/profile.ProfileService/GetActiveProfile",
    requestAdapter = Empty.ADAPTER,
    responseAdapter = ProfileResponse.ADAPTER
  ))

  /**
   * SetActiveProfile and DeleteProfile reply with the common Response type instead of a
   * ProfileResponse.
   */
  override fun SetActiveProfile(): GrpcCall<ProfileRequest, Response> =
      client.newCall(GrpcMethod(
    path = "/profile.ProfileService/SetActiveProfile",
    requestAdapter = ProfileRequest.ADAPTER,
    responseAdapter = Response.ADAPTER
  ))

  /**
   * Wraps AddProfileRequest, whose ADAPTER encodes only non-default fields.
   */
  override fun AddProfile(): GrpcCall<AddProfileRequest, ProfileResponse> =
      client.newCall(GrpcMethod(
    path = "/profile.ProfileService/AddProfile",
    requestAdapter = AddProfileRequest.ADAPTER,
    responseAdapter = ProfileResponse.ADAPTER
  ))

  override fun DeleteProfile(): GrpcCall<ProfileRequest, Response> =
      client.newCall(GrpcMethod(
    path = "/profile.ProfileService/DeleteProfile",
    requestAdapter = ProfileRequest.ADAPTER,
    responseAdapter = Response.ADAPTER
  ))
}
