package com.obrerix.jh_camera.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * The phone's own IPv4 address, and whether it sits on a camera's WiFi, which has no way out to
 * the server.
 */
public class IPUtil {

    /** address prefixes of the camera WiFi networks (the dermascopes act as access points) */
    private static final String[] BLOCKED_PREFIXES = {"192.168.29", "172.88.52"};

    private static IPUtil instance;

    public static synchronized IPUtil getInstance() {
        if (instance == null) {
            instance = new IPUtil();
        }
        return instance;
    }

    /**
     * The first IPv4 address of an interface that is up and not loopback, the WiFi interface
     * ("wlan...") preferred; "" when there is none.
     */
    public String getCurrentIP() {
        String found = "";
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        if (ni.getName().startsWith("wlan")) {
                            return address.getHostAddress();
                        }
                        if (found.isEmpty()) {
                            found = address.getHostAddress();
                        }
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            // no interfaces to read: no address
        }
        return found;
    }

    /**
     * True while the phone's address is on one of the camera WiFi networks.
     */
    public boolean isBlockedWifiNetwork() {
        String ip = getCurrentIP();
        for (String prefix : BLOCKED_PREFIXES) {
            if (ip.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
