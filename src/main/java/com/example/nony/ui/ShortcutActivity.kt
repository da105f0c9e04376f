// Stand-in for the app's shortcut activity: only the type (a Context) that ShortcutLaunchTask uses; its shortcut_action handling comes with the service.
package com.example.nony.ui

import android.app.Activity

class ShortcutActivity : Activity()
