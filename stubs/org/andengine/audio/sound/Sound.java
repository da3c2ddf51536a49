// Stand-in for AndEngine's sound: makes no sound.
package org.andengine.audio.sound;

public class Sound {

	Sound() {
	}
}
