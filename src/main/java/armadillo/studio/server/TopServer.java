/*
 * Shows a small draggable overlay window above other apps with a package name and a class name
 * that TopAccessibility pushes in through its static listener. onCreate builds and adds the
 * window, binds the two text views and installs that listener. onTouch moves the window with the
 * finger. Two taps within two seconds remove the window and stop the service, and onDestroy clears
 * the listener.
 */
package armadillo.studio.server;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import armadillo.studio.CloudApp;
import armadillo.studio.R;
import armadillo.studio.accessibility.TopAccessibility;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class TopServer extends Service {

	@BindView(R.id.name)
	public TextView name;
	@BindView(R.id.clz)
	public TextView clzname;

	public WindowManager windowManager;
	public RelativeLayout rootLayout;
	public WindowManager.LayoutParams layoutParams = null;
	public boolean touchStarted = false;// Set after the first touch-down.
	public float downX;
	public float downY;
	public float lastRawX;
	public float lastRawY;
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		TopAccessibility.listener = null;
		stopSelf();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		windowManager =
			(WindowManager) getSystemService(WINDOW_SERVICE);
		rootLayout = new RelativeLayout(this);
		RelativeLayout.LayoutParams root =
			new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			);
		rootLayout.setLayoutParams(root);
		View rootView = LayoutInflater.from(this).inflate
			(R.layout.top_server, rootLayout);
		ButterKnife.bind
			(this,rootView);
		{
			layoutParams = new WindowManager.LayoutParams();
			// Overlay windows need TYPE_APPLICATION_OVERLAY from Android O onward, while older
			// releases use TYPE_PHONE.
			layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
				? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
				: WindowManager.LayoutParams.TYPE_PHONE;

			layoutParams.format = PixelFormat.RGBA_8888;
			// The window takes no key focus, and touches outside it go to the windows behind.
			layoutParams.flags =
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
					| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
			layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
			layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

			layoutParams.format = PixelFormat.TRANSPARENT;
			// Top-start gravity makes x and y offsets from the top-left corner, which matches the
			// raw screen coordinates used in onTouch.
			layoutParams.gravity = Gravity.TOP | Gravity.START;

			layoutParams.x = 0;
			layoutParams.y = 0;
		}
		windowManager.addView(rootLayout, layoutParams);
		rootLayout.setOnTouchListener(this::onTouch);
		// Writes into name and clzname, so these must already be bound by ButterKnife above.
		TopAccessibility.listener=(packageName,className)->{
			name.setText(packageName);
			clzname.setText(className);
		};
	}
	public boolean onTouch(View v, MotionEvent e) {
		switch (e.getAction()) {
			case MotionEvent.ACTION_MOVE:
				lastRawX = e.getRawX();
				lastRawY = e.getRawY();
				layoutParams.x = (int) (lastRawX - downX);
				layoutParams.y = (int) (lastRawY - downY);
				windowManager.updateViewLayout(rootLayout, layoutParams);
				break;
			case MotionEvent.ACTION_DOWN:
				if (!touchStarted) {
					touchStarted = true;
					downX = e.getRawX();
					downY = e.getRawY();
					lastRawX = e.getRawX();
					lastRawY = e.getRawY();
				} else {
					// Shifts the reference point so the window keeps its place instead of jumping.
					// A first touch down at (100,200) and a move to (150,260) put the window at
					// (50,60). A new touch down at (300,400) then makes down (250,340), so a move
					// to (310,410) places the window at (60,70).
					downX += (e.getRawX() - lastRawX);
					downY += (e.getRawY() - lastRawY);
				}
				break;
			default:
				break;
		}
		// Consuming ACTION_DOWN is what lets the following move events reach this listener.
		return true;
	}
	public long lastClickTime = 0L;
	@OnClick({R.id.clz, R.id.name})
	public void submit(){
		// The first tap only shows a toast and records its time. A second tap within 2000 ms
		// closes the window, while a later tap starts over.
		if (System.currentTimeMillis() - lastClickTime > 2000) {
			Toast.makeText(CloudApp.context, R.string.toast_close_floating, Toast.LENGTH_SHORT).show();
			lastClickTime = System.currentTimeMillis();
		} else {
			windowManager.removeView(rootLayout);
			stopSelf();
		}
	}

}
