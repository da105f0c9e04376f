/*
 * Bundles several small behaviours chosen by an int kind with static helpers that share no
 * instance state. The instance methods give a clock (elapsed realtime or wall time), debug names
 * for keys, a task continuation that filters bundles, and a builder for scheduler settings. The
 * static helpers remove a key from the ordered registry in AdapterRegistry.activeAdapters with a
 * lock-free compare-and-set loop, and also extract 15-bit chunks, create instances of two known
 * classes and convert values to CharSequence.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.lifecycle.ViewModelStoreOwner;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.text.CharsKt;

import kotlin.jvm.internal.Reflection;

public final class ConfigProvider implements SuccessContinuation, ValueProvider {
   /**
    * Read only by currentTime and toString; the other instance methods ignore it.
    */
   public final int kind;
   public static final ConfigProvider defaultInstance;
   public static ConfigProvider sharedInstance;

   static {
      // Kind 13 matches no case, so this instance uses wall-clock time and the default Object
      // text.
      defaultInstance = new ConfigProvider(13);
   }

   public ConfigProvider(int kind) {
      this.kind = kind;
   }

   /**
    * Removes the key from an immutable ordered set that keeps first, last and per-entry
    * previous/next links in a persistent map. It builds the new state from a snapshot and retries
    * from a fresh read if another thread swapped the registry in the meantime.
    */
   public static final void replaceEntry(RpcTypeAdapter key) {
      while(true) {
         AtomicRef registry = AdapterRegistry.activeAdapters;
         OrderedSet oldState = (OrderedSet)registry.get();
         PersistentMap oldMap = (PersistentMap)oldState.links;
         Links listBounds = (Links)oldMap.get(key);
         OrderedSet newState;
         // An absent key leaves the state object unchanged, so the loop exits without a
         // compare-and-set.
         if (listBounds == null) {
            newState = oldState;
         } else {
            Object prev = listBounds.previous;
            Object next = listBounds.next;
            TrieNode oldRoot = (TrieNode)oldMap.root;
            // A null key hashes as 0, and the trie removal starts at shift 0.
            TrieNode newRoot = oldRoot.remove(key != null ? key.hashCode() : 0, 0, key);
            // An unchanged root means the trie held nothing to remove. An emptied root becomes the
            // shared empty map; otherwise the size drops by one.
            if (oldRoot != newRoot) {
               if (newRoot == null) {
                  oldMap = PersistentMap.EMPTY;
               } else {
                  oldMap = new PersistentMap(newRoot, oldMap.size - 1);
               }
            }

            Symbol None = Symbol.END_OF_CHAIN;
            // Splices neighbours together. For chain A↔B↔C, removing B gives A the links
            // (A.previous, C) and gives C the links (A, C.next). getClass forces a
            // NullPointerException if a neighbour is missing from the map.
            if (prev != None) {
               Object prevBounds = oldMap.get(prev);
               prevBounds.getClass();
               Links prevLink = (Links)prevBounds;
               oldMap = oldMap.put(prev, new Links(prevLink.previous, next));
            }

            if (next != None) {
               Object nextBounds = oldMap.get(next);
               nextBounds.getClass();
               Links nextLink = (Links)nextBounds;
               oldMap = oldMap.put(next, new Links(prev, nextLink.next));
            }

            // The ends of the chain only move when the removed entry was one of them.
            Object newFirst = prev != None ? oldState.first : next;
            // prev is reused as the new last. If a successor exists the old last stays; otherwise
            // the removed entry was last and its predecessor takes over. Removing C from A↔B↔C
            // leaves first A and last B, and removing a lone entry sets both ends to END_OF_CHAIN.
            if (next != None) {
               prev = oldState.last;
            }

            newState = new OrderedSet(newFirst, prev, oldMap);
         }

         // A failed compare-and-set loops back to re-read the registry and redo the removal on the
         // newer state.
         if (oldState == newState || registry.compareAndSet(oldState, newState)) {
            return;
         }
      }
   }

   /**
    * Shifts right by 15 bits per index, narrows to int and keeps the low 15 bits. For example,
    * index 1 with bits 0x3FFF8000 gives 0x7FFF.
    */
   public static final int extract15BitChunk(int index, long bits) {
      return (int)(bits >> index * 15) & 0x7fff;
   }

   /**
    * ProtoKeySerializer yields the shared key serializer. LocalInstance yields a fresh
    * LocalInstance(0) only while the feature flag is false. Every other class, or LocalInstance
    * while the flag is set, yields null.
    */
   public static Object createInstance(Class cls) {
      if (cls.equals(ProtoKeySerializer.class)) {
         Object instance = SharedInstances.keySerializer;
         return cls.cast(instance);
      } else if (cls.equals(LocalInstance.class) && !((AtomicBoolean)FeatureState.current.enabled).get()) {
         return cls.cast(new LocalInstance(0));
      } else {
         return null;
      }
   }

   /**
    * A null value throws; CharSequences pass through uncast, and anything else becomes its
    * toString.
    */
   public static final CharSequence toCharSequence(Object value) {
      Objects.requireNonNull(value);
      return value instanceof CharSequence ? (CharSequence)value : value.toString();
   }

   /**
    * Returns an already-completed task. A bundle holding the "google.messenger" key maps to null,
    * and null or any other bundle passes through unchanged.
    */
   @Override
   public Task then(Object input) {
      Bundle bundle = (Bundle)input;
      if (bundle != null && bundle.containsKey("google.messenger")) {
         return Tasks.forResult(null);
      } else {
         return Tasks.forResult(bundle);
      }
   }

   /**
    * Kind 8 reads monotonic time since boot; every other kind reads wall-clock milliseconds.
    */
   public long currentTime() {
      switch (this.kind) {
         case 8:
            return SystemClock.elapsedRealtime();
         default:
            return System.currentTimeMillis();
      }
   }

   /**
    * Assembles scheduler settings with a kind-11, wall-clock instance as the clock. DEFAULT gets
    * 30000 ms and 86400000 ms (24 h), HIGHEST gets 1000 ms and 24 h, and VERY_LOW gets 24 h and 24
    * h, limited to DEVICE_IDLE.
    */
   @Override
   public Object get() {
      ConfigProvider clock = new ConfigProvider(11);
      HashMap mapToBuild = new HashMap();
      Set noFlags = Collections.emptySet();
      if (noFlags == null) {
         NullErrors.fail("Null flags");
         return null;
      } else {
         DelayConfig dDefault = new DelayConfig(30000L, 86400000L, noFlags);
         mapToBuild.put(Priority.DEFAULT, dDefault);
         if (noFlags == null) {
            NullErrors.fail("Null flags");
            return null;
         } else {
            DelayConfig dFor = new DelayConfig(1000L, 86400000L, noFlags);

            mapToBuild.put(Priority.HIGHEST, dFor);
            if (noFlags == null) {
               NullErrors.fail("Null flags");
               return null;
            } else {
               Priority veryLow = Priority.VERY_LOW;
               SchedulerConfig.Flag[] idleFlagList = {SchedulerConfig.Flag.DEVICE_IDLE};
               Set idleFlags = Collections.unmodifiableSet(new HashSet(Arrays.asList(idleFlagList)));
               if (idleFlags == null) {
                  NullErrors.fail("Null flags");
                  return null;
               } else {
                  DelayConfig dForIdle = new DelayConfig(86400000L, 86400000L, idleFlags);
                  mapToBuild.put(veryLow, dForIdle);
                  // Fails if Priority has more constants than the three entries put above.
                  if (mapToBuild.keySet().size() < Priority.values().length) {
                     KotlinChecks.fail("Not all priorities have been configured");
                     return null;
                  } else {
                     return new SchedulerSettings(clock, mapToBuild);
                  }
               }
            }
         }
      }
   }

   /**
    * Kinds 2, 9 and 10 render as "CreationExtras.Key@" plus the hash in hex and the qualified
    * class name in angle brackets, so a hash of 255 shows as "ff". Kind 4 returns a fixed label,
    * and other kinds use the default Object text.
    */
   public String toString() {
      switch (this.kind) {
         case 2: {
            CharsKt.checkRadix(16);
            return "CreationExtras.Key@" + Integer.toString(this.hashCode(), 16) + "<" + Reflection.getOrCreateKotlinClass(ViewModelStoreOwner.class).getQualifiedName() + ">";
         }
         case 4: {
            return "ReusedSlotId";
         }
         case 9: {
            CharsKt.checkRadix(16);
            return "CreationExtras.Key@" + Integer.toString(this.hashCode(), 16) + "<" + Reflection.getOrCreateKotlinClass(Application.class).getQualifiedName() + ">";
         }
         case 10: {
            CharsKt.checkRadix(16);
            return "CreationExtras.Key@" + Integer.toString(this.hashCode(), 16) + "<" + Reflection.getOrCreateKotlinClass(String.class).getQualifiedName() + ">";
         }
         default: {
            return super.toString();
         }
      }
   }
}
