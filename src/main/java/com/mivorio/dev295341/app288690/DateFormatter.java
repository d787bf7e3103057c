package com.mivorio.dev295341.app288690;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates as the feed tables store them: UTC text in a form whose text order is time order, read from
 * RSS (RFC 822) and Atom (ISO 8601) dates, and shown as the time passed since then.
 */
public final class DateFormatter {
	static final String STORED_FORMAT = "yyyy-MM-dd HH:mm:ss";

	private static final String[] FEED_FORMATS = {
		"EEE, d MMM yyyy HH:mm:ss Z",
		"EEE, d MMM yyyy HH:mm:ss zzz",
		"EEE, d MMM yyyy HH:mm Z",
		"EEE, d MMM yyyy HH:mm zzz",
		"d MMM yyyy HH:mm:ss Z",
		"d MMM yyyy HH:mm:ss zzz",
		"yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
		"yyyy-MM-dd'T'HH:mm:ssXXX",
		"yyyy-MM-dd'T'HH:mmXXX",
		"yyyy-MM-dd'T'HH:mm:ss",
		"yyyy-MM-dd",
	};

	public static String now() {
		return DateFormatCache.getDateFormat(STORED_FORMAT, false).format(new Date());
	}

	/**
	 * Reads a feed's date and gives it in the stored form, or "" when it is in none of the known forms.
	 */
	public static String parse(String value) {
		if (value == null) {
			return "";
		}
		String text = value.trim();
		for (String format : FEED_FORMATS) {
			Date date = parseWhole(text, format);
			if (date != null) {
				return DateFormatCache.getDateFormat(STORED_FORMAT, false).format(date);
			}
		}
		return "";
	}

	/**
	 * Reads a stored date back; null when it is not in the stored form.
	 */
	public static Date parseDate(String stored) {
		return stored == null ? null : parseWhole(stored.trim(), STORED_FORMAT);
	}

	private static Date parseWhole(String text, String format) {
		SimpleDateFormat df = DateFormatCache.getDateFormat(format, false);
		df.setLenient(false);
		ParsePosition position = new ParsePosition(0);
		Date date = df.parse(text, position);
		return (date != null && position.getIndex() == text.length()) ? date : null;
	}

	/**
	 * The time from date to now as text: "just now", "5 minutes ago", "3 hours ago", "2 days ago",
	 * or the date itself once it is more than 30 days old.
	 */
	public static String formatRelative(Date date, Date now) {
		long seconds = (now.getTime() - date.getTime()) / 1000;
		if (seconds < 60) {
			return "just now";
		}
		long minutes = seconds / 60;
		if (minutes < 60) {
			return ago(minutes, "minute");
		}
		long hours = minutes / 60;
		if (hours < 24) {
			return ago(hours, "hour");
		}
		long days = hours / 24;
		if (days <= 30) {
			return ago(days, "day");
		}
		return DateFormatCache.getDateFormat("d MMM yyyy", true).format(date);
	}

	private static String ago(long count, String unit) {
		return count + " " + unit + (count == 1 ? "" : "s") + " ago";
	}
}
