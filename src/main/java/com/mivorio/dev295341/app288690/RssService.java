/*
 * Each start command runs load on one shared worker thread, so loads run one at a time in arrival
 * order. The result is posted back to the main thread, which tells the receiver and calls stopSelf
 * for that start id. load parses the downloaded bytes twice: first only to detect an Atom root,
 * then with the chosen entry rules writing through FeedEntry.
 */
package com.mivorio.dev295341.app288690;

import android.app.Service;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads a feed into the content provider off the main thread: downloads it, runs the feed's rules
 * over it (Rss20Entries for RSS 2.0, RuleHost for Atom) and stamps the channel's last_update. A
 * failure shows a toast and stores nothing. The sender's ResultReceiver hears when it is done.
 */
public final class RssService extends Service {
	static final String EXTRA_URL = "url";
	static final String EXTRA_THUMBNAILS = "thumbnails";
	static final String EXTRA_UPSCALE_THUMBNAILS = "upscale_thumbnails";
	static final String EXTRA_MEDIA_GROUPS = "media_groups";
	static final String EXTRA_RECEIVER = "receiver";
	static final int RESULT_LOADED = 1;
	static final int RESULT_FAILED = 0;

	/**
	 * Written in the same /[namespace]name form as RuleHost's paths, here naming the Atom feed
	 * root.
	 */
	private static final String ATOM_ROOT = "/[http://www.w3.org/2005/Atom]feed";

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final ExecutorService worker = Executors.newSingleThreadExecutor();

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(final Intent intent, int flags, final int startId) {
		worker.execute(new Runnable() {
			@Override
			public void run() {
				final boolean loaded = load(intent);
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						ResultReceiver receiver = intent.getParcelableExtra(EXTRA_RECEIVER);
						if (receiver != null) {
							receiver.send(loaded ? RESULT_LOADED : RESULT_FAILED, null);
						}
						// stopSelf(startId) stops the service only if no later start has arrived,
						// so loads still queued are not cut off.
						stopSelf(startId);
					}
				});
			}
		});
		// The service is not restarted after its process is killed, so an unfinished load is
		// dropped.
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		// Loads already queued still run after shutdown, but no new ones are accepted.
		worker.shutdown();
		super.onDestroy();
	}

	final boolean load(Intent intent) {
		String url = intent.getStringExtra(EXTRA_URL);
		ContentResolver resolver = getContentResolver();
		try {
			// The channel row is looked up or created before the download, so it exists even when
			// the load fails.
			long channelId = RSSFeedProvider.channelId(resolver, url);
			// The whole body is held in memory so that the same bytes can be parsed twice.
			byte[] xml = download(url);
			// A one-element array, because the anonymous probe can only capture final locals but
			// must still set the flag.
			final boolean[] atom = { false };
			ArrayList<com.b.a.a.b<FeedEntry>> probe = new ArrayList<com.b.a.a.b<FeedEntry>>();
			probe.add(new com.b.a.a.a(com.b.a.a.c.TAG, ATOM_ROOT) {
				@Override
				public void a(boolean isStartTag, Object entry) {
					atom[0] = true;
				}
			});
			// the whole document is checked before anything is stored
			com.b.a.a.RuleParser.parse(new ByteArrayInputStream(xml), probe, null);

			FeedEntry entry = new FeedEntry(resolver, channelId, true, false);
			entry.thumbnailsEnabled = intent.getBooleanExtra(EXTRA_THUMBNAILS, true);
			entry.upscaleThumbnails = intent.getBooleanExtra(EXTRA_UPSCALE_THUMBNAILS, false);
			ArrayList<com.b.a.a.b<FeedEntry>> rules = new ArrayList<com.b.a.a.b<FeedEntry>>();
			new EntryFieldsBuilder().addEntryFields(rules, atom[0] ? new RuleHost() : new Rss20Entries(true),
					entry.thumbnailsEnabled, intent.getBooleanExtra(EXTRA_MEDIA_GROUPS, false), true);
			com.b.a.a.RuleParser.parse(new ByteArrayInputStream(xml), rules, entry);

			// last_update is stamped only after the second parse returns without an exception.
			ContentValues values = new ContentValues();
			values.put("last_update", DateFormatter.now());
			resolver.update(ContentUris.withAppendedId(ChannelsColumns.CHANNELS_URI, channelId), values, null, null);
			return true;
		} catch (Exception e) {
			// Posted to the main handler because a toast must be shown from the main thread, not
			// from the worker.
			mainHandler.post(new ToastRunnable(this, getString(R.string.feed_load_failed) + ": " + e.getMessage()));
			return false;
		}
	}

	private static byte[] download(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(15000);
		connection.setReadTimeout(30000);
		try {
			int code = connection.getResponseCode();
			// Any code other than 200, such as 304 or 404, fails the load with the code in the
			// message.
			if (code != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + code);
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) != -1;) {
				out.write(buffer, 0, n);
			}
			in.close();
			return out.toByteArray();
		} finally {
			connection.disconnect();
		}
	}
}
