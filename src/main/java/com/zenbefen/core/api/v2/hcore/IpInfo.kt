/*
 * Holds one IP lookup result as an immutable proto3 message and converts it to and from protobuf
 * bytes and Android parcels. The companion ADAPTER does all the wire work. Its encodedSize, both
 * encode overloads and decode use the same tags, 1 to 9, and the same skip-if-default tests, so a
 * field left at "", 0 or 0.0 is never written and decodes back to that same default. Tags the
 * adapter does not know are kept in unknownFields, which equals, hashCode and both encoders carry
 * along and which redact drops. CREATOR is built on ADAPTER, so parcels follow the same encode and
 * decode rules.
 */
package com.zenbefen.core.api.v2.hcore

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * IpInfo contains information about an IP address.
 */
class IpInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val ip: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val country_code: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val region: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val city: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val asn: Int = 0,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val org: String = "",
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val latitude: Double = 0.0,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val longitude: Double = 0.0,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val postal_code: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<IpInfo, Nothing>(ADAPTER, unknownFields) {
    // Kotlin callers cannot see this method at all, and from Java it always throws AssertionError,
    // so copy is the way to get a changed instance.
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Two messages are equal only if their unknownFields bytes also match, so a message decoded
    // from input with extra tags differs from one built with the same nine values.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IpInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (ip != other.ip) return false
        if (country_code != other.country_code) return false
        if (region != other.region) return false
        if (city != other.city) return false
        if (asn != other.asn) return false
        if (org != other.org) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (postal_code != other.postal_code) return false
        return true
    }

    // The hash is computed once and cached in the hashCode field inherited from the Wire message
    // base, with zero meaning not yet computed. If the result really is 0, it is simply recomputed
    // on each call. Each step multiplies the running value by 37 and adds the next field's hash in
    // declaration order, starting from unknownFields.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + ip.hashCode()
            result = result * 37 + country_code.hashCode()
            result = result * 37 + region.hashCode()
            result = result * 37 + city.hashCode()
            result = result * 37 + asn.hashCode()
            result = result * 37 + org.hashCode()
            result = result * 37 + latitude.hashCode()
            result = result * 37 + longitude.hashCode()
            result = result * 37 + postal_code.hashCode()
            hashCode = result
        }
        return result
    }

    // Every declared field is printed, even at its default, with strings passed through sanitize
    // and numbers printed as they are. unknownFields never appear in the text.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """ip=${sanitize(ip)}"""
        result += """country_code=${sanitize(country_code)}"""
        result += """region=${sanitize(region)}"""
        result += """city=${sanitize(city)}"""
        result += """asn=$asn"""
        result += """org=${sanitize(org)}"""
        result += """latitude=$latitude"""
        result += """longitude=$longitude"""
        result += """postal_code=${sanitize(postal_code)}"""
        return result.joinToString(prefix = "IpInfo{", separator = ", ", postfix = "}")
    }

    // Returns a new instance in which the named arguments are replaced and everything else,
    // unknownFields included, is taken from this one. The receiver itself never changes, since all
    // of its properties are val.
    fun copy(
        ip: String = this.ip,
        country_code: String = this.country_code,
        region: String = this.region,
        city: String = this.city,
        asn: Int = this.asn,
        org: String = this.org,
        latitude: Double = this.latitude,
        longitude: Double = this.longitude,
        postal_code: String = this.postal_code,
        unknownFields: ByteString = this.unknownFields,
    ) = IpInfo(ip, country_code, region, city, asn, org, latitude, longitude, postal_code,
            unknownFields)

    // ADAPTER is the one codec for this type, declared length-delimited and proto3, and @JvmField
    // exposes it to Java as a static field.
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<IpInfo> = object : ProtoAdapter<IpInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            IpInfo::class, 
            "type.googleapis.com/hcore.IpInfo", 
            Syntax.PROTO_3, 
            null, 
            "v2/hcore/hcore.proto"
        ) {
            override fun encodedSize(value: IpInfo): Int {
                var size = value.unknownFields.size
                if (value.ip != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ip)
                if (value.country_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.country_code)
                if (value.region != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.region)
                if (value.city != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.city)
                // A negative asn is still written, and as an INT32 varint it takes 10 bytes after
                // its tag.
                if (value.asn != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.asn)
                if (value.org != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.org)
                // Calling equals on the boxed double means -0.0 does not match 0.0, so -0.0 is
                // written with its sign while 0.0 is omitted. NaN is also written.
                if (!value.latitude.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.latitude)
                if (!value.longitude.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(8, value.longitude)
                if (value.postal_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.postal_code)
                return size
            }

            // Fields are written in ascending tag order with the unknown bytes last, the same set
            // that encodedSize counts.
            override fun encode(writer: ProtoWriter, value: IpInfo) {
                if (value.ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ip)
                if (value.country_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.country_code)
                if (value.region != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.region)
                if (value.city != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.city)
                if (value.asn != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.asn)
                if (value.org != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.org)
                if (!value.latitude.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.latitude)
                if (!value.longitude.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.longitude)
                if (value.postal_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.postal_code)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run backwards, with
            // unknown bytes first and tag 1 last. This leaves the final bytes in the same order
            // the forward encode produces.
            override fun encode(writer: ReverseProtoWriter, value: IpInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.postal_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.postal_code)
                if (!value.longitude.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.longitude)
                if (!value.latitude.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.latitude)
                if (value.org != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.org)
                if (value.asn != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.asn)
                if (value.city != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.city)
                if (value.region != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.region)
                if (value.country_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.country_code)
                if (value.ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ip)
            }

            // Each local starts at the proto3 default, so a field absent from the input ends up as
            // "", 0 or 0.0.
            override fun decode(reader: ProtoReader): IpInfo {
                var ip = ""
                var country_code = ""
                var region = ""
                var city = ""
                var asn = 0
                var org = ""
                var latitude = 0.0
                var longitude = 0.0
                var postal_code = ""
                // forEachTag visits each tag until the message ends and returns the bytes that
                // readUnknownField recorded. If a known tag appears twice, the later value
                // overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> ip = ProtoAdapter.STRING.decode(reader)
                        2 -> country_code = ProtoAdapter.STRING.decode(reader)
                        3 -> region = ProtoAdapter.STRING.decode(reader)
                        4 -> city = ProtoAdapter.STRING.decode(reader)
                        5 -> asn = ProtoAdapter.INT32.decode(reader)
                        6 -> org = ProtoAdapter.STRING.decode(reader)
                        7 -> latitude = ProtoAdapter.DOUBLE.decode(reader)
                        8 -> longitude = ProtoAdapter.DOUBLE.decode(reader)
                        9 -> postal_code = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The new message keeps those unknown bytes, so encoding it again writes them back
                // after the known fields.
                return IpInfo(ip, country_code, region, city, asn, org, latitude, longitude, postal_code, unknownFields)
            }

            // No field here is marked for redaction, so redact keeps all nine values and clears
            // only unknownFields.
            override fun redact(value: IpInfo): IpInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // The Parcelable creator is built from ADAPTER, so reading an instance back from a parcel
        // goes through decode above.
        @JvmField
        val CREATOR: Parcelable.Creator<IpInfo> = AndroidMessage.newCreator(ADAPTER)

        // A fixed serial version for Java serialization of this message.
        private const val serialVersionUID: Long = 0L
    }
}
