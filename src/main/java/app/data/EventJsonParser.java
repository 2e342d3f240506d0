/*
 * Builds an Event from one JSON object, reading each field in its own try block, so a missing or
 * malformed field is only logged and left unset. The date is the one required field: any failure
 * there is rethrown as JSONException, so no Event is returned without a date. Place and city given
 * as the text "null" are replaced with fallback texts, and context and DATE_TIME_FORMAT come from
 * DataParser.
 */
package app.data;

import android.util.Log;

import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import hu.welridex.dque.R;

import textutil.StringHelper;

public final class EventJsonParser extends DataParser {
    @Override
    public final Object parse(final JSONObject jsonObject) throws JSONException {
        final Event event = new Event();
        try {
            event.headline = StringHelper.clean(jsonObject.getString("title"));
        } catch (Exception e) {
            Log.w(EventJsonParser.class.getSimpleName(), "event title is missing");
        }
        try {
            event.place = StringHelper.clean(jsonObject.getString("place"));
            // A place given as the literal text "null" counts as unknown, not as a real name.
            if ("null".equals(event.place)) {
                // fallback text from the string resources when no place is given
                event.place = context.getResources().getString(R.string.place_tba);
            }
        } catch (Exception e) {
            Log.w(EventJsonParser.class.getSimpleName(), "event place is missing");
        }
        try {
            event.city = StringHelper.clean(jsonObject.getString("city"));
            if ("null".equals(event.city)) {
                // City falls back to a fixed TBA text, not to a string resource as place does.
                event.city = "TBA";
            }
        } catch (Exception e) {
            Log.w(EventJsonParser.class.getSimpleName(), "event city is missing");
        }
        // Unlike the other fields, a missing or unparseable date ends the whole parse, with the
        // cause appended to the message.
        try {
            event.date = DATE_TIME_FORMAT.parse(jsonObject.getString("date"));
        } catch (Exception e) {
            throw new JSONException("Event date not specified: " + e);
        }
        try {
            event.body = StringHelper.clean(jsonObject.getString("body"));
        } catch (Exception e) {
            Log.w(EventJsonParser.class.getSimpleName(), "event text missing");
        }
        try {
            // The value must be a full URL; a bare id has no protocol, so URL construction throws
            // and pageUrl stays unset.
            event.pageUrl = new URL(jsonObject.getString("facebook_event_id"));
        } catch (Exception e) {
            Log.w(EventJsonParser.class.getSimpleName(), "Facebook link missing");
        }
        try {
            // Both thumbnailUrl and imageUrl come from "flyer_url". A missing key leaves both unset,
            // like an address that is not a URL.
            event.thumbnailUrl = new URL(jsonObject.getString("flyer_url"));
        } catch (Exception e) {
            Log.w(EventJsonParser.class.getSimpleName(), "thumbnail is missing");
        }
        try {
            event.imageUrl = new URL(jsonObject.getString("flyer_url"));
        } catch (Exception e) {
            Log.w(EventJsonParser.class.getSimpleName(), "flyer is missing");
        }
        return event;
    }
}
