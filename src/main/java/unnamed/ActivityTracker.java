/*
 * Watches the application's activity lifecycle events through one registered callback and keeps
 * three views of them. The first is the name and wall-clock time of the last created, started,
 * resumed, paused and stopped activity. The second is parallel lists of live created activities
 * and of destroyed ones, and the third is a bounded ring of event records. Resume and pause keep a
 * count of resumed activities, and the transitions through zero set a static session type and cold
 * start time. Static flags are shared by all instances, getInstance builds one lazily, and toJson
 * and recordsToJson turn the collected state into JSON.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityTracker {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built tracker to
     * other threads.
     */
    public static volatile ActivityTracker instance;
    /**
     * Cleared by the first resume that finds no activity resumed; being static, it stays cleared
     * for the rest of the process.
     */
    public static boolean firstActivity = true;
    public static boolean savedStateRestored;
    /**
     * Set on every create and cleared when the resumed count reaches zero; together with
     * savedStateRestored it picks sessionType 4 or 3 in onActivityResumed.
     */
    public static boolean fromBackground;
    public static boolean appLaunched;
    /**
     * createdActivities and createdTimes are parallel: index i of each describes the same
     * creation, and a destroy removes the same index from both.
     */
    public List<String> createdActivities = new ArrayList();
    public List<Long> createdTimes = new ArrayList();
    public List<String> destroyedActivities = new ArrayList();
    public List<Long> destroyedTimes = new ArrayList();
    /**
     * Stays -1 until a qualifying resume writes its wall-clock time.
     */
    public static long coldStartTime = -1L;
    /**
     * Set to 1, 3 or 4 by onActivityResumed; getSessionType reports 1 as 2 once markAppLaunched
     * has run.
     */
    public static int sessionType = 1;
    public String resumedActivity;
    public String startedActivity;
    public String pausedActivity;
    public String stoppedActivity;
    public String createdActivity;
    public long resumeTime;
    public long startedTime;
    /**
     * Written by onActivityPaused with the pause time and reported next to pausedActivity.
     */
    public long foregroundTime;
    public long stoppedTime;
    public long createdTime;
    /**
     * Number of resumed activities: raised on resume, lowered on pause, and clamped so it never
     * stays below zero.
     */
    public int activeCount;
    /**
     * True after any resume and false once the count drops to zero; isBackground returns its
     * negation.
     */
    public boolean inBackground;
    /**
     * SystemClock uptime of the last pause that left no activity resumed; -1 before such a pause.
     */
    public long pauseUptime;
    public LinkedList<ActivityTracker.Record> records;
    /**
     * Capacity of records; once it is reached, obtainRecord recycles the oldest entry.
     */
    public int maxRecords;
    public Application application;

    public ActivityTracker(@NonNull Application application) {
        this.records = new LinkedList();
        this.inBackground = false;
        this.pauseUptime = -1L;
        this.maxRecords = 50;
        this.application = application;

        // Registration failures are swallowed, so a tracker is still built but then records
        // nothing.
        try {
            this.registerLifecycleCallbacks();
        } catch (Throwable e) {
        }

    }

    public static void markAppLaunched() {
        appLaunched = true;
    }

    public static ActivityTracker getInstance() {
        if (instance == null) {
            // The second check inside the lock stops two threads that both saw null from each
            // constructing a tracker.
            synchronized(ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker(AppGlobals.getApplication());
                }
            }
        }

        return instance;
    }

    public static int getSessionType() {
        // E.g. with sessionType still 1 and markAppLaunched called, this returns 2; values 3 and 4
        // pass through whatever appLaunched is.
        if (sessionType == 1) {
            return appLaunched ? 2 : 1;
        } else {
            return sessionType;
        }
    }

    public static long getColdStartTime() {
        return coldStartTime;
    }

    public final void registerLifecycleCallbacks() {
        // ActivityLifecycleCallbacks exists from API 14; with a null application nothing is
        // registered and every tracked field keeps its initial value.
        if (Build.VERSION.SDK_INT >= 14 && this.application != null) {
            this.application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    ActivityTracker.this.createdActivity = activity.getClass().getName();
                    ActivityTracker.this.createdTime = System.currentTimeMillis();
                    // Noting whether the system handed back saved state lets onActivityResumed
                    // tell a recreated activity with state from one without.
                    ActivityTracker.savedStateRestored = savedInstanceState != null;
                    ActivityTracker.fromBackground = true;
                    ActivityTracker.this.createdActivities.add(ActivityTracker.this.createdActivity);
                    ActivityTracker.this.createdTimes.add(ActivityTracker.this.createdTime);
                    ActivityTracker.this.addRecord(ActivityTracker.this.createdActivity, ActivityTracker.this.createdTime, StringResolver.decode(""));
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    String activityName = activity.getClass().getName();
                    // indexOf finds the first entry with this class name, so with two live
                    // instances of one class the older creation is removed; both lists drop the
                    // same index to stay aligned.
                    int index = ActivityTracker.this.createdActivities.indexOf(activityName);
                    if (index > -1 && index < ActivityTracker.this.createdActivities.size()) {
                        ActivityTracker.this.createdActivities.remove(index);
                        ActivityTracker.this.createdTimes.remove(index);
                    }

                    // Every destroy is appended, so this list and destroyedTimes only grow.
                    ActivityTracker.this.destroyedActivities.add(activityName);
                    long currentTime = System.currentTimeMillis();
                    ActivityTracker.this.destroyedTimes.add(currentTime);
                    ActivityTracker.this.addRecord(activityName, currentTime, StringResolver.decode(""));
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    ActivityTracker.this.pausedActivity = activity.getClass().getName();
                    ActivityTracker.this.foregroundTime = System.currentTimeMillis();
                    --ActivityTracker.this.activeCount;
                    // Zero means no activity is resumed, so the flags are reset and the uptime
                    // that getTimeSincePause measures from is noted. A negative count, e.g. a
                    // pause seen without its resume, is clamped to 0 and handled the same way.
                    if (ActivityTracker.this.activeCount == 0) {
                        ActivityTracker.this.inBackground = false;
                        ActivityTracker.fromBackground = false;
                        ActivityTracker.this.pauseUptime = SystemClock.uptimeMillis();
                    } else if (ActivityTracker.this.activeCount < 0) {
                        ActivityTracker.this.activeCount = 0;
                        ActivityTracker.this.inBackground = false;
                        ActivityTracker.fromBackground = false;
                        ActivityTracker.this.pauseUptime = SystemClock.uptimeMillis();
                    }

                    ActivityTracker.this.addRecord(ActivityTracker.this.pausedActivity, ActivityTracker.this.foregroundTime, StringResolver.decode(""));
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    ActivityTracker.this.resumedActivity = activity.getClass().getName();
                    ActivityTracker.this.resumeTime = System.currentTimeMillis();
                    ++ActivityTracker.this.activeCount;
                    // Runs only when no activity was resumed before this one, i.e. on the first
                    // resume or on a return after the count hit zero.
                    if (!ActivityTracker.this.inBackground) {
                        if (ActivityTracker.firstActivity) {
                            ActivityTracker.firstActivity = false;
                            ActivityTracker.sessionType = 1;
                            ActivityTracker.coldStartTime = ActivityTracker.this.resumeTime;
                        }

                        // Same class as the last pause: recreated (fromBackground) without saved
                        // state gives 4, and not recreated gives 3. Recreated with saved state
                        // leaves the type as it was. E.g. leaving on A and returning without
                        // recreation: the pause cleared fromBackground, so this resume sets 3.
                        if (ActivityTracker.this.resumedActivity.equals(ActivityTracker.this.pausedActivity)) {
                            if (ActivityTracker.fromBackground && !ActivityTracker.savedStateRestored) {
                                ActivityTracker.sessionType = 4;
                                ActivityTracker.coldStartTime = ActivityTracker.this.resumeTime;
                            } else if (!ActivityTracker.fromBackground) {
                                ActivityTracker.sessionType = 3;
                                ActivityTracker.coldStartTime = ActivityTracker.this.resumeTime;
                            }
                        }
                    }

                    // Set after the checks so that resumes while another activity is still resumed
                    // skip them.
                    ActivityTracker.this.inBackground = true;
                    ActivityTracker.this.addRecord(ActivityTracker.this.resumedActivity, ActivityTracker.this.resumeTime, StringResolver.decode(""));
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    ActivityTracker.this.startedActivity = activity.getClass().getName();
                    ActivityTracker.this.startedTime = System.currentTimeMillis();
                    ActivityTracker.this.addRecord(ActivityTracker.this.startedActivity, ActivityTracker.this.startedTime, StringResolver.decode(""));
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    ActivityTracker.this.stoppedActivity = activity.getClass().getName();
                    ActivityTracker.this.stoppedTime = System.currentTimeMillis();
                    ActivityTracker.this.addRecord(ActivityTracker.this.stoppedActivity, ActivityTracker.this.stoppedTime, StringResolver.decode(""));
                }
            });
        }

    }

    /**
     * The first argument lands in the record's action field and the third in activityName, for
     * both new and recycled records; errors are swallowed so the callbacks never throw from here.
     */
    public final void addRecord(String trace, long time, String tag) {
        try {
            ActivityTracker.Record t = this.obtainRecord(trace, tag, time);
            // Reassigning every field matters for recycled records, which still hold an older
            // event's values.
            t.activityName = tag;
            t.action = trace;
            t.timestamp = time;
        } catch (Throwable e) {
        }

    }

    // Once the buffer is full, the oldest record is moved to the end and reused.
    public final ActivityTracker.Record obtainRecord(String trace, String tag, long time) {
        ActivityTracker.Record record = null;
        // With 50 records, the 51st event takes the head (the 1st record) and appends it at the
        // tail, so the list stays ordered oldest first.
        if (this.records.size() >= this.maxRecords) {
            record = this.records.poll();
            if (record != null) {
                this.records.add(record);
            }
        }

        // Below capacity, or if poll found nothing, a fresh record is appended.
        if (record == null) {
            record = new ActivityTracker.Record(trace, tag, time);
            this.records.add(record);
        }

        return record;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();

        try {
            // Five last-event entries and the two lists go under keys from StringResolver; a
            // JSONException stops the filling and the partial object is returned.
            json.put(StringResolver.decode(""), this.toJsonEntry(this.createdActivity, this.createdTime));
            json.put(StringResolver.decode(""), this.toJsonEntry(this.startedActivity, this.startedTime));
            json.put(StringResolver.decode(""), this.toJsonEntry(this.resumedActivity, this.resumeTime));
            json.put(StringResolver.decode(""), this.toJsonEntry(this.pausedActivity, this.foregroundTime));
            json.put(StringResolver.decode(""), this.toJsonEntry(this.stoppedActivity, this.stoppedTime));
            json.put(StringResolver.decode(""), this.createdToJson());
            json.put(StringResolver.decode(""), this.destroyedToJson());
        } catch (JSONException e) {
        }

        return json;
    }

    public final JSONArray createdToJson() {
        JSONArray array = new JSONArray();
        if (this.createdActivities != null && !this.createdActivities.isEmpty()) {
            for(int i = 0; i < this.createdActivities.size(); ++i) {
                try {
                    // If createdTimes were shorter than the name list, get throws and the loop
                    // stops, keeping the entries built so far.
                    array.put(this.toJsonEntry(this.createdActivities.get(i), this.createdTimes.get(i)));
                } catch (Throwable e) {
                    break;
                }
            }
        }

        return array;
    }

    public final JSONArray destroyedToJson() {
        JSONArray array = new JSONArray();
        if (this.destroyedActivities != null && !this.destroyedActivities.isEmpty()) {
            for(int i = 0; i < this.destroyedActivities.size(); ++i) {
                try {
                    // Same out-of-step guard as createdToJson, for the destroyed lists.
                    array.put(this.toJsonEntry(this.destroyedActivities.get(i), this.destroyedTimes.get(i)));
                } catch (Throwable e) {
                    break;
                }
            }
        }

        return array;
    }

    public final JSONObject toJsonEntry(String name, long time) {
        JSONObject json = new JSONObject();

        try {
            // A null name, meaning no event of that kind yet, makes org.json drop the key rather
            // than store null.
            json.put(StringResolver.decode(""), name);
            json.put(StringResolver.decode(""), time);
        } catch (JSONException e) {
        }

        return json;
    }

    @NonNull
    public String getResumedActivityName() {
        // String.valueOf turns a null name into the text "null", so the result is non-null even
        // before any resume.
        return String.valueOf(this.resumedActivity);
    }

    public boolean isBackground() {
        // True when no activity is resumed, including before the first resume.
        return !this.inBackground;
    }

    public long getTimeSincePause() {
        // Before any pause to zero, pauseUptime is -1, so this returns uptime plus 1; uptime
        // excludes deep sleep, so time asleep is not counted.
        return SystemClock.uptimeMillis() - this.pauseUptime;
    }

    public JSONArray recordsToJson() {
        JSONArray array = new JSONArray();

        // Iterating a copy keeps a record added by a callback during the loop from disturbing an
        // iterator over the live list.
        ArrayList list = new ArrayList(this.records);
        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            ActivityTracker.Record record = (ActivityTracker.Record)iterator.next();
            // Each element is the record's text form, oldest first.
            array.put(record.toString());
        }

        return array;
    }

    /**
     * One ring entry; obtainRecord reuses instances, so a held reference can change with later
     * events.
     */
    public static class Record {
        public String activityName;
        public long timestamp;
        public String action;

        public Record(String action, String activityName, long timestamp) {
            this.activityName = activityName;
            this.timestamp = timestamp;
            this.action = action;
        }

        @Override
        public String toString() {
            Date date = new Date(this.timestamp);
            // Formats the timestamp with DateFormats.getDefault(), then adds a separator from
            // StringResolver, the action, a space and the activity name.
            return DateFormats.getDefault().format(date) + StringResolver.decode("") + this.action + " " + this.activityName;
        }
    }
}
