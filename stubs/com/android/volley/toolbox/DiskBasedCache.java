// Stand-in for Volley's DiskBasedCache: replies kept as files, one per URL, in the folder KeyEventHelper(context, 16, 0) names.
package com.android.volley.toolbox;

import android.util.Log;

import app.data.KeyEventHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public class DiskBasedCache {
    public final KeyEventHelper folderSource;

    public DiskBasedCache(KeyEventHelper folderSource) {
        this.folderSource = folderSource;
    }

    /** A reply body with the charset its Content-Type named (or null) and the time it stops being fresh. */
    public static final class Entry {
        public final byte[] data;
        public final String charset;
        public final long expires;

        public Entry(byte[] data, String charset, long expires) {
            this.data = data;
            this.charset = charset;
            this.expires = expires;
        }

        public boolean isFresh() {
            return expires > System.currentTimeMillis();
        }

        public String text(String defaultCharset) {
            return new String(data, Charset.forName(charset != null ? charset : defaultCharset));
        }
    }

    /** The stored entry for url, or null when there is none. */
    public synchronized Entry get(String url) {
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file(url))))) {
            if (!url.equals(in.readUTF())) {
                return null;
            }
            long expires = in.readLong();
            String charset = in.readUTF();
            byte[] data = new byte[in.readInt()];
            in.readFully(data);
            return new Entry(data, charset.isEmpty() ? null : charset, expires);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Unlike Volley's cache, this has no size cap or pruning, and it keeps only URL, expiry,
     * charset and body, with no headers or soft TTL.
     */
    public synchronized void put(String url, Entry entry) {
        folderSource.folder().mkdirs();
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file(url))))) {
            out.writeUTF(url);
            out.writeLong(entry.expires);
            out.writeUTF(entry.charset == null ? "" : entry.charset);
            out.writeInt(entry.data.length);
            out.write(entry.data);
        } catch (IOException e) {
            Log.w("DiskCache", "Could not cache " + url, e);
        }
    }

    private File file(String url) {
        return new File(folderSource.folder(), Integer.toHexString(url.hashCode()) + "-" + url.length());
    }
}
