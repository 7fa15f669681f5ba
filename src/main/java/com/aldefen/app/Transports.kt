package com.aldefen.app

import org.json.JSONObject

/** The transports the app knows; [label] is the kind's name in its JSON and in Xray's outbound. */
enum class TransportKind(@JvmField val label: String) {
    VLESS("vless"),
    VMESS("vmess"),
    TROJAN("trojan"),
    SHADOWSOCKS("shadowsocks"),
}

/** A proxy server to reach through Xray: where it is, its credential and how the stream is carried. */
data class TransportConfig(
    val kind: TransportKind,
    val server: String,
    val port: Int,
    /** The user id of vless and vmess, the password of trojan and shadowsocks. */
    val secret: String,
    /** The cipher of shadowsocks. */
    val method: String?,
    /** tcp, ws or grpc. */
    val network: String,
    /** The WebSocket path or the gRPC service name. */
    val path: String?,
    /** none or tls. */
    val security: String,
    val sni: String?,
    val flow: String?,
)

/** Typed, trimmed reads of a JSON object, a blank value read as missing. */
class JsonObjectSource(private val json: JSONObject) {
    fun string(key: String): String? = json.optString(key).trim().takeIf { json.has(key) && it.isNotEmpty() }

    fun int(key: String): Int? = if (json.has(key)) json.optInt(key, Int.MIN_VALUE).takeIf { it != Int.MIN_VALUE } else null
}

/**
 * Reads the "transport" JSON: {"type", "server", "port", "uuid" (vless, vmess) or "password" (trojan,
 * shadowsocks, which also needs "method"), optional "network", "path", "security", "sni", "flow"}.
 * Returns null for a type the app does not know or a missing or bad field.
 */
object TransportParser {
    private val NETWORKS = setOf("tcp", "ws", "grpc")
    private val SECURITIES = setOf("none", "tls")

    @JvmStatic
    fun parse(source: JsonObjectSource): TransportConfig? {
        val type = source.string("type")?.lowercase() ?: return null
        val kind = TransportKind.values().firstOrNull { it.label == type } ?: return null
        val server = source.string("server") ?: return null
        val port = source.int("port")?.takeIf { it in 1..65535 } ?: return null
        val usesId = kind == TransportKind.VLESS || kind == TransportKind.VMESS
        val secret = source.string(if (usesId) "uuid" else "password") ?: return null
        val method = source.string("method")
        if (kind == TransportKind.SHADOWSOCKS && method == null) return null
        val network = source.string("network")?.lowercase() ?: "tcp"
        val defaultSecurity = if (kind == TransportKind.TROJAN) "tls" else "none"
        val security = source.string("security")?.lowercase() ?: defaultSecurity
        if (network !in NETWORKS || security !in SECURITIES) return null
        return TransportConfig(
            kind, server, port, secret, method, network, source.string("path"), security,
            source.string("sni"), source.string("flow"),
        )
    }
}

/** Xray's JSON config: a tun inbound on the tunnel's file descriptor and the transport's outbound. */
object XrayConfigFactory {
    @JvmStatic
    fun create(transport: TransportConfig, fd: Int): String {
        val inbound = JSONObject()
            .put("tag", "tun-in")
            .put("protocol", "tun")
            .put("settings", JSONObject().put("fd", fd).put("mtu", 1500))
        val outbound = JSONObject()
            .put("tag", "proxy")
            .put("protocol", transport.kind.label)
            .put("settings", outboundSettings(transport))
            .put("streamSettings", streamSettings(transport))
        return JSONObject()
            .put("log", JSONObject().put("loglevel", "warning"))
            .put("inbounds", listOf(inbound).toJsonArray())
            .put("outbounds", listOf(outbound, JSONObject().put("tag", "direct").put("protocol", "freedom")).toJsonArray())
            .toString()
    }

    private fun List<Any>.toJsonArray() = org.json.JSONArray().also { array -> forEach { array.put(it) } }

    private fun outboundSettings(t: TransportConfig): JSONObject = when (t.kind) {
        TransportKind.VLESS, TransportKind.VMESS -> {
            val user = JSONObject().put("id", t.secret)
            if (t.kind == TransportKind.VLESS) {
                user.put("encryption", "none")
                t.flow?.let { user.put("flow", it) }
            } else {
                user.put("security", "auto")
            }
            val server = JSONObject().put("address", t.server).put("port", t.port).put("users", listOf(user).toJsonArray())
            JSONObject().put("vnext", listOf(server).toJsonArray())
        }
        TransportKind.TROJAN, TransportKind.SHADOWSOCKS -> {
            val server = JSONObject().put("address", t.server).put("port", t.port).put("password", t.secret)
            t.method?.let { server.put("method", it) }
            JSONObject().put("servers", listOf(server).toJsonArray())
        }
    }

    private fun streamSettings(t: TransportConfig): JSONObject {
        val stream = JSONObject().put("network", t.network).put("security", t.security)
        if (t.security == "tls") stream.put("tlsSettings", JSONObject().put("serverName", t.sni ?: t.server))
        when (t.network) {
            "ws" -> stream.put("wsSettings", JSONObject().put("path", t.path ?: "/"))
            "grpc" -> stream.put("grpcSettings", JSONObject().put("serviceName", t.path.orEmpty()))
        }
        return stream
    }
}
