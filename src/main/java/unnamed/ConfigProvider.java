package unnamed;

import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.lifecycle.ViewModelStoreOwner;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConfigProvider implements SuccessContinuation, ValueProvider {
   public final int kind;
   public static final ConfigProvider defaultInstance;
   public static ConfigProvider sharedInstance;

   static {
      defaultInstance = new ConfigProvider(13);
   }

   public ConfigProvider(int kind) {
      this.kind = kind;
   }

   public static final void replaceEntry(RpcTypeAdapter key) {
      while(true) {
         AtomicRef registry = AdapterRegistry.activeAdapters;
         OrderedSet oldState = (OrderedSet)registry.get();
         PersistentMap oldMap = (PersistentMap)oldState.links;
         Links listBounds = (Links)oldMap.get(key);
         OrderedSet newState;
         if (listBounds == null) {
            newState = oldState;
         } else {
            Object prev = listBounds.previous;
            Object next = listBounds.next;
            TrieNode oldRoot = (TrieNode)oldMap.root;
            TrieNode newRoot = oldRoot.remove(key != null ? key.hashCode() : 0, 0, key);
            if (oldRoot != newRoot) {
               if (newRoot == null) {
                  oldMap = PersistentMap.EMPTY;
               } else {
                  oldMap = new PersistentMap(newRoot, oldMap.size - 1);
               }
            }

            Symbol None = Symbol.END_OF_CHAIN;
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
            if (next != None) {
               prev = oldState.last;
            }

            newState = new OrderedSet(newFirst, prev, oldMap);
         }

         if (oldState == newState || registry.compareAndSet(oldState, newState)) {
            return;
         }
      }
   }

   public static final int extract15BitChunk(int index, long bits) {
      // Reading the field initializes its class.
      int base = PackedLong.base;
      return (int)(bits >> index * 15) & '\u7fff';
   }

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

   public static final CharSequence toCharSequence(Object value) {
      Objects.requireNonNull(value);
      return value instanceof CharSequence ? (CharSequence)value : value.toString();
   }

   @Override
   public Task then(Object input) {
      Bundle bundle = (Bundle)input;
      int counter = RpcState.counter;
      if (bundle != null && bundle.containsKey("google.messenger")) {
         return TaskFactory.completed((Object)null);
      } else {
         return TaskFactory.completed(bundle);
      }
   }

   public long currentTime() {
      switch (this.kind) {
         case 8:
            return SystemClock.elapsedRealtime();
         default:
            return System.currentTimeMillis();
      }
   }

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
         mapToBuild.put(EventPriority.DEFAULT, dDefault);
         if (noFlags == null) {
            NullErrors.fail("Null flags");
            return null;
         } else {
            DelayConfig dFor = new DelayConfig(1000L, 86400000L, noFlags);

            mapToBuild.put(EventPriority.HIGHEST, dFor);
            if (noFlags == null) {
               NullErrors.fail("Null flags");
               return null;
            } else {
               Priority veryLow = EventPriority.VERY_LOW;
               SchedulerConfig.Flag[] idleFlagList = {SchedulerConfig.Flag.DEVICE_IDLE};
               Set idleFlags = Collections.unmodifiableSet(new HashSet(Arrays.asList(idleFlagList)));
               if (idleFlags == null) {
                  NullErrors.fail("Null flags");
                  return null;
               } else {
                  DelayConfig dForIdle = new DelayConfig(86400000L, 86400000L, idleFlags);
                  mapToBuild.put(veryLow, dForIdle);
                  if (mapToBuild.keySet().size() < EventPriority.values().length) {
                     CheckFailures.fail("Not all priorities have been configured");
                     return null;
                  } else {
                     new HashMap<>();
                     return new SchedulerSettings(clock, mapToBuild);
                  }
               }
            }
         }
      }
   }

   public String toString() {
      switch (this.kind) {
         case 2: {
            Logger.checkRadix(16);
            return "CreationExtras.Key@" + Integer.toString(this.hashCode(), 16) + "<" + ClassRefs.of(ViewModelStoreOwner.class).qualifiedName() + ">";
         }
         case 4: {
            return "ReusedSlotId";
         }
         case 9: {
            Logger.checkRadix(16);
            return "CreationExtras.Key@" + Integer.toString(this.hashCode(), 16) + "<" + ClassRefs.of(Application.class).qualifiedName() + ">";
         }
         case 10: {
            Logger.checkRadix(16);
            return "CreationExtras.Key@" + Integer.toString(this.hashCode(), 16) + "<" + ClassRefs.of(String.class).qualifiedName() + ">";
         }
         default: {
            return super.toString();
         }
      }
   }
}
