/*
 * Stand-in for the AmneziaWG library's tunnel interface (org.amnezia.awg.backend.Tunnel), which no
 * registry here serves: a named tunnel that the backend tells of its state.
 */
package org.amnezia.awg.backend;

public interface Tunnel {
    enum State { DOWN, TOGGLE, UP }

    String getName();

    void onStateChange(State newState);
}
