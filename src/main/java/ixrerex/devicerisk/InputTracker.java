package ixrerex.devicerisk;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Process-wide collector of input timing, focus, clipboard and autofill events, kept as formatted
 * strings. The lists have no locking, so callers must keep access on one thread.
 */
public class InputTracker {
   public static final InputTracker instance = new InputTracker();
   public ClipboardManager clipboardManager;
   public long lastTextChangeTime;
   public long lastFocusChangeTime;
   public final List<String> textChanges;
   public final List<TrackedField> trackedFields;
   public final List<String> focusChanges;
   public final List<String> clipboardEvents;
   public String focusedField;
   public long lastDeletionTime;
   public Boolean mdisigTyped;

   public InputTracker() {
      this.textChanges = new ArrayList<>();
      this.trackedFields = new ArrayList<>();
      this.focusChanges = new ArrayList<>();
      this.clipboardEvents = new ArrayList<>();
      this.focusedField = "";
      this.lastDeletionTime = 0L;
      this.mdisigTyped = Boolean.valueOf(false);
   }

   public static void startClipboardTracking(Context context) {
      InputTracker tracker;
      synchronized(InputTracker.class) {
         tracker = InputTracker.instance;
      }

      // The manager must be stored before the listener is added, because both the listener and the
      // text watcher read it from the singleton.
      tracker.clipboardManager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
      synchronized(InputTracker.class) {
      }

      tracker.clipboardManager.addPrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {
         @Override
         public void onPrimaryClipChanged() {
            try {
               InputTracker current;
               synchronized(InputTracker.class) {
                  current = InputTracker.instance;
               }

               if(!current.clipboardManager.hasPrimaryClip()) {
                  return;
               }

               synchronized(InputTracker.class) {
               }

               // Only the first clip item is examined, and only its text length is recorded, never
               // the text itself. A clip with no items is logged and ignored.
               ClipData primaryClip = current.clipboardManager.getPrimaryClip();
               if(primaryClip.getItemCount() == 0) {
                  Logger.logWarning("invalid clipboard status");
                  return;
               }

               ClipData.Item itemPasted = primaryClip.getItemAt(0);
               long time = System.currentTimeMillis();
               synchronized(InputTracker.class) {
               }

               // A cut when the clip changed within a second of a deletion, else a copy
               int source = time - current.lastDeletionTime < 1000L ? ClipSource.CUT : ClipSource.COPY;
               CharSequence cs = itemPasted.getText();
               if(cs != null) {
                  synchronized(InputTracker.class) {
                  }

                  synchronized(InputTracker.class) {
                  }

                  InputTracker.recordClipboardEvent(current, source, current.focusedField, cs.length());
               }
            } catch (Exception e) {
               DeviceRiskSdk.reportError(e);
            }
         }
      });
   }

   public static synchronized InputTracker getInstance() {
      return instance;
   }

   public void trackField(final String activityName, final String fieldName, final EditText editText) {
      // Deduplicated by activity and field name. An EditText is registered once, and a new
      // EditText under the same names replaces an entry whose field has left its window, as when
      // the activity is recreated.
      for(TrackedField field : this.trackedFields) {
         if(field.activityName.equals(activityName) && field.fieldName.equals(fieldName)) {
            EditText tracked = field.editText.get();
            if(tracked == editText || tracked != null && tracked.isAttachedToWindow()) {
               return;
            }

            this.trackedFields.remove(field);
            break;
         }
      }

      this.trackedFields.add(new TrackedField(activityName, fieldName, editText));
      final View.OnFocusChangeListener previousListener = editText.getOnFocusChangeListener();
      editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
         @Override
         public void onFocusChange(View view, boolean hasFocus) {
            // The existing focus listener runs first, so app behaviour is preserved. Focus events
            // use the numeric view id rather than the field name.
            View.OnFocusChangeListener listener = previousListener;
            if(listener != null) {
               listener.onFocusChange(view, hasFocus);
            }

            InputTracker.this.recordFocusChange(StringBuilders.of("").append(view.getId()).toString(), hasFocus);
         }
      });
      editText.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable editable) {
         }

         @Override
         public void beforeTextChanged(CharSequence text, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence text, int start, int before, int count) {
            // Net change in length, for example replacing 2 characters with 7 gives 5.
            int delta = count - before;

            try {
               InputTracker.this.recordTextChange(fieldName, delta);
               // This flag latches true once the whole field text equals the literal, and nothing
               // here resets it.
               if(!InputTracker.this.mdisigTyped && text.toString().equals("mdisig")) {
                  InputTracker.this.mdisigTyped = Boolean.TRUE;
               }

               // A jump of more than 2 characters whose text exactly equals a clipboard item
               // counts as a paste (source 2). Single keystrokes never qualify.
               if(delta > 2) {
                  ClipboardManager clipboard = InputTracker.this.clipboardManager;
                  if(clipboard != null && clipboard.hasPrimaryClip()) {
                     CharSequence inserted = text.subSequence(start, count + start);
                     ClipData primaryClip = InputTracker.this.clipboardManager.getPrimaryClip();
                     if(primaryClip.getItemCount() > 0) {
                        for(int i = 0; i < primaryClip.getItemCount(); ++i) {
                           CharSequence itemText = primaryClip.getItemAt(i).getText();
                           if(itemText == null) {
                              continue;
                           }

                           String clipText = itemText.toString();
                           if(clipText.equals(inserted.toString())) {
                              InputTracker.recordClipboardEvent(InputTracker.this, ClipSource.PASTE, fieldName, clipText.length());
                           }
                        }
                     }
                  }
               } else if(delta < -2) {
                  InputTracker.this.lastDeletionTime = System.currentTimeMillis();
               }
            } catch (Exception e) {
               DeviceRiskSdk.reportError(e);
            }
         }
      });
   }

   public void recordFocusChange(String fieldId, boolean hasFocus) {
      // The first entry in the list is an absolute epoch-millisecond timestamp. Later entries read
      // "elapsed,f|b,id", with elapsed measured from the previous event, such as "0,f,12".
      if(this.focusChanges.isEmpty()) {
         List<String> events = this.focusChanges;
         StringBuilder first = new StringBuilder();
         first.append("");
         first.append(System.currentTimeMillis());
         events.add(first.toString());
         this.lastFocusChangeTime = System.currentTimeMillis();
      }

      Long elapsed = Long.valueOf(System.currentTimeMillis() - this.lastFocusChangeTime);
      List<String> events = this.focusChanges;
      String direction;
      if(hasFocus) {
         direction = "f";
      } else {
         direction = "b";
      }

      events.add(String.format(Locale.US, "%d,%s,%s", new Object[]{elapsed, direction, fieldId}));
      this.lastFocusChangeTime = System.currentTimeMillis();
      // Only gaining focus updates focusedField, so after a blur it still names the last focused
      // field.
      if(hasFocus) {
         this.focusedField = fieldId;
      }
   }

   public void recordTextChange(String fieldName, int delta) {
      // Same layout as focus changes, with entries like "120,1,email" holding elapsed
      // milliseconds, length delta and field name.
      if(this.textChanges.isEmpty()) {
         List<String> events = this.textChanges;
         StringBuilder first = new StringBuilder();
         first.append("");
         first.append(System.currentTimeMillis());
         events.add(first.toString());
         this.lastTextChangeTime = System.currentTimeMillis();
      }

      Long elapsed = Long.valueOf(System.currentTimeMillis() - this.lastTextChangeTime);
      this.textChanges.add(String.format(Locale.US, "%d,%d,%s", new Object[]{elapsed, Integer.valueOf(delta), fieldName}));
      this.lastTextChangeTime = System.currentTimeMillis();
   }

   public String collectAutofilledFields() {
      // Below API 28 nothing is collected.
      if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
         return "";
      }

      ArrayList<String> entries = new ArrayList<>();
      for(TrackedField field : this.trackedFields) {
         try {
            // isAutofilled is looked up reflectively
            if((Boolean)View.class.getMethod("isAutofilled").invoke(field.editText.get())) {
               // Each entry reads "0,name,length", and entries are joined with "|".
               entries.add(String.format(Locale.US, "0,%s,%d", new Object[]{field.fieldName, Integer.valueOf(field.editText.get().getText().length())}));
            }

            continue;
         } catch (NoSuchMethodException e) {
         } catch (Exception e) {
            DeviceRiskSdk.reportError(e);
         }

         // Any failure on one field, including a cleared weak reference, makes the whole result
         // empty. A missing method is not reported.
         return "";
      }

      return Strings.join("|", entries);
   }

   public void watchActivity(Activity activity) {
      String activityName = activity.getClass().getName();
      View view = activity.getWindow().getDecorView().getRootView();
      if(view instanceof ViewGroup) {
         // Breadth-first walk from the window root; only EditTexts are tracked, and only
         // ViewGroups are queued.
         LinkedList<ViewGroup> queue = new LinkedList<>();
         queue.add((ViewGroup)view);

         while(!queue.isEmpty()) {
            ViewGroup group = queue.poll();

            for(int i = 0; i < group.getChildCount(); ++i) {
               View child = group.getChildAt(i);
               if(child instanceof EditText) {
                  String viewName;
                  // Views without an id are named by the path of ancestor ids or class names. When
                  // the topmost parent is not a View the loop stops after adding a separator, so
                  // such names start with "/".
                  if(child.getId() == View.NO_ID) {
                     // build a path of ancestor ids or class names
                     StringBuilder builder = new StringBuilder();
                     builder.insert(0, child.getClass().getSimpleName());

                     View currentView = child;
                     while(currentView.getParent() != null) {
                        builder.insert(0, "/");
                        ViewParent parent = currentView.getParent();
                        if(!(parent instanceof View)) {
                           break;
                        }

                        currentView = (View)parent;
                        String segment;
                        if(currentView.getId() != View.NO_ID) {
                           segment = entryName(currentView, currentView.getClass().getSimpleName());
                        } else {
                           segment = currentView.getClass().getSimpleName();
                        }

                        builder.insert(0, segment);
                     }

                     viewName = builder.toString();
                  } else {
                     viewName = entryName(child, String.valueOf(child.getId()));
                  }

                  this.trackField(activityName, viewName, (EditText)child);
               } else if(child instanceof ViewGroup) {
                  queue.add((ViewGroup)child);
               }
            }
         }

      } else {
         // A root that is not a ViewGroup is reported, and nothing is tracked for that activity.
         Error error = new Error(String.format("root view is not viewgroup: %s", new Object[]{view.getClass().getName()}));
         DeviceRiskSdk.reportError(error);
      }
   }

   private static String entryName(View view, String fallback) {
      try {
         return view.getResources().getResourceEntryName(view.getId());
      } catch (Resources.NotFoundException e) {
         return fallback;
      }
   }

   public static void recordClipboardEvent(InputTracker tracker, int source, String fieldName, int length) {
      // Entries read "source|epochMillis|field|length", with the source text taken from
      // ClipSource.
      tracker.clipboardEvents.add(String.format(Locale.US, "%s|%d|%s|%d", new Object[]{ClipSource.describe(source), Long.valueOf(System.currentTimeMillis()), fieldName, Integer.valueOf(length)}));
   }

   public static final class TrackedField {
      public final String activityName;
      public final String fieldName;
      public final WeakReference<EditText> editText;

      public TrackedField(String activityName, String fieldName, EditText editText) {
         this.activityName = activityName;
         this.fieldName = fieldName;
         // A weak reference keeps the tracker from holding views alive; get() may return null once
         // the view is collected.
         this.editText = new WeakReference<>(editText);
      }
   }
}
