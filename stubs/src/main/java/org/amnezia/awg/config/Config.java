/*
 * Stand-in for the AmneziaWG library's config parser (org.amnezia.awg.config.Config), which no
 * registry here serves. It parses the tunnel text: one [Interface] (PrivateKey, Address, DNS, MTU,
 * ListenPort and the AmneziaWG keys Jc, Jmin, Jmax, S1, S2, H1-H4) and [Peer] sections (PublicKey,
 * PresharedKey, Endpoint, AllowedIPs, PersistentKeepalive), and rejects any other key, a missing
 * key, or a bad value with an IllegalArgumentException.
 */
package org.amnezia.awg.config;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.amnezia.awg.crypto.Key;

public final class Config {
    private final Map<String, String> interfaceSection;
    private final List<Map<String, String>> peers;

    private Config(Map<String, String> interfaceSection, List<Map<String, String>> peers) {
        this.interfaceSection = Collections.unmodifiableMap(interfaceSection);
        this.peers = Collections.unmodifiableList(peers);
    }

    /** The [Interface] values by lower-case key. */
    public Map<String, String> getInterface() {
        // The library's getInterface returns an Interface object with typed fields; this stub
        // returns the raw text values in a map keyed by lower-case name.
        return interfaceSection;
    }

    /** The [Peer] sections' values by lower-case key. */
    public List<Map<String, String>> getPeers() {
        return peers;
    }

    /**
     * Every rejection here is an unchecked IllegalArgumentException, unlike the library, whose
     * parse declares the checked BadConfigException.
     */
    public static Config parse(InputStream stream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
        Map<String, String> iface = null;
        List<Map<String, String>> peers = new ArrayList<>();
        Map<String, String> section = null;
        String line;
        while ((line = reader.readLine()) != null) {
            int comment = line.indexOf('#');
            line = (comment >= 0 ? line.substring(0, comment) : line).trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.equalsIgnoreCase("[Interface]")) {
                if (iface != null) {
                    throw new IllegalArgumentException("More than one [Interface]");
                }
                section = iface = new LinkedHashMap<>();
            } else if (line.equalsIgnoreCase("[Peer]")) {
                section = new LinkedHashMap<>();
                peers.add(section);
            } else {
                int eq = line.indexOf('=');
                if (section == null || eq <= 0) {
                    throw new IllegalArgumentException("Unexpected line: " + line);
                }
                String key = line.substring(0, eq).trim().toLowerCase(Locale.ROOT);
                String value = line.substring(eq + 1).trim();
                check(section == iface, key, value);
                if (section.put(key, value) != null) {
                    throw new IllegalArgumentException("Repeated key " + key);
                }
            }
        }
        if (iface == null || !iface.containsKey("privatekey")) {
            throw new IllegalArgumentException("[Interface] with a PrivateKey is required");
        }
        for (Map<String, String> peer : peers) {
            if (!peer.containsKey("publickey")) {
                throw new IllegalArgumentException("[Peer] without a PublicKey");
            }
        }
        return new Config(iface, peers);
    }

    private static void check(boolean inInterface, String key, String value) {
        switch (inInterface ? "i:" + key : "p:" + key) {
            case "i:privatekey": case "p:publickey": case "p:presharedkey":
                Key.fromBase64(value);
                return;
            case "i:address": case "p:allowedips":
                for (String part : list(value)) {
                    checkCidr(part);
                }
                return;
            case "i:dns":
                list(value);
                return;
            case "i:mtu": case "i:listenport": case "p:persistentkeepalive":
                number(value, 0, 65535);
                return;
            case "i:jc":
                number(value, 1, 128);
                return;
            case "i:jmin": case "i:jmax":
                number(value, 0, 1280);
                return;
            case "i:s1": case "i:s2":
                number(value, 0, 1132);
                return;
            case "i:h1": case "i:h2": case "i:h3": case "i:h4":
                number(value, 0, 0xFFFFFFFFL);
                return;
            case "p:endpoint":
                int colon = value.lastIndexOf(':');
                if (colon <= 0) {
                    throw new IllegalArgumentException("Endpoint without a port: " + value);
                }
                number(value.substring(colon + 1), 1, 65535);
                return;
            // IncludedApplications and ExcludedApplications also land here and are rejected,
            // though the library's [Interface] accepts them.
            default:
                throw new IllegalArgumentException("Unknown key " + key);
        }
    }

    private static List<String> list(String value) {
        List<String> parts = new ArrayList<>();
        for (String part : value.split(",")) {
            if (part.trim().isEmpty()) {
                throw new IllegalArgumentException("Empty list item in " + value);
            }
            parts.add(part.trim());
        }
        return parts;
    }

    private static void checkCidr(String cidr) {
        int slash = cidr.indexOf('/');
        String address = slash < 0 ? cidr : cidr.substring(0, slash);
        boolean v6 = address.contains(":");
        if (slash >= 0) {
            number(cidr.substring(slash + 1), 0, v6 ? 128 : 32);
        }
        if (!v6) {
            String[] octets = address.split("\\.", -1);
            if (octets.length != 4) {
                throw new IllegalArgumentException("Bad address " + cidr);
            }
            for (String octet : octets) {
                number(octet, 0, 255);
            }
        } else if (!address.matches("[0-9a-fA-F:]+")) {
            throw new IllegalArgumentException("Bad address " + cidr);
        }
    }

    private static long number(String value, long min, long max) {
        long n;
        try {
            n = Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Not a number: " + value);
        }
        if (n < min || n > max) {
            throw new IllegalArgumentException(value + " lies outside " + min + ".." + max);
        }
        return n;
    }
}
