/*
 * Defines one routing rule as an immutable proto3 message, with five single-valued settings and
 * thirteen lists of match criteria. The companion ADAPTER converts between Rule and wire bytes.
 * encodedSize and the two encode methods skip any single-valued field left at its default. decode
 * starts every local at that same default, so an omitted field reads back unchanged. Any tag the
 * adapter does not recognise ends up in unknownFields and is written back out after the known
 * fields, so a decode–encode round trip keeps that data. CREATOR reuses ADAPTER so a Rule can
 * cross Android Parcels.
 */
package com.zenbefen.core.api.v2.config

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Single-valued fields are declared as properties right in the constructor, but the list
 * parameters are plain parameters that the body copies into read-only properties. Every default
 * here equals the proto3 identity value that ADAPTER leaves out when writing, so an all-default
 * Rule encodes to just its unknownFields. Because unknownFields is passed on to AndroidMessage,
 * any bytes kept from decoding stay attached to the instance.
 */
public class Rule(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val list_order: Int = 0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val enabled: Boolean = false,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val name: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.zenbefen.core.api.v2.config.Outbound#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val outbound: Outbound = Outbound.proxy,
  rule_sets: List<String> = emptyList(),
  package_names: List<String> = emptyList(),
  process_names: List<String> = emptyList(),
  process_paths: List<String> = emptyList(),
  @field:WireField(
    tag = 9,
    adapter = "com.zenbefen.core.api.v2.config.Network#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val network: Network = Network.all,
  port_ranges: List<String> = emptyList(),
  source_port_ranges: List<String> = emptyList(),
  protocols: List<Protocol> = emptyList(),
  ip_cidrs: List<String> = emptyList(),
  source_ip_cidrs: List<String> = emptyList(),
  domains: List<String> = emptyList(),
  domain_suffixes: List<String> = emptyList(),
  domain_keywords: List<String> = emptyList(),
  domain_regexes: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Rule, Nothing>(ADAPTER, unknownFields) {
  // The JSON name is the singular "rule_set" while the property is plural, so JSON mapping and
  // Kotlin code use different spellings. immutableCopyOf takes a copy of the argument, so later
  // changes to the caller's list, such as decode's mutable locals, do not show through. Each list
  // property below follows this same pattern with its own tag.
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "rule_set",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  public val rule_sets: List<String> = immutableCopyOf("rule_sets", rule_sets)

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "package_name",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  public val package_names: List<String> = immutableCopyOf("package_names", package_names)

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "process_name",
    label = WireField.Label.REPEATED,
    schemaIndex = 6,
  )
  public val process_names: List<String> = immutableCopyOf("process_names", process_names)

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "process_path",
    label = WireField.Label.REPEATED,
    schemaIndex = 7,
  )
  public val process_paths: List<String> = immutableCopyOf("process_paths", process_paths)

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "port_range",
    label = WireField.Label.REPEATED,
    schemaIndex = 9,
  )
  public val port_ranges: List<String> = immutableCopyOf("port_ranges", port_ranges)

  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "source_port_range",
    label = WireField.Label.REPEATED,
    schemaIndex = 10,
  )
  public val source_port_ranges: List<String> = immutableCopyOf("source_port_ranges", source_port_ranges)

  // Protocol values are enum-typed, unlike the other lists, which hold strings. Decoding them can
  // hit numbers that Protocol does not define, which decode handles separately.
  @field:WireField(
    tag = 12,
    adapter = "com.zenbefen.core.api.v2.config.Protocol#ADAPTER",
    jsonName = "protocol",
    label = WireField.Label.REPEATED,
    schemaIndex = 11,
  )
  public val protocols: List<Protocol> = immutableCopyOf("protocols", protocols)

  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "ip_cidr",
    label = WireField.Label.REPEATED,
    schemaIndex = 12,
  )
  public val ip_cidrs: List<String> = immutableCopyOf("ip_cidrs", ip_cidrs)

  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "source_ip_cidr",
    label = WireField.Label.REPEATED,
    schemaIndex = 13,
  )
  public val source_ip_cidrs: List<String> = immutableCopyOf("source_ip_cidrs", source_ip_cidrs)

  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "domain",
    label = WireField.Label.REPEATED,
    schemaIndex = 14,
  )
  public val domains: List<String> = immutableCopyOf("domains", domains)

  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "domain_suffix",
    label = WireField.Label.REPEATED,
    schemaIndex = 15,
  )
  public val domain_suffixes: List<String> = immutableCopyOf("domain_suffixes", domain_suffixes)

  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "domain_keyword",
    label = WireField.Label.REPEATED,
    schemaIndex = 16,
  )
  public val domain_keywords: List<String> = immutableCopyOf("domain_keywords", domain_keywords)

  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "domain_regex",
    label = WireField.Label.REPEATED,
    schemaIndex = 17,
  )
  public val domain_regexes: List<String> = immutableCopyOf("domain_regexes", domain_regexes)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Hidden from Kotlin callers and always throws AssertionError, so a changed Rule must be made
  // through copy instead of a builder.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // unknownFields is compared first, so two rules with the same known fields but different
  // preserved unknown bytes are not equal. Lists use List equality, which depends on element
  // order: ["a","b"] and ["b","a"] are unequal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Rule) return false
    if (unknownFields != other.unknownFields) return false
    if (list_order != other.list_order) return false
    if (enabled != other.enabled) return false
    if (name != other.name) return false
    if (outbound != other.outbound) return false
    if (rule_sets != other.rule_sets) return false
    if (package_names != other.package_names) return false
    if (process_names != other.process_names) return false
    if (process_paths != other.process_paths) return false
    if (network != other.network) return false
    if (port_ranges != other.port_ranges) return false
    if (source_port_ranges != other.source_port_ranges) return false
    if (protocols != other.protocols) return false
    if (ip_cidrs != other.ip_cidrs) return false
    if (source_ip_cidrs != other.source_ip_cidrs) return false
    if (domains != other.domains) return false
    if (domain_suffixes != other.domain_suffixes) return false
    if (domain_keywords != other.domain_keywords) return false
    if (domain_regexes != other.domain_regexes) return false
    return true
  }

  // The result is cached in the inherited hashCode field, and 0 means not yet computed. A hash
  // that truly comes out as 0 is therefore recomputed on every call. The cache stays valid only
  // while every field stays immutable. Each step multiplies by 37 and adds the next field's hash;
  // for two fields that gives (u*37 + a)*37 + b, so order matters just as in equals.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + list_order.hashCode()
      result = result * 37 + enabled.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + outbound.hashCode()
      result = result * 37 + rule_sets.hashCode()
      result = result * 37 + package_names.hashCode()
      result = result * 37 + process_names.hashCode()
      result = result * 37 + process_paths.hashCode()
      result = result * 37 + network.hashCode()
      result = result * 37 + port_ranges.hashCode()
      result = result * 37 + source_port_ranges.hashCode()
      result = result * 37 + protocols.hashCode()
      result = result * 37 + ip_cidrs.hashCode()
      result = result * 37 + source_ip_cidrs.hashCode()
      result = result * 37 + domains.hashCode()
      result = result * 37 + domain_suffixes.hashCode()
      result = result * 37 + domain_keywords.hashCode()
      result = result * 37 + domain_regexes.hashCode()
      hashCode = result
    }
    return result
  }

  // The single-valued fields are always printed, while each list appears only when it is
  // non-empty, which keeps default rules short. String values go through sanitize. protocols is
  // printed with its own toString because it holds enum values rather than strings.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """list_order=$list_order"""
    result += """enabled=$enabled"""
    result += """name=${sanitize(name)}"""
    result += """outbound=$outbound"""
    if (rule_sets.isNotEmpty()) result += """rule_sets=${sanitize(rule_sets)}"""
    if (package_names.isNotEmpty()) result += """package_names=${sanitize(package_names)}"""
    if (process_names.isNotEmpty()) result += """process_names=${sanitize(process_names)}"""
    if (process_paths.isNotEmpty()) result += """process_paths=${sanitize(process_paths)}"""
    result += """network=$network"""
    if (port_ranges.isNotEmpty()) result += """port_ranges=${sanitize(port_ranges)}"""
    if (source_port_ranges.isNotEmpty()) result += """source_port_ranges=${sanitize(source_port_ranges)}"""
    if (protocols.isNotEmpty()) result += """protocols=$protocols"""
    if (ip_cidrs.isNotEmpty()) result += """ip_cidrs=${sanitize(ip_cidrs)}"""
    if (source_ip_cidrs.isNotEmpty()) result += """source_ip_cidrs=${sanitize(source_ip_cidrs)}"""
    if (domains.isNotEmpty()) result += """domains=${sanitize(domains)}"""
    if (domain_suffixes.isNotEmpty()) result += """domain_suffixes=${sanitize(domain_suffixes)}"""
    if (domain_keywords.isNotEmpty()) result += """domain_keywords=${sanitize(domain_keywords)}"""
    if (domain_regexes.isNotEmpty()) result += """domain_regexes=${sanitize(domain_regexes)}"""
    return result.joinToString(prefix = "Rule{", separator = ", ", postfix = "}")
  }

  // An argument left out keeps this instance's value, including unknownFields. Lists passed in are
  // copied again by the constructor, so the new Rule never shares a mutable list with the caller.
  public fun copy(
    list_order: Int = this.list_order,
    enabled: Boolean = this.enabled,
    name: String = this.name,
    outbound: Outbound = this.outbound,
    rule_sets: List<String> = this.rule_sets,
    package_names: List<String> = this.package_names,
    process_names: List<String> = this.process_names,
    process_paths: List<String> = this.process_paths,
    network: Network = this.network,
    port_ranges: List<String> = this.port_ranges,
    source_port_ranges: List<String> = this.source_port_ranges,
    protocols: List<Protocol> = this.protocols,
    ip_cidrs: List<String> = this.ip_cidrs,
    source_ip_cidrs: List<String> = this.source_ip_cidrs,
    domains: List<String> = this.domains,
    domain_suffixes: List<String> = this.domain_suffixes,
    domain_keywords: List<String> = this.domain_keywords,
    domain_regexes: List<String> = this.domain_regexes,
    unknownFields: ByteString = this.unknownFields,
  ): Rule = Rule(list_order, enabled, name, outbound, rule_sets, package_names, process_names, process_paths, network, port_ranges, source_port_ranges, protocols, ip_cidrs, source_ip_cidrs, domains, domain_suffixes, domain_keywords, domain_regexes, unknownFields)

  public companion object {
    // The value is fixed at zero, so Java serialization compatibility does not depend on this
    // class's shape.
    private const val serialVersionUID: Long = 0L

    // The message is declared length-delimited, so it is written as a tagged, length-prefixed
    // field when nested inside another message. The type URL, PROTO_3 syntax and source proto path
    // are passed on to the base adapter, with null in the slot between syntax and path.
    @JvmField
    public val ADAPTER: ProtoAdapter<Rule> = object : ProtoAdapter<Rule>(
      FieldEncoding.LENGTH_DELIMITED, 
      Rule::class, 
      "type.googleapis.com/config.Rule", 
      Syntax.PROTO_3, 
      null, 
      "v2/config/route_rule.proto"
    ) {
      // This must count exactly the bytes that encode writes, using the same skip conditions,
      // since a caller can use it to size a length prefix. Example: with only list_order = 5, tag
      // 1 costs a one-byte key plus a one-byte varint, so the size is 2 plus unknownFields.size. A
      // name of "ab" adds key 1 + length 1 + 2 bytes = 4. An empty list adds nothing.
      public override fun encodedSize(value: Rule): Int {
        var size = value.unknownFields.size
        // list_order is an Int carried as UINT32. A uint32 above Int.MAX_VALUE is stored here as a
        // negative Int, and the != 0 check still writes it.
        if (value.list_order != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.list_order)
        if (value.enabled) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enabled)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        // outbound and network are compared against their declared defaults, proxy and all, not
        // against zero. If a default changes, these conditions, the ones in both encode methods,
        // the constructor defaults and the starting values in decode must all change together.
        if (value.outbound != Outbound.proxy) size += Outbound.ADAPTER.encodedSizeWithTag(4, value.outbound)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.rule_sets)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.package_names)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.process_names)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.process_paths)
        if (value.network != Network.all) size += Network.ADAPTER.encodedSizeWithTag(9, value.network)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.port_ranges)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.source_port_ranges)
        size += Protocol.ADAPTER.asRepeated().encodedSizeWithTag(12, value.protocols)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(13, value.ip_cidrs)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(14, value.source_ip_cidrs)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(15, value.domains)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(16, value.domain_suffixes)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(17, value.domain_keywords)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, value.domain_regexes)
        return size
      }

      // Known fields are written in ascending tag order, and the preserved unknown bytes come
      // last. The conditions for skipping must match encodedSize exactly.
      public override fun encode(writer: ProtoWriter, value: Rule) {
        if (value.list_order != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.list_order)
        if (value.enabled) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.outbound != Outbound.proxy) Outbound.ADAPTER.encodeWithTag(writer, 4, value.outbound)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.rule_sets)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.package_names)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.process_names)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.process_paths)
        if (value.network != Network.all) Network.ADAPTER.encodeWithTag(writer, 9, value.network)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.port_ranges)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.source_port_ranges)
        Protocol.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.protocols)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.ip_cidrs)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.source_ip_cidrs)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.domains)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 16, value.domain_suffixes)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 17, value.domain_keywords)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.domain_regexes)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds the output from the end backward, so the steps run in the
      // opposite order. Writing unknownFields first and tag 1 last gives the same byte layout as
      // the forward encode: known fields in ascending order, then unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, value: Rule) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.domain_regexes)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 17, value.domain_keywords)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 16, value.domain_suffixes)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.domains)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.source_ip_cidrs)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.ip_cidrs)
        Protocol.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.protocols)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.source_port_ranges)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.port_ranges)
        if (value.network != Network.all) Network.ADAPTER.encodeWithTag(writer, 9, value.network)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.process_paths)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.process_names)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.package_names)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.rule_sets)
        if (value.outbound != Outbound.proxy) Outbound.ADAPTER.encodeWithTag(writer, 4, value.outbound)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        if (value.enabled) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled)
        if (value.list_order != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.list_order)
      }

      // Each local starts at the proto3 default, so an absent tag keeps it. A repeated scalar tag
      // keeps only the last value: tag 1 seen as 3 and then 7 gives list_order 7. A list tag
      // appends on every occurrence, in the order read.
      public override fun decode(reader: ProtoReader): Rule {
        var list_order: Int = 0
        var enabled: Boolean = false
        var name: String = ""
        var outbound: Outbound = Outbound.proxy
        var network: Network = Network.all
        val rule_sets: MutableList<String> = mutableListOf()
        val package_names: MutableList<String> = mutableListOf()
        val process_names: MutableList<String> = mutableListOf()
        val process_paths: MutableList<String> = mutableListOf()
        val port_ranges: MutableList<String> = mutableListOf()
        val source_port_ranges: MutableList<String> = mutableListOf()
        val protocols: MutableList<Protocol> = mutableListOf()
        val ip_cidrs: MutableList<String> = mutableListOf()
        val source_ip_cidrs: MutableList<String> = mutableListOf()
        val domains: MutableList<String> = mutableListOf()
        val domain_suffixes: MutableList<String> = mutableListOf()
        val domain_keywords: MutableList<String> = mutableListOf()
        val domain_regexes: MutableList<String> = mutableListOf()
        // forEachTag calls the block once per field and returns the bytes gathered by
        // addUnknownField and readUnknownField. Any tag other than 1–18 is kept that way rather
        // than dropped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> list_order = ProtoAdapter.UINT32.decode(reader)
            2 -> enabled = ProtoAdapter.BOOL.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            // An enum number that Outbound does not define is stored as an unknown varint under
            // tag 4. In that case outbound keeps its earlier value, proxy if none was read.
            // Example: a tag-4 value of 99 that Outbound lacks leaves outbound at proxy, and the
            // 99 is re-emitted later with the unknown bytes.
            4 -> try {
              outbound = Outbound.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> rule_sets.add(ProtoAdapter.STRING.decode(reader))
            6 -> package_names.add(ProtoAdapter.STRING.decode(reader))
            7 -> process_names.add(ProtoAdapter.STRING.decode(reader))
            8 -> process_paths.add(ProtoAdapter.STRING.decode(reader))
            // Handles network the same way as outbound: an unrecognised number leaves network at
            // its current value, all by default, and is kept under tag 9.
            9 -> try {
              network = Network.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            10 -> port_ranges.add(ProtoAdapter.STRING.decode(reader))
            11 -> source_port_ranges.add(ProtoAdapter.STRING.decode(reader))
            // tryDecode accepts both packed and unpacked repeated enums
            12 -> try {
              Protocol.ADAPTER.tryDecode(reader, protocols)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An unrecognised protocol number is not added to protocols; it is kept as an
              // unknown varint under tag 12, so a re-encoded message carries it after the known
              // fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            13 -> ip_cidrs.add(ProtoAdapter.STRING.decode(reader))
            14 -> source_ip_cidrs.add(ProtoAdapter.STRING.decode(reader))
            15 -> domains.add(ProtoAdapter.STRING.decode(reader))
            16 -> domain_suffixes.add(ProtoAdapter.STRING.decode(reader))
            17 -> domain_keywords.add(ProtoAdapter.STRING.decode(reader))
            18 -> domain_regexes.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor copies each mutable local list into an immutable one, so the decoded
        // Rule does not depend on these lists afterwards.
        return Rule(
          list_order = list_order,
          enabled = enabled,
          name = name,
          outbound = outbound,
          rule_sets = rule_sets,
          package_names = package_names,
          process_names = process_names,
          process_paths = process_paths,
          network = network,
          port_ranges = port_ranges,
          source_port_ranges = source_port_ranges,
          protocols = protocols,
          ip_cidrs = ip_cidrs,
          source_ip_cidrs = source_ip_cidrs,
          domains = domains,
          domain_suffixes = domain_suffixes,
          domain_keywords = domain_keywords,
          domain_regexes = domain_regexes,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared, and every known field, lists included, is kept as it is. No
      // field's annotation marks it for redaction.
      public override fun redact(value: Rule): Rule = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // The Parcelable creator is built from ADAPTER, so a Rule read back from a Parcel is decoded
    // by the same adapter.
    @JvmField
    public val CREATOR: Parcelable.Creator<Rule> = AndroidMessage.newCreator(ADAPTER)
  }
}
