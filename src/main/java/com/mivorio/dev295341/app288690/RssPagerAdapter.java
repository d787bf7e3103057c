/*
 * Pager adapter that builds one RSSContentFragment per cursor row. It reads the title, link and
 * pubdate columns, gets the body from RSSClassicContentActivity.getContent, and passes the owning
 * activity's contentSettings. getColumnIndexOrThrow throws if a column is missing.
 */
package com.mivorio.dev295341.app288690;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.Date;

public final class RssPagerAdapter extends CursorPagerAdapter {
	public RssPagerAdapter(RSSClassicContentActivity owner, Context context, FragmentManager fm, Cursor cursor) {
		super(context, fm, cursor);
		this.owner = owner;
	}

	@Override
	public final Fragment createFragment(Cursor cursor) {
		String link;
		String title;
		title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
		link = cursor.getString(cursor.getColumnIndexOrThrow("link"));

		String content = RSSClassicContentActivity.getContent(cursor);
		String timeString = "";
		String publishedAtString = cursor.getString(cursor.getColumnIndexOrThrow("pubdate"));
		// A null or empty pubdate, or one DateFormatter cannot parse, leaves the time label empty;
		// otherwise the label is relative to the current time.
		if (!(publishedAtString == null || publishedAtString.equals(""))) {
			Date newsDate = DateFormatter.parseDate(publishedAtString);
			Date now = new Date();
			if (newsDate != null)
				timeString = DateFormatter.formatRelative(newsDate, now);
			else
				timeString = "";
		}
		return RSSContentFragment.newInstance(title, link, content, timeString, this.owner.contentSettings);
	}

	final RSSClassicContentActivity owner;
}
