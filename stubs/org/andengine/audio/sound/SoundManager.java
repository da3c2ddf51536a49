// Stand-in for AndEngine's sound manager: the engine makes one; it keeps the master volume only.
package org.andengine.audio.sound;

public class SoundManager {

	private float mMasterVolume = 1.0f;

	public void setMasterVolume(final float pMasterVolume) {
		mMasterVolume = pMasterVolume;
	}
}
