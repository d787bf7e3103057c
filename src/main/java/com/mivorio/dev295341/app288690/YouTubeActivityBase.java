package com.mivorio.dev295341.app288690;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

/**
 * The YouTube feed screen's base: the shared feed list with the media:group rules. A tap opens an
 * entry's video, a long press shares it.
 */
public abstract class YouTubeActivityBase extends FeedListActivity {
	protected abstract String getSourceName();

	protected abstract boolean isGridLayout();

	@Override
	final boolean usesMediaGroups() {
		return true;
	}

	/**
	 * Opens the video of the entry at index: its media link, else its link.
	 */
	protected void onEntryClick(int index) {
		if (cursor.moveToPosition(index)) {
			String url = cursor.getString(cursor.getColumnIndexOrThrow("media_link"));
			if (url == null || url.equals("")) {
				url = cursor.getString(cursor.getColumnIndexOrThrow("link"));
			}
			LinkOpener.openLink(this, url);
		}
	}

	/**
	 * Shares the title and link of the entry at index.
	 */
	protected void onEntryLongClick(int index) {
		if (cursor.moveToPosition(index)) {
			String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, title + " - " + getSourceName());
			intent.putExtra(Intent.EXTRA_TEXT, title + " " + cursor.getString(cursor.getColumnIndexOrThrow("link")));
			ActivityLauncher.launchActivity(this, intent);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menu_refresh) {
			reloadFeed(true);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
