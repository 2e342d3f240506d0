/*
 * Feeds three kinds of list from one BaseAdapter, chosen by kind: 0 shows preview images of a
 * GalleryAlbumActivity's album, 1 shows event rows from a GalleryFragment, and any other value
 * shows feed rows from a ChannelListFragment. source must be the type matching kind, or the first
 * cast throws a ClassCastException. getCount treats missing lists as empty, while getItem, getView
 * and isEnabled index the lists directly and so rely on the list framework only asking for
 * positions below that count. Each kind inflates its own row layout once and keeps its child views
 * in the row's tag, so recycled rows skip findViewById and are re-bound in full.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import app.data.DateFormats;
import app.data.Event;
import app.data.FeedItem;
import app.data.Gallery;
import app.data.TimeUtils;

import datetime.DateTextFormatter;
import datetime.DateTimeValue;

import errors.RangeException;

import fragments.ChannelListFragment;
import fragments.CopyClickListener;
import fragments.GalleryFragment;
import fragments.ImageHolder;
import fragments.ViewHolder;

import hu.telmebex.util.ImageViewEx;
import hu.welridex.dque.GalleryAlbumActivity;
import hu.welridex.dque.R;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public final class ContentListAdapter extends BaseAdapter {
    public final int kind;
    public final Object source;

    public ContentListAdapter(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int getCount() {
        switch(kind) {
            case 0:
                Gallery album = ((GalleryAlbumActivity) source).album;
                // A null album or a null image list both count as zero rows, so the list can be
                // shown before the album has loaded.
                return album != null && album.images != null ? album.images.size() : 0;
            case 1:
                GalleryFragment galleryFragment = (GalleryFragment) source;
                return galleryFragment.items != null ? galleryFragment.items.size() : 0;
            default:
                ChannelListFragment channelFragment = (ChannelListFragment) source;
                return channelFragment.items != null ? channelFragment.items.size() : 0;
        }
    }

    @Override
    public final Object getItem(int position) {
        switch(kind) {
            // No null checks here: a position is only valid while getCount is above it.
            case 0: return ((GalleryAlbumActivity) source).album.images.get(position);
            case 1: return ((GalleryFragment) source).items.get(position);
            default: return ((ChannelListFragment) source).items.get(position);
        }
    }

    @Override
    public final long getItemId(int position) {
        switch(kind) {
            // Every kind uses the position as its id, so ids follow row order and are not stable
            // when a list changes.
            case 0: return position;
            case 1: return position;
            default: return position;
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        GalleryAlbumActivity galleryAlbum;
        ImageViewEx image;
        GalleryFragment galleryFragment;
        ViewHolder vh;
        ChannelListFragment channelFragment;
        ImageHolder holder;
        switch(kind) {
            case 0:
                // A view type other than 0 gets the gallery footer layout, reused unchanged when
                // recycled and never bound to data.
                if (getItemViewType(position) != 0)
                    return convertView == null ? LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.gallery_footer, parent, false) : convertView;

                galleryAlbum = (GalleryAlbumActivity) source;
                if (convertView == null) {
                    convertView = galleryAlbum.getLayoutInflater().inflate(R.layout.gallery_image_item, parent, false);
                    image = convertView.findViewById(R.id.galleryAlbumImage);
                    // For this kind the tag is the image view itself, whereas the other kinds
                    // store holder objects; recycled views come from the same adapter, so the tag
                    // type always matches kind.
                    convertView.setTag(image);
                } else {
                    image = (ImageViewEx) convertView.getTag();
                }

                // The placeholder drawable shows until the item's previewUrl loads.
                image.loadImage(
                        galleryAlbum.album.images.get(position).previewUrl,
                        ContextCompat.getDrawable(galleryAlbum, R.drawable.gallery_placeholder_drawable));
                break;
            case 1:
                galleryFragment = (GalleryFragment) source;
                if (convertView == null) {
                    LayoutInflater inflater = galleryFragment.getActivity().getLayoutInflater();
                    convertView = inflater.inflate(R.layout.gallery_item, parent, false);
                    vh = new ViewHolder();
                    vh.container = convertView.findViewById(R.id.galleryItemContainer);
                    vh.image = convertView.findViewById(R.id.galleryImageView);
                    vh.titleView = convertView.findViewById(R.id.galleryItemTitle);
                    vh.pageLinkView = convertView.findViewById(R.id.itemId);
                    vh.subtitleView = convertView.findViewById(R.id.itemSubtitle);
                    vh.container.setClipToOutline(true);
                    convertView.setTag(vh);
                }
                // Read back from the tag for both new and recycled rows, so the binding below is
                // shared by both paths.
                vh = (ViewHolder) convertView.getTag();
                Event event = galleryFragment.items.get(position);
                // Info view.
                StringBuilder builder = new StringBuilder();
                // With a headline the text is "headline\nplace city", for example "Concert\nLive
                // 42". Without one it is "place city". place and city must be non-null, since
                // isEmpty is called on them. The trim at setText drops the trailing space when the
                // city is empty.
                boolean hasHeadline = event.headline != null && !event.headline.isEmpty();
                if (hasHeadline) {
                    builder.append(event.headline).append('\n');
                    if(!event.place.isEmpty())
                        builder.append(event.place).append(' ');
                    if(!event.city.isEmpty()) {
                        builder.append(event.city);
                    }
                } else {
                    if(!event.place.isEmpty())
                        builder.append(event.place).append(' ');
                    if(!event.city.isEmpty()) {
                        builder.append(event.city);
                    }
                }
                // datum.
                Calendar calendar = new GregorianCalendar(TimeZone.getDefault());
                // Breaks the event's date into local-time calendar fields; event.date must be
                // non-null.
                calendar.setTimeInMillis(event.date.getTime());
                DateTimeValue dt = new DateTimeValue();
                dt.year = Integer.valueOf(calendar.get(Calendar.YEAR));
                // Calendar months count from 0, so January (0) becomes 1.
                dt.month = Integer.valueOf(calendar.get(Calendar.MONTH) + 1);
                dt.day = Integer.valueOf(calendar.get(Calendar.DATE));
                dt.hour = Integer.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
                dt.minute = Integer.valueOf(calendar.get(Calendar.MINUTE));
                dt.second = Integer.valueOf(calendar.get(Calendar.SECOND));
                // Milliseconds are scaled to nanoseconds, for example 250 ms becomes 250000000.
                dt.nanosecond = Integer.valueOf(calendar.get(Calendar.MILLISECOND) * 1000000);
                // Each field is checked against its allowed bounds, with the label naming it in
                // the message.
                DateTimeValue.checkRange(dt.year, 1, 9999, "Year");
                DateTimeValue.checkRange(dt.month, 1, 12, "Month");
                DateTimeValue.checkRange(dt.day, 1, 31, "Day");
                DateTimeValue.checkRange(dt.hour, 0, 23, "Hour");
                DateTimeValue.checkRange(dt.minute, 0, 59, "Minute");
                DateTimeValue.checkRange(dt.second, 0, 59, "Second");
                DateTimeValue.checkRange(dt.nanosecond, 0, 999999999, "Nanosecond");
                // The day is checked against the month length only when year, month and day are all set.
                if (dt.year != null && dt.month != null && dt.day != null
                        && dt.day.intValue() > DateTimeValue.daysInMonth(dt.year, dt.month).intValue()) {
                    throw new RangeException("The day-of-the-month value '" + dt.day
                            + "' exceeds the number of days in the month: " + DateTimeValue.daysInMonth(dt.year, dt.month));
                }
                // A new formatter is built for every bound row, using the locale held by
                // TimeUtils.
                DateTextFormatter formatter = new DateTextFormatter(TimeUtils.locale);

                vh.subtitleView.setText(formatter.format(dt));
                // For example "Concert\nLive " is shown as "Concert\nLive".
                vh.titleView.setText(builder.toString().trim());
                // Clear any image left from a recycled view.
                vh.image.setImageResource(android.R.color.transparent);
                // A row without thumbnailUrl cancels any pending load, so a request left over from a
                // recycled row cannot fill this image. Its scale is also reset to 1.
                if (event.thumbnailUrl != null) {
                    // No placeholder is passed, so the transparent colour set just above shows
                    // until the thumbnail loads.
                    vh.image.loadImage(event.thumbnailUrl, null);
                } else {
                    Picasso.get().cancel(vh.image);
                    vh.image.setScaleX(1.0F);
                    vh.image.setScaleY(1.0F);
                }
                // The listener is cleared as well as the view hidden, so a recycled row never
                // opens the previous event's page.
                if (event.pageUrl != null) {
                    vh.pageLinkView.setVisibility(View.VISIBLE);
                    // A new CopyClickListener is built on every bind, holding this adapter and the
                    // event now shown in the row.
                    vh.pageLinkView.setOnClickListener(new CopyClickListener(this, event));
                } else {
                    vh.pageLinkView.setOnClickListener(null);
                    vh.pageLinkView.setVisibility(View.GONE);
                }
                break;
            default:
                channelFragment = (ChannelListFragment) source;
                if (convertView == null) {
                    LayoutInflater inflater = channelFragment.getActivity().getLayoutInflater();
                    // Rows of this kind use the feed_item layout with an image, a title and a
                    // media-type icon.
                    convertView = inflater.inflate(R.layout.feed_item, parent, false);
                    holder = new ImageHolder();
                    holder.image = convertView.findViewById(R.id.itemImageView);
                    holder.title = convertView.findViewById(R.id.itemTitle);
                    holder.icon = convertView.findViewById(R.id.mediaTypeIcon);

                    // Outline clipping is set once, when the row is created, and kept through
                    // recycling.
                    holder.image.setClipToOutline(true);
                    convertView.setTag(holder);
                }
                FeedItem item = channelFragment.items.get(position);
                holder = (ImageHolder) convertView.getTag();

                // A YouTube channel item shows a fixed drawable; any pending load is cancelled
                // first, so a late thumbnail from the row's previous item cannot replace it.
                if("youtubeChannel".equals(item.description)) {
                    Picasso.get().cancel(holder.image);
                    holder.image.setImageResource(R.drawable.node_youtube);
                } else {
                    holder.image.loadImage(item.thumbnailUrl, null);
                }

                // A missing title, or the literal text "null", is replaced by the item's date
                // formatted with the shared date format.
                if (item.title == null || "null".equals(item.title)) {
                    holder.title.setText(DateFormats.dateFormat.format(item.date));
                } else {
                    holder.title.setText(item.title);
                }

                // The icon is shown only for items whose type is 2 and hidden otherwise, so
                // recycled rows never keep an icon from their previous item.
                holder.icon.setVisibility(item.type == 2 ? View.VISIBLE : View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isEnabled(int position) {
        switch(kind) {
            case 1:
                // Event rows are clickable only when the event has an imageUrl; the other kinds
                // keep BaseAdapter's default.
                return ((GalleryFragment) source).items.get(position).imageUrl != null;
            default:
                return super.isEnabled(position);
        }
    }
}
