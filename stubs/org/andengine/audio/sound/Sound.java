// Stand-in for AndEngine GLES2.
package org.andengine.audio.sound;

public class Sound {

	private int mPlayCount;

	public void play() {
		mPlayCount++;
	}

	public int getPlayCount() {
		return mPlayCount;
	}
}
