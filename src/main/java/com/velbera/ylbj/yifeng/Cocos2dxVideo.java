/*
 * Shows one bundled clip in a bare full-screen VideoView and ends the activity when playback
 * completes or fails. Both endings call finish(), which is how the caller learns the video is
 * over.
 */
package com.velbera.ylbj.yifeng;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.VideoView;

/**
 * Started for result by CK2.javaPlayVideo. Plays the clip full screen and finishes when it
 * completes or cannot play, so that CK2.onActivityResult removes the video on the native side.
 */
public class Cocos2dxVideo extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Hides the status bar so the clip covers the whole screen.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

		VideoView video = new VideoView(this);
		setContentView(video);
		video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				finish();
			}
		});
		video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				// Returning true marks the error as handled, so VideoView shows no error dialog of
				// its own and the activity simply closes.
				finish();
				return true;
			}
		});
		video.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.clip));
		video.start();
	}
}
