/*
 * Keeps Twitter OAuth tokens in the default shared preferences as four strings. The request token
 * and secret are saved when sign-in starts, and the access token and secret are saved once it
 * completes. Each setter puts both strings into one editor and commits them together.
 */
package com.mivorio.dev295341.app288690;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

/**
 * The user's Twitter tokens, kept in the app's preferences: the request token while a sign-in is
 * under way, then the access token.
 */
final class TwitterAuth {
	private final SharedPreferences prefs;

	TwitterAuth(Context context) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	final boolean isLoggedIn() {
		// Signed in means only that an access token string is stored; the secret is not checked.
		return prefs.getString("twitter_access_token", null) != null;
	}

	final AccessToken getAccessToken() {
		return new AccessToken(prefs.getString("twitter_access_token", null), prefs.getString("twitter_access_secret", null));
	}

	final void setAccessToken(AccessToken token) {
		prefs.edit().putString("twitter_access_token", token.getToken())
				.putString("twitter_access_secret", token.getTokenSecret()).commit();
	}

	final RequestToken getRequestToken() {
		String token = prefs.getString("twitter_request_token", null);
		// Returns null when no request token is stored, which is how TwitterActivityBase
		// recognises a callback that has no sign-in under way.
		return token == null ? null : new RequestToken(token, prefs.getString("twitter_request_secret", null));
	}

	final void setRequestToken(RequestToken token) {
		prefs.edit().putString("twitter_request_token", token.getToken())
				.putString("twitter_request_secret", token.getTokenSecret()).commit();
	}
}
