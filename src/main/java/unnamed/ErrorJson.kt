/*
 * Builds a one-key JSON object string, with JSONObject escaping any quotes and backslashes in the
 * code.
 */
package unnamed

import org.json.JSONObject

/** The detail of a failed sign-in as the page receives it: {"error": code}. */
object ErrorJson {
    @JvmStatic
    fun build(code: String): String = JSONObject().put("error", code).toString()
}
