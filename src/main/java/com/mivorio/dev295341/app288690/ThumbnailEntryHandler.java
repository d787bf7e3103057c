package com.mivorio.dev295341.app288690;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Rule for the entry element: completes the parsed entry, inserts it through the content resolver
 * and stores a downsampled thumbnail image for it.
 */
final class ThumbnailEntryHandler extends com.b.a.a.a {
    final EntryFieldsBuilder owner;

    ThumbnailEntryHandler(EntryFieldsBuilder owner, com.b.a.a.c type, String path, String... attributeNames) {
        super(type, path, attributeNames);
        this.owner = owner;
    }

    /**
     * Stores a completed valid entry, or resets the entry object.
     *
     * @param reset     flag indicating that entry object should not be added but reset
     * @param entry     entry built from received data fields
     */
    @Override
    public final void a(boolean reset, Object entry) {
        // Either resets the shared entry object, or for a valid entry fills fallbacks, downloads a
        // thumbnail, inserts the row and stores the image.
        final FeedEntry itemEntry = (FeedEntry) entry;

        if (reset) {
            itemEntry.reset();
        } else {
            // only add parse result to DB if entry data checks out
            if (itemEntry.valid) {
                final ContentValues values = new ContentValues();

                // Fill empty description and content fields from encoded content, if present.
                if (itemEntry.description == null || itemEntry.description.equals("")) {
                    // Encoded content fills description and content only when they are null or
                    // empty; non-empty values are kept.
                    if (itemEntry.encodedContent != null && !itemEntry.encodedContent.equals("")) {
                        itemEntry.description = itemEntry.encodedContent;
                    }
                }
                if (itemEntry.content == null || itemEntry.content.equals("")) {
                    if (itemEntry.encodedContent != null && !itemEntry.encodedContent.equals("")) {
                        itemEntry.content = itemEntry.encodedContent;
                    }
                }

                // if publication date equals the fetch date, use the updated date if present;
                // the entry counts as dated only when a real date was found
                if (itemEntry.pubDate.equals(itemEntry.fetchedDate)) {
                    // A pubDate equal to fetchedDate is taken to mean the feed gave no date, and
                    // updatedDate then replaces it. pubDate must be non-null here.
                    if (itemEntry.updatedDate != null && !itemEntry.updatedDate.equals("")) {
                        itemEntry.pubDate = itemEntry.updatedDate;
                        itemEntry.dated = true;
                    } else {
                        itemEntry.dated = false;
                    }
                } else {
                    itemEntry.dated = true;
                }

                // use media link as thumbnail if no thumbnail URL is present
                if (itemEntry.thumbnailsEnabled && (itemEntry.thumbUrl == null || itemEntry.thumbUrl.equals(""))) {
                    // Thumbnail fallback order: thumbUrl, then mediaLink, then the first image
                    // found in description, content or encoded content, then the channel image.
                    itemEntry.thumbUrl = itemEntry.mediaLink;
                }

                // try to get thumbnail from description, content or encoded content, then fall back on channel image
                if (itemEntry.thumbnailsEnabled && (itemEntry.thumbUrl == null || itemEntry.thumbUrl.equals(""))) {
                    if (!itemEntry.extractThumbnail(itemEntry.description)) {
                        if (!itemEntry.extractThumbnail(itemEntry.content)) {
                            if (!itemEntry.extractThumbnail(itemEntry.encodedContent)) {
                                itemEntry.thumbUrl = itemEntry.channelImage;
                            }
                        }
                    }
                }

                // use the larger /736x/ image variant as media link
                if (itemEntry.upscaleThumbnails && itemEntry.thumbUrl != null && itemEntry.thumbUrl.contains("/192x/")) {
                    // The /736x/ variant becomes the media link while the /192x/ URL stays the
                    // thumbnail, and the title gets "..." appended.
                    String largeUrl = itemEntry.thumbUrl.replace("/192x/", "/736x/");
                    if (largeUrl != null && !largeUrl.equals("")) {
                        itemEntry.mediaLink = largeUrl;
                        if (itemEntry.title != null && !itemEntry.title.equals("")) {
                            itemEntry.title = itemEntry.title + "...";
                        }
                    }
                }

                values.put("title", itemEntry.title);
                values.put("guid", itemEntry.guid);
                values.put("link", itemEntry.link);
                values.put("media_link", itemEntry.mediaLink);
                values.put("description", itemEntry.description);
                values.put("content", itemEntry.content);
                values.put("channel_id", itemEntry.id);
                values.put("pubdate", itemEntry.pubDate);
                values.put("updated", itemEntry.updatedDate);
                values.put("thumb", itemEntry.thumbUrl);

                // plain text summary from description, or content if there is no description
                String html = (itemEntry.description == null || itemEntry.description.equals("")) ? itemEntry.content : itemEntry.description;
                // Summary text comes from the description, or from content when the description is
                // empty, with markup removed by Jsoup.
                Document doc = Jsoup.parse(html);
                if (doc == null) {
                    doc = Jsoup.parseBodyFragment(html);
                }
                String summary = (doc == null) ? html : doc.body().text();

                // clamp summary so no extremely long strings are persisted just for display on the feed list
                if (summary.length() > 300) {
                    // Example: a 1,000-character text is stored as its first 300 characters.
                    summary = summary.substring(0, 300);
                }

                values.put("summary", summary);

                // flag whether the entry has a real date
                values.put("has_date", itemEntry.dated);

                // store latest download date regardless if publication date was given or not
                // last_update is always the fetch time, even when pubDate came from the feed.
                values.put("last_update", itemEntry.fetchedDate);

                Bitmap copy;

                // download thumbnail image
                if (itemEntry.thumbnailsEnabled && itemEntry.thumbUrl != null && !itemEntry.thumbUrl.equals("")) {
                    copy = null;
                    InputStream content = null;
                    InputStream content2 = null;
                    try {
                        final URL url = new URL(itemEntry.thumbUrl);
                        content = (InputStream)url.getContent();
                        final BufferedInputStream bis = new BufferedInputStream(content, 4096);
                        BitmapFactory.Options opt = new BitmapFactory.Options();

                        // first pass only reads the image dimensions
                        opt.inJustDecodeBounds = true;
                        // The first pass reads only the size. The stream is consumed, so the image
                        // is fetched a second time below.
                        BitmapFactory.decodeStream(new SkippingInputStream(bis), null, opt);

                        if (opt.outWidth != -1 && opt.outHeight != -1) {
                            // The side whose length is farther from 100 px is divided by 100 and
                            // rounded down to a power of two. Example: for 1600x1200 the width
                            // offset of 1500 beats 1100, so 1600/100 = 16 and the image decodes at
                            // 100x75.
                            final boolean useHeightFactor = Math.abs(opt.outHeight - 100) >= Math.abs(opt.outWidth - 100);
                            final int byteMem = opt.outHeight*opt.outWidth;

                            // images larger than 200x200 are sampled down by a power of two towards 100 pixels
                            final int threshold = 200 * 200;
                            // Images up to 40,000 pixels, such as 200x200, decode at full size.
                            // Example: 300x150 exceeds the limit, and 300/100 = 3 rounds down to
                            // 2, giving 150x75.
                            if (byteMem > threshold) {
                                opt.inSampleSize = (int) Math.pow(2,Math.floor(Math.log(useHeightFactor ? opt.outHeight/100 : opt.outWidth/100)/Math.log(2)));
                            }

                            // second pass decodes the image
                            opt.inJustDecodeBounds = false;
                        } else {
                            // dimensions unknown, decode with default options
                            opt = null;
                        }

                        bis.close();
                        if (content != null) {
                            content.close();
                        }

                        // open the image again and decode it with the chosen settings
                        URL url2 = new URL(itemEntry.thumbUrl);
                        // This is the second download. A null opt from a failed size read means
                        // the image decodes at full size.
                        content2 = (InputStream)url2.getContent();
                        BufferedInputStream bis2 = new BufferedInputStream(content2, 4096);
                        Bitmap bm = BitmapFactory.decodeStream(new SkippingInputStream(bis2), null, opt);
                        copy = bm;

                        // clear thumbnail URL if image could not be decoded
                        if (bm == null) {
                            // An empty thumb makes the list show the default icon instead of
                            // trying to load an image.
                            values.put("thumb", "");
                        }

                        bis2.close();
                        if (content2 != null) {
                            content2.close();
                        }
                    } catch (Exception ee) {
                        // Any failure during download or decoding leaves thumb empty, and the
                        // entry is still inserted.
                        values.put("thumb", "");
                        // close the streams that the failed step left open
                        try {
                            if (content != null) {
                                content.close();
                            }
                            if (content2 != null) {
                                content2.close();
                            }
                        } catch (Exception closeFailed) {
                            // nothing more to release
                        }
                    }
                } else {
                    copy = null;
                }

                // serialize to DB
                Uri uri = itemEntry.resolver.insert(EntriesColumns.ENTRIES_URI, values);

                // store thumbnail image for the new entry
                if (copy != null) {
                    try {
                        // Written as JPEG at quality 50 to the URI returned by insert, the entry
                        // URI that ThumbnailLoader reads back.
                        OutputStream outStream = itemEntry.resolver.openOutputStream(uri, "w");
                        copy.compress(Bitmap.CompressFormat.JPEG, 50, outStream);
                        outStream.flush();
                        outStream.close();
                    } catch (Exception eee) {
                        // again, no big deal
                    }
                }
            }
        }
    }
}
