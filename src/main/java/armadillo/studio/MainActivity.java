/*
 * Shows the about fragment, registers SysServer's static listeners so server results appear as
 * dialogs or a toast, then starts SysServer. The listeners are set before startService so that the
 * first results already have a receiver.
 */
package armadillo.studio;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import armadillo.studio.server.SysServer;
import armadillo.studio.ui.about.AboutFragment;

public class MainActivity extends AppCompatActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Listeners are called from HTTP callback threads, so each hops to the UI thread before it
		// touches views.
		SysServer.versionListener = (from, ver) -> runOnUiThread(() -> {
			// Only a server version code above the installed versionCode shows a dialog; equal or
			// lower codes are ignored.
			if (ver.code > CloudApp.packageInfo.versionCode) {
				show(ver.name, ver.log);
			}
		});
		SysServer.noticeListener = (from, notice) -> runOnUiThread(() -> show(notice.title, notice.content));
		SysServer.tokenInvalidListener = status -> runOnUiThread(() ->
			Toast.makeText(this, R.string.token_invalid, Toast.LENGTH_LONG).show());
		getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new AboutFragment()).commit();
		startService(new Intent(this, SysServer.class));
	}

	private void show(String title, String message) {
		new AlertDialog.Builder(this).setTitle(title).setMessage(message).show();
	}
}
