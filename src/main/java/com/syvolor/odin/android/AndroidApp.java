/*
 * Turns activity callbacks into the App lifecycle: onCreate builds the services and starts every
 * registered listener, onResume starts a frame loop on the main Handler, onPause cancels it, and
 * onDestroy stops listeners and then releases the display. Each frame runs processSystems, which
 * updates all listeners. Only listeners added before onCreate receive onAppStart.
 */
package com.syvolor.odin.android;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import com.syvolor.odin.Accelerometer;
import com.syvolor.odin.App;
import com.syvolor.odin.AppListener;
import com.syvolor.odin.Canvas;
import com.syvolor.odin.DeviceInfo;
import com.syvolor.odin.Display;
import com.syvolor.odin.GamePad;
import com.syvolor.odin.Keyboard;
import com.syvolor.odin.audio.AudioDevice;
import com.syvolor.odin.graphics.GraphicsDevice;
import com.syvolor.odin.io.FileSystem;
import com.syvolor.odin.logger.Logger;
import com.syvolor.odin.net.NetDevice;
import com.syvolor.odin.ui.FileDialogBuilder;
import com.syvolor.odin.ui.InputDialogBuilder;

import java.util.ArrayList;

/**
 * An Odin application stack hosted by an Android activity. Subclasses supply the game and the
 * mouse. Devices that are not provided here return null.
 */
public abstract class AndroidApp extends Activity implements App {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Services exist before listeners start, so an onAppStart can already use the file system
		// or logger.
		m_FileSystem = new AndroidFileSystem(this);
		m_AudioDevice = new AndroidAudioDevice(MAX_AUDIO_SOURCES);
		m_Logger = new AndroidLogger();
		m_Display = new AndroidDisplay(this);
		for(AppListener listener : m_Listeners)
			listener.onAppStart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// One post starts the loop, since each frame reposts itself.
		m_Handler.postDelayed(m_Frame, FRAME_MILLIS);
	}

	@Override
	protected void onPause() {
		// Removing the pending frame ends the loop until the next resume.
		m_Handler.removeCallbacks(m_Frame);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Listeners stop while the display is still in place; only then is keep-screen-on cleared.
		for(AppListener listener : m_Listeners)
			listener.onAppStop(this);
		m_Display.destroy();
		super.onDestroy();
	}

	@Override
	public void processSystems() {
		// A copy, so a listener may remove itself during its update.
		for(AppListener listener : new ArrayList<AppListener>(m_Listeners))
			listener.onAppUpdate(this);
	}

	@Override
	public void quit() {
		// finish only asks Android to close the activity; onPause and onDestroy, and so onAppStop,
		// follow later.
		finish();
	}

	@Override
	public void addAppListener(AppListener listener) {
		// There is no duplicate check: a listener added twice is updated twice per frame, and each
		// remove takes out one copy.
		m_Listeners.add(listener);
	}

	@Override
	public void removeAppListener(AppListener listener) {
		m_Listeners.remove(listener);
	}

	@Override
	public FileDialogBuilder createFileDialogBuilder() {
		return null;
	}

	@Override
	public InputDialogBuilder createInputDialogBuilder() {
		return null;
	}

	@Override
	public Canvas getCanvas() {
		return null;
	}

	@Override
	public NetDevice getNetDevice() {
		return null;
	}

	@Override
	public Display getDisplay() {
		return m_Display;
	}

	@Override
	public GraphicsDevice getGraphicsDevice() {
		return null;
	}

	@Override
	public AudioDevice getAudioDevice() {
		return m_AudioDevice;
	}

	@Override
	public FileSystem getFileSystem() {
		return m_FileSystem;
	}

	@Override
	public Logger getLogger() {
		return m_Logger;
	}

	@Override
	public Keyboard getKeyboard() {
		return null;
	}

	@Override
	public GamePad getGamePad() {
		return null;
	}

	@Override
	public Accelerometer getAccelerometer() {
		return null;
	}

	@Override
	public DeviceInfo getDeviceInfo() {
		return null;
	}

	@Override
	public void vibrate(int milliseconds) {
		((Vibrator)getSystemService(VIBRATOR_SERVICE)).vibrate(milliseconds);
	}

	@Override
	public void openWebpage(String url) {
		// If no app can handle the URI, startActivity throws ActivityNotFoundException.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	@Override
	public void copyToClipboard(String str) {
		((ClipboardManager)getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, str));
	}

	/** Sources reported by the stand-in audio device. */
	public static final int MAX_AUDIO_SOURCES = 8;
	/** Delay between frames. */
	public static final int FRAME_MILLIS = 16;

	private final ArrayList<AppListener>	m_Listeners = new ArrayList<AppListener>();
	/**
	 * Frames run on the main thread, the same thread as the lifecycle callbacks.
	 */
	private final Handler	m_Handler = new Handler(Looper.getMainLooper());
	/** Runs one frame, then posts itself again until the activity pauses. */
	private final Runnable	m_Frame = new Runnable() {
		@Override
		public void run() {
			processSystems();
			// Reposting after the frame makes each gap 16 ms plus the frame's own time, so the
			// rate stays under 1000 / 16 = 62.5 per second; a listener that throws skips the
			// repost and stops the loop.
			m_Handler.postDelayed(this, FRAME_MILLIS);
		}
	};
	private FileSystem	m_FileSystem;
	private AudioDevice	m_AudioDevice;
	private Logger	m_Logger;
	private Display	m_Display;
};
