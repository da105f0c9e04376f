// Stand-in for OkHttp's Dns as AndroidPlatform names its call: the addresses of a host name.
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public interface HostResolver {
    List<InetAddress> lookupHost(String hostname) throws UnknownHostException;
}
