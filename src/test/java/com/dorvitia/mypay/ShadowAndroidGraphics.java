package com.dorvitia.mypay;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.badlogic.gdx.backends.android.AndroidGraphics;

/**
 * The host's part of AndroidGraphics under Robolectric: GL 2.0 counts as present (the real check asks
 * EGL), and destroy does not wait for a render thread that never runs.
 */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20() {
		return true;
	}

	@Implementation
	protected void destroy() {
	}
}
