package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class AccessibilityActionCompat {
    public static final AccessibilityActionCompat ACTION_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_CLEAR_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public final int id;
    public final Object action;

    static {
        new AccessibilityActionCompat((Object) null, 1, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat((Object) null, 2, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat((Object) null, 4, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat((Object) null, 8, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat((Object) null, 16, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat((Object) null, 32, (CharSequence) null, (Class) null);
        ACTION_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat((Object) null, 64, (CharSequence) null, (Class) null);
        ACTION_CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat((Object) null, 128, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat((Object) null, 256, (CharSequence) null, AccessibilityViewCommand.MoveAtGranularityArguments.class);
        new AccessibilityActionCompat((Object) null, 512, (CharSequence) null, AccessibilityViewCommand.MoveAtGranularityArguments.class);
        new AccessibilityActionCompat((Object) null, 1024, (CharSequence) null, AccessibilityViewCommand.MoveHtmlArguments.class);
        new AccessibilityActionCompat((Object) null, 2048, (CharSequence) null, AccessibilityViewCommand.MoveHtmlArguments.class);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat((Object) null, 4096, (CharSequence) null, (Class) null);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat((Object) null, 8192, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat((Object) null, 16384, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat((Object) null, 32768, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat((Object) null, 65536, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat((Object) null, 131072, (CharSequence) null, AccessibilityViewCommand.SetSelectionArguments.class);
        new AccessibilityActionCompat((Object) null, 262144, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat((Object) null, 524288, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat((Object) null, 1048576, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat((Object) null, 2097152, (CharSequence) null, AccessibilityViewCommand.SetTextArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN,
                android.R.id.accessibilityActionShowOnScreen, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION,
                android.R.id.accessibilityActionScrollToPosition, (CharSequence) null, AccessibilityViewCommand.ScrollToPositionArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP,
                android.R.id.accessibilityActionScrollUp, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT,
                android.R.id.accessibilityActionScrollLeft, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN,
                android.R.id.accessibilityActionScrollDown, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT,
                android.R.id.accessibilityActionScrollRight, (CharSequence) null, (Class) null);
        int sdk = Build.VERSION.SDK_INT;
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null,
                android.R.id.accessibilityActionPageUp, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null,
                android.R.id.accessibilityActionPageDown, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null,
                android.R.id.accessibilityActionPageLeft, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(sdk >= 29 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null,
                android.R.id.accessibilityActionPageRight, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK,
                android.R.id.accessibilityActionContextClick, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS,
                android.R.id.accessibilityActionSetProgress, (CharSequence) null, AccessibilityViewCommand.SetProgressArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW,
                android.R.id.accessibilityActionMoveWindow, (CharSequence) null, AccessibilityViewCommand.MoveWindowArguments.class);
        new AccessibilityActionCompat(sdk >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null,
                android.R.id.accessibilityActionShowTooltip, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(sdk >= 28 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null,
                android.R.id.accessibilityActionHideTooltip, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(sdk >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null,
                android.R.id.accessibilityActionPressAndHold, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(sdk >= 30 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null,
                android.R.id.accessibilityActionImeEnter, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null,
                android.R.id.accessibilityActionDragStart, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null,
                android.R.id.accessibilityActionDragDrop, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(sdk >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null,
                android.R.id.accessibilityActionDragCancel, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(sdk >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null,
                android.R.id.accessibilityActionShowTextSuggestions, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(sdk >= 34 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION : null,
                android.R.id.accessibilityActionScrollInDirection, (CharSequence) null, (Class) null);
        int level = PlatformLevel.current;
        // Extended selection also needs the full SDK version on API 36.
        new AccessibilityActionCompat(sdk >= 36 && (sdk < 36 ? sdk * 100000 : PlatformLevel.sdkIntFull()) >= 3600001
                ? PlatformLevel.extendedSelectionAction() : null,
                16908383, (CharSequence) null, (Class) null);
    }

    public AccessibilityActionCompat(int actionId, String label) {
        this((Object) null, actionId, (CharSequence) label, (Class) null);
    }

    public AccessibilityActionCompat(Object obj, int actionId, CharSequence label, Class argumentsClass) {
        this.id = actionId;
        this.action = obj != null ? obj : new AccessibilityNodeInfo.AccessibilityAction(actionId, label);
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object own = this.action;
        Object others = ((AccessibilityActionCompat) obj).action;
        if (own == null) {
            if (others != null) {
                return false;
            }
            return true;
        } else if (own.equals(others)) {
            return true;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        Object obj = this.action;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String name = ActionNames.nameOf(this.id);
        if (name.equals("ACTION_UNKNOWN")) {
            if (((AccessibilityNodeInfo.AccessibilityAction) this.action).getLabel() != null) {
                name = ((AccessibilityNodeInfo.AccessibilityAction) this.action).getLabel().toString();
            } else {
                return sb.append(name).toString();
            }
        }
        return sb.append(name).toString();
    }
}
