// Stand-in for androidx.emoji2.text.EmojiCompat.InitCallback (obfuscated g).
package androidx.emoji2.text;

public abstract class EmojiCompat$InitCallback {
    /** Called once emoji data has loaded. */
    public void onInitialized() {
    }
}
