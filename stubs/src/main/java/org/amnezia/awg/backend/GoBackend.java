/*
 * Plain stand-in for the AmneziaWG library's GoBackend (org.amnezia.awg.backend.GoBackend), the
 * native tunnel device, which no registry here serves and which is not rebuilt: it records the
 * state each tunnel is set to and reports every change to the tunnel. No packets are moved.
 */
package org.amnezia.awg.backend;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.amnezia.awg.config.Config;

public final class GoBackend {
    private final Map<String, Config> running = new LinkedHashMap<>();

    public GoBackend(Context context) {
    }

    public synchronized Set<String> getRunningTunnelNames() {
        return new TreeSet<>(running.keySet());
    }

    public synchronized Tunnel.State getState(Tunnel tunnel) {
        return running.containsKey(tunnel.getName()) ? Tunnel.State.UP : Tunnel.State.DOWN;
    }

    /** UP needs a config; TOGGLE flips the current state. Returns the state the tunnel is now in. */
    public synchronized Tunnel.State setState(Tunnel tunnel, Tunnel.State state, Config config) {
        Tunnel.State current = getState(tunnel);
        if (state == Tunnel.State.TOGGLE) {
            state = current == Tunnel.State.UP ? Tunnel.State.DOWN : Tunnel.State.UP;
        }
        if (state == Tunnel.State.UP) {
            if (config == null) {
                throw new IllegalArgumentException("Bringing a tunnel up needs a config");
            }
            running.put(tunnel.getName(), config);
        } else {
            running.remove(tunnel.getName());
        }
        if (state != current) {
            tunnel.onStateChange(state);
        }
        return state;
    }
}
