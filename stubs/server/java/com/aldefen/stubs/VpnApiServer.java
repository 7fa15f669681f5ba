/*
 * Small working replacement of the VPN API server that the app registers with, for tests and the
 * start command. POST /api/register with {"public_key": base64 X25519 key} gives that key its own
 * tunnel address (the same one again on a repeated call) and answers with the server's own public
 * key, an endpoint on port 443 of the host the client asked, the tunnel's DNS and an expiry 30
 * minutes ahead. It listens on the loopback address only.
 */
package com.aldefen.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import org.amnezia.awg.crypto.KeyPair;
import org.bouncycastle.math.ec.rfc7748.X25519;
import org.json.JSONObject;

public final class VpnApiServer implements AutoCloseable {
    private static final Duration SESSION = Duration.ofMinutes(30);

    private final HttpServer server;
    private final String publicKey;
    private final Map<String, String> addresses = new LinkedHashMap<>();

    public VpnApiServer() throws IOException {
        publicKey = new KeyPair().getPublicKey().toBase64();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/register", this::register);
        server.start();
    }

    /** The base URL to put in the app's api_base_url setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String serverPublicKey() {
        return publicKey;
    }

    /** The addresses handed out so far, by client public key. */
    public synchronized Map<String, String> addresses() {
        return new LinkedHashMap<>(addresses);
    }

    private void register(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, new JSONObject().put("error", "POST only"));
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String clientKey;
            try {
                clientKey = new JSONObject(body).getString("public_key");
                if (Base64.getDecoder().decode(clientKey).length != X25519.POINT_SIZE) {
                    throw new IllegalArgumentException("not a 32-byte key");
                }
            } catch (Exception e) {
                reply(exchange, 400, new JSONObject().put("error", "bad public_key: " + e.getMessage()));
                return;
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? "localhost" : host.replaceFirst(":\\d+$", "");
            reply(exchange, 200, new JSONObject()
                    .put("address", addressFor(clientKey))
                    .put("endpoint", host + ":443")
                    .put("dns", tunnelHost(1))
                    .put("server_public_key", publicKey)
                    .put("expires_at", Instant.now().plus(SESSION).toString()));
        } catch (Exception e) {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        }
    }

    /** Host n of the tunnel network 10.8.0.0/16: host 1 is the server's side, which serves DNS. */
    private static String tunnelHost(int n) {
        return "10.8." + (n / 256) + "." + (n % 256);
    }

    private synchronized String addressFor(String clientKey) {
        return addresses.computeIfAbsent(clientKey, key -> tunnelHost(addresses.size() + 2) + "/32");
    }

    private static void reply(HttpExchange exchange, int status, JSONObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
