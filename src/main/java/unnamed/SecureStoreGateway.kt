package unnamed

import android.content.Context

class SecureStoreGateway(context: Context) {

    val store: mu
    val dispatcher: t40
    val bridge: zv1

    init {
        // The store is shared process-wide and created once under the holder's lock
        var instance = StoreHolder.instance
        if (instance == null) {
            synchronized(StoreHolder) {
                // Re-read under the lock so a thread that waited while another built the store
                // reuses it instead of creating a second one.
                instance = StoreHolder.instance
                if (instance == null) {
                    val scope = yl1.c(pu.b0(zu1.f(), bv.j))
                    instance = mu(g30(n02.h, e(15, scope), u1(22, context)), j22.D(uf(b00.h, null, 5)), j8(22), scope)
                    StoreHolder.instance = instance
                }
            }
        }
        // Non-null here, since every path above either found or assigned an instance.
        store = instance!!
        dispatcher = store.k
        bridge = zv1(dispatcher, 1)
    }

    suspend fun warmUp() { store.a(xt(2, null, 2)) }
    suspend fun fetchEntry(k: String) { store.a(h02(k, null, 0)) }
    suspend fun removeEntry(k: String) { store.a(h02(k, null, 1)) }
    suspend fun pollCount(n: Int) { store.a(sp(n, null)) }
}
