/*
 * Routes MainActivity's calls to the androidx activity, core and lifecycle APIs without changing
 * their behavior. ResultContract maps kind 1 to RequestPermission and every other kind, 0
 * included, to StartActivityForResult. registerForResult erases both type parameters and wraps the
 * launcher, so a wrong input type surfaces only when launch runs. ComponentActivity requires
 * registration before the activity reaches STARTED, otherwise registerForActivityResult throws
 * IllegalStateException, so callers register during creation.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner

// androidx.activity and core names as MainActivity writes them, each pointing at the real API.

/** An activity-result launcher whose input type its contract fixes. */
class ResultLauncher(private val launcher: ActivityResultLauncher<Any?>) {
    /**
     * Passes input unchecked: RequestPermission expects a permission String, and
     * StartActivityForResult expects an Intent.
     */
    fun launch(input: Any?) = launcher.launch(input)
}

/** Contract 1 asks for a permission; contract 2 starts an activity for its result. */
fun ResultContract(kind: Int): ActivityResultContract<*, *> =
    if (kind == 1) ActivityResultContracts.RequestPermission() else ActivityResultContracts.StartActivityForResult()

/** registerForActivityResult with its arguments in the order MainActivity writes them. */
@Suppress("UNCHECKED_CAST")
fun ComponentActivity.registerForResult(callback: ActivityResultCallback<*>, contract: ActivityResultContract<*, *>): ResultLauncher =
    ResultLauncher(registerForActivityResult(contract as ActivityResultContract<Any?, Any?>, callback as ActivityResultCallback<Any?>))

object ContextCompatUtils {
    fun checkPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}

object InsetsCompat {
    /**
     * The !! throws NullPointerException for a null view before any listener is set.
     */
    fun setOnApplyInsetsListener(view: View?, listener: OnApplyWindowInsetsListener) =
        ViewCompat.setOnApplyWindowInsetsListener(view!!, listener)
}

object ViewModelStoreOwners {
    /**
     * Walks up from view through its parents and returns null when none of them has an owner set.
     */
    fun find(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()
}

object SavedStateOwners {
    fun find(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()
}
