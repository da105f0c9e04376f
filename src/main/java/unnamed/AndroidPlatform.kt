/*
 * Implements a set of small interfaces on one class whose integer kind picks the behavior:
 * byte-range copying, JCA engine lookup, typeface creation, DNS lookup, node hit-test and
 * semantics checks, and a few no-op callbacks. The companion adds static helpers for whole-file
 * locking with backoff, cipher suite caching, hex decoding and UTF-8 wrapping. Cipher suite
 * entries live in the shared CipherSuiteInfo.cache map, which both getCachedCipherSuite and
 * newCipherSuite write to, so newCipherSuite replaces whatever getCachedCipherSuite stored under
 * the same name.
 */
package unnamed

import android.graphics.Typeface
import com.google.crypto.tink.subtle.EngineWrapper
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import java.io.FileOutputStream
import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.channels.FileLock
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Arrays
import javax.crypto.KeyAgreement
import kotlinx.coroutines.delay
import okhttp3.Dns

/**
 * The kind value selects the branch taken in copyBytes, getInstance and toString.
 */
class AndroidPlatform(@JvmField val kind: Int)
    : ByteRangeCopier, NodeCallback, NodeCheck, Variant, EngineWrapper<Any>, TypefaceFactory, Dns,
    KindProvider, HitTestPolicy, NodeFilter, EventCallback {

    /**
     * The no-argument constructor uses kind 3, which takes the else branch of copyBytes,
     * getInstance and toString.
     */
    constructor() : this(3)

    /**
     * Both branches return a new array of length bytes. Kind 4 pads with zeros when offset +
     * length runs past the end of bytes, while other kinds throw IndexOutOfBoundsException there.
     * For bytes of size 10, offset 8 and length 4, kind 4 gives the last two bytes followed by two
     * zeros.
     */
    override fun copyBytes(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        return when (kind) {
            4 -> Arrays.copyOfRange(bytes, offset, length + offset)
            else -> {
                val copy = ByteArray(length)
                System.arraycopy(bytes, offset, copy, 0, length)
                copy
            }
        }
    }

    override fun ignoreEvent(target: Modifier.Node) {
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(algorithm: String, provider: Provider?): Any {
        return when (kind) {
            14 -> if (provider == null) {
                KeyAgreement.getInstance(algorithm)
            } else {
                KeyAgreement.getInstance(algorithm, provider)
            }
            15 -> if (provider == null) {
                KeyPairGenerator.getInstance(algorithm)
            } else {
                KeyPairGenerator.getInstance(algorithm, provider)
            }
            else -> if (provider == null) {
                MessageDigest.getInstance(algorithm)
            } else {
                MessageDigest.getInstance(algorithm, provider)
            }
        }
    }

    /**
     * Plain style 0 at normal weight reuses Typeface.DEFAULT. Any other combination builds a
     * typeface with the numeric weight, for example 700 for bold, and it is italic only when style
     * is 1.
     */
    override fun createTypeface(weight: FontWeight, style: Int): Typeface {
        return if (style == 0 && weight == FontWeight.Normal) {
            Typeface.DEFAULT
        } else {
            Typeface.create(Typeface.DEFAULT, weight.weight, style == 1)
        }
    }

    /**
     * A NullPointerException from the platform resolver is rethrown as UnknownHostException with
     * the original as its cause. Callers of this Dns therefore only see the exception type the
     * interface declares.
     */
    override fun lookup(hostname: String): List<InetAddress> {
        try {
            return InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            val ex = UnknownHostException("Broken system behaviour for dns lookup of $hostname")
            ex.initCause(e)
            throw ex
        }
    }

    override fun getTypeCode(): Int {
        return 8
    }

    override fun isTlsEnabled(target: Modifier.Node): Boolean {
        return Brush.matches(Codec.resolve(CoreUtils.unwrap(target), false))
    }

    override fun writeData(data: TreeNode, position: Long, source: HitResult, length: Int, append: Boolean) {
        val chain = data.nodes
        val outer = chain.outer
        // hitTest takes the position in the outer coordinator's own space, so it is converted
        // first. The fixed 1 and the append flag are passed through as given.
        val localPosition = outer.toLocalPosition(position)
        chain.outer.hitTest(Coordinator.HIT_SOURCE, localPosition, source, 1, append)
    }

    override fun flush() {
    }

    override fun logEvent(event: Int, data: Any?) {
    }

    override fun shouldRetry(result: HitResult, node: TreeNode): Boolean {
        return false
    }

    /**
     * A node is ignored unless it has a config marked as clearing semantics, so a node with no
     * config counts as ignored.
     */
    override fun isIgnored(node: TreeNode): Boolean {
        val config = node.config()
        return !(config != null && config.isClearingSemantics)
    }

    // Falls back to the entry stored under the other TLS_/SSL_ prefix before creating a new one.
    @Synchronized fun getCachedCipherSuite(str: String): CipherSuiteInfo {
        // With str TLS_X and only SSL_X cached, the SSL_X entry is returned and also stored under
        // TLS_X, so the next call hits directly. A name with neither prefix is its own alias.
        val cache = CipherSuiteInfo.cache
        var suite = cache[str]
        if (suite == null) {
            val alias = if (str.startsWith("TLS_", false)) {
                "SSL_${str.substring(4)}"
            } else if (str.startsWith("SSL_", false)) {
                "TLS_${str.substring(4)}"
            } else {
                str
            }
            suite = cache[alias]
            if (suite == null) {
                suite = CipherSuiteInfo(str)
            }
            cache[str] = suite
        }
        return suite
    }

    override fun toString(): String {
        when (kind) {
            // Kind 9 reports Empty; all other kinds use the default Object string.
            9 -> return "Empty"
            else ->
                return super.toString()
        }
    }

    companion object {
        /**
         * Locks the whole file, retrying with a doubling delay while the lock
         * attempt fails with a deadlock report.
         */
        @JvmStatic
        suspend fun lockFileWithRetry(stream: FileOutputStream): FileLock {
            // The delay doubles from 10 ms while it stays at or below 60000 ms. That gives up to
            // 13 attempts with waits of 10 to 40960 ms, about 82 seconds in all, before the final
            // blocking lock. Any other IOException, or one with no message, is rethrown at once.
            var currentDelay = 10L
            while (currentDelay <= 60_000L) {
                try {
                    return stream.channel.lock(0L, Long.MAX_VALUE, false)
                } catch (e: IOException) {
                    val message = e.message
                    if (message == null || !message.contains("Resource deadlock would occur", false)) {
                        throw e
                    }
                    delay(currentDelay)
                    currentDelay *= 2
                }
            }
            // backoff limit reached: block on the lock
            return stream.channel.lock(0L, Long.MAX_VALUE, false)
        }

        @JvmStatic
        fun newCipherSuite(c: AndroidPlatform, str: String): CipherSuiteInfo {
            val suite = CipherSuiteInfo(str)
            CipherSuiteInfo.cache[str] = suite
            return suite
        }

        /** Decodes a hex string into a byte sequence. */
        @JvmStatic
        fun decodeHex(s: String): ByteSequence? {
            // An odd length cannot be split into digit pairs, so it is reported through
            // Errors.illegalArgument and null is returned.
            if (s.length % 2 != 0) {
                Errors.illegalArgument("Unexpected hex string: $s")
                return null
            }

            val result = ByteArray(s.length / 2)
            for (i in result.indices) {
                // Each byte is the first digit of its pair shifted left by four, plus the second
                // digit. Digits worth 1 and 15 give 16 + 15 = 31, and a sum above 127 wraps to a
                // negative byte.
                val d1 = Codec.hexDigit(s[i * 2]) shl 4
                val d2 = Codec.hexDigit(s[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return ByteSequence(result)
        }

        /**
         * Wraps the bytes of the given text and keeps the text alongside them.
         */
        @JvmStatic
        fun encodeUtf8(text: String): ByteSequence {
            val byteString = ByteSequence(text.toByteArray(Charsets.UTF_8))
            byteString.text = text
            return byteString
        }
    }
}
