package com.wm.netpoweranalysis.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Stand-in for the analytics SDK's address lookup (see NetpowerAnalysisCore): the device's own
 * IPv4 address from its network interfaces, "" when it has none.
 */
public final class IPParseUtilsNew {
    private IPParseUtilsNew() {
    }

    public static IPInfo getIPInfo() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return new IPInfo(address.getHostAddress());
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return new IPInfo("");
    }

    public static final class IPInfo {
        private final String ip;

        IPInfo(String ip) {
            this.ip = ip;
        }

        public String getIp() {
            return ip;
        }
    }
}
