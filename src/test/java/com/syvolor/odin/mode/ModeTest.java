/*
 * Runs a Mode subclass that records each callback, checking lazy start, focus changes, a single
 * finish, and the order in which an event passes through the UI, escape and specific handlers.
 */
package com.syvolor.odin.mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syvolor.odin.android.AndroidLogger;
import com.syvolor.odin.ui.KeyEvent;
import com.syvolor.odin.ui.PointerEvent;
import com.syvolor.odin.ui.UIEvent;
import com.zalnoro.tank.tank3d.TanksActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** A small game mode, driven as game code drives it. */
@RunWith(RobolectricTestRunner.class)
public class ModeTest {

	/** Records its callbacks; its handlers answer as told. */
	static class TestMode extends Mode {
		String calls = "";
		boolean escape, ui;

		TestMode() {
			// Each TestMode starts its own TanksActivity and takes the game from it.
			super(Robolectric.setupActivity(TanksActivity.class).getGame(), "Test", 0);
		}

		@Override protected void onStart() throws InterruptedException { calls += "start "; super.onStart(); }
		@Override protected void onGainFocus() { calls += "gain "; }
		@Override protected boolean onUpdate() { calls += "update "; return true; }
		@Override protected void onLooseFocus() { calls += "loose "; }
		@Override protected void onFinish() { calls += "finish "; super.onFinish(); }
		@Override protected boolean onKeyEvent(KeyEvent e) { calls += "key "; return true; }
		@Override protected boolean onPointerEvent(PointerEvent e) { calls += "pointer "; return true; }
		@Override protected boolean onUIEvent(UIEvent e) { calls += "ui "; return ui; }
		@Override protected boolean onEscape() { calls += "escape "; return escape; }
	}

	private static KeyEvent key(int type, int keyCode) {
		KeyEvent e = new KeyEvent();
		e.type = type;
		e.keyCode = keyCode;
		return e;
	}

	@Test
	public void lifecycleStartsLazilyRefocusesAndFinishesOnce() throws InterruptedException {
		TestMode mode = new TestMode();
		assertEquals(Mode.MODESTATE_STOPPED, mode.getModeState());
		// Losing focus while stopped records nothing; the next update first starts the mode and
		// then updates it.
		mode.looseFocus();
		assertTrue(mode.update());
		mode.looseFocus();
		assertEquals(Mode.MODESTATE_LOST_FOCUS, mode.getModeState());
		// An update after a focus loss calls onGainFocus before onUpdate.
		mode.update();
		mode.finish();
		// The second finish records nothing, and the update after it starts the mode again.
		mode.finish();
		mode.update();
		assertEquals("start update loose gain update finish start update ", mode.calls);
		// Entries 0 and 1 hold the first start and the finish; the restart's line comes after
		// them.
		assertEquals("Test.onStart:", ShadowLog.getLogsForTag(AndroidLogger.TAG).get(0).msg);
		assertEquals("Test.onFinish:", ShadowLog.getLogsForTag(AndroidLogger.TAG).get(1).msg);
	}

	@Test
	public void eventsGoToUIEventThenEscapeThenTheirHandler() throws InterruptedException {
		TestMode mode = new TestMode();
		// Trace: the event starts the mode, onUIEvent returns false, type 1 code 1 goes to
		// onEscape, which also returns false, so onKeyEvent decides and returns true.
		assertTrue(mode.handleUIEvent(key(1, 1)));
		assertEquals("start ui escape key ", mode.calls);

		mode.calls = "";
		mode.escape = true;
		// With escape true, onEscape consumes the key and onKeyEvent is skipped; type 2 with code
		// 1 is not treated as escape.
		assertTrue(mode.handleUIEvent(key(1, 1)));
		mode.handleUIEvent(key(2, 1));
		mode.handleUIEvent(new PointerEvent());
		// A plain UIEvent has no handler after onUIEvent, so its false is the result.
		assertFalse(mode.handleUIEvent(new UIEvent()));
		assertEquals("ui escape ui key ui pointer ui ", mode.calls);

		mode.calls = "";
		mode.ui = true;
		// When onUIEvent returns true, nothing after it runs.
		assertTrue(mode.handleUIEvent(key(1, 1)));
		mode.handleUIEvent(new PointerEvent());
		assertEquals("ui ui ", mode.calls);
	}
}
