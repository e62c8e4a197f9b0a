/*
 * Adds, updates, deletes and logs device calendar events through the CalendarContract content
 * provider, or opens the calendar app's insert and edit screens through intents. addCalendarEvent
 * first gets a calendar id from checkAndAddCalendarAccount, which reads the first calendar row
 * and, if there is none, creates a local calendar and reads again. It then inserts the event and a
 * reminder tied to the new event's id. Deletion scans all events by exact title, and updates
 * either write the new values directly or open the edit screen. onPermissionCanceled only logs.
 */
package com.zy.lss.base.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils
import java.util.Calendar
import java.util.TimeZone
import unnamed.Logger
import unnamed.MethodMarker
import unnamed.Permission

object CalendarReminderUtils {

    private const val TAG = "CalendarReminderUtils"

    /**
     * The column order sets the indexes that queryCalendarEvent reads: 0 is the event id, 1 the
     * begin time, 2 the title and 3 the description.
     */
    private val EVENT_PROJECTION: Array<String> = arrayOf(
        CalendarContract.Instances.EVENT_ID,
        CalendarContract.Instances.BEGIN,
        CalendarContract.Instances.TITLE,
        CalendarContract.Instances.DESCRIPTION,
    )


    /**
     * Returns without doing anything if no calendar id can be found or the event insert returns
     * null. When endTime is null the event lasts 10 minutes, so an eventTime of 1,000,000 gives a
     * DTEND of 1,600,000.
     */
    @Permission(permissions = [android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR])
    fun addCalendarEvent(context: Context, title: String, description: String, eventTime: Long,
                         endTime: Long?) {
        val calId: Int = checkAndAddCalendarAccount(context)
        if (calId < 0) {
            return
        }
        val mCalendar = Calendar.getInstance()
        mCalendar.setTimeInMillis(eventTime)
        val start = mCalendar.getTime().time
        if (endTime != null) {
            mCalendar.setTimeInMillis(endTime)
        } else {
            mCalendar.setTimeInMillis(start + 10 * 60 * 1000)
        }
        val end = mCalendar.getTime().time
        val event = ContentValues()
        event.put(CalendarContract.Events.TITLE, title)
        event.put(CalendarContract.Events.DESCRIPTION, description)
        event.put(CalendarContract.Events.CALENDAR_ID, calId)
        event.put(CalendarContract.Events.DTSTART, start)
        event.put(CalendarContract.Events.DTEND, end)
        event.put(CalendarContract.Events.HAS_ALARM, 1)
        // The event zone is fixed to Asia/Shanghai, while addCalendarAccount gives the calendar
        // the device's default zone.
        val timeZone = "Asia/Shanghai"
        event.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone)
        event.put(CalendarContract.Events.HAS_EXTENDED_PROPERTIES, 1)

        val newEvent = context.contentResolver.insert(Uri.parse("content://com.android.calendar/events"), event)
        if (newEvent == null) {
            return
        }
        Logger.i(TAG, "add calendar success eventID:${newEvent.lastPathSegment}")
        // parseId reads the numeric last segment of the returned URI, and the reminder row must
        // carry this id to belong to the new event.
        val id: Long = ContentUris.parseId(newEvent)
        val values = ContentValues()
        values.put(CalendarContract.Reminders.EVENT_ID, id)
        // Sets an alert for 5 minutes before DTSTART; if this insert fails, the call only logs it
        // and the event stays.
        values.put(CalendarContract.Reminders.MINUTES, 5)
        values.put(CalendarContract.Reminders.METHOD,
            CalendarContract.Reminders.METHOD_ALERT)
        val uri: Uri? = context.getContentResolver().insert(Uri.parse("content://com.android.calendar/reminders"), values)
        if (uri == null) {
            Logger.i(TAG,  "add reminder fail")
        }  else {
            Logger.i(TAG, "add reminder success")
        }
    }

    /**
     * Creates a local calendar with a fixed account name and type and owner access, and returns
     * its row id, or -1 when the insert returns null. The query parameters mark the insert as
     * coming from a sync adapter for that account, which the calendar provider requires before it
     * accepts a new calendar row.
     */
    private fun addCalendarAccount(context: Context): Long {
        val timeZone: TimeZone = TimeZone.getDefault()
        val value: ContentValues = ContentValues()
        value.put(CalendarContract.Calendars.NAME, "lss")
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, "calendar@account.example")
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, "com.zy.lss.zdl")
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "日历账户")
        value.put(CalendarContract.Calendars.VISIBLE, 1)
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE)
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
            CalendarContract.Calendars.CAL_ACCESS_OWNER)
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id)
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, "calendar@account.example")
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)
        var calendarUri: Uri = Uri.parse("content://com.android.calendar/calendars")
        calendarUri = calendarUri.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, "calendar@account.example")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, "com.zy.lss.zdl").build()
        val result: Uri = context.getContentResolver().insert(calendarUri, value) ?: return -1
        return ContentUris.parseId(result)
    }

    /**
     * Returns the _ID of the first row of the calendars table, whichever account owns it. It
     * returns -1 when the query returns null, the table is empty or the column is missing;
     * cursor.use closes the cursor on every path.
     */
    private fun checkCalendarAccount(context: Context): Int {
        val cursor: Cursor = context.getContentResolver()
            .query(Uri.parse("content://com.android.calendar/calendars"), null, null, null,
                null) ?: return -1
        var result: Int = -1


        cursor.use {
            val count: Int = cursor.getCount()
            val columnIndex = cursor.getColumnIndex(CalendarContract.Calendars._ID)
            if (count > 0 && columnIndex > -1) {
                cursor.moveToFirst()
                result = cursor.getInt(columnIndex)
            }
        }

        return result
    }

    /**
     * Uses an existing calendar when there is one. After adding a calendar it queries again
     * instead of converting the Long id it got back, so the result is again the first row's Int
     * id. It returns -1 only when the add fails.
     */
    private fun checkAndAddCalendarAccount(context: Context): Int {
        var oldId: Int = checkCalendarAccount(context)
        if (oldId >= 0) {
            return oldId
        } else {
            val addId: Long = addCalendarAccount(context)
            if (addId >= 0) {
                oldId = checkCalendarAccount(context)
                return oldId
            } else {
                return -1
            }
        }
    }


    /**
     * The duration is fixed at 90 minutes, so an eventTime of 0 gives an end of 5,400,000; the
     * title is also passed as the description. FLAG_ACTIVITY_NEW_TASK lets startActivity work from
     * a Context that is not an Activity.
     */
    fun addCalendarEventByIntent(context: Context, title: String, eventTime: Long) {
        val mCalendar = Calendar.getInstance()
        mCalendar.setTimeInMillis(eventTime)
        val start = mCalendar.getTime().time
        mCalendar.setTimeInMillis(start + 90 * 60 * 1000)
        val end = mCalendar.getTime().time
        val intent: Intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end)
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.Events.DESCRIPTION, title)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Deletes every event in every calendar whose title equals title exactly; an empty title
     * deletes nothing. The null projection returns all columns, including TITLE and _ID.
     */
    fun deleteCalendarEvent(context: Context, title: String) {
        val cursor = context.contentResolver.query(Uri.parse("content://com.android.calendar/events"), null, null, null, null) ?: return

        cursor.use {
            if (cursor.count > 0) {
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    val index = cursor.getColumnIndex(CalendarContract.Events.TITLE)
                    val indexId = cursor.getColumnIndex(CalendarContract.Events._ID)
                    if (index > -1 ) {
                        val eventName = cursor.getString(index)
                        // A null eventName never matches, because title is non-null and not empty
                        // at this point.
                        if (!TextUtils.isEmpty(title) && title == eventName && indexId > -1 ) {
                            val id = cursor.getInt(indexId)
                            val uri = ContentUris.withAppendedId(Uri.parse("content://com.android.calendar/events"), id.toLong())
                            val rows: Int = context.getContentResolver().delete(uri, null, null)
                            // Only a result of -1 stops the scan; a delete that removes 0 rows
                            // goes on to the next event.
                            if (rows == -1) {
                                break
                            }
                        }
                    }
                    cursor.moveToNext()
                }
            }
        }
    }

    /**
     * Logs the event instances of calendar calId between two fixed points in time and returns
     * nothing. Calendar months are zero-based, so the month arguments 1 and 4 mean the second and
     * fifth months. The Instances URI needs the begin and end millis appended in that order.
     */
    fun queryCalendarEvent(context: Context, calId: Int) {
        val calendar = Calendar.getInstance();
        calendar.set(2020,1,1,1,0);
        val beginTime:Long = calendar.getTimeInMillis();
        val calendar2 = Calendar.getInstance();
        calendar2.set(2020,4,1,1,0);
        val endTime:Long = calendar2.getTimeInMillis();
        val builder: Uri.Builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(builder, beginTime);
        ContentUris.appendId(builder, endTime);
        // Filters by concatenating calId into the selection and sorts the rows by start time,
        // earliest first.
        val cursor: Cursor? = context.getContentResolver().query(builder.build(), EVENT_PROJECTION, "calendar_id=" + calId, null, CalendarContract.Instances.DTSTART + " ASC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // These indexes follow the order of EVENT_PROJECTION.
                    val eventId: Long = cursor.getLong(0);
                    val dtStart = cursor.getLong(1);
                    val title: String? = cursor.getString(2);
                    val description: String? = cursor.getString(3);
                    val start: Calendar = Calendar.getInstance();
                    start.setTimeInMillis(dtStart);
                    Logger.i(TAG, "Event: $title" + " eventID:" + eventId + " description:" +description );
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Overwrites the title, location, description and times of event eventId in place, with the
     * end always 10 minutes after the start. The calendar id and the reminders are not in values,
     * so the update does not change them.
     */
    @Permission(permissions = [android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR])
    fun updateCalendarEvent(context: Context, title: String, description: String, eventTime: Long, location: String, eventId: Long) {
        val mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(eventTime)
        val start = mCalendar.getTime().time
        mCalendar.setTimeInMillis(start + 10 * 60 * 1000)
        val end = mCalendar.getTime().time
        val values = ContentValues()
        values.put(CalendarContract.Events.TITLE, title)
        values.put(CalendarContract.Events.EVENT_LOCATION, location)
        values.put(CalendarContract.Events.DESCRIPTION, description)
        values.put(CalendarContract.Events.DTSTART, start)
        values.put(CalendarContract.Events.DTEND, end)
        val uri: Uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
        context.getContentResolver().update(uri, values, null, null)
    }

    /**
     * Only writes a log line when the calendar permission is refused.
     */
    @MethodMarker
    fun onPermissionCanceled() {
        Logger.i(TAG, "calendar permission is failed")
    }


    /**
     * Opens the calendar app's edit screen for eventId, prefilled with the new title, description
     * and location; the event's times are not passed, so they stay as they are.
     */
    fun updateCalendarEventByIntent(context: Context, title: String, description: String, location: String, eventId: Long) {
        val uri: Uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
        val intent: Intent = Intent(Intent.ACTION_EDIT).setData(uri)
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.Events.DESCRIPTION, description)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

}
