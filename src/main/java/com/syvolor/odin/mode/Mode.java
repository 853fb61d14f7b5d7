package com.syvolor.odin.mode;

import com.syvolor.odin.Game;
import com.syvolor.odin.io.BinaryReader;
import com.syvolor.odin.io.BinaryWriter;
import com.syvolor.odin.ui.KeyEvent;
import com.syvolor.odin.ui.PointerEvent;
import com.syvolor.odin.ui.UIEvent;

/**
 * Base class for all game modes such as menus, levels etc.
 */
public class Mode {

	/** Construct base mode object. */
	public Mode(Game game, String name, int flags) {
		m_Game = game;
		m_Name = name;
		m_Flags = flags;
		m_ModeState = MODESTATE_STOPPED;
	}


	/**
	 * Called when mode is starting.
	 * @throws InterruptedException 
	 */
	protected void onStart() throws InterruptedException {
		m_Game.getApp().getLogger().info(m_Name + ".onStart:");
	}


	/**
	 * Called when mode is having focus back.
	 * @throws InterruptedException 
	 */
	protected void onGainFocus() throws InterruptedException {

	}


	/**
	 * Called each frame to update mode.
	 * @throws InterruptedException 
	 */
	protected boolean onUpdate() throws InterruptedException {
		return false;
	}


	/**
	 * Called when mode is loosing focus.
	 */
	protected void onLooseFocus() {

	}


	/**
	 * Called when mode is stopping.
	 */
	protected void onFinish() {
		m_Game.getApp().getLogger().info(m_Name + ".onFinish:");
	}


	/**
	 * Called when mode needs to save state.
	 * @param writer Binary writer for saving the mode state.
	 * @returns True if the state of this mode was saved.
	 */
	protected boolean onSaveState(BinaryWriter writer) {
		return false;
	}


	/**
	 * Called when mode needs to restore a previously saved state.
	 * @param reader Binary reader for restoring the mode state.
	 */
	protected void onRestoreState(BinaryReader reader) {

	}


	/**
	 * Called when a key event occurs.
	 * @param e Key event to handle.
	 * @returns True if the event was handled.
	 */
	protected boolean onKeyEvent(KeyEvent e) {
		return false;
	}


	/**
	 * Called when a pointer event occurs.
	 * @param e Pointer event to handle.
	 * @returns True if the event was handled.
	 */
	protected boolean onPointerEvent(PointerEvent e) {
		return false;
	}


	/**
	 * Called when a UI event occurs.
	 * @param e UI event to handle.
	 * @returns True if the event was handled.
	 */
	protected boolean onUIEvent(UIEvent e) {
		return false;
	}


	/**
	 * Called when back key is pressed.
	 * @returns True if the back key was handled.
	 */
	protected boolean onEscape() {
		return false;
	}


	/**
	 * Starts a stopped mode or refocuses one that lost focus. The state is set before the
	 * callback, so onStart and onGainFocus already see RUNNING. They run lazily, on the next
	 * update or event.
	 */
	private void updatePendingState() throws InterruptedException {
		switch(m_ModeState) {
		case MODESTATE_STOPPED:
			m_ModeState = MODESTATE_RUNNING;
			onStart();
			break;
		case MODESTATE_LOST_FOCUS:
			m_ModeState = MODESTATE_RUNNING;
			onGainFocus();
			break;
		}
	}


	/**
	 * Repeat calls do nothing, so onFinish runs once per start. The next update or event calls
	 * onStart again.
	 */
	public final void finish() {
		if(m_ModeState != MODESTATE_STOPPED) {
			m_ModeState = MODESTATE_STOPPED;
			onFinish();
		}
	}


	/** Get name of this mode. */
	public String getModeName() {
		return m_Name;
	}


	/** Get state of this modes. */
	public int getModeState() {
		return m_ModeState;
	}


	/** Handle UI event. */
	public final boolean handleUIEvent(UIEvent e) throws InterruptedException {
		// An unstarted or unfocused mode is brought to running before it sees the event.
		updatePendingState();
		// onUIEvent sees every event first. If it returns true, the key and pointer handlers are
		// skipped.
		if(!onUIEvent(e)) {
			if(e instanceof KeyEvent) {
				KeyEvent ke = (KeyEvent)e;
				// key down
				if(ke.type == 1) {
					switch(ke.keyCode) {
					// escape / back key
					case 1:
						// If onEscape declines the back key, the key still goes to onKeyEvent.
						if(onEscape())
							return true;
						break;
					}
				}
				return onKeyEvent(ke);

			} else if(e instanceof PointerEvent) {
				return onPointerEvent((PointerEvent)e);
			}
		} else
			return true;
		return false;
	}


	/** Mode is loosing focus. */
	public final void looseFocus() {
		// Only a running mode can lose focus. A stopped mode stays stopped, so it gets onStart,
		// not onGainFocus, later.
		if(m_ModeState == MODESTATE_RUNNING) {
			m_ModeState = MODESTATE_LOST_FOCUS;
			onLooseFocus();
		}
	}


	/** Update mode. */
	public final boolean update() throws InterruptedException {
		// The pending start or refocus runs before onUpdate, in the same call.
		updatePendingState();
		return onUpdate();
	}


	public final static int MODESTATE_STOPPED = 0;
	public final static int MODESTATE_RUNNING = 1;
	public final static int MODESTATE_LOST_FOCUS = 2;


	protected Game	m_Game;
	protected String	m_Name;
	protected int	m_Flags;
	protected int	m_ModeState;
};
