/*
 * Stand-in for the Android support library's LruCache (com.android.support:support-v4, not served),
 * which the priority job queue's SQLite queue (com.birbit:android-priority-jobqueue 2.0.1) uses to
 * cache its queries: a new LruCache(int), get, put and an entryRemoved override. It is the same cache
 * as AndroidX's, so it takes that one's work.
 */
package android.support.v4.util;

public class LruCache<K, V> extends androidx.collection.LruCache<K, V> {

    public LruCache(int maxSize) {
        super(maxSize);
    }
}
