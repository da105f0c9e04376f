/*
 * Runs one of many small jobs through a single Function0: the kind fixed at construction picks a
 * branch of invoke, and that branch casts target to the type it needs, so a mismatched pair fails
 * only at invoke, with a ClassCastException. No state is kept between calls, so invoke may run
 * again and re-reads target each time. Branches range from building a proxied OkHttpClient and
 * draining pending change callbacks to checking a Preferences file name, pinging a frame
 * connection and clearing log files.
 */
package unnamed;

import android.content.Context;
import android.view.ViewParent;

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.collection.MutableScatterSet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.DisposableHandle;
import okhttp3.OkHttpClient;
import okhttp3.internal.http2.ErrorCode;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ValueTaskDispatcher implements Function0 {
    public final int kind;
    public final Object target;

    public ValueTaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // Every kind without its own case, negatives and anything above 22 included, lands
                // here, so target must be a LazyHolder; the lazy initializes on first read and
                // later calls get the same value.
                return ((HeldValue)((LazyHolder)this.target).lazy.getValue());
            }
            case 21: {
                MotionEventState settings = (MotionEventState)this.target;
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // InetSocketAddress throws IllegalArgumentException for a port outside 0 to 65535,
                // so a bad settings.state fails here, before any connection.
                Proxy proxy = new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("", settings.state));
                // proxy() drops the route cache when the proxy changes.
                builder.proxy(proxy);
                // With redirects off, a 3xx response comes back to the caller instead of being
                // followed.
                builder.followRedirects(false);
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // Connect gets 5000 ms and each read 10000 ms, while write and call timeouts keep
                // the builder's defaults; each invoke builds a new client with its own connection
                // pool.
                builder.connectTimeout(5000L, timeUnit);
                builder.readTimeout(10000L, timeUnit);
                return builder.build();
            }
            case 20: {
                StateObserver observer = (StateObserver)this.target;
                // The outer loop runs again while drainChanges returns true, so changes recorded
                // during the callbacks get a pass before invoke returns.
                do {
                    synchronized (observer.lock) {
                        // If a pass is already under way, for instance re-entered from an
                        // onChanged callback on the same thread (Java monitors are reentrant), the
                        // flag makes this round skip to drainChanges instead of nesting a second
                        // pass.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true;
                            try {
                                ItemVector scopeMaps = observer.scopeMaps;
                                Object[] content = scopeMaps.content;
                                int size = scopeMaps.size;
                                for (int index = 0; index < size; ++index) {
                                    ScopeMap scopeMap = (ScopeMap)content[index];
                                    MutableScatterSet invalidated = scopeMap.invalidated;
                                    Function1 onChanged = scopeMap.onChanged;
                                    Object[] elements = invalidated.elements;
                                    long[] metadata = invalidated.metadata;
                                    // The final metadata word is never scanned: lastGroup is the
                                    // last word visited, and with fewer than two words the set is
                                    // skipped.
                                    int lastGroup = metadata.length - 2;
                                    if (lastGroup >= 0) {
                                        int groupIndex = 0;
                                        while (true) {
                                            long group = metadata[groupIndex];
                                            // Each metadata word covers eight slots; skip words without a full slot
                                            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                                // Every word but the last scans 8 slots and the last
                                                // only 7: for groupIndex 2 and lastGroup 5, ~(-3) is
                                                // 2 and shifts to 0, giving 8; at groupIndex 5, ~0
                                                // is -1 and shifts to 1, giving 7.
                                                int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                                                for (int slot = 0; slot < slotCount; ++slot) {
                                                    // A byte under 128 marks a full slot, whose element
                                                    // sits at word times 8 plus slot, so word 2, slot 3
                                                    // is elements[19].
                                                    if ((group & 0xFFL) < 128L) {
                                                        onChanged.invoke(elements[(groupIndex << 3) + slot]);
                                                    }
                                                    group >>= 8;
                                                }
                                                if (slotCount != 8) break;
                                            }
                                            if (groupIndex == lastGroup) break;
                                            ++groupIndex;
                                        }
                                    }
                                    // Clearing after the callbacks reports each element once per
                                    // pass; if onChanged throws, the clear is skipped and the
                                    // exception leaves invoke.
                                    invalidated.clear();
                                }
                            }
                            finally {
                                // Reset in finally so a throwing callback cannot leave the flag
                                // set and block every later pass.
                                observer.sendingNotifications = false;
                            }
                        }
                    }
                } while (observer.drainChanges());
                return Unit.INSTANCE;
            }
            case 19: {
                ResolvableState state = (ResolvableState)this.target;
                return KeyBase.create(state, state.params);
            }
            case 18: {
                // Only a cast: a null target comes back as null, and anything that is not a
                // ViewParent throws ClassCastException.
                return (ViewParent)this.target;
            }
            case 17: {
                Dispatchable component = (DispatchableImpl)this.target;
                component.dispatcher().post(new DispatchTask(0, component));
                return Unit.INSTANCE;
            }
            case 16: {
                return AttachUtils.finishAttach((Attachable)this.target);
            }
            case 15: {
                // target is a supplier invoked on every call, so each invoke checks whatever file
                // it returns at that moment.
                File file = (File)((Function0)this.target).invoke();
                String name = file.getName();
                name.getClass();
                String extension = "";
                // With no dot found, dotIndex is -1 and extension stays empty, so the check below
                // fails.
                int dotIndex = StringUtils.lastIndexOf(name, '.', 0, 6);
                if (dotIndex != -1) {
                    extension = name.substring(dotIndex + 1, name.length());
                }
                // The match is exact and case-sensitive; on success the absolute form of the file
                // is returned.
                if (extension.equals("preferences_pb")) {
                    File absoluteFile = file.getAbsoluteFile();
                    absoluteFile.getClass();
                    return absoluteFile;
                }
                ErrorHelpers.illegalState("File extension for file: ", file, " does not match required extension for Preferences file: preferences_pb");
                return null;
            }
            case 14: {
                return new DelegatingAvailability((AvailabilitySource)this.target);
            }
            case 13: {
                ((DisposableHandle)this.target).dispose();
                return Unit.INSTANCE;
            }
            case 12: {
                ((Ref.BooleanRef)this.target).element = true;
                return Unit.INSTANCE;
            }
            case 11: {
                FrameConnection connection = (FrameConnection)this.target;
                connection.getClass();
                try {
                    // writer.ping gets 2, 0 and false; an IOException closes the whole connection,
                    // with PROTOCOL_ERROR passed twice and the exception as cause, and is not
                    // rethrown, so invoke returns Unit either way.
                    connection.writer.ping(2, 0, false);
                }
                catch (IOException iOException) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    connection.close(errorCode, errorCode, iOException);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                return ((TunnelHealthChecker)this.target).primaryProbe.checkServerHealth();
            }
            case 9: {
                return (List)this.target;
            }
            case 8: {
                FileLogger logger = (FileLogger)this.target;
                // The stream is closed before the files are deleted; listFiles gives null when dir
                // is missing or not a directory, which the check covers, and delete results are
                // ignored, so a file that cannot be deleted or a non-empty subdirectory is
                // silently left.
                logger.closeStream();
                File[] files = logger.dir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        file.delete();
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Kinds 3 to 7 each cast target to one Play services credential controller and
                // return what the matching helper in this package builds from it.
                CredentialProviderGetSignInIntentController credentialProviderGetSignInIntentController = (CredentialProviderGetSignInIntentController)this.target;
                return unnamed.CredentialProviderGetSignInIntentController.$r8$lambda$0CceaXcXO808hVbG1PFwXNfQChw(credentialProviderGetSignInIntentController);
            }
            case 6: {
                CredentialProviderCreatePublicKeyCredentialController credentialProviderCreatePublicKeyCredentialController = (CredentialProviderCreatePublicKeyCredentialController)this.target;
                return unnamed.CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$GvK00uElfYLpBvi_bqSrzcaE3Io(credentialProviderCreatePublicKeyCredentialController);
            }
            case 5: {
                CredentialProviderCreatePasswordController credentialProviderCreatePasswordController = (CredentialProviderCreatePasswordController)this.target;
                return unnamed.CredentialProviderCreatePasswordController.$r8$lambda$GFlJXL_70gAT0nTUSI_7R5m2R5o(credentialProviderCreatePasswordController);
            }
            case 4: {
                CredentialProviderBeginSignInController credentialProviderBeginSignInController = (CredentialProviderBeginSignInController)this.target;
                return unnamed.CredentialProviderBeginSignInController.$r8$lambda$OYhwB46TeeE95vp_UZIRG4p_SnE(credentialProviderBeginSignInController);
            }
            case 3: {
                CreateDigitalCredentialController createDigitalCredentialController = (CreateDigitalCredentialController)this.target;
                return unnamed.CreateDigitalCredentialController.$r8$lambda$oEITb7BsTfA8aCvvb7LhtES9DOA(createDigitalCredentialController);
            }
            case 2: {
                return SubscriptionLoader.loadSubscription((SecureStorage)this.target);
            }
            case 1: {
                return new ArrayIterator((Object[])this.target);
            }
            case 22: {
                Context context = (Context)this.target;
                // Joins the files directory and the name with a slash; only a File object is made,
                // so nothing is read or created on disk here.
                return new File(context.getFilesDir().getPath() + "/vpn_nony_storage.json");
            }
            case 0: {
                WebViewState state = (WebViewState)this.target;
                // A null state does nothing; otherwise the held WebView goes back in its history.
                if (state != null) {
                    state.webView.goBack();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
