/*
 * parseConfig reads INI-style text line by line into one map per section header, lowercasing
 * headers and keys so their case does not matter, then picks out four fields. A repeated key or a
 * repeated section merges into the earlier map, the last value winning.
 */
package com.aldefen.app

/**
 * The fields of a tunnel config text that the app reads. parseConfig returns null when the text
 * has no [Interface] Address or no [Peer] Endpoint.
 */
data class WireGuardConfig(
    val address: String,
    val endpoint: String,
    val dns: List<String>,
    val allowedIPs: String,
) {
    companion object {
        fun parseConfig(text: String): WireGuardConfig? {
            val sections = mutableMapOf<String, MutableMap<String, String>>()
            var current: MutableMap<String, String>? = null
            for (rawLine in text.lines()) {
                // Everything after '#' is dropped, so a value that contains '#' is cut there.
                val line = rawLine.substringBefore('#').trim()
                if (line.isEmpty()) continue
                if (line.startsWith("[") && line.endsWith("]")) {
                    current = sections.getOrPut(line.lowercase()) { mutableMapOf() }
                    continue
                }
                val key = line.substringBefore('=', "").trim()
                // A key line before any section header, or a line with no key before '='
                // (including one without '=' at all), rejects the whole text.
                if (current == null || key.isEmpty()) return null
                current[key.lowercase()] = line.substringAfter('=').trim()
            }
            val address = sections["[interface]"]?.get("address")?.takeIf { it.isNotEmpty() } ?: return null
            val peer = sections["[peer]"] ?: return null
            val endpoint = peer["endpoint"]?.takeIf { it.isNotEmpty() } ?: return null
            val dns = sections["[interface]"]?.get("dns").orEmpty()
                .split(',').map { it.trim() }.filter { it.isNotEmpty() }
            return WireGuardConfig(address, endpoint, dns, peer["allowedips"].orEmpty())
        }
    }
}
