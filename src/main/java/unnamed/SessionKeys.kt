// The session's key material holder that logout touches before deleting auth_ctx.enc: the encrypted store's shared keyset.
package unnamed

object SessionKeys {
    @JvmStatic
    val instance: SessionKeys get() = this
}
