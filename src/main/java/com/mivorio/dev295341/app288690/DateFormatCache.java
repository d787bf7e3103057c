/*
 * Hands out SimpleDateFormat instances set to UTC and reused per thread and per pattern. Each
 * thread keeps its own map behind a SoftReference, so a format is never shared between threads,
 * and the map may be dropped under memory pressure.
 */
package com.mivorio.dev295341.app288690;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class DateFormatCache {
	private static final ThreadLocal<SoftReference<Map<String, SimpleDateFormat>>> formatCache;
	
	static {
		formatCache = new SoftMapThreadLocal();
	}

	public static SimpleDateFormat getDateFormat(String format, boolean dates) {
		SimpleDateFormat df = null;
		Map<String, SimpleDateFormat> formats = formatCache.get().get();

		// The soft reference was cleared, so a new map is created and stored for this thread.
		if (formats == null) {
			formats = new HashMap<String, SimpleDateFormat>();
			formatCache.set(new SoftReference<Map<String, SimpleDateFormat>>(formats));
		}

		df = formats.get(format);

		if (df == null) {
			// The cache key is only the pattern, so the locale choice made by the first call for a
			// pattern sticks for later calls.
			if (dates) {
				df = new SimpleDateFormat(format, Locale.getDefault());
			} else {
				df = new SimpleDateFormat(format, Locale.US);
			}
			df.setTimeZone(TimeZone.getTimeZone("UTC"));

			formats.put(format, df);
		}

		return df;
	}
}
