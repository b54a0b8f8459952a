package no.peltatro.lazy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Downloads an image off the main thread and shows it in an ImageView on the main thread. When
 * the download or the decoding fails, the view keeps what it shows.
 */
public class ImageLoader {

	// The address each view was last given. Rows are recycled, so an answer for an earlier
	// address is dropped. Shared, because a new loader is made for every bind.
	private static final Map<ImageView, String> addresses = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());

	private final Handler mainThread;

	public ImageLoader(Context context) {
		mainThread = new Handler(context.getMainLooper());
	}

	public void DisplayImage(final String url, final ImageView imageView) {
		// Recorded before the download starts, so the latest call for a view always wins the check
		// below.
		addresses.put(imageView, url);
		// Runs on the AsyncTask pool, which the tests watch to know when downloads are done.
		AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = download(url);
				if (bitmap == null) {
					return;
				}
				mainThread.post(new Runnable() {
					@Override
					public void run() {
						// Only the view's latest address is shown; an older answer arriving late
						// is dropped.
						if (url.equals(addresses.get(imageView))) {
							imageView.setImageBitmap(bitmap);
						}
					}
				});
			}
		});
	}

	private static Bitmap download(String url) {
		try (InputStream in = new URL(url).openStream()) {
			// decodeStream gives null for data it cannot decode; the stream is closed either way.
			return BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			Log.w("ImageLoader", "Could not load " + url, e);
			return null;
		}
	}
}
