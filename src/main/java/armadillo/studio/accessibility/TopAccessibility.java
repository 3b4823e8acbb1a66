/*
 * Accessibility service that starts TopServer once it connects. It forwards each event's package
 * and class name to the static listener, if one has been set.
 */
package armadillo.studio.accessibility;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;

import java.util.function.BiConsumer;

import armadillo.studio.server.TopServer;

public class TopAccessibility extends AccessibilityService {
	/**
	 * Static, so another component can subscribe without binding to this service; it stays null
	 * until something assigns it.
	 */
	public static BiConsumer<CharSequence, CharSequence> listener;

	@Override
	public void onServiceConnected() {
		startService(new Intent(this, TopServer.class));
	}

	@Override
	public void onAccessibilityEvent(AccessibilityEvent event) {
		// Its config asks for window-state-changed events alone.
		if (listener != null) {
			listener.accept(event.getPackageName(), event.getClassName());
		}
	}

	@Override
	public void onInterrupt() {
	}
}
