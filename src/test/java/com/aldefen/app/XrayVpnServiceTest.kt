/*
 * Tests XrayVpnService through its Messenger interface, with the platform VpnService.Builder
 * replaced by ShadowTunBuilder. Each test binds a fresh service. It then sends what 1 to start,
 * with a transport JSON and optional DNS and excluded lists, or what 2 to stop. It waits for a
 * reply with the same what, carrying an error string or none. ShadowTunBuilder copies the DNS
 * servers and excluded apps into companion fields on each establish, and its prepared flag decides
 * whether establish returns a descriptor. XrayConfigFactory and TransportParser are also called
 * directly to check the generated core config.
 */
package com.aldefen.app

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.VpnService
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.ParcelFileDescriptor
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * The platform's tun device: it takes the addresses, routes and DNS servers given (the real ones
 * parse them with an Android-only InetAddress method) and records the DNS servers and excluded
 * apps; establish gives a file while the VPN is prepared, else null.
 */
@Implements(VpnService.Builder::class)
class ShadowTunBuilder {
    /**
     * Robolectric injects the builder being shadowed, and each method returns it so builder calls
     * can keep chaining.
     */
    @RealObject
    private lateinit var builder: VpnService.Builder
    /**
     * Lists kept per builder and copied into the companion fields at establish, so the test can
     * still read them after the builder is gone.
     */
    private val dns = mutableListOf<String>()
    private val excluded = mutableListOf<String>()

    /**
     * Accepts any address and prefix without parsing them, so address setup cannot fail on the
     * JVM.
     */
    @Implementation
    fun addAddress(address: String, prefix: Int): VpnService.Builder = builder

    @Implementation
    fun addRoute(address: String, prefix: Int): VpnService.Builder = builder

    @Implementation
    fun addDnsServer(address: String): VpnService.Builder = builder.also { dns += address }

    /** Like the platform, refuses a package that is not installed. */
    @Implementation
    fun addDisallowedApplication(packageName: String): VpnService.Builder = builder.also {
        // getApplicationInfo throws NameNotFoundException for a package not installed in the
        // shadow package manager, so an unknown package is never recorded.
        RuntimeEnvironment.getApplication().packageManager.getApplicationInfo(packageName, 0)
        excluded += packageName
    }

    @Implementation
    fun establish(): ParcelFileDescriptor? {
        // The lists are recorded before the prepared check, so a refused establish still leaves
        // the lists from that attempt.
        lastDns = dns.toList()
        lastExcluded = excluded.toList()
        if (!prepared) return null
        // A temporary file opened read-write gives a real descriptor, and the file is deleted when
        // the JVM exits.
        val tun = File.createTempFile("tun", null).apply { deleteOnExit() }
        return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE)
    }

    /**
     * Shared by every builder and every test. bind sets prepared back to true, but lastDns and
     * lastExcluded keep the previous establish's values until the next establish runs.
     */
    companion object {
        var prepared = true
        var lastDns = emptyList<String>()
        var lastExcluded = emptyList<String>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowTunBuilder::class])
class XrayVpnServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * buildService only makes the controller; create is called in bind.
     */
    private val controller = Robolectric.buildService(XrayVpnService::class.java)
    private lateinit var service: XrayVpnService
    private lateinit var messenger: Messenger
    private val replies = mutableListOf<Message>()
    /**
     * Each reply is copied with Message.obtain because the looper recycles the original message
     * after the handler returns.
     */
    private val replyTo = Messenger(Handler(Looper.getMainLooper()) { replies += Message.obtain(it); true })

    /**
     * A minimal valid transport, reused by the tests that only need a start to succeed.
     */
    private val vless = """{"type": "vless", "server": "proxy.example", "port": 443, "uuid": "6f1c2d3e-0000-4000-8000-000000000001", "security": "tls"}"""

    @Before
    fun bind() {
        ShadowTunBuilder.prepared = true
        service = controller.create().get()
        messenger = Messenger(service.onBind(Intent()))
    }

    /**
     * Sends one message and waits until the reply list grows. The reply must echo the request's
     * what, and its error string is returned, with null meaning success.
     */
    private fun send(what: Int, data: Bundle = Bundle()): String? {
        val before = replies.size
        messenger.send(Message.obtain(null, what).also { it.data = data; it.replyTo = replyTo })
        waitUntil("reply to $what") { replies.size > before }
        assertEquals(what, replies.last().what)
        return replies.last().data.getString("error")
    }

    /**
     * Null lists leave their keys out of the Bundle, so the service sees no dns or excluded entry
     * instead of an empty list.
     */
    private fun start(transport: String?, dns: List<String>? = null, excluded: List<String>? = null) = send(1, Bundle().apply {
        putString("transport", transport)
        dns?.let { putStringArrayList("dns", ArrayList(it)) }
        excluded?.let { putStringArrayList("excluded", ArrayList(it)) }
    })

    // Xray tunnel service
    @Test
    fun aStartMessageBuildsTheTunAndStartsTheCoreAndAStopStopsIt() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.bank"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.bank" }
        })
        // The DNS list mixes IPv4, a hostname and IPv6, and only the two IPv4 entries should reach
        // the builder, in order. Of the excluded packages, only the installed one should be kept.
        val reply = start(vless, listOf("8.8.8.8", "dns.google", "2001:4860::8888", "1.0.0.1"), listOf("com.example.bank", "com.example.missing"))
        assertNull(reply)
        assertNotNull(service.tunDescriptor)
        assertEquals(listOf("8.8.8.8", "1.0.0.1"), ShadowTunBuilder.lastDns)
        assertEquals(listOf("com.example.bank"), ShadowTunBuilder.lastExcluded)

        // A stop must answer without an error and release the descriptor.
        assertNull(send(2))
        assertNull(service.tunDescriptor)
    }

    @Test
    fun startAnswersErrorCodes() {
        // A missing or unparsable transport string gives bad_request, while JSON that parses but
        // describes an unusable transport gives bad_transport.
        assertEquals("bad_request", start(null))
        assertEquals("bad_request", start("{not json"))
        // The cases are an unknown type, a port above 65535, a shadowsocks entry and a trojan
        // entry over quic, and each is expected to be refused.
        for (bad in listOf(
            """{"type": "wireguard", "server": "proxy.example", "port": 443}""",
            """{"type": "vmess", "server": "proxy.example", "port": 70000, "uuid": "u"}""",
            """{"type": "shadowsocks", "server": "proxy.example", "port": 8388, "password": "p"}""",
            """{"type": "trojan", "server": "proxy.example", "port": 443, "password": "p", "network": "quic"}""",
        )) {
            // The bad JSON is used as the assertion message, so a failure names its case.
            assertEquals(bad, "bad_transport", start(bad))
        }
        // With prepared false, establish returns null, and the service must answer not_prepared
        // without keeping a descriptor.
        ShadowTunBuilder.prepared = false
        assertEquals("not_prepared", start(vless))
        assertNull(service.tunDescriptor)
    }

    @Test
    fun withNoIpv4DnsServerTheTunUsesTheFallback() {
        // Neither entry is IPv4, so the builder gets only the fallback server. A start with no dns
        // key at all uses the same fallback.
        assertNull(start(vless, listOf("dns.google", "::1")))
        assertEquals(listOf("1.1.1.1"), ShadowTunBuilder.lastDns)
        assertNull(start(vless))
        assertEquals(listOf("1.1.1.1"), ShadowTunBuilder.lastDns)
    }

    @Test
    fun theCoreConfigCarriesTheTunDescriptorAndTheTransportsOutbound() {
        // The type is given as Trojan but comes out as protocol trojan, so type matching is
        // expected to ignore case.
        val transport = TransportParser.parse(JsonObjectSource(JSONObject(
            """{"type": "Trojan", "server": "proxy.example", "port": 8443, "password": "secret", "network": "ws", "path": "/t", "sni": "cdn.example"}"""
        )))!!
        // The descriptor passed in, 42, must appear as the fd in the first inbound's settings.
        val config = JSONObject(XrayConfigFactory.create(transport, 42))
        assertEquals(42, config.getJSONArray("inbounds").getJSONObject(0).getJSONObject("settings").getInt("fd"))
        val proxy = config.getJSONArray("outbounds").getJSONObject(0)
        assertEquals("trojan", proxy.getString("protocol"))
        val server = proxy.getJSONObject("settings").getJSONArray("servers").getJSONObject(0)
        assertEquals("proxy.example:8443:secret", "${server.getString("address")}:${server.getInt("port")}:${server.getString("password")}")
        val stream = proxy.getJSONObject("streamSettings")
        // Giving an sni is expected to turn on tls with that server name, and network ws carries
        // the path into wsSettings.
        assertEquals("tls", stream.getString("security"))
        assertEquals("cdn.example", stream.getJSONObject("tlsSettings").getString("serverName"))
        assertEquals("/t", stream.getJSONObject("wsSettings").getString("path"))
    }

    @Test
    fun revokeUnbindAndDestroyStopTheTunnel() {
        assertNull(start(vless))
        // Revoking must close the tunnel and send an XRAY_REVOKED broadcast limited to this app's
        // package.
        service.onRevoke()
        assertNull(service.tunDescriptor)
        val revoked = shadowOf(app).broadcastIntents.single { it.action == "com.aldefen.app.XRAY_REVOKED" }
        assertEquals(app.packageName, revoked.`package`)

        // Each teardown path starts a fresh tunnel first, because the previous path left none
        // running.
        assertNull(start(vless))
        service.onUnbind(Intent())
        assertNull(service.tunDescriptor)

        assertNull(start(vless))
        // Destroying through the controller runs onDestroy on the same service instance the test
        // holds.
        controller.destroy()
        assertNull(service.tunDescriptor)
    }
}
