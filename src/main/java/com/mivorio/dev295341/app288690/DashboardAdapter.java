/*
 * Grid adapter for the dashboard. Each cell shows a title and a subtitle from string-array
 * resources and a thumbnail keyed by the cell position. A cached drawable is set at once;
 * otherwise a LoadRequest is queued for the DrawableLoader's thread, with an ImageViewTarget as
 * its callback. release frees the loader's icons and attributes, and refreshResources reloads the
 * icons from new Resources.
 */
package com.mivorio.dev295341.app288690;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class DashboardAdapter extends BaseAdapter {
	protected final LayoutInflater mInflater;
	private final boolean showSubtitle;
	protected int titleId;
	protected int subtitleId;
	protected int thumbnailId;
	protected int rowLayoutId;
	private String[] titles;
	private String[] subtitles;
	private TypedArray attributes;
	private DrawableLoader mLoader = null;
	private int defaultColor;
	private final Context context;
	private Bitmap placeholderBitmap = null;

	public DashboardAdapter(Context context) {
		this.context = context;
		mInflater = LayoutInflater.from(context);
		rowLayoutId = R.layout.mivorio_dashboard_buttongrid_row;
		thumbnailId = R.id.dashboard_thumbnail;
		titleId = R.id.dashboard_title;
		subtitleId = R.id.dashboard_subtitle;
		showSubtitle = true;
		final Resources res = context.getResources();
		if (res != null) {
			titles = res.getStringArray(R.array.activity_000_titles);
			subtitles = res.getStringArray(R.array.activity_000_subtitles);
			mLoader = new DrawableLoader(new LruDrawableCache(context), context);
			
			try {
				defaultColor = res.getColor(R.color.secondary_color);
				// Returning here skips the fallback color. The fallback is used only when
				// getResources is null or the color lookup throws.
				return;
			} catch(Resources.NotFoundException ex) {
			}
		}
		// Fallback color used when the theme color resource can't be read.
		defaultColor = 0xFF0084C1;
	}
	
	public final void release() {
		if (attributes != null) {
			attributes.recycle();
		}
		if (mLoader != null) {
			mLoader.recycleIcons();
		}
	}

	public final void refreshResources(Context context) {
		if (context != null && mLoader != null) {
			final Resources resources = context.getResources();
			if (resources != null) {
				mLoader.reloadIcons(resources);
			}
		}
	}

	public final int getCount() {
		// The count follows titles, so subtitles needs at least as many entries because getView
		// indexes both by position.
		return titles.length;
	}

	public final Object getItem(int position) {
		return null;
	}

	public final long getItemId(int position) {
		return position;
	}

	/**
	 * Ids are the positions, which stay stable because the arrays are fixed once construction
	 * ends.
	 */
	public final boolean hasStableIds() {
		return true;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A new row is inflated, and its child views are cached in a holder, only when no
			// recycled view is offered.
			convertView = mInflater.inflate(rowLayoutId, parent, false);
			if (convertView != null) {
				final DashboardViewHolder holder = new DashboardViewHolder();
				holder.titleView = (TextView) convertView.findViewById(titleId);
				holder.subtitleView = (TextView) convertView.findViewById(subtitleId);
				holder.thumbnailView = (ImageView) convertView.findViewById(thumbnailId);
				convertView.setTag(holder);
			}
		}
		if (convertView != null) {
			final DashboardViewHolder holder = (DashboardViewHolder) convertView.getTag();
			if (holder != null) {
				if (holder.thumbnailView != null) {
					ImageViewTarget target = new ImageViewTarget(holder.thumbnailView, position);
					// The tag holds the position this view is waiting for. It is cleared once a
					// drawable has been set.
					holder.thumbnailView.setTag(position);
					final DrawableLoader loader = mLoader;
					Drawable cachedImage = null;
					if (loader.cache.containsDrawable(position)) {
						cachedImage = loader.cache.getDrawable(position);
					}
					if (cachedImage == null) {
						// Not cached yet: queue the request and make sure the loader thread is running
						final LoadRequest request = new LoadRequest(loader);
						request.resId = position;
						request.callback = target;
						// the loader thread takes requests under the same lock
						synchronized (loader) {
							loader.pendingRequests.add(request);
							// A NEW thread is started. A TERMINATED one is replaced, because a
							// Java Thread cannot be restarted. A running thread picks the request
							// up from the queue.
							if (loader.loaderThread.getState() == Thread.State.NEW) {
								loader.loaderThread.start();
							} else if (loader.loaderThread.getState() == Thread.State.TERMINATED) {
								loader.loaderThread = new Thread(loader.loaderTask);
								loader.loaderThread.start();
							}
						}
					}
					if (cachedImage != null) {
						holder.thumbnailView.setImageDrawable(cachedImage);
						// Clearing the tag marks this view as filled from the cache.
						holder.thumbnailView.setTag(null);
					} else {
						// Blanks the thumbnail so a recycled view does not show another cell's
						// image while loading.
						holder.thumbnailView.setImageBitmap(null);
					}
				}
				if (holder.subtitleView != null) {
					final String subtitle = subtitles[position];
					holder.subtitleView.setText(subtitle);
					// Empty subtitles are hidden with GONE so they take no space in the cell.
					if (showSubtitle && !subtitle.equals("")) {
						holder.subtitleView.setVisibility(View.VISIBLE);
					} else {
						holder.subtitleView.setVisibility(View.GONE);
					}
				}
				if (holder.titleView != null) {
					holder.titleView.setText(titles[position]);
				}
			}
		}
		return convertView;
	}	
}
