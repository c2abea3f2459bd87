// Stand-in for AndEngine GLES2.
package org.andengine.audio.sound;

public class SoundManager {
}
