/*
 * Runs the app's startup network checks as a service that cannot be bound. On creation it asks the
 * server for the newest version and restores the saved login session from preferences into the
 * UserSession singleton. It then either has the server check the saved token or reports the token
 * as invalid. Results reach the rest of the app through static listener fields that outside code
 * sets, and requestNotice fetches the latest notice on demand.
 */
package armadillo.studio.server;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import armadillo.studio.ApiPath;
import armadillo.studio.CloudApp;
import armadillo.studio.HttpUtil;
import armadillo.studio.NoticeCallback;
import armadillo.studio.TokenCheckCallback;
import armadillo.studio.TokenStatus;
import armadillo.studio.UserSession;
import armadillo.studio.VersionCallback;
import armadillo.studio.model.sys.Notice;
import armadillo.studio.model.sys.Ver;

import java.util.HashMap;

public class SysServer extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	public interface VersionListener {
		void onVersion(String from, Ver ver);
	}

	public interface TokenInvalidListener {
		void onTokenInvalid(TokenStatus status);
	}
	public interface NoticeListener {
		void onNotice(String from, Notice notice);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Sent with no parameters and before the session is restored, so it does not depend on a
		// saved token.
		HttpUtil.request(new VersionCallback(SysServer.this),
			null, ApiPath.GETNEWVER);
			//restore the saved session from preferences
			UserSession.getInstance().setCookie
			(CloudApp.preferences.getString("token",null));
			UserSession.getInstance().setAvatar
			(CloudApp.preferences.getString("img",null));
			UserSession.getInstance().setUserName
			(CloudApp.preferences.getString("username",null));
			// A missing token and an empty string both count as no session and skip the server
			// check.
			if (UserSession.getInstance().getCookie() != null &&
				!UserSession.getInstance().getCookie().isEmpty()) {
				//check token from server
				HashMap<String, String> data = new HashMap<>();
				data.put("token", UserSession.getInstance().getCookie());
				HttpUtil.request(new TokenCheckCallback(SysServer.this), data, ApiPath.TOKENCHECK);
			} else {
				// If no listener has been set by the time the service is created, the invalid
				// status is dropped.
				if (tokenInvalidListener != null) {
					tokenInvalidListener.onTokenInvalid(TokenStatus.TokenInvalid);
				}
			}
	}
	public static void  requestNotice(SysServer server){
		HttpUtil.request(new NoticeCallback(server),null,ApiPath.GETLATNOTICE);
	}

	//listeners
	public static VersionListener versionListener;
	public static TokenInvalidListener tokenInvalidListener;
	public static NoticeListener noticeListener;


}
