/*
 * Declares the gRPC calls that read, add, update, activate and delete profiles. Each method
 * returns a GrpcCall that pairs one request type with one response type.
 */
package com.zenbefen.core.api.v2.profile

import com.zenbefen.core.api.v2.hcommon.Empty
import com.zenbefen.core.api.v2.hcommon.Response
import com.squareup.wire.GrpcCall
import com.squareup.wire.Service

interface ProfileServiceClient : Service {
    public fun GetActiveProfile(): GrpcCall<Empty, ProfileResponse>

    public fun GetAllProfiles(): GrpcCall<Empty, MultiProfilesResponse>

    public fun GetProfile(): GrpcCall<ProfileRequest, ProfileResponse>

    public fun AddProfile(): GrpcCall<AddProfileRequest, ProfileResponse>

    public fun UpdateProfile(): GrpcCall<ProfileEntity, ProfileResponse>

    /**
     * Activating and deleting a profile answer with the shared Response rather than
     * ProfileResponse.
     */
    public fun SetActiveProfile(): GrpcCall<ProfileRequest, Response>

    public fun DeleteProfile(): GrpcCall<ProfileRequest, Response>
}
