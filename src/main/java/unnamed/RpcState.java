// Stand-in for cloud-messaging Rpc's static request counter, which ConfigProvider.then reads.
package unnamed;

public final class RpcState {
    public static int counter;
}
