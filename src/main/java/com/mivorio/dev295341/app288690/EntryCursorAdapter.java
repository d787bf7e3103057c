package com.mivorio.dev295341.app288690;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.ref.SoftReference;
import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Core functionality for adapter from feed cursor to be used as a source for feed entry list views. Handles
 * placeholder icons, image caching and limited HTML formatting.
 */
public final class EntryCursorAdapter extends CursorAdapter {
    /**
     * The eight column indices below are resolved once in the constructor, so any cursor used
     * later must keep the same projection.
     */
    protected final LayoutInflater inflater;
    protected int layoutResId;					// resource ID for layout
    protected ListView listView = null;           // host listview for displaying adapter data
    protected Context context = null;             // context used by the thumbnail loader to access the content resolver

    protected int titleViewId = 0;              // resource ID for title view widget ID in layout
    protected int descriptionViewId = 0;        // resource ID for entry description view widget in layout
    protected int thumbnailViewId = 0;          // resource ID for thumbnail view widget (if any) in layout
    protected int dateViewId = 0;               // resource ID for date view widget (if any) in layout

    protected boolean hideDate = false;         // flag to hide date in layout
    protected boolean hasThumbnails = false;    // flag to enable loading thumbnails in layout
    protected boolean preferMediaLink = false;  // if true, check for media link URL before thumbnail URL

    protected int thumbWidth = 0;               // thumbnail width, 0 keeps the layout size
    protected int thumbHeight = 0;              // thumbnail height, 0 keeps the layout size
    protected int thumbGravity = Gravity.CENTER;  // thumbnail alignment

    protected int idColumn = -1;                // column ID of entry _ID field
    protected int titleColumn = -1;             // column ID of entry title field
    protected int summaryColumn = -1;           // column ID of entry summary field
    protected int linkColumn = -1;              // column ID of entry link field
    protected int contentColumn = -1;           // column ID of entry content field
    protected int pubDateColumn = -1;           // column ID of entry publication date field
    protected int thumbColumn = -1;             // column ID of entry thumbnail URL field
    protected int mediaLinkColumn = -1;         // column ID of entry media URL field

    // Soft reference cache for displayed thumbnails, keyed by entry URI.
    protected static final ConcurrentHashMap<String, SoftReference<Bitmap>> bitmapCache = new ConcurrentHashMap<String, SoftReference<Bitmap>>(15);

    // Placeholder drawable for images in HTML titles
    protected static ColorDrawable placeholderDrawable = new ColorDrawable(0x0);

    // Dummy image getter for Html.fromHTML; just returns the single static placeholder drawable
    static Html.ImageGetter imageGetter = new BlankImageGetter();

    // Offset for need to account for one-position offset when listview has header
    protected boolean hasHeaderOffset;

    /**
     * Create a new instance for data from given cursor, displayed in given list view and formatted using a layout
     * with given resource ID.
     *
     * @param context       current active context
     * @param c             cursor connected to data source
     * @param lv            host list view for displaying data
     * @param layoutResId   ID of layout template
     */
    public EntryCursorAdapter(Context context, Cursor c, ListView lv, int layoutResId) {
        // Auto-requery is on, so a data change on the cursor reaches onContentChanged below, which
        // restores the scroll position.
        super(context, c, true);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutResId = layoutResId;

        // set the indices for all fields of interest in entries table
        idColumn = c.getColumnIndexOrThrow("_id");
        // Like the _id lookup above, each lookup throws IllegalArgumentException when the column
        // is absent, so the cursor must project all eight columns. A null cursor fails here too.
        titleColumn = c.getColumnIndexOrThrow("title");
        summaryColumn = c.getColumnIndexOrThrow("summary");
        linkColumn = c.getColumnIndexOrThrow("link");
        contentColumn = c.getColumnIndexOrThrow("content");
        pubDateColumn = c.getColumnIndexOrThrow("pubdate");
        thumbColumn = c.getColumnIndexOrThrow("thumb");
        mediaLinkColumn = c.getColumnIndexOrThrow("media_link");
        titleViewId = R.id.entry_title;
        descriptionViewId = R.id.entry_description;
        dateViewId = R.id.entry_date;

        // save link to host listview for later use
        listView = lv;

        // Without a header, list positions equal cursor indices. onContentChanged subtracts one
        // from the first visible position only when this flag is set.
        hasHeaderOffset = false;

        // make sure date is always visible
        hideDate = false;
    }

    /**
     * Create a new instance for data from given cursor, displayed in given list view and formatted using a layout
     * with given resource ID. This variant also loads entry thumbnails into the layout's thumbnail view.
     *
     * @param context       current active context
     * @param c             cursor connected to data source
     * @param lv            host list view for displaying data
     * @param layoutResId   ID of layout template
     * @param thumbnails    marker parameter selecting the thumbnail variant
     */
    public EntryCursorAdapter(Context context, Cursor c, ListView lv, int layoutResId, byte thumbnails) {
        // The byte argument only selects this overload, and its value is never read. Apart from
        // the thumbnail view ID and flag, setup matches the constructor above.
        super(context, c, true);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutResId = layoutResId;

        // set the indices for all fields of interest in entries table
        idColumn = c.getColumnIndexOrThrow("_id");
        titleColumn = c.getColumnIndexOrThrow("title");
        summaryColumn = c.getColumnIndexOrThrow("summary");
        linkColumn = c.getColumnIndexOrThrow("link");
        contentColumn = c.getColumnIndexOrThrow("content");
        pubDateColumn = c.getColumnIndexOrThrow("pubdate");
        thumbColumn = c.getColumnIndexOrThrow("thumb");
        mediaLinkColumn = c.getColumnIndexOrThrow("media_link");
        titleViewId = R.id.entry_title;
        descriptionViewId = R.id.entry_description;
        dateViewId = R.id.entry_date;
        // If the layout lacks this view, newView leaves thumbView null and bindView skips
        // thumbnails for that row.
        thumbnailViewId = R.id.thumbnail;
        hasThumbnails = true;

        // save link to host listview for later use
        listView = lv;

        hasHeaderOffset = false;

        // make sure date is always visible
        hideDate = false;
    }

    /**
     * Map view fields to cursor data, present validity checked content and
     * asynchronously load any required thumbnail images.
     *
     * @param view      current row view to bind data to fields
     * @param context   current context
     * @param cursor    cursor pointing to data, tied on correct row
     */
    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        // Runs for every visible row, including recycled ones, so each field is either set or
        // cleared here. Nothing may be left from the previous entry.
        if (view == null || cursor == null) {
            return;
        }

        // get the tag object that was stored when the view was created
        ViewHolder holder = (ViewHolder) view.getTag();

        // survive occasional null result
        if (holder == null)
            return;

        // store the entry ID for this view holder; used to update listview position in event of data change
        holder.entryId = cursor.getInt(idColumn);

        // ---- THUMBNAIL LOAD -----

        // manage thumbnail image, if present
        if (hasThumbnails && holder.thumbView != null) {
            ImageView thumbView = holder.thumbView;
            
            // Clearing the tag first makes any loader still running for this recycled view fail
            // its identity check in onPostExecute. It then cannot paint an older entry's image.
            if (thumbView != null && cursor != null) {
                // reset any previous async loader tasks to compensate for view reuse
                thumbView.setTag(null);

                try {
                    // check cache if image is already loaded
                    Bitmap bm = null;
                    // The cache key is the entry URI string, the same key ThumbnailLoader stores
                    // under. The image is read back from this URI, not from the thumb URL.
                    Uri u = ContentUris.withAppendedId(EntriesColumns.ENTRIES_URI, cursor.getInt(idColumn));
                    if (u != null) {
                        String url = u.toString();

                        SoftReference<Bitmap> ref = bitmapCache.get(url);
                        bm = (ref == null) ? null : ref.get();

                        // clear cache if image is reclaimed
                        if (bm == null) {
                            // Drops keys whose bitmap was reclaimed under memory pressure, so the
                            // map does not fill with empty references.
                            bitmapCache.remove(url);
                        }

                        if (bm != null) {
                            thumbView.setImageBitmap(bm);
                            thumbView.setTag(null); // reset view as "ready" by removing task reference
                        } else {
                            // image not cached, load from storage if the entry has an image URL
                            String imageUrl = (preferMediaLink) ? cursor.getString(mediaLinkColumn) : null;
                            // The media link is tried first only when preferMediaLink is set, and
                            // an empty string counts as missing. The URL here only decides whether
                            // an image exists.
                            if (imageUrl == null || imageUrl.equals("")) {
                                imageUrl = cursor.getString(thumbColumn);
                            }

                            // ThumbnailEntryHandler stores an empty thumb when download or decode
                            // failed, so such entries get the default icon.
                            if (imageUrl != null && !imageUrl.equals("")) {
                                // start task for loading and storing image to cache
                                thumbView.setImageBitmap(null);

                                // The tag holds the running task, and ThumbnailLoader compares
                                // against it before setting the bitmap.
                                ThumbnailLoader task = new ThumbnailLoader(this, thumbView);
                                thumbView.setTag(task);

                                task.execute(u);
                            } else {
                                // no thumb, use default icon
                                thumbView.setImageResource(R.drawable.rss_feed_default);
                            }
                        }
                    }
                } catch (Exception e) {
                    // well, we tried ...
                }
            }
        }

        // ---- TITLE LOAD ----

        if (holder.titleView != null) {
            String title = cursor.getString(titleColumn);
            if (title != null) {
                // Images in the title HTML resolve to the shared transparent placeholder, so
                // nothing is fetched while binding.
                holder.titleView.setText(Html.fromHtml(title, EntryCursorAdapter.imageGetter, null));
            } else {
                // empty view fields, just in case previous entry was different
                holder.titleView.setText("");
            }
        }

        // ---- SUMMARY LOAD ----

        if (holder.summaryView != null) {
            // The summary is hidden when empty or identical to the raw title text, so the title
            // line is not repeated.
            String summary = cursor.getString(summaryColumn);
            if (summary == null) {
                summary = "";
            }

            // enable summary view and set text if summary is not empty and not the same as the title
            if (summary != null && !summary.equals(cursor.getString(titleColumn)) && !summary.equals("")) {
                // Only leading whitespace is removed, because the pattern is anchored at the start
                // of the string.
                summary = summary.replaceAll("^\\s+", "");
                holder.summaryView.setText(summary);

                if (holder.summaryView.getVisibility() != View.VISIBLE) {
                    holder.summaryView.setVisibility(View.VISIBLE);
                }
            } else {
                // reset view so it can be reused
                holder.summaryView.setVisibility(View.GONE);
            }
        }

        // ---- DATE LOAD ----

        if (holder.dateView != null) {
            String pubDate = cursor.getString(pubDateColumn);
            if (pubDate != null && !pubDate.equals("")) {
                // A date that cannot be parsed leaves empty text. Visibility is only switched on
                // here, never off, so hiding the date is handled in newView.
                Date parsedDate = DateFormatter.parseDate(pubDate);
                Date now = new Date();

                // empty string if conversion fails
                if (parsedDate != null) {
                    holder.dateView.setText(DateFormatter.formatRelative(parsedDate, now));
                    holder.dateView.setVisibility(View.VISIBLE);
                } else {
                    holder.dateView.setText("");
                }
            } else {
                holder.dateView.setText("");
            }
        }
    }

    /**
     * Inflates the entry layout and creates the view holder for it.
     *
     * @param context   current context
     * @param cursor    valid feed cursor pointing to set of entries
     * @param parent    parent viewgroup
     *
     * @return          inflated view
     */
    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        // create the entry view
        View view = inflater.inflate(layoutResId, parent, false);

        if (view != null) {
            // create a entry holder instance and access the view children
            ViewHolder holder = new ViewHolder();
            // Views are looked up once per inflated row and kept in the holder, so bindView avoids
            // findViewById while scrolling.
            holder.titleView = (TextView) view.findViewById(titleViewId);
            holder.summaryView = (TextView) view.findViewById(descriptionViewId);
            holder.dateView = (TextView) view.findViewById(dateViewId);

            // check if date widget should be hidden
            if (hideDate) {
                if (holder.dateView != null) {
                    holder.dateView.setVisibility(View.GONE);
                }

                // A null dateView makes bindView skip the date, so a hidden date is never made
                // visible again.
                holder.dateView = null;
            }

            // create the thumbnail reference object if there is room in layout for thumbs
            if (hasThumbnails) {
                holder.thumbView = (ImageView) view.findViewById(thumbnailViewId);
            } else {
                holder.thumbView = null;
            }

            // resize and center thumbnail if it exists and a size has been given
            if (thumbWidth != 0 && thumbHeight != 0 && holder.thumbView != null) {
                // Assumes the thumbnail sits in a FrameLayout. Resizing happens only when both
                // dimensions are non-zero.
                holder.thumbView.setLayoutParams(new FrameLayout.LayoutParams(thumbWidth, thumbHeight, Gravity.CENTER));

                // resize the selector view as well (if present in layout)
                ImageView selectorView = (ImageView) view.findViewById(R.id.thumbnail_selector);
                // The selector overlay gets the same size, so it covers exactly the resized
                // thumbnail.
                if (selectorView != null) {
                    selectorView.setLayoutParams(new FrameLayout.LayoutParams(thumbWidth, thumbHeight, Gravity.CENTER));
                }
            }

            // add the holder as a tag for efficient access during list scrolls
            view.setTag(holder);
        }

        return view;
    }

    /**
     * Notifier for change in host list view. Saves ID of first visible entry before the change is issued,
     * then supplies the ID if it is present in received update to prevent listview from jumping on update.
     */
    @Override
    protected final void onContentChanged() {
        // retrieve list layout info before it goes away
        int id = -1;
        // Remembers which entry is at the top before requery. Example: entry 42 is first at
        // position 5 and three new entries arrive above it. It moves to index 8, and the list
        // scrolls by 8 - 5 = 3 rows so entry 42 stays on top.
        int currentFirst = (listView != null)
                ? listView.getFirstVisiblePosition() : 0;

        if (hasHeaderOffset) {
            // With a header row, list positions are one ahead of cursor indices. A negative result
            // means the header is the top row, and no entry is remembered.
            currentFirst--;
        }
        if (currentFirst >= 0 && listView != null) {
            View view = listView.getChildAt(0);
            if (view != null) {
                ViewHolder holder = (ViewHolder) view.getTag();
                // -1 marks "no entry". AUTOINCREMENT IDs start at 1, so it never matches a real
                // row.
                id = (holder != null) ? holder.entryId : -1;
            }
        }

        // issue update as normal
        super.onContentChanged();

        // try to scroll the list back to the previously first visible entry
        if (id != -1 && listView != null) {
            Cursor cursor = getCursor();
            // Linear scan that moves the cursor position; CursorAdapter repositions the cursor
            // before each bind.
            if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
                // look for ID matching the entry that was the previous first visible element
                int newFirst = 0;
                do {
                    int rowId = cursor.getInt(idColumn);
                    if (rowId == id) {
                        // not needed if the entry kept its index, otherwise add the offset difference
                        if (newFirst != currentFirst) {
                            // Adds the shift to the current first position rather than using
                            // newFirst directly, so a header offset stays included.
                            int newScroll = newFirst - currentFirst + listView.getFirstVisiblePosition();

                            // keep the current top offset of the first child
                            View topOfList = listView.getChildAt(0);
                            // Keeps the pixel offset of the partly visible top row, so the list
                            // does not snap to a row boundary.
                            int topOffset = (topOfList != null) ? topOfList.getTop() : 0;

                            listView.setSelectionFromTop(newScroll, topOffset);
                        }

                        // Stops at the first match. If the entry is gone, the list keeps the
                        // position the requery left.
                        return;
                    }

                    newFirst++;
                }
                while (cursor.moveToNext());
            }
        }
    }
}
