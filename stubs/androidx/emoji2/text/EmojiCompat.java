// Stand-in for androidx.emoji2.text.EmojiCompat: the emoji processor and its load state.
package androidx.emoji2.text;

import java.util.ArrayList;
import java.util.List;

/** Load states: 0 loading, 1 loaded, 2 failed, 3 default. */
public class EmojiCompat {
    public static volatile EmojiCompat sInstance;
    public final CompatInternal19 mHelper = new CompatInternal19(this);
    private final List<InitCallback> callbacks = new ArrayList<>();
    private int loadState = 3;

    public static EmojiCompat get() {
        if (sInstance == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return sInstance;
    }

    public int getLoadState() {
        return loadState;
    }

    /** Without emoji metadata there is nothing to replace, so the text comes back unchanged. */
    public CharSequence process(CharSequence text, int start, int end) {
        // There is no load-state check here, whereas the library throws IllegalStateException
        // unless emoji data has loaded.
        return text;
    }

    /** Runs the callback now when loaded, else keeps it for later. */
    public void registerInitCallback(InitCallback callback) {
        // Nothing here changes loadState from 3, so callbacks are only stored and never run; the
        // library posts the callback to the main thread when loading has succeeded or failed,
        // rather than calling it at once.
        if (loadState == 1) {
            callback.onInitialized();
        } else {
            callbacks.add(callback);
        }
    }

    // Stand-in for androidx.emoji2.text.EmojiCompat.CompatInternal19.
    public static final class CompatInternal19 {
        public final EmojiCompat mEmojiCompat;
        /** The loaded metadata repository. */
        public MetadataRepo mMetadataRepo;

        public CompatInternal19(EmojiCompat compat) {
            this.mEmojiCompat = compat;
        }
    }

    // Stand-in for androidx.emoji2.text.EmojiCompat.InitCallback.
    public static abstract class InitCallback {
        /** Called once emoji data has loaded. */
        public void onInitialized() {
        }
    }

    // Stand-in for androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback.
    public interface MetadataRepoLoaderCallback {
        void onLoaded(MetadataRepo metadata);

        void onFailed(Throwable error);
    }
}
