/*
 * Parses the version reply into a Ver for SysServer.versionListener, then asks SysServer for the
 * notice. The notice request therefore follows every successful version reply, and a failed
 * version request skips it.
 */
package armadillo.studio;

import com.google.gson.Gson;

import java.io.IOException;

import armadillo.studio.model.sys.Ver;
import armadillo.studio.server.SysServer;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class VersionCallback implements Callback {
	private final SysServer server;

	public VersionCallback(SysServer server) {
		this.server = server;
	}

	@Override
	public void onFailure(Call call, IOException e) {
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		String body = response.body().string();
		if (SysServer.versionListener != null) {
			SysServer.versionListener.onVersion(body, new Gson().fromJson(body, Ver.class));
		}
		// This runs even when no listener is set, so the notice step still happens.
		SysServer.requestNotice(server);
	}
}
