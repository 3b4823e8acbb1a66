/*
 * Application entry that publishes the app context, the private "cloud" preferences and this
 * package's PackageInfo as statics before any activity or service starts. HttpUtil, MainActivity
 * and AboutViewModel read them from here.
 */
package armadillo.studio;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class CloudApp extends Application {
	public static Context context;
	public static SharedPreferences preferences;
	public static PackageInfo packageInfo;

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
		preferences = getSharedPreferences("cloud", MODE_PRIVATE);
		try {
			packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// Looking up the running app's own package is not expected to fail; rethrowing keeps
			// packageInfo from being left null.
			throw new IllegalStateException(e);
		}
	}
}
