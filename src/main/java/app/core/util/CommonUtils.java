/*
 * Static helpers of unrelated kinds that share no state of their own: a wait-and-dequeue step over
 * a queue of timeout nodes, decoding of a serialized list of content URI triggers, integer code
 * translations that throw IllegalArgumentException on unknown input, small coroutine-context
 * helpers, storing and broadcasting of the current authentication token, saving of three
 * forwarding settings to preferences, and index and range checks whose messages come from
 * LenientFormatter. awaitNext is the one method with a calling order: its caller must already hold
 * the TimeoutNode monitor.
 */
package app.core.util;

import okhttp3.MediaType;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.AuthenticationTokenManager;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import enums.EnumOrdinals;


import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.nio.charset.Charset;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import text.TextConcat;

import com.facebook.internal.Utility;

public abstract class CommonUtils {
   public static boolean takeNext;

   // Removes and returns the next expired timeout; returns the queue head when it stayed idle too long.
   public static TimeoutNode awaitNext() throws InterruptedException {
      // The caller must hold the TimeoutNode class monitor, because wait is called on it.
      TimeoutNode head = TimeoutNode.head;
      // The head is a sentinel that must exist while the queue is in use; a null head throws
      // NullPointerException here.
      kotlin.jvm.internal.Intrinsics.checkNotNull(head);
      TimeoutNode next = head.next;
      // Empty queue: wait up to IDLE_TIMEOUT_MILLIS, releasing the monitor so other threads can
      // add nodes meanwhile.
      if(next == null) {
         long start = System.nanoTime();
         TimeoutNode.class.wait(TimeoutNode.IDLE_TIMEOUT_MILLIS);
         head = TimeoutNode.head;
         kotlin.jvm.internal.Intrinsics.checkNotNull(head);
         // A node arrived during the wait, or the wait ended before the full idle period, so null
         // is returned and the caller is expected to call again.
         if(head.next != null) {
            return null;
         } else if(System.nanoTime() - start < TimeoutNode.IDLE_TIMEOUT_NANOS) {
            return null;
         }
         // Only a full idle period with the queue still empty gets here, and returning the head
         // sentinel rather than null tells this case apart from a retry.
         return TimeoutNode.head;
      } else {
         long now = System.nanoTime();
         // Only the node right after the head is checked, so the code relies on nodes being kept
         // in deadline order.
         long waitNanos = next.deadlineNanos - now;
         if(waitNanos > 0L) {
            // Splits the remaining time for Object.wait; e.g. waitNanos 2,500,000 gives waitMillis
            // 2 and a nanosecond remainder of 500,000, which always lies in 0..999,999.
            long waitMillis = waitNanos / 1000000L;
            TimeoutNode.class.wait(waitMillis, (int)(waitNanos - 1000000L * waitMillis));
            // Null is returned after a timed wait even if the deadline has passed by then; the
            // node is only removed on a later call.
            return null;
         }

         head = TimeoutNode.head;
         kotlin.jvm.internal.Intrinsics.checkNotNull(head);
         // Unlinks the expired node from just after the head and clears its own link so it no
         // longer points into the queue.
         head.next = next.next;
         next.next = null;
      }

      return next;
   }

   /**
    * Reads an object-stream header, then an int count and, for each trigger, a UTF string parsed
    * as a Uri plus a descendants flag. A null array gives an empty set; on any IOException the
    * stack trace is printed, the triggers read so far are kept and the rest are dropped.
    */
   public static ContentUriTriggers parseUriList(byte[] bytes) {
      ContentUriTriggers triggers = new ContentUriTriggers();
      if(bytes == null) {
         return triggers;
      }

      ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
      ObjectInputStream objectInputStream = null;
      try {
         objectInputStream = new ObjectInputStream(byteArrayInputStream);
         // A count of zero or less adds nothing; a count of 2 reads two URI-and-flag pairs in the
         // order they were written.
         for(int count = objectInputStream.readInt(); count > 0; --count) {
            Uri uri = Uri.parse(objectInputStream.readUTF());
            boolean descendants = objectInputStream.readBoolean();
            ContentUriTrigger trigger = new ContentUriTrigger(uri, descendants);
            triggers.triggers.add(trigger);
         }
      } catch (IOException e) {
         e.printStackTrace();
      } finally {
         // The two streams are closed separately so a failure closing one still lets the other
         // close; the object stream stays null when its constructor throws on a bad header.
         if(objectInputStream != null) {
            try {
               objectInputStream.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }

         try {
            byteArrayInputStream.close();
         } catch (IOException e) {
            e.printStackTrace();
         }
      }

      return triggers;
   }

   /**
    * Returns the charset named in the media type's charset parameter; okhttp gives back the UTF-8
    * default when the parameter is absent, and a null media type also yields UTF-8.
    */
   public static Charset getCharsetOrDefault(MediaType mediaType) {
      Charset charset = kotlin.text.Charsets.UTF_8;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charset, "defaultValue");
      if(mediaType != null) {
         Charset declared = mediaType.charset(charset);
         if(declared != null) {
            charset = declared;
         }
      }

      return charset;
   }

   /**
    * Searches each direct child's subtree with findViewById in child order and returns the first
    * match; the given view itself is never matched. A view that is not a ViewGroup, or a group
    * with no match, gives null.
    */
   public static View findChildViewById(View view, int id) {
      if(!(view instanceof ViewGroup)) {
         view = null;
      } else {
         ViewGroup group = (ViewGroup)view;
         int childCount = group.getChildCount();
         View notFound = null;
         int index = 0;

         while(true) {
            // view is reset to null at the top of every pass, so leaving the loop on index >=
            // childCount returns null.
            view = notFound;
            if(index >= childCount) {
               break;
            }

            view = group.getChildAt(index).findViewById(id);
            if(view != null) {
               break;
            }

            ++index;
         }
      }

      return view;
   }

   /**
    * A single element answers only for its own key: it is returned when keys are equal, otherwise
    * null.
    */
   public static kotlin.coroutines.CoroutineContext.Element getElementIfKey(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key key) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
      if(!kotlin.jvm.internal.Intrinsics.areEqual(element.getKey(), key)) {
         element = null;
      }

      return element;
   }

   /**
    * Code 0 maps to 1 and 1 maps to 2; any other value throws IllegalArgumentException naming it.
    */
   public static int toBackoffPolicy(int value) {
      if(value != 0) {
         if(value == 1) {
            return 2;
         }
      } else {
         return 1;
      }

      throw new IllegalArgumentException(TextConcat.wrap(value, "Could not convert ", " to BackoffPolicy"));
   }

   /**
    * Codes 0 to 4 map to 1 to 5, one higher each; 5 maps to 6 only when SDK_INT is at least 30 and
    * throws below that, as does any other value.
    */
   public static int toNetworkType(int value) {
      if(value != 0) {
         if(value != 1) {
            if(value != 2) {
               if(value != 3) {
                  if(value != 4) {
                     if(Build.VERSION.SDK_INT >= 30 && value == 5) {
                        return 6;
                     }

                     throw new IllegalArgumentException(TextConcat.wrap(value, "Could not convert ", " to NetworkType"));
                  } else {
                     return 5;
                  }
               } else {
                  return 4;
               }
            } else {
               return 3;
            }
         } else {
            return 2;
         }
      } else {
         return 1;
      }
   }

   /**
    * Code 0 maps to 1 and 1 maps to 2; anything else throws IllegalArgumentException naming the
    * value.
    */
   public static int toOutOfQuotaPolicy(int value) {
      if(value != 0) {
         if(value == 1) {
            return 2;
         }
      } else {
         return 1;
      }

      throw new IllegalArgumentException(TextConcat.wrap(value, "Could not convert ", " to OutOfQuotaPolicy"));
   }

   /**
    * Codes 0 to 5 map one higher to 1 to 6, e.g. 3 gives 4; any other value throws.
    */
   public static int toWorkState(int value) {
      if(value != 0) {
         if(value != 1) {
            if(value != 2) {
               if(value != 3) {
                  if(value != 4) {
                     if(value == 5) {
                        return 6;
                     } else {
                        throw new IllegalArgumentException(TextConcat.wrap(value, "Could not convert ", " to State"));
                     }
                  } else {
                     return 5;
                  }
               } else {
                  return 4;
               }
            } else {
               return 3;
            }
         } else {
            return 2;
         }
      } else {
         return 1;
      }
   }

   /**
    * Removing the element's own key leaves the empty context; any other key leaves the element as
    * it is.
    */
   public static kotlin.coroutines.CoroutineContext dropElementIfKey(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key key) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
      if(kotlin.jvm.internal.Intrinsics.areEqual(element.getKey(), key)) {
         return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
      }

      return element;
   }

   /**
    * Adding the empty context returns the element unchanged; otherwise the context is folded with
    * ContextPlusFold starting from this element.
    */
   public static kotlin.coroutines.CoroutineContext plusContext(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext context) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      if(context != kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
         return (kotlin.coroutines.CoroutineContext)context.fold(element, ContextPlusFold.INSTANCE);
      }

      return element;
   }

   /**
    * The manager is created once with double-checked locking under AuthenticationTokenHolder.LOCK.
    */
   public static void setCurrentToken(CachedAuthenticationToken token) {
      AuthenticationTokenHolderLock lock = AuthenticationTokenHolder.LOCK;
      AuthenticationTokenHolder manager = AuthenticationTokenHolder.instance;
      // The first read skips the lock once the holder exists; the second read inside the lock
      // stops two threads from each building a holder.
      if(manager == null) {
         synchronized(lock) {
            manager = AuthenticationTokenHolder.instance;
            if(manager == null) {
               LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(FacebookSdk.getApplicationContext());
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(broadcastManager, "getInstance(applicationContext)");
               AuthenticationTokenCache tokenCache = new AuthenticationTokenCache(8);
               manager = AuthenticationTokenHolder.instance = new AuthenticationTokenHolder(broadcastManager, tokenCache);
            }
         }
      }

      // The previous token is kept so the change broadcast can carry both old and new.
      CachedAuthenticationToken oldToken = (CachedAuthenticationToken)manager.currentToken;
      manager.currentToken = token;
      AuthenticationTokenCache cache = (AuthenticationTokenCache)manager.tokenCache;
      // A non-null token is stored as JSON text under a fixed key; if toJson throws JSONException
      // the in-memory token is still replaced but nothing is written.
      if(token != null) {
         try {
            JSONObject json = token.toJson();
            SharedPreferences preferences = (SharedPreferences)cache.preferences;
            preferences.edit().putString("com.facebook.AuthenticationManager.CachedAuthenticationToken", json.toString()).apply();
         } catch (JSONException ignored) {
         }
      } else {
         // Clearing the token removes the stored copy and also clears the SDK's web cookies.
         SharedPreferences preferences = (SharedPreferences)cache.preferences;
         preferences.edit().remove("com.facebook.AuthenticationManager.CachedAuthenticationToken").apply();
         Utility.clearFacebookCookies(FacebookSdk.getApplicationContext());
      }

      // A broadcast is sent only when old and new differ, so setting the same token twice sends
      // nothing.
      if(!Utility.areObjectsEqual(oldToken, token)) {
         Intent intent = new Intent(FacebookSdk.getApplicationContext(), AuthenticationTokenManager.CurrentAuthenticationTokenChangedBroadcastReceiver.class);
         intent.setAction("com.facebook.sdk.ACTION_CURRENT_AUTHENTICATION_TOKEN_CHANGED");
         intent.putExtra("com.facebook.sdk.EXTRA_OLD_AUTHENTICATION_TOKEN", oldToken);
         intent.putExtra("com.facebook.sdk.EXTRA_NEW_AUTHENTICATION_TOKEN", token);
         manager.broadcastManager.sendBroadcast(intent);
      }
   }

   /**
    * Writes the three values, as their toString forms, to a private preferences file only when
    * dataset_id, endpoint and access_key are all present; a map missing any of them writes
    * nothing.
    */
   public static void saveCloudBridgeSettings(HashMap settings) {
      SharedPreferences preferences = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", 0);
      if(preferences == null) {
         return;
      }

      Object datasetId = settings.get("dataset_id");
      Object endpoint = settings.get("endpoint");
      Object accessKey = settings.get("access_key");
      if(datasetId != null && endpoint != null && accessKey != null) {
         SharedPreferences.Editor editor = preferences.edit();
         editor.putString("dataset_id", datasetId.toString());
         editor.putString("endpoint", endpoint.toString());
         editor.putString("access_key", accessKey.toString());
         editor.apply();
         FacebookLogger logger = FacebookLoggerHolder.LOGGER;
         // The access key itself is never written to the log.
         FacebookLogger.log(LoggingBehavior.APP_EVENTS, "i2.c".toString(), " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ", new Object[]{datasetId, endpoint, "****"});
      }

   }

   /**
    * Takes the position that EnumOrdinals.ordinal gives for value and returns positions 0 to 5
    * unchanged; any other position throws, naming the value through TextConcat.enumName.
    */
   public static int toPolicyValue(int value) {
      int ordinal = EnumOrdinals.ordinal(value);
      if(ordinal != 0) {
         if(ordinal != 1) {
            if(ordinal != 2) {
               if(ordinal != 3) {
                  if(ordinal != 4) {
                     if(ordinal == 5) {
                        return 5;
                     } else {
                        StringBuilder message = new StringBuilder();
                        message.append("Could not convert ");
                        message.append(TextConcat.enumName(value));
                        message.append(" to int");
                        throw new IllegalArgumentException(message.toString());
                     }
                  } else {
                     return 4;
                  }
               } else {
                  return 3;
               }
            } else {
               return 2;
            }
         } else {
            return 1;
         }
      } else {
         return 0;
      }
   }

   /**
    * Scans the table {1, 2, 3} for the entry one above ordinal, so ordinals 0 to 2 give 1 to 3
    * (e.g. 1 gives 2); any other ordinal falls back to 1, the same as ordinal 0.
    */
   public static int toIndexedValue(int ordinal) {
      int[] values = new int[]{1, 2, 3};

      for(int index = 0; index < 3; ++index) {
         int value = values[index];
         if(value - 1 == ordinal) {
            return value;
         }
      }

      return 1;
   }

   /**
    * Passes for 0 <= index < size. A negative index is reported first whatever the size; index 5
    * with size 5 gives "index (5) must be less than size (5)"; a negative size with a nonnegative
    * index throws IllegalArgumentException instead of IndexOutOfBoundsException.
    */
   public static void checkElementIndex(int index, int size) {
      if(index >= 0 && index < size) {
         return;
      }

      String message;
      if(index >= 0) {
         if(size >= 0) {
            message = LenientFormatter.format("%s (%s) must be less than size (%s)", "index", index, size);
         } else {
            String sizeMessage = SharedHelpers.withPrefix(size, "negative size: ");
            throw new IllegalArgumentException(sizeMessage);
         }
      } else {
         message = LenientFormatter.format("%s (%s) must not be negative", "index", index);
      }

      throw new IndexOutOfBoundsException(message);
   }

   /**
    * Passes for 0 <= start <= end <= size. A start outside 0..size is blamed first, then an end
    * outside it, and only when both lie inside is their order reported; e.g. start 3, end 1, size
    * 5 gives "end index (1) must not be less than start index (3)".
    */
   public static void checkRangeIndexes(int start, int end, int size) {
      String message;
      if(start >= 0 && end >= start && end <= size) {
         return;
      }

      if(start >= 0 && start <= size) {
         if(end >= 0 && end <= size) {
            message = LenientFormatter.format("end index (%s) must not be less than start index (%s)", end, start);
         } else {
            message = outOfBoundsMessage(end, size, "end index");
         }
      } else {
         message = outOfBoundsMessage(start, size, "start index");
      }

      throw new IndexOutOfBoundsException(message);
   }

   /**
    * Called only for a position outside 0..size: a negative index is named first, otherwise it is
    * too large; e.g. (7, 5, "end index") gives "end index (7) must not be greater than size (5)".
    * A negative size throws IllegalArgumentException rather than returning.
    */
   public static String outOfBoundsMessage(int index, int size, String description) {
      String message;
      if(index < 0) {
         message = LenientFormatter.format("%s (%s) must not be negative", description, index);
      } else if(size >= 0) {
         message = LenientFormatter.format("%s (%s) must not be greater than size (%s)", description, index, size);
      } else {
         throw new IllegalArgumentException(SharedHelpers.withPrefix(size, "negative size: "));
      }

      return message;
   }
}
