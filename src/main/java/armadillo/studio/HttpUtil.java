/*
 * Sends asynchronous requests with one shared OkHttpClient to the base URL saved under "server" in
 * preferences, or to local port 8080 when none is saved.
 */
package armadillo.studio;

import java.util.HashMap;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpUtil {
	private static final OkHttpClient client = new OkHttpClient();

	public static void request(Callback callback, HashMap<String, String> data, String path) {
		Request.Builder request = new Request.Builder().url(CloudApp.preferences.getString("server", "http://127.0.0.1:8080/") + path);
		// A null map sends a GET; any map, even an empty one, makes it a form POST.
		if (data != null) {
			FormBody.Builder form = new FormBody.Builder();
			data.forEach(form::add);
			request.post(form.build());
		}
		// enqueue returns at once; the callback later runs on an OkHttp worker thread, not the
		// main thread.
		client.newCall(request.build()).enqueue(callback);
	}
}
