/*
 * Groups static helpers for one Compose screen and for app files. composeContent remembers a
 * coroutine scope and a SessionController built on it, and it launches two effects tied to the
 * current screen item before handing everything to UiHelpers.content. getXrayPath finds the
 * app-private "assets" folder and its "xray" child. getConfigDir and getDatPath build their own
 * subfolders on that path. When getXrayPath gives "", they return null or "" without making their
 * subfolder. escapeBytes and lenientFormat turn bytes and format arguments into readable text, and
 * subclasses must supply createTypeface.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.core.provider.FontsContractCompat.FontInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.jvm.functions.Function2;

/**
 * The static helpers need no instance; only createTypeface calls for a subclass.
 */
public abstract class AppUtils {

    public AppUtils() {
        new ConcurrentHashMap();
    }

    /**
     * Emits the screen and its effects inside a restart group. When bit 0 of changed is clear, or
     * the defaults are invalid, the sessionController argument is replaced by a remembered one and
     * captureBackPresses is forced to true.
     */
    public static final void composeContent(ScreenState screenState, Modifier layoutModifier, boolean captureBackPresses, SessionController sessionController, Function1 onCreated, Function1 onDispose, PlatformWebViewParams platformWebViewParams, GroupComposer composer, int changed) {
        // Each startReplaceGroup below is closed by an endGroup before endRestartGroup, so this
        // group stays balanced on every path.
        composer.startRestartGroup(1567676775);
        // Change flags of the parameters, packed into one int
        int dirty = changed | (composer.changedInstance(screenState) ? 4 : 2) | 0x6580 | (composer.changed(platformWebViewParams) ? 8388608 : 4194304) | (composer.changedInstance(null) ? 67108864 : 33554432);
        // The whole body, effects included, is skipped only when the masked flags show no relevant
        // change and the composer allows skipping. The restart scope is still installed below.
        if ((0x2492493 & dirty) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                composer.startReplaceGroup(-199215225);
                // The empty sentinel is returned only when this slot has never been filled, so the
                // coroutine scope is made once and reused on later recompositions.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = Effects.rememberScope(composer);
                    composer.updateRememberedValue(remembered);
                }
                CoroutineScope effectScope = (CoroutineScope) remembered;
                composer.startReplaceGroup(5004770);
                boolean c = composer.changed(effectScope);
                Object remembered2 = composer.rememberedValue();
                // A new SessionController is made whenever the remembered scope differs from the
                // last one, so the controller always runs on the current scope.
                if (c || remembered2 == empty) {
                    remembered2 = new SessionController(effectScope);
                    composer.updateRememberedValue(remembered2);
                }
                SessionController sessionController2 = (SessionController) remembered2;
                composer.endGroup(false);
                composer.endGroup(false);
                // -7169 is ~0x1C00, so bits 10 to 12 of dirty are cleared; the other branch clears
                // the same bits.
                dirty &= -7169;
                sessionController = sessionController2;
                captureBackPresses = true;
            } else {
                // On this path the caller's sessionController and captureBackPresses are used as
                // passed.
                composer.skipToGroupEnd();
                dirty &= -7169;
            }
            composer.endDefaults();
            // Both effects below are keyed on this item. They restart when currentItem holds a
            // different item and are absent while it is null.
            ScreenItem screenItem = (ScreenItem) screenState.currentItem.getValue();
            composer.startReplaceGroup(-996123102);
            if (screenItem != null) {
                composer.startReplaceGroup(-1633490746);
                // The effect lambda is rebuilt when the controller or the item changes, and
                // launchEffect gets the same two keys so that the running effect matches the
                // lambda.
                boolean c2 = composer.changed(sessionController) | composer.changedInstance(screenItem);
                Object remembered3 = composer.rememberedValue();
                if (c2 || remembered3 == empty) {
                    remembered3 = new SessionItemEffect(sessionController, screenItem, null, 0);
                    composer.updateRememberedValue(remembered3);
                }
                Function2 suspendFunction2 = (Function2) remembered3;
                composer.endGroup(false);
                Effects.launchEffect(screenItem, sessionController, suspendFunction2, composer);
                composer.startReplaceGroup(-1633490746);
                boolean e = composer.changedInstance(screenState) | composer.changedInstance(screenItem);
                Object remembered4 = composer.rememberedValue();
                if (e || remembered4 == empty) {
                    // The same pattern is used for the second effect, but it is keyed on
                    // screenState and the item instead of the controller.
                    remembered4 = new SuspendLambdaImpl(screenState, screenItem, null, 20);
                    composer.updateRememberedValue(remembered4);
                }
                kotlin.jvm.functions.Function2 suspendFunction22 = (kotlin.jvm.functions.Function2) remembered4;
                composer.endGroup(false);
                Effects.launchEffect(screenItem, screenState, suspendFunction22, composer);
                composer.startReplaceGroup(-996109592);
                composer.endGroup(false);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(-996074935);
            composer.startReplaceGroup(1849434622);
            // The no-op callback is stored once, so UiHelpers.content receives the same factory
            // object on every recomposition.
            Object remembered5 = composer.rememberedValue();
            if (remembered5 == empty) {
                remembered5 = NoOpCallback.INSTANCE;
                composer.updateRememberedValue(remembered5);
            }
            CallableRef callableRef = (CallableRef) remembered5;
            composer.endGroup(false);
            Function1 factory = (Function1) callableRef;
            composer.endGroup(false);
            // 0x1fffffe keeps bits 1 to 24 of dirty and drops bit 0 before the flags are passed
            // on.
            UiHelpers.content(screenState, layoutModifier, captureBackPresses, sessionController, onCreated, onDispose, platformWebViewParams, factory, composer, dirty & 0x1fffffe);
            composer.startReplaceGroup(5004770);
            Object remembered6 = composer.rememberedValue();
            if (remembered6 == empty) {
                // The lambda is remembered once. The holder below wraps it and is made again only
                // if the slot is empty or changed(Unit.INSTANCE) reports a change, so after the
                // first composition the same holder is reused.
                remembered6 = new IndexedLambda(11);
                composer.updateRememberedValue(remembered6);
            }
            Function1 disposeEffect = (Function1) remembered6;
            composer.endGroup(false);
            boolean c3 = composer.changed(Unit.INSTANCE);
            Object remembered7 = composer.rememberedValue();
            if (c3 || remembered7 == empty) {
                remembered7 = new CallbackHolder(disposeEffect);
                composer.updateRememberedValue(remembered7);
            }
            CallbackHolder callbackHolder = (CallbackHolder) remembered7;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        // A null scope means no restart lambda is installed for this call.
        if (restartScope != null) {
            // The restart block reuses the caller's original flags (changed), so defaults are
            // worked out again the same way on recomposition.
            restartScope.updateScope(new ComposeContentRestart(screenState, layoutModifier, captureBackPresses, sessionController, onCreated, onDispose, platformWebViewParams, changed));
        }
    }

    /**
     * Returns null rather than a File when no xray path exists. Otherwise it calls mkdirs for
     * xray/configs on every call and returns the File without checking that it exists.
     */
    public static File getConfigDir(Context context) {
        String xrayPath = getXrayPath(context);
        if (xrayPath.equals("")) {
            return null;
        }
        File file = new File(xrayPath, "configs");
        file.mkdirs();
        return file;
    }

    /**
     * Uses the same base as getConfigDir but returns a path string. Any failure is logged and
     * reported as "", so callers test for the empty string rather than null.
     */
    public static String getDatPath(Context context) {
        String xrayPath = getXrayPath(context);
        if (xrayPath.equals("")) {
            return "";
        }
        try {
            File file = new File(xrayPath, "dat");
            if (!file.exists()) {
                file.mkdirs();
            }
            String absolutePath = file.getAbsolutePath();
            // getClass throws on a null path, which would send control to the catch and return "".
            absolutePath.getClass();
            return absolutePath;
        } catch (Exception e) {
            unnamed.Logger.warn("Utils", "Failed to get dat asset path", e);
            return "";
        }
    }

    /**
     * Escapes bytes in C style. A double quote, an apostrophe or a backslash gets a leading
     * backslash, and bytes 7 to 13 use letter escapes. Any other byte outside 32..126 becomes a
     * three-digit octal escape. Bytes are signed, so 0xFF arrives as -1 and goes to octal:
     * (-1>>>6)&3=3, (-1>>>3)&7=7 and -1&7=7 give \377, while byte 1 gives \001.
     */
    public static String escapeBytes(ByteSequence bytes) {
        // The capacity matches one output char per byte; escapes make the builder grow past it.
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte a = bytes.byteAt(i);
            if (a != 34) {
                if (a != 39) {
                    if (a != 92) {
                        switch (a) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // Non-printable bytes become three-digit octal escapes
                                if (a < 32 || a > 126) {
                                    sb.append('\\');
                                    sb.append((char) (((a >>> 6) & 3) + 48));
                                    sb.append((char) (((a >>> 3) & 7) + 48));
                                    sb.append((char) ((a & 7) + 48));
                                    break;
                                } else {
                                    sb.append((char) a);
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * Resolves the app-private directory "assets" (mode 0), then its "xray" child, and creates
     * that child if it is missing. A null context or any failure yields "" and logs a warning on
     * failure; the result is never null.
     */
    public static String getXrayPath(Context context) {
        String str = "";
        String absolutePath;
        if (context != null) {
            try {
                absolutePath = context.getDir("assets", 0).getAbsolutePath();
                absolutePath.getClass();
            } catch (Exception e) {
                unnamed.Logger.warn("Utils", "Failed to get user asset path", e);
                absolutePath = "";
            }
        } else {
            absolutePath = "";
        }
        // Stops early so that no "xray" folder is attempted under an empty base path.
        if (absolutePath.equals("")) {
            return "";
        }
        try {
            File file = new File(absolutePath, "xray");
            if (!file.exists()) {
                file.mkdirs();
            }
            String absolutePath2 = file.getAbsolutePath();
            absolutePath2.getClass();
            str = absolutePath2;
        } catch (Exception e2) {
            unnamed.Logger.warn("Utils", "Failed to get xray asset path", e2);
        }
        return str;
    }

    /**
     * Replaces each %s in order with the next argument. Surplus %s stay literal, and surplus
     * arguments are appended in brackets, so ("a %s", 1, 2) gives "a 1 [2]". args is overwritten
     * with the string forms, and a null template throws.
     */
    public static String lenientFormat(String template, Object... args) {
        int argCount;
        int argIndex = 0;
        int index = 0;
        while (true) {
            // The first pass replaces each argument with its string in place, so a failing
            // toString is caught here once and not while appending.
            argCount = args.length;
            if (index >= argCount) {
                break;
            }
            Object arg = args[index];
            String text;
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    // Falls back to the identity form, class name @ hex identity hash. The text
                    // then becomes something like <Foo@1a2b threw
                    // java.lang.IllegalStateException>.
                    String objectToString = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    logger.logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), e);
                    text = StringUtils.concat("<", objectToString, " threw ", e.getClass().getName(), ">");
                }
            }
            args[index] = text;
            index++;
        }
        // Reserves 16 chars per argument on top of the template length; this only sizes the
        // buffer.
        StringBuilder builder = new StringBuilder(template.length() + (argCount * 16));
        int templateStart = 0;
        int length;
        while (true) {
            length = args.length;
            if (argIndex >= length) {
                break;
            }
            // The search resumes after the last placeholder, so text that has already been
            // substituted is never rescanned, and a %s inside an argument stays as it is.
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        // The rest of the template, including any %s that had no argument, is copied verbatim.
        builder.append(template, templateStart, template.length());
        // Arguments without a placeholder are appended in brackets
        if (argIndex < length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Builds a Typeface for the context from font entries that are already resolved; each subclass
     * decides how.
     */
    public abstract Typeface createTypeface(Context context, FontInfo[] fontEntries);
}
