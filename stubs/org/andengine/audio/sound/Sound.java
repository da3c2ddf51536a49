// Stand-in for AndEngine's sound: makes no sound.
package org.andengine.audio.sound;

public class Sound {

	Sound() {
	}

	public void play() {
	}

	/**
	 * Nothing is heard, so the volume is not kept.
	 */
	public void setVolume(final float pVolume) {
	}
}
