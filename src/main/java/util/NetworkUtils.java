package util;

import java.net.NetworkInterface;
import java.util.Collections;

public class NetworkUtils {
    //SIN CONEXION CUANDO NO HAY NINGUNA INTERFAZ ACTIVA APARTE DE LOOPBACK
    public static boolean isOffline() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp() && !networkInterface.isLoopback()) {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
