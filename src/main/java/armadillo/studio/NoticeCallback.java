/*
 * Parses the notice reply into a Notice and passes it, with the raw body, to
 * SysServer.noticeListener if one is set; network failures are dropped silently.
 */
package armadillo.studio;

import com.google.gson.Gson;

import java.io.IOException;

import armadillo.studio.model.sys.Notice;
import armadillo.studio.server.SysServer;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class NoticeCallback implements Callback {
	public NoticeCallback(SysServer server) {
	}

	@Override
	public void onFailure(Call call, IOException e) {
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		// string() consumes the body, so it is read once and the same text serves both the
		// listener and the parse.
		String body = response.body().string();
		if (SysServer.noticeListener != null) {
			SysServer.noticeListener.onNotice(body, new Gson().fromJson(body, Notice.class));
		}
	}
}
