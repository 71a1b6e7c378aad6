/*
 * Formats a date as a short label relative to the current clock: "today" or "yesterday" plus the
 * time, the weekday plus the time within the past seven days, or else the full date. The caller
 * supplies the today and yesterday words, and LocaleHolder supplies the locale.
 */
package fr.welvivik.sdk.util;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import internal.device.LocaleHolder;

public final class DateHelper {

	private static final String TIME_FORMAT = "HH'h'mm";
	private static final String LASTWEEK_DATE_FORMAT = "EEEE HH'h'mm";
	private static final String FULL_DATE_FORMAT = "d MMMM yyyy HH'h'mm";

	/**
	 * Days are matched by calendar year and day of year, not by elapsed hours. For example, a date
	 * at 14:05 today returns todayString + " 14h05". The older cases use LocaleHolder's locale for
	 * the weekday and month names.
	 */
	public static String formatToYesterdayOrToday(@NonNull Date date, @NonNull final String todayString, @NonNull final String yesterdayString) {
		Calendar before = Calendar.getInstance();
		before.setTime(date);

		Calendar now = Calendar.getInstance();
		// Yesterday is found by rolling back one day, so on January 1 it lands on December 31 of
		// the previous year and still matches.
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DATE, -1);

		Calendar oneWeekAgo = Calendar.getInstance();
		oneWeekAgo.add(Calendar.DATE, -7);

		if (before.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
				before.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
			DateFormat dateFormat = new SimpleDateFormat(TIME_FORMAT, LocaleHolder.getLocale());
			return todayString + " " + dateFormat.format(date);
		} else if (before.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
				before.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
			DateFormat dateFormat = new SimpleDateFormat(TIME_FORMAT, LocaleHolder.getLocale());
			return yesterdayString + " " + dateFormat.format(date);
		} else {
			// oneWeekAgo is exactly seven days before now, including the time of day, so a date
			// seven days back but earlier in the day gets the full format. A future date that is
			// not today also lands here.
			if (before.after(oneWeekAgo)) { // within the last week: weekday and time
				return new SimpleDateFormat(LASTWEEK_DATE_FORMAT, LocaleHolder.getLocale()).format(date);
			} else { // older: full date and time
				return new SimpleDateFormat(FULL_DATE_FORMAT, LocaleHolder.getLocale()).format(date);
			}
		}
	}
}
