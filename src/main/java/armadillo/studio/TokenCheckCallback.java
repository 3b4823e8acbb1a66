/*
 * Parses the token-check reply as a TokenStatus and reports anything other than TokenValid to
 * SysServer.tokenInvalidListener; network failures are dropped silently.
 */
package armadillo.studio;

import com.google.gson.Gson;

import java.io.IOException;

import armadillo.studio.server.SysServer;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class TokenCheckCallback implements Callback {
	public TokenCheckCallback(SysServer server) {
	}

	@Override
	public void onFailure(Call call, IOException e) {
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		TokenStatus status = new Gson().fromJson(response.body().string(), TokenStatus.class);
		// Gson yields null for an empty reply or an unknown name, and null also counts as invalid
		// here.
		if (status != TokenStatus.TokenValid && SysServer.tokenInvalidListener != null) {
			SysServer.tokenInvalidListener.onTokenInvalid(status);
		}
	}
}
