/*
 * Thread-local whose first read on each thread gives a fresh empty format map in a SoftReference,
 * so DateFormatCache needs no setup for new threads.
 */
package com.mivorio.dev295341.app288690;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

final class SoftMapThreadLocal extends ThreadLocal<SoftReference<Map<String, SimpleDateFormat>>> {
	protected final SoftReference<Map<String, SimpleDateFormat>> initialValue() {
		return new SoftReference<Map<String, SimpleDateFormat>>(new HashMap<String, SimpleDateFormat>());
	}
}
