/*
 * Plain stand-in for the Xray engine (a native library that no registry here serves; not rebuilt):
 * start checks that the config is the JSON the engine needs (a tun inbound with a file descriptor
 * and a proxy outbound of a known protocol) and returns null, or the error code "bad_config"; it
 * moves no packets. stop forgets the running config.
 */
package unnamed;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

public final class XrayCore {
    public static final XrayCore INSTANCE = new XrayCore();

    private String runningConfig;

    private XrayCore() {
    }

    public synchronized String start(Context context, String config, String dns) {
        try {
            JSONObject json = new JSONObject(config);
            JSONArray inbounds = json.getJSONArray("inbounds");
            JSONArray outbounds = json.getJSONArray("outbounds");
            JSONObject tun = inbounds.getJSONObject(0);
            if (!"tun".equals(tun.getString("protocol")) || tun.getJSONObject("settings").getInt("fd") < 0) {
                return "bad_config";
            }
            String protocol = outbounds.getJSONObject(0).getString("protocol");
            if (!protocol.matches("vless|vmess|trojan|shadowsocks")) {
                return "bad_config";
            }
        } catch (Exception e) {
            return "bad_config";
        }
        runningConfig = config;
        return null;
    }

    public synchronized void stop() {
        runningConfig = null;
    }
}
