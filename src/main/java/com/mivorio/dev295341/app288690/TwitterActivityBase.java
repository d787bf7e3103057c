package com.mivorio.dev295341.app288690;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;

import java.util.ArrayList;

import twitter4j.Paging;
import twitter4j.Twitter;
import twitter4j.TwitterFactory;
import twitter4j.auth.RequestToken;

/**
 * The Twitter screens: the user timeline of a handle, once the user has signed in through OAuth. A
 * generated screen says only its handle and its refresh action. A tap opens a tweet, a long press
 * shares it.
 */
abstract class TwitterActivityBase extends SherlockActivity
		implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
	TwitterAuth auth;
	PullToRefreshListView pullRefreshList;
	TweetListAdapter adapter;

	protected abstract String getHandle();

	protected abstract Refreshable createRefreshAction();

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		auth = new TwitterAuth(this);
		setContentView(R.layout.feed_list);
		pullRefreshList = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		pullRefreshList.setOnRefreshListener(createRefreshAction());
		ListView listView = pullRefreshList.getRefreshableView();
		adapter = new TweetListAdapter(this, new ArrayList<Tweet>(), listView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);
		TextView emptyView = new TextView(this);
		emptyView.setText(R.string.twitter_empty);
		emptyView.setPadding(24, 24, 24, 24);
		pullRefreshList.setEmptyView(emptyView);
		if (!handleCallback(getIntent()) && auth.isLoggedIn()) {
			loadTimeline();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		handleCallback(intent);
	}

	private String callbackUrl() {
		return getString(R.string.twitter_callback_url) + getClass().getSimpleName();
	}

	final Twitter twitter() {
		Twitter twitter = new TwitterFactory().getInstance();
		twitter.setOAuthConsumer(getString(R.string.twitter_consumer_key), getString(R.string.twitter_consumer_secret));
		return twitter;
	}

	/**
	 * Signs in: asks for a request token and opens the authorization page, which comes back to this
	 * screen at its callback URL.
	 */
	final void login() {
		pullRefreshList.setRefreshing();
		new TwitterTask<RequestToken>() {
			@Override
			RequestToken call() throws Exception {
				RequestToken token = twitter().getOAuthRequestToken(callbackUrl());
				auth.setRequestToken(token);
				return token;
			}

			@Override
			void done(RequestToken token) {
				pullRefreshList.onRefreshComplete();
				ActivityLauncher.launchActivity(TwitterActivityBase.this,
						new Intent(Intent.ACTION_VIEW, Uri.parse(token.getAuthorizationURL())));
			}
		}.execute();
	}

	/**
	 * Completes a sign-in when the intent is the callback with its verifier: the access token is
	 * stored and the timeline loads.
	 */
	private boolean handleCallback(Intent intent) {
		final Uri data = intent.getData();
		final RequestToken requestToken = auth.getRequestToken();
		if (data == null || !data.toString().startsWith(callbackUrl()) || requestToken == null
				|| data.getQueryParameter("oauth_verifier") == null) {
			return false;
		}
		pullRefreshList.setRefreshing();
		new TwitterTask<Object>() {
			@Override
			Object call() throws Exception {
				auth.setAccessToken(twitter().getOAuthAccessToken(requestToken, data.getQueryParameter("oauth_verifier")));
				return null;
			}

			@Override
			void done(Object result) {
				loadTimeline();
			}
		}.execute();
		return true;
	}

	/**
	 * Loads the handle's user timeline and shows it in place of the list's tweets.
	 */
	final void loadTimeline() {
		pullRefreshList.setRefreshing();
		new TwitterTask<ArrayList<Tweet>>() {
			@Override
			ArrayList<Tweet> call() throws Exception {
				Twitter twitter = twitter();
				twitter.setOAuthAccessToken(auth.getAccessToken());
				ArrayList<Tweet> tweets = new ArrayList<Tweet>();
				for (twitter4j.Status status : twitter.getUserTimeline(HandleUtils.stripLeadingAt(getHandle()), new Paging(1, 50))) {
					tweets.add(new Tweet(status, status.getUser().getProfileImageURL()));
				}
				return tweets;
			}

			@Override
			void done(ArrayList<Tweet> tweets) {
				adapter.clear();
				adapter.addAll(tweets);
				pullRefreshList.onRefreshComplete();
			}
		}.execute();
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Tweet tweet = (Tweet) parent.getItemAtPosition(position);
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tweet.getLink(true)));
		if (getPackageManager().resolveActivity(intent, 0) == null) {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tweet.getLink(false)));
		}
		ActivityLauncher.launchActivity(this, intent);
	}

	@Override
	public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		Tweet tweet = (Tweet) parent.getItemAtPosition(position);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, tweet.getShareText());
		ActivityLauncher.launchActivity(this, intent);
		return true;
	}

	/**
	 * Twitter work off the main thread; a failure shows a message and leaves the list as it was.
	 */
	private abstract class TwitterTask<T> extends AsyncTask<Void, Void, Object> {
		abstract T call() throws Exception;

		abstract void done(T result);

		@Override
		protected final Object doInBackground(Void... params) {
			try {
				return call();
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		@SuppressWarnings("unchecked")
		protected final void onPostExecute(Object result) {
			if (result instanceof Exception) {
				pullRefreshList.onRefreshComplete();
				Toast.makeText(TwitterActivityBase.this, getString(R.string.twitter_failed) + ": "
						+ ((Exception) result).getMessage(), Toast.LENGTH_LONG).show();
			} else {
				done((T) result);
			}
		}
	}
}
