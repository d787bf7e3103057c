package com.mivorio.dev295341.app288690;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The entry pages of a channel, one RSSContentFragment each, opened at the tapped entry; a swipe
 * goes to the next or previous entry. The share item shares the current entry's title and link.
 */
public class RSSClassicContentActivity extends SherlockFragmentActivity implements ShareVisibilityCheck {
	static final String EXTRA_CHANNEL_ID = "channel_id";
	static final String EXTRA_POSITION = "position";

	/**
	 * What each page's fragment is given: whether the screen is small, so the info box is too.
	 */
	Bundle contentSettings = new Bundle();

	ShareActionProvider shareProvider;
	private Cursor cursor;
	private ViewPager pager;

	/**
	 * The entry's content, or its description where it has none.
	 */
	static String getContent(Cursor cursor) {
		String content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
		if (content == null || content.equals("")) {
			content = cursor.getString(cursor.getColumnIndexOrThrow("description"));
		}
		return content;
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.rss_content_pager);
		contentSettings.putBoolean(RSSContentFragment.SETTING_SMALL_INFO_BOX, ScreenSizeCheck.isSmallScreen(this));
		cursor = getContentResolver().query(
				RSSFeedProvider.entriesListUri(getIntent().getLongExtra(EXTRA_CHANNEL_ID, -1)), null, null, null, null);
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new RssPagerAdapter(this, this, getSupportFragmentManager(), cursor));
		pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
		shareProvider = new ShareActionProvider(this);
		shareProvider.visibilityCheck = this;
		shareProvider.shareSource = shareIntent();
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				shareProvider.shareSource = shareIntent();
				invalidateOptionsMenu();
			}
		});
	}

	@Override
	protected void onDestroy() {
		cursor.close();
		super.onDestroy();
	}

	/**
	 * An ACTION_SEND intent with the current entry's title and link; null when there is no entry.
	 */
	private Intent shareIntent() {
		if (!cursor.moveToPosition(pager.getCurrentItem())) {
			return null;
		}
		String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, title + " " + cursor.getString(cursor.getColumnIndexOrThrow("link")));
		return intent;
	}

	@Override
	public boolean canShare() {
		return shareProvider.shareSource != null;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.rss_content_options_menu, menu);
		menu.findItem(R.id.menu_share).setActionProvider(shareProvider);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem share = menu.findItem(R.id.menu_share);
		if (share != null) {
			share.setVisible(shareProvider.menuVisibility.isVisible());
		}
		return super.onPrepareOptionsMenu(menu);
	}
}
