// Stand-in for AndEngine's music manager: the engine makes one; it keeps the master volume only.
package org.andengine.audio.music;

public class MusicManager {

	private float mMasterVolume = 1.0f;

	public void setMasterVolume(final float pMasterVolume) {
		mMasterVolume = pMasterVolume;
	}
}
