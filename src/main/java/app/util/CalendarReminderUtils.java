/*
 * Adds and looks up reminder events in the device calendar through its content provider. Both
 * public methods first find the calendar whose account name equals calendarName. addCalendarEvent
 * creates a local calendar with that name when none exists. It then inserts the event and, using
 * the event id taken from the returned URI, an alert reminder. Calendar read and write permissions
 * must already be granted, since every step goes through the content resolver.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Reminders in the system calendar: events go into a local calendar named after the app, each
 * with an alarm at its start.
 */
public class CalendarReminderUtils {

    /** Whether the app's calendar already holds an event with this title. */
    public static boolean hasCalendarEvent(Context context, String calendarName, String title) {
        long calendarId = findCalendar(context, calendarName);
        // Without the calendar no such event can exist, so the event query is skipped.
        if (calendarId < 0) {
            return false;
        }
        // Matches on calendar id and exact title. The try-with-resources closes the cursor.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID},
                CalendarContract.Events.CALENDAR_ID + " = ? AND " + CalendarContract.Events.TITLE + " = ?",
                new String[]{String.valueOf(calendarId), title}, null)) {
            // A null cursor counts as no event, the same as an empty one.
            return cursor != null && cursor.moveToFirst();
        }
    }

    /** Adds a one-hour event with an alarm at its start; true when it was added. */
    public static boolean addCalendarEvent(Context context, String calendarName, String title, long time, String description) {
        try {
            long calendarId = findCalendar(context, calendarName);
            // The calendar is created only when it is missing. If creation also fails, addCalendar
            // returns -1 and the next check gives up.
            if (calendarId < 0) {
                calendarId = addCalendar(context, calendarName);
            }
            if (calendarId < 0) {
                return false;
            }
            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.DTSTART, time);
            // The end is the start plus 3,600,000 ms. For a start of 1,000,000 the end is
            // 4,600,000.
            event.put(CalendarContract.Events.DTEND, time + 60 * 60 * 1000);
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            // The event stores the device's current default zone.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                return false;
            }
            ContentValues reminder = new ContentValues();
            // The new event's id is the last path segment of the returned URI; a path ending in
            // /events/57 gives 57.
            reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
            // Zero minutes before the start, so the alert fires at the event's start time.
            reminder.put(CalendarContract.Reminders.MINUTES, 0);
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            return context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Looks up by account name, not display name. Returns the first matching row's id, or -1 when
     * none matches or the cursor is null.
     */
    private static long findCalendar(Context context, String calendarName) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.ACCOUNT_NAME + " = ?", new String[]{calendarName}, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : -1;
        }
    }

    /**
     * Creates a visible calendar at owner access level. It uses calendarName as its name, account,
     * display name and owner, with the device's zone.
     */
    private static long addCalendar(Context context, String calendarName) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, calendarName);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, calendarName);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, calendarName);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, calendarName);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // The calendar provider accepts a new calendar only from a caller acting as sync adapter
        // for that account. These query parameters supply that flag and the account.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, calendarName)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri result = context.getContentResolver().insert(uri, values);
        // -1 reports failure, the same value findCalendar returns when nothing matches.
        return result == null ? -1 : Long.parseLong(result.getLastPathSegment());
    }
}
