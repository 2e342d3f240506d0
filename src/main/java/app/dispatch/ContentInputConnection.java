/*
 * Wraps an InputConnection so that content an input method commits is first offered to the
 * receive-content handling of the callback's payload, and is passed to the wrapped connection only
 * when that handling leaves some of it over. commitContent wraps the InputContentInfo and, when
 * read permission is asked for, requests it and adds the info to a copy of the extras. It then
 * builds a ClipData from the description and content URI and turns it into a ContentInfoCompat
 * with source SOURCE_INPUT_METHOD, using a builder chosen by API level.
 */
package app.dispatch;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

import app.data.DataReceiver;
import app.data.EventDispatcher;

public final class ContentInputConnection extends InputConnectionWrapper {

    /**
     * Only the payload is used here, cast to OnReceiveContentViewBehavior in commitContent; the
     * type is never read.
     */
    public final Dispatcher callback;

    public ContentInputConnection(final InputConnection inputConnection, final Dispatcher onCommitContentListener) {
        // The false argument makes the wrapper immutable, so setTarget cannot later swap the
        // wrapped connection.
        super(inputConnection, false);
        callback = onCommitContentListener;
    }

    @Override
    public final boolean commitContent(
            final InputContentInfo contentInfo,
            final int mode,
            final Bundle backup) {
        final DataReceiver inputContentInfoCompat = contentInfo == null ? null : new DataReceiver(1, new EventDispatcher(1, contentInfo));
        // Flag 1 asks for read permission on the content URI.
        final boolean requestsPermission = (mode & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0;
        Bundle bundle = backup;
        if (requestsPermission) {
            try {
                ((InputContentInfo) ((EventDispatcher) inputContentInfoCompat.target).target).requestPermission();
            } catch (final Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // When permission fails, nothing is dispatched and the original arguments go
                // unchanged to the wrapped connection.
                return super.commitContent(contentInfo, mode, backup);
            }
            final InputContentInfo inputContentInfo = (InputContentInfo) ((EventDispatcher) inputContentInfoCompat.target).target;
            // The caller's bundle is copied rather than changed; a null backup becomes a fresh
            // Bundle, so the info extra is always present after a granted request.
            final Bundle bundle2 = backup == null ? new Bundle() : new Bundle(backup);
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
            bundle = bundle2;
        }
        final InputContentInfo unwrapped = (InputContentInfo) ((EventDispatcher) inputContentInfoCompat.target).target;
        final ClipData clipData = new ClipData(unwrapped.getDescription(), new ClipData.Item(((InputContentInfo) ((EventDispatcher) inputContentInfoCompat.target).target).getContentUri()));
        ContentInfoCompat.BuilderCompat builder;
        // On API 31 and later the builder is backed by the platform; older versions set clip and
        // source directly on the compat builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new ContentInfoCompat.BuilderCompat31Impl(clipData, ContentInfo.SOURCE_INPUT_METHOD);
        } else {
            final ContentInfoCompat.BuilderCompatImpl legacyBuilder = new ContentInfoCompat.BuilderCompatImpl();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = ContentInfo.SOURCE_INPUT_METHOD;
        }
        builder.setLinkUri(unwrapped.getLinkUri());
        builder.setExtras(bundle);
        // A null remainder means the payload consumed everything, so success is reported; any
        // remainder sends the original arguments to the wrapped connection.
        if (ViewCompat.performReceiveContent((OnReceiveContentViewBehavior) callback.payload, builder.build()) == null) {
            return true;
        }
        return super.commitContent(contentInfo, mode, backup);
    }
}
