// Stand-in for okhttp3.Cache: response bodies kept as files in a folder, oldest dropped past maxSize.
package okhttp3;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

public final class Cache {
    final File folder;
    final long maxSize;

    public Cache(File folder, long maxSize) {
        this.folder = folder;
        this.maxSize = maxSize;
    }

    /**
     * Serves any stored body with no freshness or Cache-Control check, unlike okhttp3.Cache, which
     * follows HTTP caching rules when storing and serving.
     */
    synchronized byte[] get(String url) {
        File file = file(url);
        if (!file.isFile()) {
            return null;
        }
        try {
            file.setLastModified(System.currentTimeMillis());
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }

    /** Stores body; a write failure only leaves it uncached. */
    synchronized void put(String url, byte[] body) {
        try {
            folder.mkdirs();
            Files.write(file(url).toPath(), body);
        } catch (IOException e) {
            return;
        }
        File[] files = folder.listFiles();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        for (int i = 0; total > maxSize && i < files.length; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    private File file(String url) {
        return new File(folder, UUID.nameUUIDFromBytes(url.getBytes(StandardCharsets.UTF_8)).toString());
    }
}
