/*
 * Shows one feed entry. newInstance packs the entry's strings and a settings bundle into the
 * fragment arguments, and onCreateView reads them back to fill the title and time views and to
 * load the HTML into the WebView. This fragment is the panel's click listener. showProgress and
 * hideProgress toggle the progress bar that onCreateView looks up, so they only work once the view
 * exists.
 */
package com.mivorio.dev295341.app288690;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One entry page: its title and time in a sliding info box, and its HTML content in a WebView. A tap
 * on the info box slides it away.
 */
public final class RSSContentFragment extends Fragment implements View.OnClickListener {
	/**
	 * Key read from the settings bundle; when it is true, the title text shrinks to 14sp.
	 */
	static final String SETTING_SMALL_INFO_BOX = "small_info_box";

	boolean isLoading = false;
	private ProgressBar progress;
	private SlidingPanel panel;

	/**
	 * Everything goes into the arguments bundle so the fragment can be recreated with the same
	 * entry. settings must be non-null, because onCreateView reads from it without a check.
	 */
	public static RSSContentFragment newInstance(String title, String link, String content, String time, Bundle settings) {
		RSSContentFragment fragment = new RSSContentFragment();
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putString("link", link);
		args.putString("content", content);
		args.putString("time", time);
		args.putBundle("settings", settings);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Bundle args = getArguments();
		View view = inflater.inflate(R.layout.rss_content_fragment, container, false);
		TextView title = (TextView) view.findViewById(R.id.content_title);
		title.setText(args.getString("title"));
		((TextView) view.findViewById(R.id.content_time)).setText(args.getString("time"));
		if (args.getBundle("settings").getBoolean(SETTING_SMALL_INFO_BOX)) {
			title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		}
		panel = (SlidingPanel) view.findViewById(R.id.content_panel);
		panel.setOnClickListener(this);
		progress = (ProgressBar) view.findViewById(R.id.content_progress);
		WebView webView = (WebView) view.findViewById(R.id.content_webview);
		webView.setWebViewClient(new FragmentWebViewClient(this));
		// The link is the base URL, so relative image and anchor URLs in the content resolve
		// against the entry's page.
		webView.loadDataWithBaseURL(args.getString("link"), args.getString("content"), "text/html", "utf-8", null);
		return view;
	}

	@Override
	public void onClick(View view) {
		panel.slideAway();
	}

	final void showProgress() {
		progress.setVisibility(View.VISIBLE);
	}

	final void hideProgress() {
		progress.setVisibility(View.GONE);
	}
}
