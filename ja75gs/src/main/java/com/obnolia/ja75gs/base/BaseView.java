/*
 * Callbacks a view receives when work begins, when it ends, and when there is a message to show.
 */
package com.obnolia.ja75gs.base;

public interface BaseView {
	void onBegin();
	void onFinish();
	void onMessageShow(String message);
}
