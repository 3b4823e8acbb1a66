/*
 * Robolectric tests that drive the app end to end. The first points the saved server URL at a
 * local HttpServer and checks the about screen, the version and notice dialogs and the token
 * toasts. The second feeds an accessibility event and touches into TopServer's floating window.
 */
package armadillo.studio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.util.function.IntSupplier;

import armadillo.studio.accessibility.TopAccessibility;
import armadillo.studio.server.SysServer;
import armadillo.studio.server.TopServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@Test
	public void startsOnAboutShowsNewerVersionAndNoticeAndChecksSavedToken() throws Exception {
		HttpServer api = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		api.createContext("/", exchange -> {
			String form = new String(exchange.getRequestBody().readAllBytes());
			// An empty request body means a GET, so the version and notice calls both get this one
			// JSON, which fills Ver and Notice alike. Only the form token=abc is answered
			// TokenInvalid; Gson's lenient parsing accepts the unquoted names.
			byte[] body = (form.isEmpty() ? "{code:2,name:'1.1',title:'Hi'}"
				: form.equals("token=abc") ? "TokenInvalid" : "TokenValid").getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		api.start();
		// Port 0 above lets the system pick a free port; the real port is saved as the server URL
		// that HttpUtil reads.
		CloudApp.preferences.edit().putString("server", "http://127.0.0.1:" + api.getAddress().getPort() + "/").commit();
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertEquals("1.0", ((TextView) activity.findViewById(R.id.version)).getText());
		assertEquals(SysServer.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
		Robolectric.setupService(SysServer.class);
		// This toast is checked without idling the looper, unlike the dialogs below.
		assertEquals(activity.getString(R.string.token_invalid), ShadowToast.getTextOfLatestToast());
		// Two dialogs are expected: version 1.1, then the notice that VersionCallback requests
		// only after the version reply. So the latest dialog is the notice, titled Hi.
		idleUntil(2, () -> ShadowDialog.getShownDialogs().size());
		assertEquals("Hi", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle());
		// With token abc saved, the second SysServer start gets TokenInvalid from the fake server,
		// raising the toast count to two.
		CloudApp.preferences.edit().putString("token", "abc").commit();
		Robolectric.setupService(SysServer.class);
		idleUntil(2, ShadowToast::shownToastCount);
	}

	@Test
	public void floatingWindowShowsWindowInFrontMovesAndClosesOnSecondTap() throws Exception {
		TopAccessibility accessibility = Robolectric.setupService(TopAccessibility.class);
		accessibility.onServiceConnected();
		assertEquals(TopServer.class.getName(), shadowOf(accessibility).getNextStartedService().getComponent().getClassName());
		TopServer window = Robolectric.setupService(TopServer.class);
		AccessibilityEvent event = AccessibilityEvent.obtain();
		event.setPackageName("com.mail");
		event.setClassName("Inbox");
		accessibility.onAccessibilityEvent(event);
		assertEquals("com.mail", window.name.getText());
		assertEquals("Inbox", window.clzname.getText());
		// Each row is action, x, y, with 0 for down and 2 for move. The drags add 130-100 plus
		// 310-300 = 40 to x and 250-200 plus 420-400 = 70 to y, which the next lines expect.
		for (int[] touch : new int[][] {{0, 100, 200}, {2, 130, 250}, {0, 300, 400}, {2, 310, 420}}) {
			window.onTouch(window.rootLayout, MotionEvent.obtain(0, 0, touch[0], touch[1], touch[2], 0));
		}
		assertEquals(40, window.layoutParams.x);
		assertEquals(70, window.layoutParams.y);
		// Tapping name shows a toast; the following tap on clzname detaches the window.
		window.name.performClick();
		idleUntil(1, ShadowToast::shownToastCount);
		window.clzname.performClick();
		idleUntil(0, () -> window.rootLayout.isAttachedToWindow() ? 1 : 0);
	}

	/**
	 * Polls up to 100 times, 50 ms apart, draining the main looper each time so posts from HTTP
	 * threads can run. After about 5 s without a match, the final assertion fails.
	 */
	private static void idleUntil(int expected, IntSupplier count) throws InterruptedException {
		for (int i = 0; i < 100 && count.getAsInt() != expected; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The extra idle runs anything still queued after a match, so an overshoot in the count
		// shows up in the assertion.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(expected, count.getAsInt());
	}
}
