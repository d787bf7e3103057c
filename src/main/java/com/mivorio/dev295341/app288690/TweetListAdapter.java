/*
 * List adapter that renders Tweet rows. Each row is inflated once from twitter_list_row, its child
 * views are cached in a TweetViewHolder set as the view's tag, and the row is reused when
 * recycled. For each tweet it loads the thumbnail through ImageLoader, shows the name and @screen
 * name, colors mention, hashtag and URL ranges with the link color, and prints a date relative to
 * now. Item ids come from the status id.
 */
package com.mivorio.dev295341.app288690;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

import twitter4j.HashtagEntity;
import twitter4j.URLEntity;
import twitter4j.UserMentionEntity;

public final class TweetListAdapter extends ArrayAdapter<Tweet>
{
	//------------------------------------------------------------------
	// Fields
	private       int                  layoutId              = 0;
	private       int                  descriptionId         = 0;

	private       int                  dateId                = 0;
	private       int                  thumbnailId           = 0;
	private       int                  nameId                = 0;
	private       int                  screenNameId          = 0;

	/**
	 * Fallback ARGB color for entity spans. The constructor replaces it with secondary_color when
	 * that resource exists.
	 */
	private       int                  linkColor             = 0xFF0084C1;

	private       Context              context               = null;
	private       ListView             listView              = null;

	private       Bitmap               placeholderBitmap     = null;
	private       boolean              loadingFlag           = false;

	private		  ImageLoader		   imageLoader 			 = ImageLoader.create();

	//------------------------------------------------------------------
	// Object Creation
	private final LayoutInflater inflater;

	public TweetListAdapter(Context context, ArrayList<Tweet> tweets, ListView listView)
	{
		super(context, R.layout.twitter_list_row, R.id.twitter_description, tweets);

		this.context       = context;
		this.inflater      = LayoutInflater.from(context);

		this.layoutId      = R.layout.twitter_list_row;

		this.descriptionId = R.id.twitter_description;

		this.dateId        = R.id.twitter_date;
		this.thumbnailId   = R.id.thumbnail;
		this.nameId        = R.id.twitter_name;
		this.screenNameId  = R.id.twitter_screenname;

		this.listView      = listView;
		
		Resources res = context.getResources();
		if (res != null) {
			try {
				// A missing color resource throws NotFoundException, which is caught so the
				// fallback color stays in place.
				linkColor = res.getColor(R.color.secondary_color);
			} catch (Resources.NotFoundException e) {
				linkColor = 0xFF0084C1;
			}
		}
	}

	//------------------------------------------------------------------
	// Item Handling

	@Override
	public final long getItemId(int position)
	{
		// Returns -1 when the position has no tweet or the tweet has no status. hasStableIds
		// returns true, which holds only while each row keeps its status id.
		Tweet tweet = this.getItem(position);
		return (tweet == null || !tweet.hasStatus() ? -1 : tweet.getId());
	}

	@Override
	public final boolean hasStableIds()
	{
		return true;
	}

	/**
	 * Colors the range [start, end). If end runs past length, both bounds shift left by the
	 * overshoot, so with length 10, start 8 and end 12 the offset is 2 and the span covers 6 to
	 * 10. A null spannable or a negative index is ignored. Bounds that are still invalid after the
	 * shift are dropped through the caught IndexOutOfBoundsException.
	 */
	private void applyColorSpan(Spannable spn, int start, int end, int length)
	{
		if (spn == null || start < 0 || end < 0) return;

		int offset = 0;
		if (end > length) offset = end - length;

		try {
			spn.setSpan(new ForegroundColorSpan(this.linkColor), start-offset, end-offset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		} catch (IndexOutOfBoundsException e){}
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView;
		if(view == null)
		{
			// Passing the parent with false gives the row the parent's layout params without
			// attaching it, as a ListView adapter needs.
			view = this.inflater.inflate(this.layoutId, parent, false);

			if(view != null)
			{
				// mark references to widgets on the row view so that
				// we don't need to retrieve them every time the user scrolls through the list.
				TweetViewHolder holder = new TweetViewHolder();
				holder.nameView        = (TextView)  view.findViewById(this.nameId);
				holder.screenNameView  = (TextView)  view.findViewById(this.screenNameId);
				holder.textView        = (TextView)  view.findViewById(this.descriptionId);
				holder.dateView        = (TextView)  view.findViewById(this.dateId);
				holder.thumbnailView   = (ImageView) view.findViewById(this.thumbnailId);
				view.setTag(holder);
			}
		}

		if(view != null)
		{
			final TweetViewHolder holder = (TweetViewHolder)view.getTag();

			// retrieve the tweet in this position
			Tweet tweet = this.getItem(position);
			// Rows whose tweet is missing or has no status are returned without updating their
			// widgets.
			if(holder != null && tweet != null && tweet.hasStatus())
			{
				// update the display
				if(holder.thumbnailView != null)
				{
					String thumbnailUrl = "";
					if(tweet.thumbnailUrl != null)
					{
						thumbnailUrl = tweet.thumbnailUrl;
					}

					ImageViewDrawableCallback callback = new ImageViewDrawableCallback(holder.thumbnailView, thumbnailUrl);
					// The URL is set as the view's tag before the load and cleared when
					// loadDrawable returns a drawable at once.
					holder.thumbnailView.setTag(thumbnailUrl);

					Drawable drawable = imageLoader.loadDrawable(thumbnailUrl, callback);
					if (drawable != null)
					{
						holder.thumbnailView.setImageDrawable(drawable);
						holder.thumbnailView.setTag(null);							
					}
				}

				String name = tweet.getName();
				String screenName = tweet.getScreenName();
				// Example: name Ann and screen name ann show "Ann" and "@ann". If the name is
				// empty, the name line shows "@ann" and the screen-name line is empty.
				if(!screenName.equals("")) screenName = "@" + screenName; 
				if(name.equals("")) { name = screenName; screenName = ""; }

				if(holder.nameView != null)
				{
					holder.nameView.setText(name);
				}

				if(holder.screenNameView != null)
				{
					holder.screenNameView.setText(screenName);
				}

				if(holder.textView != null)
				{
					int textLength = tweet.getText().length();

					// The SPANNABLE buffer type makes getText return a Spannable, so the casts
					// below succeed and spans can be added in place.
					holder.textView.setText(tweet.getText(), TextView.BufferType.SPANNABLE);
					// apply color span to display link colors
					Spannable spannable = null;
					
					// user mention spans
					UserMentionEntity[] userEntities = (tweet.status != null? tweet.status.getUserMentionEntities() : null);
					if (userEntities != null)
					{
						spannable = (Spannable)holder.textView.getText();
						for (UserMentionEntity entity: userEntities)
						{
							applyColorSpan(spannable, entity.getStart(), entity.getEnd(), textLength);
						}
					}					
					
					// hashtag spans
					HashtagEntity[] hashEntities = (tweet.status != null? tweet.status.getHashtagEntities() : null);
					if (hashEntities != null)
					{
						spannable = (Spannable)holder.textView.getText();
						for (HashtagEntity entity: hashEntities)
						{
							applyColorSpan(spannable, entity.getStart(), entity.getEnd(), textLength);
						}
					}					

					URLEntity[] urlEntities = (tweet.status != null? tweet.status.getURLEntities() : null);
					if (urlEntities != null)
					{
						spannable = (Spannable)holder.textView.getText();
						for (URLEntity entity: urlEntities)
						{
							applyColorSpan(spannable, entity.getStart(), entity.getEnd(), textLength);
						}
					}
				}

				if(holder.dateView != null)
				{
					Date createdAt = (tweet.status != null? tweet.status.getCreatedAt() : null);
					Date today              = new Date();
					if (createdAt != null)
					{	
						// The date is computed against the time of binding, so it only changes
						// when the row is bound again.
						holder.dateView.setText(DateFormatter.formatRelative(createdAt, today));
					}
					else
					{
						holder.dateView.setText("");
					}
				}
			}
		}

		return view;
	}
}
