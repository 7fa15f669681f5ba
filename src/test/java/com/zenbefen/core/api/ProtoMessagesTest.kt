/*
 * Builds a nested protobuf message tree, encodes it through its generated Wire adapter, and checks
 * that the decoded copy equals the original and that encodedSize matches the bytes written.
 */
package com.zenbefen.core.api

import com.zenbefen.core.api.v2.hcore.IpInfo
import com.zenbefen.core.api.v2.hcore.OutboundGroup
import com.zenbefen.core.api.v2.hcore.OutboundGroupList
import com.zenbefen.core.api.v2.hcore.OutboundInfo
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test

class ProtoMessagesTest {
    // Protobuf API messages
    @Test
    fun aMessageWithNestedAndRepeatedFieldsEncodesAndDecodesBackEqual() {
        // Full entries sit beside ones left at defaults (nl-2, direct), so both round-trip; the
        // Instant carries 5000 nanoseconds past the second.
        val list = OutboundGroupList(
            items = listOf(
                OutboundGroup(
                    tag = "proxy", type = "selector", selected = "de-1", selectable = true,
                    items = listOf(
                        OutboundInfo(
                            tag = "de-1", type = "vless", url_test_time = Instant.ofEpochSecond(1_766_000_000, 5_000),
                            url_test_delay = 120, is_selected = true,
                            ipinfo = IpInfo(ip = "203.0.113.7", country_code = "DE", city = "Berlin", asn = 64500),
                        ),
                        OutboundInfo(tag = "nl-2", type = "trojan"),
                    ),
                ),
                OutboundGroup(tag = "direct"),
            ),
        )
        val bytes = OutboundGroupList.ADAPTER.encode(list)
        val decoded = OutboundGroupList.ADAPTER.decode(bytes)
        assertEquals(list, decoded)
        // The !! throws if ipinfo came back null, three levels down.
        assertEquals("Berlin", decoded.items[0].items[0].ipinfo!!.city)
        assertEquals(OutboundGroupList.ADAPTER.encodedSize(list), bytes.size)
    }
}
